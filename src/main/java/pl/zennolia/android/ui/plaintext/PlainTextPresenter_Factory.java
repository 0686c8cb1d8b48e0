/*
 * Produces a PlainTextPresenter by first calling the no-argument constructor and then setting its
 * FrikasBisRepository field through the BasePresenter helper, with the value taken from the stored
 * provider.
 */
package pl.zennolia.android.ui.plaintext;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PlainTextPresenter_Factory implements Factory<PlainTextPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PlainTextPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public PlainTextPresenter get() {
    PlainTextPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static PlainTextPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PlainTextPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Performs construction only; the repository field is not set here, so callers that skip get()
   * must inject it some other way.
   */
  public static PlainTextPresenter newInstance() {
    return new PlainTextPresenter();
  }
}
