/*
 * Injects the FrikasBisRepository into a CampaignsPresenter that already exists. This is the same
 * step CampaignsPresenter_Factory.get performs after construction. The UserRepository constructor
 * argument is not handled here.
 */
package pl.zennolia.android.ui.section.campaign;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CampaignsPresenter_MembersInjector
    implements MembersInjector<CampaignsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CampaignsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<CampaignsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CampaignsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(CampaignsPresenter instance) {
    // Each call takes a new value from the provider, so repeated injection may supply a different
    // repository when the provider is unscoped.
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
  }
}
