/*
 * Builds MainPresenter instances for Dagger by passing four repositories to the constructor and
 * then setting a FrikasBisRepository through BasePresenter's member injection. Each call to get()
 * asks every provider for a value again, so whether presenters share repositories depends on how
 * those providers are bound, not on this class. The static create and newInstance methods let
 * callers build the factory, or a bare presenter, without calling get().
 */
package pl.zennolia.android.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.AdsRepository;
import pl.zennolia.android.service.repository.ClickAndCollectRepository;
import pl.zennolia.android.service.repository.DatabaseAndNetworkNotificationsRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Providers are kept instead of resolved values, so no repository is obtained until get()
     * runs.
     */
    private final Provider<AdsRepository> adsRepositoryProvider;

    private final Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<DatabaseAndNetworkNotificationsRepository> notificationsRepositoryProvider;

    private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

    public MainPresenter_Factory(
            Provider<AdsRepository> adsRepositoryProvider,
            Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DatabaseAndNetworkNotificationsRepository> notificationsRepositoryProvider,
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
        this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
    }

    @Override
    public MainPresenter get() {
        // Constructor arguments are resolved in parameter order; if one provider throws, the
        // providers after it are not asked and no presenter is returned.
        MainPresenter instance = newInstance(adsRepositoryProvider.get(), clickAndCollectRepositoryProvider.get(), userRepositoryProvider.get(), notificationsRepositoryProvider.get());
        // The FrikasBisRepository is set only after the constructor has returned, so
        // MainPresenter's constructor cannot use it.
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
        return instance;
    }

    public static MainPresenter_Factory create(
            Provider<AdsRepository> adsRepositoryProvider,
            Provider<ClickAndCollectRepository> clickAndCollectRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DatabaseAndNetworkNotificationsRepository> notificationsRepositoryProvider,
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        return new MainPresenter_Factory(adsRepositoryProvider, clickAndCollectRepositoryProvider, userRepositoryProvider, notificationsRepositoryProvider, frikasBisRepositoryProvider);
    }

    /**
     * Proxies {@link MainPresenter#MainPresenter(AdsRepository, ClickAndCollectRepository, UserRepository, DatabaseAndNetworkNotificationsRepository)}
     */
    public static MainPresenter newInstance(AdsRepository adsRepository, ClickAndCollectRepository clickAndCollectRepository, UserRepository userRepository, DatabaseAndNetworkNotificationsRepository notificationsRepository) {
        // The presenter returned here still lacks its FrikasBisRepository, because only get() or
        // MainPresenter_MembersInjector sets it.
        return new MainPresenter(adsRepository, clickAndCollectRepository, userRepository, notificationsRepository);
    }
}
