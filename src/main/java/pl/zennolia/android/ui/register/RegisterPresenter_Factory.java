/*
 * Builds a RegisterPresenter with its no-argument constructor, then injects the
 * FrikasBisRepository field through the shared BasePresenter helper. Each get call asks the
 * provider once and returns a freshly constructed presenter.
 */
package pl.zennolia.android.ui.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RegisterPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The constructor runs before the repository field is set, so it cannot rely on the
    // FrikasBisRepository field.
    RegisterPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RegisterPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Plain construction without field injection: nothing is set on the result by this call.
   */
  public static RegisterPresenter newInstance() {
    return new RegisterPresenter();
  }
}
