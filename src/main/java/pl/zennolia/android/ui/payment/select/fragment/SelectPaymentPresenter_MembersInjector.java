/*
 * Sets FrikasBisRepository on an existing fragment-package SelectPaymentPresenter through
 * BasePresenter's static injector. This matches the second step of this package's factory. The
 * provider is consulted on every injectMembers call, so repeated injection may swap in a different
 * repository if the provider is unscoped.
 */
package pl.zennolia.android.ui.payment.select.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class SelectPaymentPresenter_MembersInjector implements MembersInjector<SelectPaymentPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public SelectPaymentPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<SelectPaymentPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new SelectPaymentPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectPaymentPresenter instance) {
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
