/*
 * Sets only the FrikasBisRepository field on an existing ReceiptListPresenter, the same step
 * ReceiptListPresenter_Factory.get performs after construction; the UserRepository is never
 * touched, since only the constructor takes it.
 */
package pl.zennolia.android.ui.list.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ReceiptListPresenter_MembersInjector implements MembersInjector<ReceiptListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ReceiptListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ReceiptListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ReceiptListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ReceiptListPresenter instance) {
    // get is called on every injection, so injecting the same presenter twice can replace its
    // repository with another instance unless the binding is scoped.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
