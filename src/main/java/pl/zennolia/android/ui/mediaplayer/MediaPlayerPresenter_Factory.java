/*
 * Builds MediaPlayerPresenter instances with a no-argument constructor and then sets the
 * FrikasBisRepository through BasePresenter's member injection. That repository is the only
 * dependency this factory holds.
 */
package pl.zennolia.android.ui.mediaplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class MediaPlayerPresenter_Factory implements Factory<MediaPlayerPresenter> {
    private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

    public MediaPlayerPresenter_Factory(
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
    }

    @Override
    public MediaPlayerPresenter get() {
        // The presenter is constructed with nothing injected, and its repository is assigned on
        // the next line.
        MediaPlayerPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
        return instance;
    }

    public static MediaPlayerPresenter_Factory create(
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        return new MediaPlayerPresenter_Factory(frikasBisRepositoryProvider);
    }

    /**
     * Proxies {@link MediaPlayerPresenter#MediaPlayerPresenter()}
     */
    public static MediaPlayerPresenter newInstance() {
        // The presenter returned here has no FrikasBisRepository until it is injected separately.
        return new MediaPlayerPresenter();
    }
}
