package pl.zennolia.android.di.component;

import android.content.Context;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.zennolia.android.App;
import pl.zennolia.android.di.module.AdsModule;
import pl.zennolia.android.di.module.AnalyticsModule;
import pl.zennolia.android.di.module.AppModule_DeliveryFormAddressActivityInjector;
import pl.zennolia.android.di.module.AppModule_JajkomatCampaignDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_JajkomatProductDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_NotificationsListActivityInjector;
import pl.zennolia.android.di.module.AppModule_PhotoZoomActivityInjector;
import pl.zennolia.android.di.module.AppModule_QuestionActivityInjector;
import pl.zennolia.android.di.module.AppModule_ShoppingCartActivityInjector;
import pl.zennolia.android.di.module.AppModule_WebViewActivityInjector;
import pl.zennolia.android.di.module.AppModule_WinesActivityInjector;
import pl.zennolia.android.di.module.NetworkModule;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.api.DeliveryService;
import pl.zennolia.android.service.repository.DatabaseAndNetworkDeliveryRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.NotificationsRepository;
import pl.zennolia.android.service.repository.ShoppingCartRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressActivity;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressPresenter;
import pl.zennolia.android.ui.deliveryform.DeliveryFormAddressPresenter_Factory;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsActivity;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsPresenter;
import pl.zennolia.android.ui.details.campaign.jajkomat.JajkomatCampaignDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsActivity;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsPresenter;
import pl.zennolia.android.ui.details.campaign.jajkomat.product.JajkomatProductDetailsPresenter_Factory;
import pl.zennolia.android.ui.list.notifications.NotificationsListActivity;
import pl.zennolia.android.ui.list.notifications.NotificationsListPresenter;
import pl.zennolia.android.ui.list.notifications.NotificationsListPresenter_Factory;
import pl.zennolia.android.ui.photozoom.PhotoZoomActivity;
import pl.zennolia.android.ui.photozoom.PhotoZoomPresenter;
import pl.zennolia.android.ui.photozoom.PhotoZoomPresenter_Factory;
import pl.zennolia.android.ui.question.QuestionActivity;
import pl.zennolia.android.ui.question.QuestionPresenter;
import pl.zennolia.android.ui.question.QuestionPresenter_Factory;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivity;
import pl.zennolia.android.ui.shoppingcart.ShoppingCartActivityModule_ShoppingCartFragmentInjector;
import pl.zennolia.android.ui.webview.WebViewActivity;
import pl.zennolia.android.ui.webview.WebViewPresenter;
import pl.zennolia.android.ui.webview.WebViewPresenter_Factory;
import pl.zennolia.android.ui.wines.WinesActivity;
import pl.zennolia.android.ui.wines.WinesPresenter;
import pl.zennolia.android.ui.wines.WinesPresenter_Factory;

