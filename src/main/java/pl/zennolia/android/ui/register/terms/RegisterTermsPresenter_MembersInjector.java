/*
 * Injects the FrikasBisRepository into a RegisterTermsPresenter that already exists. This is the
 * same post-construction step RegisterTermsPresenter_Factory.get performs. The UserRepository is
 * not touched here, since it goes through the constructor.
 */
package pl.zennolia.android.ui.register.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RegisterTermsPresenter_MembersInjector
    implements MembersInjector<RegisterTermsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RegisterTermsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<RegisterTermsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RegisterTermsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterTermsPresenter instance) {
    // The provider is asked again on every call, so injecting the same presenter twice can supply
    // a different repository if the provider is unscoped.
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
  }
}
