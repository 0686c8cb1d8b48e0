/*
 * Sets the FrikasBisRepository member on a DeliveryFormAddressPresenter that already exists. Each
 * injectMembers call asks the stored provider for one value and passes it to
 * BasePresenter_MembersInjector.injectFrikasBisRepository. create and the constructor only keep
 * the provider and fetch nothing.
 */
package pl.zennolia.android.ui.deliveryform;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class DeliveryFormAddressPresenter_MembersInjector implements MembersInjector<DeliveryFormAddressPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public DeliveryFormAddressPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<DeliveryFormAddressPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new DeliveryFormAddressPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(DeliveryFormAddressPresenter instance) {
    // Only the base-presenter repository is set here. The three constructor repositories are left
    // unchanged.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
