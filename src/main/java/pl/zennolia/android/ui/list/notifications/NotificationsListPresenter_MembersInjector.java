/*
 * Sets the single inherited FrikasBisRepository field on a NotificationsListPresenter that already
 * exists, drawing a value from the held provider each time injectMembers is called.
 */
package pl.zennolia.android.ui.list.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class NotificationsListPresenter_MembersInjector implements MembersInjector<NotificationsListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public NotificationsListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<NotificationsListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new NotificationsListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationsListPresenter instance) {
    // Delegates to the base-presenter helper shared with the other presenter injectors and
    // factories, so every presenter type gets this field the same way.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
