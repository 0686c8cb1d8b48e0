/*
 * Loads the user's campaigns, holds them back 250 ms after the repository emits, then hands the
 * list to the view; any failure goes to showError.
 */
package pl.zennolia.android.ui.section.campaign

import io.reactivex.rxkotlin.subscribeBy
import pl.zennolia.android.service.repository.UserRepository
import pl.zennolia.android.ui.base.BasePresenter
import pl.zennolia.android.util.applySchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CampaignsPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<CampaignsView>() {

    fun getCampaigns() {
        val campaignsSingle = userRepository.getCampaigns()
            .delay(250L, TimeUnit.MILLISECONDS)

        // The view is nullable, so a result that arrives with no view attached is dropped.
        add(campaignsSingle.applySchedulers().subscribeBy(
                onError = ::showError,
                onSuccess = { campaigns -> view?.setCampaigns(campaigns) }
            )
        )
    }

}
