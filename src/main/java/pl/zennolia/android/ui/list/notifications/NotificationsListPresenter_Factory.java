/*
 * Creates a NotificationsListPresenter from the notifications repository passed to its
 * constructor, then sets the FrikasBisRepository field inherited from the base presenter. The
 * factory keeps both providers and asks them for values only inside get().
 */
package pl.zennolia.android.ui.list.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.NotificationsRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class NotificationsListPresenter_Factory implements Factory<NotificationsListPresenter> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public NotificationsListPresenter_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public NotificationsListPresenter get() {
    // Each get() builds a new presenter and asks both providers again; the repository field is
    // written after the constructor returns because the write needs the finished instance.
    NotificationsListPresenter instance = newInstance(notificationsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static NotificationsListPresenter_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new NotificationsListPresenter_Factory(notificationsRepositoryProvider, frikasBisRepositoryProvider);
  }

  /**
   * Constructor call only; the FrikasBisRepository field is not set here and is added separately
   * by get() or by a members injector.
   */
  public static NotificationsListPresenter newInstance(
      NotificationsRepository notificationsRepository) {
    return new NotificationsListPresenter(notificationsRepository);
  }
}
