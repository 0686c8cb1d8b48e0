/*
 * Creates SelectPaymentPresenter objects in the payment.select package. It calls a no-argument
 * constructor and then sets the FrikasBisRepository field through BasePresenter's static injector.
 * Each get() builds a new presenter and asks the provider again.
 */
package pl.zennolia.android.ui.payment.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class SelectPaymentPresenter_Factory implements Factory<SelectPaymentPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public SelectPaymentPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public SelectPaymentPresenter get() {
    SelectPaymentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static SelectPaymentPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new SelectPaymentPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Runs only the constructor. The FrikasBisRepository field stays unset until an injector such as
   * SelectPaymentPresenter_MembersInjector fills it.
   */
  public static SelectPaymentPresenter newInstance() {
    return new SelectPaymentPresenter();
  }
}
