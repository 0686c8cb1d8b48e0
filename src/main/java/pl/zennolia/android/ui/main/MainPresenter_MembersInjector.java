/*
 * Sets the FrikasBisRepository field, which BasePresenter declares, on a MainPresenter that
 * already exists. This covers presenters not built through MainPresenter_Factory.get, such as one
 * made with newInstance.
 */
package pl.zennolia.android.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

    public MainPresenter_MembersInjector(
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
    }

    public static MembersInjector<MainPresenter> create(
            Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
        return new MainPresenter_MembersInjector(frikasBisRepositoryProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // The provider is asked on every call, so injecting the same presenter twice overwrites
        // the earlier repository.
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    }
}
