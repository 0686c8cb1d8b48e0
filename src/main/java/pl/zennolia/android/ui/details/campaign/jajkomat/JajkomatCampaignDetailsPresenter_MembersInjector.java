/*
 * Writes the FrikasBisRepository member into a JajkomatCampaignDetailsPresenter after
 * construction, through the base presenter's static helper. It matches the second half of
 * JajkomatCampaignDetailsPresenter_Factory.get, for instances that did not come from that method.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class JajkomatCampaignDetailsPresenter_MembersInjector implements MembersInjector<JajkomatCampaignDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public JajkomatCampaignDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<JajkomatCampaignDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new JajkomatCampaignDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(JajkomatCampaignDetailsPresenter instance) {
    // The provider is read once per call. The UserRepository passed to the constructor is not
    // involved.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
