/*
 * Builds the fragment package's OrderPickupPresenter in two steps. The ClickAndCollectRepository
 * goes through the constructor, and the FrikasBisRepository is set afterwards through
 * BasePresenter_MembersInjector. Both providers are stored at construction and queried once per
 * get call.
 */
package pl.zennolia.android.ui.orderpickup.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class OrderPickupPresenter_Factory implements Factory<OrderPickupPresenter> {
  private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public OrderPickupPresenter_Factory(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public OrderPickupPresenter get() {
    // The click-and-collect provider is queried before the other one, and the constructor runs
    // before the FrikasBisRepository is set. The constructor can therefore use the
    // click-and-collect repository but not the base one.
    OrderPickupPresenter instance = newInstance(clickAndCollectRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static OrderPickupPresenter_Factory create(
      Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new OrderPickupPresenter_Factory(clickAndCollectRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Supplies only the constructor argument; the base repository stays unset unless
   * OrderPickupPresenter_MembersInjector is applied afterwards.
   */
  public static OrderPickupPresenter newInstance(
      ClickAndCollectRepository clickAndCollectRepository) {
    return new OrderPickupPresenter(clickAndCollectRepository);
  }
}
