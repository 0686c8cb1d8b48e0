/*
 * Supplies the FrikasBisRepository to a PromotionalPresenter that already exists, through the same
 * BasePresenter_MembersInjector call that PromotionalPresenter_Factory.get makes after
 * construction. It serves presenters built by other means, such as
 * PromotionalPresenter_Factory.newInstance, which sets only the constructor arguments.
 */
package pl.zennolia.android.ui.section.promotional;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class PromotionalPresenter_MembersInjector implements MembersInjector<PromotionalPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public PromotionalPresenter_MembersInjector(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<PromotionalPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new PromotionalPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(PromotionalPresenter instance) {
    // The provider is queried on every call, not once when the injector is built.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
