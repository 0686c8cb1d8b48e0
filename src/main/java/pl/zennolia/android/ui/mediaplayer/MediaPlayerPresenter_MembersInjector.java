/*
 * Sets the FrikasBisRepository field, which BasePresenter declares, on a MediaPlayerPresenter that
 * already exists. It repeats the step that MediaPlayerPresenter_Factory.get performs after
 * construction, for presenters created some other way.
 */
package pl.zennolia.android.ui.mediaplayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class MediaPlayerPresenter_MembersInjector implements MembersInjector<MediaPlayerPresenter> {
    private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

    public MediaPlayerPresenter_MembersInjector(
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
    }

    public static MembersInjector<MediaPlayerPresenter> create(
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        return new MediaPlayerPresenter_MembersInjector(frikasBisRepositoryProvider);
    }

    @Override
    public void injectMembers(MediaPlayerPresenter instance) {
        // The provider is asked on every call, so a second injection overwrites the first
        // repository.
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    }
}
