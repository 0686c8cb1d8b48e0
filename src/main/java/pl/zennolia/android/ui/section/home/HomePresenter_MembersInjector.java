/*
 * Sets the FrikasBisRepository field that a HomePresenter inherits from its base presenter on an
 * instance that already exists. The value is drawn from the stored provider on each injectMembers
 * call.
 */
package pl.zennolia.android.ui.section.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public HomePresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; it does not call the provider until injection.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new HomePresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
