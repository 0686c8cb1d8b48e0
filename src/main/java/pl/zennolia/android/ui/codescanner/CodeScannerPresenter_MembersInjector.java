/*
 * Sets the FrikasBisRepository member on a CodeScannerPresenter that already exists. create and
 * the constructor only store the provider. Each injectMembers call asks the provider once and
 * passes that value to BasePresenter_MembersInjector.injectFrikasBisRepository.
 */
package pl.zennolia.android.ui.codescanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class CodeScannerPresenter_MembersInjector implements MembersInjector<CodeScannerPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public CodeScannerPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<CodeScannerPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new CodeScannerPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(CodeScannerPresenter instance) {
    // If this is called again on the same presenter, the setter is called again with whatever the
    // provider returns at that time.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
