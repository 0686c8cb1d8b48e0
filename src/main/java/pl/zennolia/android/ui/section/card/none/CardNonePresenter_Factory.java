/*
 * Creates CardNonePresenter objects, which take no constructor arguments, and then fills their
 * inherited FrikasBisRepository field through the base presenter's injector. A new presenter is
 * built on every get() call.
 */
package pl.zennolia.android.ui.section.card.none;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CardNonePresenter_Factory implements Factory<CardNonePresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CardNonePresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public CardNonePresenter get() {
    CardNonePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static CardNonePresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CardNonePresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Yields a presenter whose base repository field has not been set; get() adds it afterwards.
   */
  public static CardNonePresenter newInstance() {
    return new CardNonePresenter();
  }
}
