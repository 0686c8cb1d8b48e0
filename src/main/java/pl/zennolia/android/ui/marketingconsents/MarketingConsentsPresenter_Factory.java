/*
 * Builds MarketingConsentsPresenter instances by passing a UserRepository to the constructor and
 * then setting a FrikasBisRepository through BasePresenter's member injection. Both providers are
 * resolved again on every get() call.
 */
package pl.zennolia.android.ui.marketingconsents;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class MarketingConsentsPresenter_Factory implements Factory<MarketingConsentsPresenter> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

    public MarketingConsentsPresenter_Factory(
            Provider<UserRepository> userRepositoryProvider,
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
    }

    @Override
    public MarketingConsentsPresenter get() {
        // The user repository is resolved first; if its provider throws, the FrikasBisRepository
        // provider is never called.
        MarketingConsentsPresenter instance = newInstance(userRepositoryProvider.get());
        // The field is set after construction, so the constructor sees it unset.
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
        return instance;
    }

    public static MarketingConsentsPresenter_Factory create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        return new MarketingConsentsPresenter_Factory(userRepositoryProvider, frikasBisRepositoryProvider);
    }

    /**
     * Proxies {@link MarketingConsentsPresenter#MarketingConsentsPresenter(UserRepository)}
     */
    public static MarketingConsentsPresenter newInstance(UserRepository userRepository) {
        // This skips the FrikasBisRepository, and a caller using it directly has to inject that
        // field itself, for example with MarketingConsentsPresenter_MembersInjector.
        return new MarketingConsentsPresenter(userRepository);
    }
}
