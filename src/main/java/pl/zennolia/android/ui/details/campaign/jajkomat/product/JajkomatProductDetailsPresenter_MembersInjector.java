/*
 * Sets the repository on a JajkomatProductDetailsPresenter that was built elsewhere. The factory
 * writes the field through the same helper, so both paths leave the presenter in the same state.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class JajkomatProductDetailsPresenter_MembersInjector implements MembersInjector<JajkomatProductDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public JajkomatProductDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<JajkomatProductDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new JajkomatProductDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(JajkomatProductDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
