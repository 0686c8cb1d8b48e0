/*
 * Builds a PhotoZoomPresenter in two steps: get() constructs it with the no-argument constructor,
 * then sets the FrikasBisRepository field through the BasePresenter helper, using the stored
 * provider.
 */
package pl.zennolia.android.ui.photozoom;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PhotoZoomPresenter_Factory implements Factory<PhotoZoomPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PhotoZoomPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public PhotoZoomPresenter get() {
    PhotoZoomPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static PhotoZoomPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PhotoZoomPresenter_Factory(frikasBisRepositoryProvider);
  }

  /**
   * Constructs without any injection, so a presenter made only through this method has no
   * repository set by it; get() adds the repository afterwards.
   */
  public static PhotoZoomPresenter newInstance() {
    return new PhotoZoomPresenter();
  }
}
