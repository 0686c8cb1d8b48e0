/*
 * Sets the FrikasBisRepository field on a PackingMethodPresenter that was built elsewhere, such as
 * through newInstance. It delegates to BasePresenter's static injector, the same call
 * PackingMethodPresenter_Factory.get() makes. It takes a fresh value from the provider on each
 * injectMembers call.
 */
package pl.zennolia.android.ui.packingmethod;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PackingMethodPresenter_MembersInjector implements MembersInjector<PackingMethodPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PackingMethodPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<PackingMethodPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PackingMethodPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(PackingMethodPresenter instance) {
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
