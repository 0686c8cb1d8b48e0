/*
 * Sets the FrikasBisRepository field of a PhotoZoomPresenter that already exists, using the same
 * BasePresenter helper that PhotoZoomPresenter_Factory.get() calls right after construction.
 */
package pl.zennolia.android.ui.photozoom;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PhotoZoomPresenter_MembersInjector implements MembersInjector<PhotoZoomPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PhotoZoomPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<PhotoZoomPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PhotoZoomPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(PhotoZoomPresenter instance) {
    // The provider is read on every call rather than once in the constructor, so each injection
    // takes the value it returns at that moment.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
