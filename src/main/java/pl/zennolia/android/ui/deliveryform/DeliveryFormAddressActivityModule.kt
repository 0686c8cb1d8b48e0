/*
 * Dagger module that, together with ActivityModule, supplies DeliveryFormAddressActivity wherever
 * an activity-scoped AppCompatActivity is requested.
 */
package pl.zennolia.android.ui.deliveryform

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class DeliveryFormAddressActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(deliveryFormAddressActivity: DeliveryFormAddressActivity): AppCompatActivity
}
