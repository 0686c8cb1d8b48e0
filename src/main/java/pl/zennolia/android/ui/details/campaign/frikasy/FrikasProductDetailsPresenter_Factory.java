/*
 * Produces a FrikasProductDetailsPresenter through a no-argument constructor, then sets its
 * FrikasBisRepository member through the base presenter's static helper. Unlike the campaign
 * presenter factory, it needs no UserRepository.
 */
package pl.zennolia.android.ui.details.campaign.frikasy;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class FrikasProductDetailsPresenter_Factory implements Factory<FrikasProductDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public FrikasProductDetailsPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public FrikasProductDetailsPresenter get() {
    // The constructor takes nothing, so the FrikasBisRepository member is set only after it
    // returns and is not yet set by this factory while the constructor runs.
    FrikasProductDetailsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static FrikasProductDetailsPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new FrikasProductDetailsPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Constructor only. The result has no FrikasBisRepository until a member injection runs on it.
   */
  public static FrikasProductDetailsPresenter newInstance() {
    return new FrikasProductDetailsPresenter();
  }
}
