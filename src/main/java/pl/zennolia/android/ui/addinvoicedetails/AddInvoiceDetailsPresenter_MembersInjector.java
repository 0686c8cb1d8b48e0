/*
 * Injects only the FrikasBisRepository field that AddInvoiceDetailsPresenter inherits from
 * BasePresenter, delegating the write to BasePresenter_MembersInjector. It repeats the field step
 * of AddInvoiceDetailsPresenter_Factory.get on an existing instance without constructing anything.
 */
package pl.zennolia.android.ui.addinvoicedetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class AddInvoiceDetailsPresenter_MembersInjector
    implements MembersInjector<AddInvoiceDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public AddInvoiceDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<AddInvoiceDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new AddInvoiceDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(AddInvoiceDetailsPresenter instance) {
    // Each call reads the provider again, so a second injection overwrites the field.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
