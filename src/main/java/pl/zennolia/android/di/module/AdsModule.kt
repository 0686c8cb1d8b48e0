/*
 * Binds AdsRepository to one SystemAdsRepository per singleton component, created from the Context
 * that AppComponent binds to the App.
 */
package pl.zennolia.android.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.zennolia.android.service.repository.AdsRepository
import pl.zennolia.android.service.repository.SystemAdsRepository

@Module
class AdsModule {

    @Provides
    @Singleton
    fun provideAdsRepository(context: Context): AdsRepository {
        return SystemAdsRepository(context)
    }

}
