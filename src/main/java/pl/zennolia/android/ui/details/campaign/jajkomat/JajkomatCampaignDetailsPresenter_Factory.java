/*
 * Creates a JajkomatCampaignDetailsPresenter by passing a UserRepository to its constructor, then
 * sets the FrikasBisRepository member via the base presenter's static helper. get() does both, and
 * newInstance does only the constructor call.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class JajkomatCampaignDetailsPresenter_Factory implements Factory<JajkomatCampaignDetailsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public JajkomatCampaignDetailsPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public JajkomatCampaignDetailsPresenter get() {
    // The UserRepository is fetched and passed before the FrikasBisRepository provider is even
    // queried. Any constructor logic therefore runs without that member set by this factory.
    JajkomatCampaignDetailsPresenter instance = newInstance(userRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static JajkomatCampaignDetailsPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new JajkomatCampaignDetailsPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * A presenter built here alone is missing its FrikasBisRepository member until a member injector
   * is applied.
   */
  public static JajkomatCampaignDetailsPresenter newInstance(UserRepository userRepository) {
    return new JajkomatCampaignDetailsPresenter(userRepository);
  }
}