/**
 * Root component holding the providers that every activity subcomponent below reads. Each activity
 * subcomponent builds a new presenter on every inject call. Whether a repository or analytics
 * object is shared depends on how its provider was bound.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DeliveryService> provideDeliveryServiceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ShoppingCartRepository> provideShoppingCartRepositoryProvider;

  private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    // The application gets the dispatching injector, which activities reach through the
    // application to find their own subcomponent factory. Without it, activity injection has
    // nothing to dispatch to.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Builder for the root component. context(...) must be called with a non-null value before
   * build().
   */
  private static final class Builder extends AppComponent.AppBuilder {
    private Context context;

    @Override
    public void context(Context context) {
      // Fails fast with a NullPointerException when the context is null, so a bad value surfaces
      // here rather than later inside build().
      this.context = Preconditions.checkNotNull(context);
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when context(...) was never called, so build() cannot return
      // a component that has no Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Every build() makes fresh module instances, so two components built from separate builders
      // never share module state.
      return new DaggerAppComponent(new AdsModule(), new AnalyticsModule(), new NetworkModule(), context);
    }
  }

  /**
   * Creates one product details subcomponent per activity instance to be injected.
   */
  private final class JajkomatProductDetailsActivitySubcomponentFactory implements AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent create(JajkomatProductDetailsActivity activity) {
      // A null activity throws NullPointerException here. The subcomponent constructor ignores the
      // activity, so nothing else checks it.
      Preconditions.checkNotNull(activity);
      return new JajkomatProductDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class JajkomatProductDetailsActivitySubcomponentImpl implements AppModule_JajkomatProductDetailsActivityInjector.JajkomatProductDetailsActivitySubcomponent {
    /**
     * The activity is not kept. inject receives the instance again and works on that argument.
     */
    private JajkomatProductDetailsActivitySubcomponentImpl(JajkomatProductDetailsActivity activity) {
    }

    @Override
    public void inject(JajkomatProductDetailsActivity activity) {
      injectJajkomatProductDetailsActivity(activity);
    }

    private JajkomatProductDetailsPresenter getJajkomatProductDetailsPresenter() {
      // A new presenter is made on every call, so each injected activity gets its own presenter
      // and none is cached here.
      return injectJajkomatProductDetailsPresenter(JajkomatProductDetailsPresenter_Factory.newInstance());
    }

    private JajkomatProductDetailsPresenter injectJajkomatProductDetailsPresenter(
        JajkomatProductDetailsPresenter instance) {
      // The repository is set after the presenter is constructed, so presenter constructors must
      // not read this field.
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private JajkomatProductDetailsActivity injectJajkomatProductDetailsActivity(
        JajkomatProductDetailsActivity instance) {
      // All three fields are set in this order before inject returns. Code in the activity that
      // reads the presenter or analytics must run only after inject.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getJajkomatProductDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Creates one campaign details subcomponent per activity instance.
   */
  private final class JajkomatCampaignDetailsActivitySubcomponentFactory implements AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent.Factory {
    @Override
    public AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent create(
        JajkomatCampaignDetailsActivity activity) {
      // A null activity throws NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new JajkomatCampaignDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class JajkomatCampaignDetailsActivitySubcomponentImpl implements AppModule_JajkomatCampaignDetailsActivityInjector.JajkomatCampaignDetailsActivitySubcomponent {
    private JajkomatCampaignDetailsActivitySubcomponentImpl(
        JajkomatCampaignDetailsActivity activity) {
    }

    @Override
    public void inject(JajkomatCampaignDetailsActivity activity) {
      injectJajkomatCampaignDetailsActivity(activity);
    }

    private JajkomatCampaignDetailsPresenter getJajkomatCampaignDetailsPresenter() {
      // The user repository goes in through the constructor, unlike the FrikasBis repository,
      // which is injected into the field afterwards.
      return injectJajkomatCampaignDetailsPresenter(JajkomatCampaignDetailsPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    private JajkomatCampaignDetailsPresenter injectJajkomatCampaignDetailsPresenter(
        JajkomatCampaignDetailsPresenter instance) {
      // Set after construction, so the presenter constructor cannot rely on this field.
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private JajkomatCampaignDetailsActivity injectJajkomatCampaignDetailsActivity(
        JajkomatCampaignDetailsActivity instance) {
      // The three fields are assigned before inject returns, so the activity may use them only
      // after injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getJajkomatCampaignDetailsPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class PhotoZoomActivitySubcomponentFactory implements AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent.Factory {
    @Override
    public AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent create(
        PhotoZoomActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoZoomActivitySubcomponentImpl(activity);
    }
  }

  private final class PhotoZoomActivitySubcomponentImpl implements AppModule_PhotoZoomActivityInjector.PhotoZoomActivitySubcomponent {
    private PhotoZoomActivitySubcomponentImpl(PhotoZoomActivity activity) {
    }

    @Override
    public void inject(PhotoZoomActivity activity) {
      injectPhotoZoomActivity(activity);
    }

    private PhotoZoomPresenter getPhotoZoomPresenter() {
      // A new presenter on each call, so no two activities share one.
      return injectPhotoZoomPresenter(PhotoZoomPresenter_Factory.newInstance());
    }

    private PhotoZoomPresenter injectPhotoZoomPresenter(PhotoZoomPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private PhotoZoomActivity injectPhotoZoomActivity(PhotoZoomActivity instance) {
      // The activity's injector, presenter and analytics are set in this order before inject
      // returns.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getPhotoZoomPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Creates one delivery form subcomponent per activity instance.
   */
  private final class DeliveryFormAddressActivitySubcomponentFactory implements AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent.Factory {
    @Override
    public AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent create(
        DeliveryFormAddressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeliveryFormAddressActivitySubcomponentImpl(activity);
    }
  }

  private final class DeliveryFormAddressActivitySubcomponentImpl implements AppModule_DeliveryFormAddressActivityInjector.DeliveryFormAddressActivitySubcomponent {
    private DeliveryFormAddressActivitySubcomponentImpl(DeliveryFormAddressActivity activity) {
    }

    @Override
    public void inject(DeliveryFormAddressActivity activity) {
      injectDeliveryFormAddressActivity(activity);
    }

    private DatabaseAndNetworkDeliveryRepository getDatabaseAndNetworkDeliveryRepository() {
      // Built with new on every call, so each delivery form presenter gets its own repository.
      // Only the delivery service inside it comes from the shared provider.
      return new DatabaseAndNetworkDeliveryRepository(provideDeliveryServiceProvider.get());
    }

    private DeliveryFormAddressPresenter getDeliveryFormAddressPresenter() {
      // The arguments are evaluated left to right: the delivery repository first, then the
      // shopping cart and user repositories, matching the factory's parameter order.
      return injectDeliveryFormAddressPresenter(DeliveryFormAddressPresenter_Factory.newInstance(getDatabaseAndNetworkDeliveryRepository(), provideShoppingCartRepositoryProvider.get(), provideUserRepositoryProvider.get()));
    }

    private DeliveryFormAddressPresenter injectDeliveryFormAddressPresenter(
        DeliveryFormAddressPresenter instance) {
      // The FrikasBis repository is set after construction, so the presenter constructor sees only
      // the three repositories passed to the factory.
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private DeliveryFormAddressActivity injectDeliveryFormAddressActivity(
        DeliveryFormAddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each injection builds a new presenter chain, including a new delivery repository.
      BaseActivity_MembersInjector.injectPresenter(instance, getDeliveryFormAddressPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class WebViewActivitySubcomponentFactory implements AppModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory {
    @Override
    public AppModule_WebViewActivityInjector.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements AppModule_WebViewActivityInjector.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewPresenter getWebViewPresenter() {
      // A new presenter on each call. Its only dependency is the field injected below.
      return injectWebViewPresenter(WebViewPresenter_Factory.newInstance());
    }

    private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getWebViewPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class QuestionActivitySubcomponentFactory implements AppModule_QuestionActivityInjector.QuestionActivitySubcomponent.Factory {
    @Override
    public AppModule_QuestionActivityInjector.QuestionActivitySubcomponent create(
        QuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new QuestionActivitySubcomponentImpl(activity);
    }
  }

  private final class QuestionActivitySubcomponentImpl implements AppModule_QuestionActivityInjector.QuestionActivitySubcomponent {
    private QuestionActivitySubcomponentImpl(QuestionActivity activity) {
    }

    @Override
    public void inject(QuestionActivity activity) {
      injectQuestionActivity(activity);
    }

    private QuestionPresenter getQuestionPresenter() {
      // The user repository is a constructor argument, so it is available inside the constructor.
      // The field set below is not.
      return injectQuestionPresenter(QuestionPresenter_Factory.newInstance(provideUserRepositoryProvider.get()));
    }

    private QuestionPresenter injectQuestionPresenter(QuestionPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getQuestionPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class NotificationsListActivitySubcomponentFactory implements AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent.Factory {
    @Override
    public AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent create(
        NotificationsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationsListActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationsListActivitySubcomponentImpl implements AppModule_NotificationsListActivityInjector.NotificationsListActivitySubcomponent {
    private NotificationsListActivitySubcomponentImpl(NotificationsListActivity activity) {
    }

    @Override
    public void inject(NotificationsListActivity activity) {
      injectNotificationsListActivity(activity);
    }

    private NotificationsListPresenter getNotificationsListPresenter() {
      // The notifications repository is passed to the constructor. The FrikasBis repository
      // arrives only after construction.
      return injectNotificationsListPresenter(NotificationsListPresenter_Factory.newInstance(provideNotificationsRepositoryProvider.get()));
    }

    private NotificationsListPresenter injectNotificationsListPresenter(
        NotificationsListPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private NotificationsListActivity injectNotificationsListActivity(
        NotificationsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getNotificationsListPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class WinesActivitySubcomponentFactory implements AppModule_WinesActivityInjector.WinesActivitySubcomponent.Factory {
    @Override
    public AppModule_WinesActivityInjector.WinesActivitySubcomponent create(WinesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WinesActivitySubcomponentImpl(activity);
    }
  }

  private final class WinesActivitySubcomponentImpl implements AppModule_WinesActivityInjector.WinesActivitySubcomponent {
    private WinesActivitySubcomponentImpl(WinesActivity activity) {
    }

    @Override
    public void inject(WinesActivity activity) {
      injectWinesActivity(activity);
    }

    private WinesPresenter getWinesPresenter() {
      // Built with no constructor arguments. The FrikasBis field is filled in afterwards.
      return injectWinesPresenter(WinesPresenter_Factory.newInstance());
    }

    private WinesPresenter injectWinesPresenter(WinesPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private WinesActivity injectWinesActivity(WinesActivity instance) {
      // The presenter and analytics must be present before the activity uses them, so inject has
      // to run first.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getWinesPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class ShoppingCartActivitySubcomponentImpl implements AppModule_ShoppingCartActivityInjector.ShoppingCartActivitySubcomponent {
    /**
     * Factory for fragment subcomponents nested under this activity subcomponent, so shopping cart
     * fragments are injected through it rather than through the root component.
     */
    private Provider<ShoppingCartActivityModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory> shoppingCartFragmentSubcomponentFactoryProvider;

    /**
     * The activity is handed to initialize, which sets up the fragment subcomponent factory
     * provider for this subcomponent.
     */
    private ShoppingCartActivitySubcomponentImpl(ShoppingCartActivity activity) {
      initialize(activity);
    }
  }
}
