/*
 * Sets the FrikasBisRepository on an OnboardingPresenter that already exists. It makes the same
 * single setter call that OnboardingPresenter_Factory.get makes after construction, so it serves
 * instances the factory did not build.
 */
package pl.zennolia.android.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class OnboardingPresenter_MembersInjector implements MembersInjector<OnboardingPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public OnboardingPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<OnboardingPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new OnboardingPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingPresenter instance) {
    // Each call queries the provider again, so injecting twice runs the setter twice with whatever
    // the provider returns each time.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
