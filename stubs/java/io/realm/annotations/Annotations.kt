// Stand-in for the annotations of Realm Java 10.4.0 (io.realm:realm-annotations) that the app's entities use,
// kept at run time so the in-memory io.realm stand-in can read them by reflection.
package io.realm.annotations

/** Marks the field that holds the object's primary key. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

/** Marks a class as a Realm model class. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmClass
