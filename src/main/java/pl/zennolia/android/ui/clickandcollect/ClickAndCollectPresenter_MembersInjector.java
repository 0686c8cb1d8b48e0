/*
 * Field injection for an existing activity-level ClickAndCollectPresenter. It sets only the
 * FrikasBisRepository through the base presenter's setter.
 */
package pl.zennolia.android.ui.clickandcollect;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class ClickAndCollectPresenter_MembersInjector implements MembersInjector<ClickAndCollectPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public ClickAndCollectPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<ClickAndCollectPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new ClickAndCollectPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(ClickAndCollectPresenter instance) {
    // Each call fetches a new value from the provider, so repeated injection replaces the field.
    BasePresenter_MembersInjector.injectFrikasBisRepository(
        instance, frikasBisRepositoryProvider.get());
  }
}
