/*
 * Sets the FrikasBisRepository field on a PlainTextPresenter that was created elsewhere, through
 * the same BasePresenter helper that PlainTextPresenter_Factory.get() uses after construction.
 */
package pl.zennolia.android.ui.plaintext;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PlainTextPresenter_MembersInjector implements MembersInjector<PlainTextPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PlainTextPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<PlainTextPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PlainTextPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(PlainTextPresenter instance) {
    // The provider is asked again each time this runs, so the presenter receives whatever value it
    // hands out for this call.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
