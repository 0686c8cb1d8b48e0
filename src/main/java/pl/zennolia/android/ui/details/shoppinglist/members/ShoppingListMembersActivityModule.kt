/*
 * Dagger module that binds this activity as the AppCompatActivity for activity scope, so that the
 * included ActivityModule can use it.
 */
package pl.zennolia.android.ui.details.shoppinglist.members

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class ShoppingListMembersActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(shoppingListDetailsActivity: ShoppingListMembersActivity): AppCompatActivity
}
