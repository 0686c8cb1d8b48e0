/*
 * Injects the base presenter's FrikasBisRepository into an existing SplashPresenter, the same
 * member step SplashPresenter_Factory.get runs after calling the constructor.
 */
package pl.zennolia.android.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public SplashPresenter_MembersInjector(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new SplashPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // One provider lookup per call, so injecting two presenters may give them separate or shared
    // repositories depending on the binding.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
