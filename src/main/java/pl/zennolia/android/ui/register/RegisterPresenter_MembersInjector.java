/*
 * Injects only the FrikasBisRepository field into a RegisterPresenter that already exists. This is
 * the same step RegisterPresenter_Factory performs right after its no-argument construction.
 */
package pl.zennolia.android.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RegisterPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RegisterPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // The provider is asked once on each call, and this injector keeps no result between calls, so
    // repeated injection asks again.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
