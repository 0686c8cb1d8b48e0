package pl.zennolia.android.di.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pl.zennolia.android.di.module.AppModule_PromotionDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_PromotionsListActivityInjector;
import pl.zennolia.android.di.module.AppModule_RecipeDetailsActivityInjector;
import pl.zennolia.android.di.module.AppModule_RecipesListActivityInjector;
import pl.zennolia.android.service.analytics.Analytics;
import pl.zennolia.android.service.repository.BannersRepository;
import pl.zennolia.android.service.repository.FrikasBisRepository;
import pl.zennolia.android.service.repository.RecipesRepository;
import pl.zennolia.android.service.repository.UserRepository;
import pl.zennolia.android.ui.base.BaseActivity_MembersInjector;
import pl.zennolia.android.ui.base.BaseFragment_MembersInjector;
import pl.zennolia.android.ui.base.BasePresenter_MembersInjector;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsActivity;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsPresenter;
import pl.zennolia.android.ui.details.promotion.PromotionDetailsPresenter_Factory;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsActivity;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsPresenter;
import pl.zennolia.android.ui.details.recipe.RecipeDetailsPresenter_Factory;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivity;
import pl.zennolia.android.ui.list.promotions.PromotionsListActivityModule_PromotionsListFragmentInjector;
import pl.zennolia.android.ui.list.recipes.RecipesListActivity;
import pl.zennolia.android.ui.list.recipes.RecipesListActivityModule_RecipesListFragmentInjector;
import pl.zennolia.android.ui.list.recipes.RecipesListPresenter;
import pl.zennolia.android.ui.list.recipes.RecipesListPresenter_Factory;
import pl.zennolia.android.ui.list.recipes.fragment.RecipesListFragment;

