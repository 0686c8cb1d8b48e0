/*
 * Builds a CampaignsPresenter by passing a UserRepository to its constructor, then injecting a
 * FrikasBisRepository field through BasePresenter_MembersInjector. Every get call produces a new
 * presenter and pulls once from each of the two providers.
 */
package pl.zennolia.android.ui.section.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CampaignsPresenter_Factory implements Factory<CampaignsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CampaignsPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public CampaignsPresenter get() {
    // The constructor sees only the user repository. The FrikasBis repository is injected after
    // newInstance returns, so code running inside the constructor cannot rely on it.
    CampaignsPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static CampaignsPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CampaignsPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /** Proxies {@link CampaignsPresenter#CampaignsPresenter(UserRepository)}. */
  public static CampaignsPresenter newInstance(UserRepository userRepository) {
    return new CampaignsPresenter(userRepository);
  }
}
