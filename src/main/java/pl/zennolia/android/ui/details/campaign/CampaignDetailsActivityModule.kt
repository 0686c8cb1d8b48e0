/*
 * Binds the campaign details screen into the activity-level dependency graph, so anything asking
 * for an AppCompatActivity in ActivityScope receives this activity.
 */
package pl.zennolia.android.ui.details.campaign

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class CampaignDetailsActivityModule {

    /**
     * The concrete activity is exposed as its AppCompatActivity supertype, so ActivityModule
     * bindings that need an activity can use it.
     */
    @Binds
    @ActivityScope
    abstract fun activity(activity: CampaignDetailsActivity): AppCompatActivity

}
