/*
 * Supplies the activity-level PromotionsListPresenter of this package. get() calls the no-argument
 * constructor, then injects the base presenter's FrikasBisRepository field, and returns a new
 * presenter on each call unless a scope wraps this factory.
 */
package pl.zennolia.android.ui.list.promotions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PromotionsListPresenter_Factory implements Factory<PromotionsListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PromotionsListPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public PromotionsListPresenter get() {
    // The constructor takes no dependencies, so the repository field set next is the only value
    // injected.
    PromotionsListPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static PromotionsListPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PromotionsListPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Runs only the constructor and skips the FrikasBisRepository injection that get() adds.
   */
  public static PromotionsListPresenter newInstance() {
    return new PromotionsListPresenter();
  }
}
