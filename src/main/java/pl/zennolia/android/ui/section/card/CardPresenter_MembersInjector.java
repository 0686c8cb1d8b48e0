/*
 * Sets the FrikasBisRepository field that CardPresenter inherits from its base presenter on an
 * instance that already exists. It takes a fresh value from the provider on each injectMembers
 * call.
 */
package pl.zennolia.android.ui.section.card;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CardPresenter_MembersInjector implements MembersInjector<CardPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CardPresenter_MembersInjector(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<CardPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CardPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(CardPresenter instance) {
    // This is the same static helper that CardPresenter_Factory calls right after construction.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
