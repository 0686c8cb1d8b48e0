/*
 * Supplies the fragment-level PromotionsListPresenter. get() builds the presenter with a
 * BannersRepository passed to the constructor, then sets the base presenter's FrikasBisRepository
 * field, and creates a new presenter on every call unless a scope wraps this factory.
 */
package pl.zennolia.android.ui.list.promotions.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.BannersRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PromotionsListPresenter_Factory implements Factory<PromotionsListPresenter> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PromotionsListPresenter_Factory(
      Provider<BannersRepository> bannersRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public PromotionsListPresenter get() {
    // The banners repository is fetched fresh for each presenter and is the only constructor
    // argument.
    PromotionsListPresenter instance = newInstance(bannersRepositoryProvider.get());
    // Runs after construction because it writes into the new instance; the presenter is returned
    // only once this field is set.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static PromotionsListPresenter_Factory create(
      Provider<BannersRepository> bannersRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PromotionsListPresenter_Factory(bannersRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Runs only the constructor step, so the FrikasBisRepository field is not injected on this path.
   */
  public static PromotionsListPresenter newInstance(BannersRepository bannersRepository) {
    return new PromotionsListPresenter(bannersRepository);
  }
}
