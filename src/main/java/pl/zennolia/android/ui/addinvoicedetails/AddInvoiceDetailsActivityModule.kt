/*
 * Dagger module that adds ActivityModule's bindings and supplies AddInvoiceDetailsActivity
 * wherever an AppCompatActivity is injected, scoped to the activity.
 */
package pl.zennolia.android.ui.addinvoicedetails

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class AddInvoiceDetailsActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: AddInvoiceDetailsActivity): AppCompatActivity
}
