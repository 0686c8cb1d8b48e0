/*
 * Produces WebViewPresenter objects through the no-argument constructor and then sets the
 * inherited FrikasBisRepository through the base presenter's setter. get() does both on every
 * call. newInstance does only the construction, so its result lacks the repository.
 */
package pl.zennolia.android.ui.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<FrikasBisRepository> frikasBisRepositoryProvider;

  public WebViewPresenter_Factory(Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    this.frikasBisRepositoryProvider = frikasBisRepositoryProvider;
  }

  @Override
  public WebViewPresenter get() {
    WebViewPresenter instance = newInstance();
    // This field is set after construction, so the presenter's constructor runs without it.
    BasePresenter_MembersInjector.injectFrikasBisRepository(instance, frikasBisRepositoryProvider.get());
    return instance;
  }

  public static WebViewPresenter_Factory create(
      Provider<FrikasBisRepository> frikasBisRepositoryProvider) {
    return new WebViewPresenter_Factory(frikasBisRepositoryProvider);
  }

  public static WebViewPresenter newInstance() {
    return new WebViewPresenter();
  }
}
