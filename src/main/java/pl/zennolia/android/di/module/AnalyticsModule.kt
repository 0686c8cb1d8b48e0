package pl.zennolia.android.di.module

import android.content.Context

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.analytics.AppAnalytics
import pl.quamerio.push.analytics.QuamerioAnalytics

@Module
class AnalyticsModule {

    /**
     * Created once per AppComponent from the application Context; QuamerioAnalytics is passed as it
     * is, without being constructed here.
     */
    @Singleton
    @Provides
    fun provideAnalytics(context: Context): Analytics {
        return AppAnalytics(
            AppEventsLogger.newLogger(context),
            FirebaseAnalytics.getInstance(context),
            QuamerioAnalytics
        )
    }
}
