package pl.zennolia.android.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_OrderPickupActivityInjector;
import pl.zennolia.android.di.module.AppModule_PlainTextActivityInjector;
import pl.zennolia.android.di.module.AppModule_SelectPaymentActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.orderpickup.OrderPickupActivity;
import pl.zennolia.android.ui.orderpickup.OrderPickupActivityModule_OrderPickupFragmentInjector;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivity;
import pl.zennolia.android.ui.payment.select.SelectPaymentActivityModule_SelectPaymentFragmentInjector;
import pl.zennolia.android.ui.payment.select.SelectPaymentPresenter;
import pl.zennolia.android.ui.payment.select.fragment.SelectPaymentFragment;
import pl.zennolia.android.ui.plaintext.PlainTextActivity;
import pl.zennolia.android.ui.plaintext.PlainTextPresenter;
import pl.zennolia.android.ui.plaintext.PlainTextPresenter_Factory;

/**
 * Root component; its providers are reached by every nested subcomponent, so the repository and
 * analytics come from here for all screens.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * One instance per SelectPaymentActivity. It is a non-static inner class so it can read the
   * app-level providers and also serve as the parent for the fragment subcomponents.
   */
  private final class SelectPaymentActivitySubcomponentImpl implements AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent {
    private Provider<SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent.Factory> selectPaymentFragmentSubcomponentFactoryProvider;

    private SelectPaymentActivitySubcomponentImpl(SelectPaymentActivity selectPaymentActivity) {

      initialize(selectPaymentActivity);
    }

    private void initialize(final SelectPaymentActivity selectPaymentActivity) {
      // Each get() builds a new factory rather than caching one. The factory holds no state beyond
      // the reference to this subcomponent.
      this.selectPaymentFragmentSubcomponentFactoryProvider = new Provider<SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent.Factory>() {
        @Override
        public SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent.Factory get() {
          return new SelectPaymentFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SelectPaymentActivity activity) {
      injectSelectPaymentActivity(activity);
    }

    private SelectPaymentPresenter injectSelectPaymentPresenter(SelectPaymentPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private SelectPaymentActivity injectSelectPaymentActivity(SelectPaymentActivity instance) {
      // The unqualified call resolves to this subcomponent's own injector, not the app-level one
      // (see the qualified call in the fragment). That is how SelectPaymentFragment can be
      // injected inside this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getSelectPaymentPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Nested here so fragment subcomponents created by it reach this activity's injector and the
     * app-level providers.
     */
    private final class SelectPaymentFragmentSubcomponentFactory implements SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent.Factory {
      @Override
      public SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent create(SelectPaymentFragment selectPaymentFragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(selectPaymentFragment);
        return new SelectPaymentFragmentSubcomponentImpl(selectPaymentFragment);
      }
    }

    private final class SelectPaymentFragmentSubcomponentImpl implements SelectPaymentActivityModule_SelectPaymentFragmentInjector.SelectPaymentFragmentSubcomponent {
      private SelectPaymentFragmentSubcomponentImpl(SelectPaymentFragment selectPaymentFragment) {

      }

      /**
       * Fully qualified because the fragment package has its own SelectPaymentPresenter, which
       * differs from the activity one imported above. A new presenter is built on every call, so
       * the fragment never shares the activity's presenter.
       */
      private pl.zennolia.android.ui.payment.select.fragment.SelectPaymentPresenter getSelectPaymentPresenter() {
        return injectSelectPaymentPresenter(pl.zennolia.android.ui.payment.select.fragment.SelectPaymentPresenter_Factory.newInstance());
      }

      @Override
      public void inject(SelectPaymentFragment fragment) {
        injectSelectPaymentFragment(fragment);
      }

      private pl.zennolia.android.ui.payment.select.fragment.SelectPaymentPresenter injectSelectPaymentPresenter(
          pl.zennolia.android.ui.payment.select.fragment.SelectPaymentPresenter instance) {
        BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
        return instance;
      }

      private SelectPaymentFragment injectSelectPaymentFragment(SelectPaymentFragment instance) {
        // Qualified with the activity subcomponent so nested fragments dispatch through the same
        // injector as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SelectPaymentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPresenter(instance, getSelectPaymentPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
      }
    }
  }

  private final class SelectPaymentActivitySubcomponentFactory implements AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent.Factory {
    @Override
    public AppModule_SelectPaymentActivityInjector.SelectPaymentActivitySubcomponent create(SelectPaymentActivity selectPaymentActivity) {
      // A null activity is rejected here, before the subcomponent and its initialize run.
      Preconditions.checkNotNull(selectPaymentActivity);
      return new SelectPaymentActivitySubcomponentImpl(selectPaymentActivity);
    }
  }

  private final class PlainTextActivitySubcomponentImpl implements AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent {
    private PlainTextActivitySubcomponentImpl(PlainTextActivity plainTextActivity) {

    }

    /**
     * Each injection gets a fresh presenter; nothing is cached between PlainTextActivity
     * instances.
     */
    private PlainTextPresenter getPlainTextPresenter() {
      return injectPlainTextPresenter(PlainTextPresenter_Factory.newInstance());
    }

    @Override
    public void inject(PlainTextActivity activity) {
      injectPlainTextActivity(activity);
    }

    private PlainTextPresenter injectPlainTextPresenter(PlainTextPresenter instance) {
      BasePresenter_MembersInjector.injectFrikasBisRepository(instance, provideFriendsRepositoryProvider.get());
      return instance;
    }

    private PlainTextActivity injectPlainTextActivity(PlainTextActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, getPlainTextPresenter());
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class PlainTextActivitySubcomponentFactory implements AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent.Factory {
    @Override
    public AppModule_PlainTextActivityInjector.PlainTextActivitySubcomponent create(PlainTextActivity plainTextActivity) {
      Preconditions.checkNotNull(plainTextActivity);
      return new PlainTextActivitySubcomponentImpl(plainTextActivity);
    }
  }

  private final class OrderPickupActivitySubcomponentImpl implements AppModule_OrderPickupActivityInjector.OrderPickupActivitySubcomponent {
    private Provider<OrderPickupActivityModule_OrderPickupFragmentInjector.OrderPickupFragmentSubcomponent.Factory> orderPickupFragmentSubcomponentFactoryProvider;

    private OrderPickupActivitySubcomponentImpl(OrderPickupActivity orderPickupActivity) {

      initialize(orderPickupActivity);
    }
  }
}
