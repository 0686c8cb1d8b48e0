/*
 * Dagger module for this screen that includes ActivityModule and binds
 * JajkomatCampaignDetailsActivity as the activity-scoped AppCompatActivity.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat

import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class JajkomatCampaignDetailsActivityModule {

    @Binds
    @ActivityScope
    abstract fun activity(activity: JajkomatCampaignDetailsActivity) : AppCompatActivity

}
