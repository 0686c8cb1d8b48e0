/*
 * Sets the inherited FrikasBisRepository field on a WebViewPresenter that already exists. Each
 * injectMembers call takes a value from the provider stored at construction.
 */
package pl.zennolia.android.ui.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class WebViewPresenter_MembersInjector implements MembersInjector<WebViewPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public WebViewPresenter_MembersInjector(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  public static MembersInjector<WebViewPresenter> create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new WebViewPresenter_MembersInjector(frikasBisRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewPresenter instance) {
    // This setter is the same one WebViewPresenter_Factory.get uses, so both paths leave the field
    // in matching form.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
  }
}
