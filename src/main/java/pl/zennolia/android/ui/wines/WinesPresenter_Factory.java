/*
 * Supplies WinesPresenter instances to Dagger. Each get() creates a new presenter with the
 * no-argument constructor. It then sets the presenter's FrikasBisRepository through
 * BasePresenter's member injector, using a value taken from the provider.
 */
package pl.zennolia.android.ui.wines;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class WinesPresenter_Factory implements Factory<WinesPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public WinesPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public WinesPresenter get() {
    WinesPresenter instance = newInstance();
    // Without this step the presenter would have no repository, because newInstance alone sets
    // nothing.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static WinesPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new WinesPresenter_Factory(frikasBisRepositoryProvider);
  }

  public static WinesPresenter newInstance() {
    return new WinesPresenter();
  }
}
