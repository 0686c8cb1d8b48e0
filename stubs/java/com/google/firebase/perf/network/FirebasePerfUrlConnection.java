// Stand-in for FirebasePerfUrlConnection of com.google.firebase:firebase-perf (only 22.0.5 is served, which
// needs appcompat 1.7 / Kotlin 2): written from its callers (core/media/Image.kt, pl/quamerio/push/media/Image.kt).
// No performance tracing here: the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
