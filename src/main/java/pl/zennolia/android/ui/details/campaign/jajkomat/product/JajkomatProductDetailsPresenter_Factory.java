/*
 * Builds JajkomatProductDetailsPresenter objects on demand. get creates a bare presenter through
 * newInstance, sets its repository from the stored provider and then returns it.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class JajkomatProductDetailsPresenter_Factory implements Factory<JajkomatProductDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public JajkomatProductDetailsPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public JajkomatProductDetailsPresenter get() {
    JajkomatProductDetailsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static JajkomatProductDetailsPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new JajkomatProductDetailsPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Returns a presenter with no repository set, so a caller that uses this alone must inject the
   * repository itself, for example through the members injector.
   */
  public static JajkomatProductDetailsPresenter newInstance() {
    return new JajkomatProductDetailsPresenter();
  }
}
