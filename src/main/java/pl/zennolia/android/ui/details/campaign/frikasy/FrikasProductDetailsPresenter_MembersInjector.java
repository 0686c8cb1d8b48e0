/*
 * Supplies the FrikasBisRepository member to a FrikasProductDetailsPresenter that someone else
 * constructed, writing it through the base presenter's static helper. This is the same step
 * FrikasProductDetailsPresenter_Factory.get performs after its no-argument constructor call.
 */
package pl.zennolia.android.ui.details.campaign.frikasy;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class FrikasProductDetailsPresenter_MembersInjector implements MembersInjector<FrikasProductDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public FrikasProductDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<FrikasProductDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new FrikasProductDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(FrikasProductDetailsPresenter instance) {
    // Each call fetches a fresh value from the provider. Whether that value is shared with other
    // presenters depends entirely on what the provider returns.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
