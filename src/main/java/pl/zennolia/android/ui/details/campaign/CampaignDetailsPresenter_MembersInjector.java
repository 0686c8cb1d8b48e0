/*
 * Sets the FrikasBisRepository member of a CampaignDetailsPresenter that is already built, using
 * the base presenter's static helper. It repeats the second step of
 * CampaignDetailsPresenter_Factory.get for presenters made another way, such as through
 * newInstance.
 */
package pl.zennolia.android.ui.details.campaign;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CampaignDetailsPresenter_MembersInjector implements MembersInjector<CampaignDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CampaignDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<CampaignDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CampaignDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(CampaignDetailsPresenter instance) {
    // The provider is asked anew on each call. The constructor-supplied UserRepository is neither
    // read nor changed here.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
