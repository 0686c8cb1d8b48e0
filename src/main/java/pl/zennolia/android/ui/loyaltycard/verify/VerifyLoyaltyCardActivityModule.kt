/*
 * Binds VerifyLoyaltyCardActivity as the AppCompatActivity within its activity scope, next to the
 * bindings that ActivityModule provides.
 */
package pl.zennolia.android.ui.loyaltycard.verify

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class VerifyLoyaltyCardActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: VerifyLoyaltyCardActivity): AppCompatActivity

}
