/*
 * Binds the details screen as the AppCompatActivity for its activity scope, so anything in this
 * graph that asks for an AppCompatActivity receives this screen.
 */
package pl.zennolia.android.ui.details.shoppinglist

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class ShoppingListDetailsActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(shoppingListDetailsActivity: ShoppingListDetailsActivity): AppCompatActivity
}
