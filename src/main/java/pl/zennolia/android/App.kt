/*
 * Starts the app's libraries in a fixed order around super.onCreate. Preferences, Realm, time
 * data, Firebase and Facebook start before it. For DaggerApplication, super.onCreate builds the
 * graph from applicationInjector and injects the application. The push and feedback SDKs start
 * after that.
 */
package pl.zennolia.android

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.jalvito.mcommerce.feedback.AppFeedbackSDK
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.realm.Realm
import io.realm.RealmConfiguration
import pl.quamerio.push.QuamerioApp
import pl.zennolia.android.di.component.DaggerAppComponent
import pl.zennolia.android.persistence.RealmObjectMigration

/**
 * Builds the Dagger graph and starts what the app's classes expect to be running before they do.
 */
class App : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().create(this)

    override fun onCreate() {
        Kotpref.init(this)
        // Gson is set straight after init, so gson-backed preferences can be read and written from
        // their first use.
        Kotpref.gson = Gson()
        Realm.init(this)
        // Every Realm opened with the default configuration expects schema version 21. A file with
        // an older version is upgraded by RealmObjectMigration.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration(RealmObjectMigration())
                .build()
        )
        AndroidThreeTen.init(this)
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
        QuamerioApp.initQuamerioApp(this)
        // The credentials come from string resources, so this needs the resources available, which
        // they are once the application exists.
        AppFeedbackSDK.init(getString(R.string.feedback_client_id), getString(R.string.feedback_client_secret))
    }

    companion object {
        /**
         * Raising this together with a schema change is what makes Realm run the migration on
         * existing files.
         */
        private const val REALM_SCHEMA_VERSION = 21L
    }
}
