/*
 * Builds the activity-level ClickAndCollectPresenter. It calls the no-argument constructor and
 * then sets the FrikasBisRepository as a field through the base presenter's setter. Each get()
 * returns a new presenter.
 */
package pl.zennolia.android.ui.clickandcollect;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ClickAndCollectPresenter_Factory implements Factory<ClickAndCollectPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ClickAndCollectPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public ClickAndCollectPresenter get() {
    ClickAndCollectPresenter instance = newInstance();
    // The repository is set after construction, so it is unavailable inside the presenter's
    // constructor.
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static ClickAndCollectPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ClickAndCollectPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Leaves the FrikasBisRepository unset; callers must inject it separately.
   */
  public static ClickAndCollectPresenter newInstance() {
    return new ClickAndCollectPresenter();
  }
}
