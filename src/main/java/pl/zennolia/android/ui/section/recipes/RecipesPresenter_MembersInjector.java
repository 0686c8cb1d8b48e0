/*
 * Supplies the FrikasBisRepository to a RecipesPresenter that already exists, the same step
 * RecipesPresenter_Factory.get takes after construction. It covers presenters built without that
 * factory's get, such as those from RecipesPresenter_Factory.newInstance.
 */
package pl.zennolia.android.ui.section.recipes;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipesPresenter_MembersInjector implements MembersInjector<RecipesPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipesPresenter_MembersInjector(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<RecipesPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipesPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(RecipesPresenter instance) {
    // A new get() is made on each injection rather than once when the injector is built.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