/**
 * Wires member injection for the recipe and promotion screens. The nested subcomponents are inner,
 * not static, classes because they read the app-wide providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * App-wide providers shared by every subcomponent. Each get() call below goes through these,
     * so how long a value lives is decided by whoever assigns them.
     */
    private Provider<Analytics> provideAnalyticsProvider;
    private Provider<BannersRepository> provideBannersRepositoryProvider;
    /**
     * Typed as FrikasBisRepository despite the field name. Every presenter's base field is filled
     * from this one provider.
     */
    private Provider<FrikasBisRepository> provideFriendsRepositoryProvider;
    private Provider<RecipesRepository> provideRecipesRepositoryProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;

    private final class RecipesListActivitySubcomponentImpl
            implements AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent {
        private Provider<RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory> recipesListFragmentSubcomponentFactoryProvider;

        private RecipesListActivitySubcomponentImpl(RecipesListActivity activity) {
            initialize(activity);
        }

        private RecipesListPresenter getRecipesListPresenter() {
            return injectRecipesListPresenter(RecipesListPresenter_Factory.newInstance());
        }

        private void initialize(RecipesListActivity activity) {
            // Every get() builds a new fragment factory, and every create() builds a new fragment
            // subcomponent. Nothing from a previous fragment is reused.
            this.recipesListFragmentSubcomponentFactoryProvider = new Provider<RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory>() {
                @Override
                public RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory get() {
                    return new RLAM_RLFI_RecipesListFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(RecipesListActivity activity) {
            injectRecipesListActivity(activity);
        }

        private RecipesListPresenter injectRecipesListPresenter(RecipesListPresenter instance) {
            // The repository is set after construction, through the base presenter's member
            // injector. It is not yet present while the presenter's constructor runs.
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, (FrikasBisRepository) DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

        private RecipesListActivity injectRecipesListActivity(RecipesListActivity instance) {
            // The list activity receives this subcomponent's own dispatching injector, not the
            // app-level one used by the details screens. The fragment injected at 107 draws from
            // the same injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Each inject call builds a new presenter, so injecting the same activity twice
            // replaces its presenter rather than sharing one.
            BaseActivity_MembersInjector.injectPresenter(instance, getRecipesListPresenter());
            BaseActivity_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.provideAnalyticsProvider.get());
            return instance;
        }

        private final class RLAM_RLFI_RecipesListFragmentSubcomponentFactory implements RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent.Factory {
            @Override
            public RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent create(RecipesListFragment fragment) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new RLAM_RLFI_RecipesListFragmentSubcomponentImpl(fragment);
            }
        }

        private final class RLAM_RLFI_RecipesListFragmentSubcomponentImpl implements RecipesListActivityModule_RecipesListFragmentInjector.RecipesListFragmentSubcomponent {
            /**
             * The fragment argument is not kept. No binding in this subcomponent depends on the
             * fragment instance.
             */
            private RLAM_RLFI_RecipesListFragmentSubcomponentImpl(RecipesListFragment fragment) {
            }

            /**
             * This is the fragment-level RecipesListPresenter, a different class from the imported
             * activity-level one with the same simple name. It must stay fully qualified so the
             * two do not clash.
             */
            private pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter getRecipesListPresenter() {
                // Unlike the activity presenter, this one takes the recipes repository through its
                // constructor and also gets the base repository by field at 102.
                return injectRecipesListPresenter(pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter_Factory.newInstance((RecipesRepository) DaggerAppComponent.this.provideRecipesRepositoryProvider.get()));
            }

            @Override
            public void inject(RecipesListFragment fragment) {
                injectRecipesListFragment(fragment);
            }

            private pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter injectRecipesListPresenter(pl.zennolia.android.ui.list.recipes.fragment.RecipesListPresenter instance) {
                BasePresenter_MembersInjector.injectFrikasBisRepository(instance, (FrikasBisRepository) DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
                return instance;
            }

            private RecipesListFragment injectRecipesListFragment(RecipesListFragment instance) {
                // The injector is taken explicitly from the enclosing activity subcomponent. This
                // ties fragment injection to the activity that hosts it.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, RecipesListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectPresenter(instance, getRecipesListPresenter());
                BaseFragment_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.provideAnalyticsProvider.get());
                return instance;
            }
        }
    }

    private final class RecipesListActivitySubcomponentFactory implements AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent.Factory {
        @Override
        public AppModule_RecipesListActivityInjector.RecipesListActivitySubcomponent create(RecipesListActivity activity) {
            // A null activity is rejected here, so the subcomponent constructors never see null.
            Preconditions.checkNotNull(activity);
            return new RecipesListActivitySubcomponentImpl(activity);
        }
    }

    private final class RecipeDetailsActivitySubcomponentImpl implements AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent {
        /**
         * The activity is not retained. The presenter's dependencies all come from app-wide
         * providers.
         */
        private RecipeDetailsActivitySubcomponentImpl(RecipeDetailsActivity activity) {
        }

        private RecipeDetailsPresenter getRecipeDetailsPresenter() {
            // Arguments are passed positionally: recipes repository first, user repository second.
            // A new presenter, with a fresh get() on both providers, is built per injection.
            return injectRecipeDetailsPresenter(RecipeDetailsPresenter_Factory.newInstance((RecipesRepository) DaggerAppComponent.this.provideRecipesRepositoryProvider.get(), (UserRepository) DaggerAppComponent.this.provideUserRepositoryProvider.get()));
        }

        @Override
        public void inject(RecipeDetailsActivity activity) {
            injectRecipeDetailsActivity(activity);
        }

        private RecipeDetailsPresenter injectRecipeDetailsPresenter(RecipeDetailsPresenter instance) {
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, (FrikasBisRepository) DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

        private RecipeDetailsActivity injectRecipeDetailsActivity(RecipeDetailsActivity instance) {
            // The details screens use the app-level dispatching injector, since these
            // subcomponents declare no fragment factories of their own.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectPresenter(instance, getRecipeDetailsPresenter());
            BaseActivity_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.provideAnalyticsProvider.get());
            return instance;
        }
    }

    private final class RecipeDetailsActivitySubcomponentFactory implements AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent.Factory {
        @Override
        public AppModule_RecipeDetailsActivityInjector.RecipeDetailsActivitySubcomponent create(RecipeDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RecipeDetailsActivitySubcomponentImpl(activity);
        }
    }

    private final class PromotionDetailsActivitySubcomponentImpl implements AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent {
        private PromotionDetailsActivitySubcomponentImpl(PromotionDetailsActivity activity) {
        }

        private PromotionDetailsPresenter getPromotionDetailsPresenter() {
            // The promotion details presenter depends only on the banners repository, plus the
            // base repository set at 171.
            return injectPromotionDetailsPresenter(PromotionDetailsPresenter_Factory.newInstance((BannersRepository) DaggerAppComponent.this.provideBannersRepositoryProvider.get()));
        }

        @Override
        public void inject(PromotionDetailsActivity activity) {
            injectPromotionDetailsActivity(activity);
        }

        private PromotionDetailsPresenter injectPromotionDetailsPresenter(PromotionDetailsPresenter instance) {
            BasePresenter_MembersInjector.injectFrikasBisRepository(instance, (FrikasBisRepository) DaggerAppComponent.this.provideFriendsRepositoryProvider.get());
            return instance;
        }

        private PromotionDetailsActivity injectPromotionDetailsActivity(PromotionDetailsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectPresenter(instance, getPromotionDetailsPresenter());
            BaseActivity_MembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.provideAnalyticsProvider.get());
            return instance;
        }
    }

    private final class PromotionDetailsActivitySubcomponentFactory implements AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent.Factory {
        @Override
        public AppModule_PromotionDetailsActivityInjector.PromotionDetailsActivitySubcomponent create(PromotionDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PromotionDetailsActivitySubcomponentImpl(activity);
        }
    }

    private final class PromotionsListActivitySubcomponentImpl implements AppModule_PromotionsListActivityInjector.PromotionsListActivitySubcomponent {
        private Provider<PromotionsListActivityModule_PromotionsListFragmentInjector.PromotionsListFragmentSubcomponent.Factory> promotionsListFragmentSubcomponentFactoryProvider;

        private PromotionsListActivitySubcomponentImpl(PromotionsListActivity activity) {
            initialize(activity);
        }
    }
}
