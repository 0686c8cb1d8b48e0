/*
 * Sets the FrikasBisRepository field that every BasePresenter subclass inherits. The static
 * injectFrikasBisRepository is the write point that the presenter factories and presenter
 * injectors here, such as CategoriesPresenter_Factory and AddInvoiceDetailsPresenter_Factory, call
 * after their constructors run.
 */
package pl.zennolia.android.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;

public final class BasePresenter_MembersInjector<V extends BaseView>
    implements MembersInjector<BasePresenter<V>> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public BasePresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  /**
   * V is inferred from the caller, so one repository provider serves presenters of any view type.
   */
  public static <V extends BaseView> MembersInjector<BasePresenter<V>> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new BasePresenter_MembersInjector<V>(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }

  public static <V extends BaseView> void injectFrikasBisRepository(
      BasePresenter<V> instance, FrikasBisRepository frikasBisRepository) {
    instance.frikasBisRepository = frikasBisRepository;
  }
}
