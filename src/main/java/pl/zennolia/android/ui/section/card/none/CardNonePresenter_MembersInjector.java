/*
 * Sets the inherited FrikasBisRepository field on an existing CardNonePresenter.
 * CardNonePresenter_Factory performs the same step itself right after construction, so both paths
 * fill the field the same way.
 */
package pl.zennolia.android.ui.section.card.none;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CardNonePresenter_MembersInjector implements MembersInjector<CardNonePresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CardNonePresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<CardNonePresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CardNonePresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(CardNonePresenter instance) {
    // The provider is queried on each call, so injecting the same instance twice may replace the
    // field with a different repository object.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
