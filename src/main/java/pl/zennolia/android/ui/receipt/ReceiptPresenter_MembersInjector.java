/*
 * Injects only the FrikasBisRepository field into a ReceiptPresenter that already exists. This is
 * the same step ReceiptPresenter_Factory performs after construction, and the UserRepository
 * constructor argument is left untouched here.
 */
package pl.zennolia.android.ui.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ReceiptPresenter_MembersInjector implements MembersInjector<ReceiptPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ReceiptPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ReceiptPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ReceiptPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ReceiptPresenter instance) {
    // The provider is asked once on each call, and this injector keeps no result between calls.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
