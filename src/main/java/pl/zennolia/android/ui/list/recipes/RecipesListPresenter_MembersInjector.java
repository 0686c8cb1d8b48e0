/*
 * Sets the FrikasBisRepository field on an existing RecipesListPresenter, the same field step that
 * RecipesListPresenter_Factory.get performs right after it constructs one.
 */
package pl.zennolia.android.ui.list.recipes;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipesListPresenter_MembersInjector implements MembersInjector<RecipesListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipesListPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<RecipesListPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipesListPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(RecipesListPresenter instance) {
    // A new get call happens on each injection, so injecting one presenter twice may swap its
    // repository for another instance when the binding is unscoped.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
