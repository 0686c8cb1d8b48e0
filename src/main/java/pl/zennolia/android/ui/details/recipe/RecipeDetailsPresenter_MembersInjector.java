/*
 * Supplies the base presenter's FrikasBisRepository field on an existing RecipeDetailsPresenter,
 * the same step RecipeDetailsPresenter_Factory.get() runs after construction.
 */
package pl.zennolia.android.ui.details.recipe;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class RecipeDetailsPresenter_MembersInjector implements MembersInjector<RecipeDetailsPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public RecipeDetailsPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<RecipeDetailsPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new RecipeDetailsPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  /**
   * Only the one inherited field is touched; the constructor-injected recipes and user
   * repositories are left as they are.
   */
  @Override
  public void injectMembers(RecipeDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
