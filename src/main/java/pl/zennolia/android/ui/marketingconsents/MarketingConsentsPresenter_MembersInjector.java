/*
 * Sets the FrikasBisRepository field, which BasePresenter declares, on a
 * MarketingConsentsPresenter that already exists. It does the same step that
 * MarketingConsentsPresenter_Factory.get performs right after construction, but for instances
 * created some other way.
 */
package pl.zennolia.android.ui.marketingconsents;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class MarketingConsentsPresenter_MembersInjector implements MembersInjector<MarketingConsentsPresenter> {
    private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

    public MarketingConsentsPresenter_MembersInjector(
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
    }

    public static MembersInjector<MarketingConsentsPresenter> create(
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        return new MarketingConsentsPresenter_MembersInjector(frikasBisRepositoryProvider);
    }

    @Override
    public void injectMembers(MarketingConsentsPresenter instance) {
        // A value is requested on each call, so injecting twice replaces the earlier repository.
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    }
}
