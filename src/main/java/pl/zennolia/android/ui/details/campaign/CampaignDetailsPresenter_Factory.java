/*
 * Builds CampaignDetailsPresenter objects in two steps. First the constructor receives a
 * UserRepository, then the FrikasBisRepository member is set through the base presenter's static
 * helper. get() runs both steps, while newInstance runs only the first.
 */
package pl.zennolia.android.ui.details.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CampaignDetailsPresenter_Factory implements Factory<CampaignDetailsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CampaignDetailsPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public CampaignDetailsPresenter get() {
    // The constructor runs before this factory sets the FrikasBisRepository member, so code inside
    // the constructor sees that member not yet set by this path.
    CampaignDetailsPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static CampaignDetailsPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CampaignDetailsPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Calls only the constructor. A presenter made here lacks the FrikasBisRepository member until a
   * member injection such as CampaignDetailsPresenter_MembersInjector runs on it.
   */
  public static CampaignDetailsPresenter newInstance(UserRepository userRepository) {
    return new CampaignDetailsPresenter(userRepository);
  }
}
