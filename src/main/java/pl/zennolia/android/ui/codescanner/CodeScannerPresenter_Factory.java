/*
 * Builds CodeScannerPresenter instances on demand. get calls the no-argument constructor through
 * newInstance, then sets the FrikasBisRepository member from the stored provider before returning
 * the presenter.
 */
package pl.zennolia.android.ui.codescanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CodeScannerPresenter_Factory implements Factory<CodeScannerPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CodeScannerPresenter_Factory(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public CodeScannerPresenter get() {
    // The presenter is constructed before the repository is handed over, so the constructor body
    // runs before this call supplies it. newInstance on its own returns a presenter that this code
    // never gives a repository.
    CodeScannerPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static CodeScannerPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CodeScannerPresenter_Factory(frikasBisRepositoryProvider);
  }

  public static CodeScannerPresenter newInstance() {
    return new CodeScannerPresenter();
  }
}
