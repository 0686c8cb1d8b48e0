/*
 * Builds a ready OnboardingPresenter by calling the no-argument constructor and then setting the
 * FrikasBisRepository through BasePresenter_MembersInjector.
 */
package pl.zennolia.android.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public OnboardingPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public OnboardingPresenter get() {
    OnboardingPresenter instance = newInstance();
    // The repository is set only after construction, so the presenter's constructor cannot rely on
    // it.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static OnboardingPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new OnboardingPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Returns a presenter with no repository set; code that calls this directly must inject the
   * members itself.
   */
  public static OnboardingPresenter newInstance() {
    return new OnboardingPresenter();
  }
}
