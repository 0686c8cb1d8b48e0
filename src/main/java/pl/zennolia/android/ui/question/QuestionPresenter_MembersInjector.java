/*
 * Injects only the FrikasBisRepository field into a QuestionPresenter that already exists. This is
 * the same step QuestionPresenter_Factory performs after construction, and the UserRepository
 * constructor argument is left untouched here.
 */
package pl.zennolia.android.ui.question;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class QuestionPresenter_MembersInjector implements MembersInjector<QuestionPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public QuestionPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<QuestionPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new QuestionPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionPresenter instance) {
    // The provider is asked once on each call, and this injector keeps no result between calls.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
