/*
 * Creates a RecipesListPresenter with its no-argument constructor and then sets its
 * FrikasBisRepository field, so every presenter returned by get has the repository. newInstance
 * alone returns one without it.
 */
package pl.zennolia.android.ui.list.recipes;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipesListPresenter_Factory implements Factory<RecipesListPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipesListPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public RecipesListPresenter get() {
    // The setter needs a constructed instance, so construction always comes first; removing the
    // next line would leave the repository field unset.
    RecipesListPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static RecipesListPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipesListPresenter_Factory(frikasBisRepositoryProvider);
  }

  public static RecipesListPresenter newInstance() {
    return new RecipesListPresenter();
  }
}
