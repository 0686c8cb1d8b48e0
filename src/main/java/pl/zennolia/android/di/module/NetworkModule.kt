/*
 * Builds the shared networking stack and the data layer on top of it. One OkHttpClient adds the
 * user's bearer token, one Gson uses snake_case field names, and one Retrofit joins the two with
 * RxJava 2 call adapters. Every API service interface is created from that Retrofit, and each
 * network repository is built around its service. All providers are @Singleton, so each object is
 * built once per component and shared by everything injected from it. Only the shopping cart
 * repository is built without a service.
 */
package pl.zennolia.android.di.module

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import pl.zennolia.android.persistence.preferences.UserData
import pl.zennolia.android.service.api.BannersService
import pl.zennolia.android.service.api.BrandsService
import pl.zennolia.android.service.api.CatalogsService
import pl.zennolia.android.service.api.ClickAndCollectService
import pl.zennolia.android.service.api.DeliveryService
import pl.zennolia.android.service.api.FrikasBisService
import pl.zennolia.android.service.api.NotificationsService
import pl.zennolia.android.service.api.PaymentService
import pl.zennolia.android.service.api.ProductsService
import pl.zennolia.android.service.api.RecipesService
import pl.zennolia.android.service.api.SectionsService
import pl.zennolia.android.service.api.StoreService
import pl.zennolia.android.service.api.UserService
import pl.zennolia.android.service.interceptor.NetworkInterceptor
import pl.zennolia.android.service.repository.*

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    companion object {
        /** System property holding the API base URL, a host root ending in "/". */
        const val API_URL_PROPERTY = "zennolia.api.url"
        /**
         * Fallback base URL, taken when the system property is unset; like any base URL it must
         * end in "/".
         */
        const val DEFAULT_API_URL = "http://127.0.0.1:8089/"
    }

    /**
     * The access token is read from UserData on every request; guests send no Authorization header.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = UserData.accessToken
            // This interceptor is added before NetworkInterceptor, so that one already sees the
            // Authorization header; header() replaces any Authorization value the request already
            // had.
            chain.proceed(
                if (token.isBlank()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .addInterceptor(NetworkInterceptor())
        .build()

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * The system property is read once, when this singleton is first built; changing it afterwards
     * has no effect. Retrofit rejects a base URL whose path does not end in "/".
     * RxJava2CallAdapterFactory.create() runs each call synchronously on the thread that
     * subscribes, so callers choose the scheduler.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Retrofit.create builds a proxy that turns each interface method's annotations into HTTP
     * calls through the shared client and Gson; each service proxy exists once.
     */
    @Provides @Singleton fun provideBannersService(retrofit: Retrofit): BannersService = retrofit.create(BannersService::class.java)
    @Provides @Singleton fun provideBrandsService(retrofit: Retrofit): BrandsService = retrofit.create(BrandsService::class.java)
    @Provides @Singleton fun provideCatalogsService(retrofit: Retrofit): CatalogsService = retrofit.create(CatalogsService::class.java)
    @Provides @Singleton fun provideClickAndCollectService(retrofit: Retrofit): ClickAndCollectService = retrofit.create(ClickAndCollectService::class.java)
    @Provides @Singleton fun provideDeliveryService(retrofit: Retrofit): DeliveryService = retrofit.create(DeliveryService::class.java)
    @Provides @Singleton fun provideFrikasBisService(retrofit: Retrofit): FrikasBisService = retrofit.create(FrikasBisService::class.java)
    @Provides @Singleton fun provideNotificationsService(retrofit: Retrofit): NotificationsService = retrofit.create(NotificationsService::class.java)
    @Provides @Singleton fun providePaymentService(retrofit: Retrofit): PaymentService = retrofit.create(PaymentService::class.java)
    @Provides @Singleton fun provideProductsService(retrofit: Retrofit): ProductsService = retrofit.create(ProductsService::class.java)
    @Provides @Singleton fun provideRecipesService(retrofit: Retrofit): RecipesService = retrofit.create(RecipesService::class.java)
    @Provides @Singleton fun provideSectionsService(retrofit: Retrofit): SectionsService = retrofit.create(SectionsService::class.java)
    @Provides @Singleton fun provideStoreService(retrofit: Retrofit): StoreService = retrofit.create(StoreService::class.java)
    @Provides @Singleton fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    /**
     * Consumers inject the repository interface, so swapping an implementation here changes it for
     * the whole component.
     */
    @Provides @Singleton fun provideBannersRepository(bannersService: BannersService): BannersRepository = NetworkBannersRepository(bannersService)
    @Provides @Singleton fun provideBrandsRepository(brandsService: BrandsService): BrandsRepository = NetworkBrandsRepository(brandsService)
    @Provides @Singleton fun provideCatalogsRepository(catalogsService: CatalogsService): CatalogsRepository = NetworkCatalogsRepository(catalogsService)
    @Provides @Singleton fun provideClickAndCollectRepository(clickAndCollectService: ClickAndCollectService): ClickAndCollectRepository = NetworkClickAndCollectRepository(clickAndCollectService)
    @Provides @Singleton fun provideDeliveryRepository(deliveryService: DeliveryService): DeliveryRepository = DatabaseAndNetworkDeliveryRepository(deliveryService)
    @Provides @Singleton fun provideFriendsRepository(frikasBisService: FrikasBisService): FrikasBisRepository = NetworkFrikasBisRepository(frikasBisService)
    @Provides @Singleton fun provideNotificationsRepository(notificationsService: NotificationsService): NotificationsRepository = DatabaseAndNetworkNotificationsRepository(notificationsService)
    @Provides @Singleton fun providePaymentRepository(paymentService: PaymentService): PaymentRepository = NetworkPaymentRepository(paymentService)
    @Provides @Singleton fun provideProductsRepository(productsService: ProductsService): ProductsRepository = NetworkProductsRepository(productsService)
    @Provides @Singleton fun provideRecipesRepository(recipesService: RecipesService): RecipesRepository = DatabaseAndNetworkRecipesRepository(recipesService)
    @Provides @Singleton fun provideSectionsRepository(sectionsService: SectionsService): SectionsRepository = NetworkSectionsRepository(sectionsService)
    @Provides @Singleton fun provideStoreRepository(storeService: StoreService): StoreRepository = NetworkStoreRepository(storeService)
    @Provides @Singleton fun provideUserRepository(userService: UserService): UserRepository = NetworkUserRepository(userService)
    /**
     * It receives nothing from this module, unlike the other repositories, which each get their
     * service.
     */
    @Provides @Singleton fun provideShoppingCartRepository(): ShoppingCartRepository = DatabaseShoppingCartRepository()
}
