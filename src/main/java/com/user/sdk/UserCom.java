/*
 * Central SDK entry point. The Builder supplies keys and the base URL, and the private constructor
 * checks them and wires event tracking, customer storage, screen tracking, tab settings and
 * content preloading around one API factory and one preferences store. It then registers an
 * anonymous customer and publishes itself as the static instance, which getInstance returns after
 * flushing queued events. Registration fetches the Firebase messaging token first, sends it as
 * device information, and passes the returned user key to the event tracker, the customer store
 * and the content socket. registerPushToken tears that session down and starts a new anonymous
 * one.
 */
package com.user.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import api.ApiFactory;
import api.DefaultApiFactory;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.user.sdk.customer.Customer;
import com.user.sdk.customer.CustomerCallback;
import com.user.sdk.customer.CustomerRepositoryImpl;
import com.user.sdk.customer.CustomerResponse;
import com.user.sdk.customer.CustomerStore;
import com.user.sdk.customer.CustomerStoreImpl;
import com.user.sdk.events.DefaultEventTracker;
import com.user.sdk.events.EventRepository;
import com.user.sdk.events.EventTracker;
import com.user.sdk.events.LogoutEvent;
import com.user.sdk.events.NotificationEvent;
import com.user.sdk.events.ProductEvent;
import com.user.sdk.events.ProductType;
import com.user.sdk.events.PropertiesProvider;
import com.user.sdk.events.ScreenTracker;
import com.user.sdk.events.predefined.DeviceInformation;
import com.user.sdk.preloadContent.ContentSocket;
import com.user.sdk.preloadContent.PreloadCallback;
import com.user.sdk.preloadContent.PreloadContent;
import com.user.sdk.preloadContent.PreloadManager;
import com.user.sdk.preloadContent.PreloadRepository;
import com.user.sdk.preloadContent.PreloadSerializer;
import com.user.sdk.preloadContent.PreloadStorage;

import java.util.Map;

import notifications.NotificationHandler;
import storage.SharedPreferencesStorage;

@PublicMethod
public final class UserCom {
    private static final String TAG = "UserCom";
    // singleton
    private static UserCom instance;
    /**
     * Besides feeding the event tracker, this repository supplies the user key passed to every
     * preload request.
     */
    private final EventRepository apiClient;
    // tracking managers
    private final EventTracker eventTracker;
    private final CustomerStore customerStore;
    private final ScreenTracker screenTracker;
    private final TabsConfig tabsConfig;
    // preloading
    private final PreloadStorage preloadManager;
    private final PreloadRepository preloadStore;
    /**
     * Combines the local cache with the remote repository; preloadContent and preloadInBackground
     * both go through it.
     */
    private final PreloadManager preloadService;
    /**
     * Subscribed with each newly registered user key. It reports automation keys that end up in
     * preloadAutomationContent, and registerPushToken disconnects it.
     */
    private final ContentSocket automationPreloader;

    /**
     * Throws AssertionError until the constructor has finished. Every successful call flushes the
     * event tracker, including the internal call made from handleIntent.
     */
    @PublicMethod
    public static UserCom getInstance() {
        if (instance == null) {
            throw new AssertionError("User.com SDK needs to be initialized first!");
        }

        instance.eventTracker.flush();
        return instance;
    }

    /**
     * Returns true for any intent carrying the user_com_notification extra, even one without an
     * id. The opened event is logged only when the id extra is present.
     */
    @PublicMethod
    public boolean handleIntent(@NonNull Intent intent) {
        if (intent.getStringExtra("user_com_notification") != null) {
            final String messageId = intent.getStringExtra("id");
            if (messageId != null) {
                getInstance().logEvent(NotificationEvent.opened(messageId));
            }
            return true;
        }

        return false;
    }

    /**
     * Logs a LogoutEvent and blanks the tracker's key. Once the FCM token arrives, it deletes the
     * token, blanks the store's key and registers a new anonymous customer. The cache clear and
     * the socket disconnect run at once, before that callback. No failure listener is attached, so
     * a failed token fetch skips re-registration.
     */
    @PublicMethod
    public void registerPushToken() {
        eventTracker.trackEvent(new LogoutEvent());
        eventTracker.setUserKey("");
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String fcmKey) {
                        // The store sends the delete with the repository's current key and then
                        // clears preferences. The key is blanked only on the next line, so the
                        // request still carries the outgoing user's key.
                        UserCom.this.customerStore.deleteFcmToken(fcmKey);
                        UserCom.this.customerStore.setUserKey("");
                        // Registration produces a new user key, which registerCustomer passes
                        // again to the tracker, the store and the socket.
                        UserCom.this.registerAnonymousCustomer();
                    }
                });

        preloadManager.clear();

        automationPreloader.disconnect();
    }

    /**
     * Matches when any value of the data map equals user_com_notification; the map's keys are not
     * checked. Matching messages are shown through NotificationHandler with the application
     * context.
     */
    @PublicMethod
    public boolean handleRemoteMessage(@NonNull Context appContext, @NonNull RemoteMessage remoteMessage) {
        // The explicit check is needed because the NonNull annotation is not enforced at runtime.
        if (appContext == null) {
            throw new IllegalArgumentException(
                "You have passed an empty application context. Are you sure you passed it correctly?");
        }

        final Map<String, String> data = remoteMessage.getData();

        if (data.containsValue("user_com_notification")) {
            Log.d(TAG, "onNotification: " + data);
            NotificationHandler.getInstance().displayNotification(appContext.getApplicationContext(), data);
            return true;
        }

        Log.d(TAG, "onNotification: aborting, notification " + data + " does not contain user_com_notification");
        return false;
    }

    /**
     * Registers customer (usually also logs into the app) and sets tags, attributes and contact info
     *
     * @param customer - to be registered. Usually customer has at least one tag and or it's email specified
     *                 in order to be differentiable from other app-users
     * @param callback - callback <br>
     */
    @PublicMethod
    public void registerCustomer(@NonNull final Customer customer, @NonNull final CustomerCallback callback) {
        // The token is fetched first because the DeviceInformation sent with the registration is
        // built from it. A failed fetch reaches the caller through notifyFailure.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        final DeviceInformation device = new DeviceInformation(s);
                        UserCom.this.customerStore.registerCustomer(
                                customer,
                                device,
                                new CustomerCallback() {
                                    @Override
                                    public void onSuccess(@NonNull CustomerResponse response) {
                                        // By this point the store has already persisted the
                                        // customer and key. The key then goes to the tracker, the
                                        // repository behind the store and the socket subscription,
                                        // in that order, before the caller's callback runs.
                                        UserCom.this.eventTracker.setUserKey(response.getUserKey());
                                        UserCom.this.customerStore.setUserKey(response.getUserKey());
                                        UserCom.this.automationPreloader.subscribe(response.getUserKey());
                                        callback.onSuccess(response);
                                    }

                                    @Override
                                    public void onFailure(@NonNull Throwable error) {
                                        callback.onFailure(error);
                                    }
                                });
                    }
                })
                .addOnFailureListener(error -> notifyFailure(callback, error));
    }

    /**
     * Any invalid builder value throws IllegalArgumentException before a stack is built, leaving
     * an earlier instance in place. The base URL check only requires the substring user.com/ to
     * appear somewhere in it.
     */
    private UserCom(Builder builder) {
        if (builder.apiKey == null || builder.apiKey.isEmpty()) {
            throw new IllegalArgumentException("User.com SDK api key is null or empty");
        }

        if (builder.baseUrl == null || builder.baseUrl.isEmpty()) {
            throw new IllegalArgumentException("User.com SDK base url is null or empty");
        }

        if (!builder.baseUrl.contains("user.com/")) {
            throw new IllegalArgumentException("User.com SDK base url must end with user.com/");
        }

        if (builder.integrationsApiKey == null || builder.integrationsApiKey.isEmpty()) {
            throw new IllegalArgumentException("User.com SDK integrations Api key is null or empty");
        }

        // One factory creates the event, customer and preload APIs from the same key and base URL.
        // One preferences store is shared by the event tracker and the customer store.
        ApiFactory factory = new DefaultApiFactory();
        SharedPreferencesStorage preferences = new SharedPreferencesStorage(builder.application);
        // shared api
        apiClient = new EventRepository(factory.createEventApi(builder.apiKey, builder.baseUrl));
        // event stack
        eventTracker = new DefaultEventTracker(
            apiClient, preferences
        );
        // usage stack
        customerStore = new CustomerStoreImpl(
            new CustomerRepositoryImpl(factory.createCustomerApi(builder.apiKey, builder.baseUrl)),
            preferences
        );
        // screen tracking
        screenTracker = new ScreenTracker(builder.application, eventTracker, builder.screenTrackingEnabled);
        // custom tabs related configuration
        tabsConfig = new TabsConfig(builder.customTabsEnabled, builder.tabsBuilder);
        // preloading stack
        preloadManager = new PreloadStorage(builder.application, new PreloadSerializer());
        preloadStore = new PreloadRepository(factory.createPreloadApi(builder.apiKey, builder.baseUrl));
        preloadService = new PreloadManager(preloadManager, preloadStore);
        // The socket uses the integrations key; each automation key it reports is preloaded
        // through this instance.
        automationPreloader = new ContentSocket(
                builder.integrationsApiKey,
                builder.baseUrl,
                automationKey -> this.preloadAutomationContent(automationKey)
        );

        // needs to be executed after all stacks have been initialized
        // cuz it logs into the app
        registerAnonymousCustomer();

        initTracking(builder.application);

        // Assigned last, so getInstance keeps throwing while construction is under way; the
        // asynchronous callbacks reach this object through UserCom.this instead. A second
        // initialize replaces the published instance.
        instance = this;
    }

    private void initTracking(@NonNull Context appContext) {
        NotificationHandler.getInstance().init(appContext);
    }

    private static void notifyFailure(CustomerCallback callback, Exception error) {
        callback.onFailure(error);
    }

    /**
     * Invoked by the content socket. The result is only logged and nothing is handed to the app.
     */
    private void preloadAutomationContent(String automationKey) {
        this.preloadContent(
                automationKey,
                new PreloadCallback() {
                    @Override
                    public void onSuccess(PreloadContent content) {
                        Log.d(TAG, "Automation preload content " + automationKey + " - SUCCESS");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.w(TAG, "Automation preload content " + automationKey + " - FAILED:", t);
                    }
                }
        );
    }

    /**
     * Registers an empty Customer. The returned key still spreads through registerCustomer, but
     * failures are only logged.
     */
    private void registerAnonymousCustomer() {
        registerCustomer(
                new Customer(),
                new CustomerCallback() {
                    @Override
                    public void onSuccess(@NonNull CustomerResponse response) {}

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        Log.e(TAG, "onFailure: ", error);
                    }
                });
    }

    /**
     * Returns stored Chrome Custom Tab related configuration
     *
     * @return config object
     */
    public TabsConfig getTabsConfig() {
        return tabsConfig;
    }

    @PublicMethod
    public void preloadContent(@NonNull String contentId, @NonNull PreloadCallback preloadCallback) {
        // Keyed by the event repository's current user key; PreloadManager.load decides where the
        // content comes from.
        preloadService.load(apiClient.getUserKey(), contentId, preloadCallback);
    }

    /**
     * Custom event logging. Useful tracking particular events such as opened screen or selected menu item.
     *
     * @param propertiesProvider - properties that will be send to server
     */
    @PublicMethod
    public void logEvent(PropertiesProvider propertiesProvider) {
        // A null provider is dropped silently and never reaches the tracker.
        if (propertiesProvider == null)
            return;

        eventTracker.trackEvent(propertiesProvider);
    }

    /**
     * Custom event logging. Useful for logging any custom events
     *
     * @param eventName - name of the event
     */
    @PublicMethod
    public void logCustomEvent(@NonNull String eventName, @NonNull ProductType type, Map<String, Object> properties) {
        // The name, type and properties travel as one ProductEvent through the tracker's product
        // path rather than through trackEvent.
        eventTracker.trackProductEvent(new ProductEvent(eventName, type, properties));
    }

    /**
     * Gets the preloaded content from the local storage if available.
     * In case content is not available locally it downloads the content and
     * provides it via callback.
     *
     * @param contentId - (internal) identifier of document to preload
     * @param preloadCallback - a callback to be executed
     */
    @PublicMethod
    public void preloadInBackground(@NonNull String contentId, @NonNull PreloadCallback preloadCallback) {
        preloadService.loadLocalFirst(apiClient.getUserKey(), contentId, preloadCallback);
    }

    @PublicMethod
    public void trackFragment(@NonNull Fragment fragment) {
        screenTracker.trackFragment(fragment);
    }

    @PublicMethod
    public void trackFragmentManager(@NonNull androidx.fragment.app.j_2 fragmentManager) {
        screenTracker.trackActivity(fragmentManager);
    }

    /**
     * Screen tracking defaults to off and custom tabs to on. Nothing is validated until
     * initialize.
     */
    @PublicApi
    public static class Builder {
        private final String apiKey;
        private final String integrationsApiKey;
        private final String baseUrl;
        private final Application application;
        private boolean screenTrackingEnabled = false;
        private boolean customTabsEnabled = true;
        private androidx.browser.customtabs.c_2.d_2 tabsBuilder;

        public Builder(
                @NonNull Application application,
                @NonNull String apiKey,
                @NonNull String integrationsApiKey,
                @NonNull String baseUrl
        ) {
            this.application = application;
            this.apiKey = apiKey;
            this.baseUrl = baseUrl;
            this.integrationsApiKey = integrationsApiKey;
        }

        /**
         * Publishes the instance as a side effect and throws IllegalArgumentException on a bad key
         * or base URL. Each call builds a fresh set of stacks.
         */
        public void initialize() {
            new UserCom(this);
        }

        public Builder setCustomTabsEnabled(boolean customTabsEnabled) {
            this.customTabsEnabled = customTabsEnabled;
            return this;
        }

        public Builder setTabsBuilder(@NonNull androidx.browser.customtabs.c_2.d_2 tabsBuilder) {
            this.tabsBuilder = tabsBuilder;
            return this;
        }

        public Builder setScreenTrackingEnabled(boolean screenTrackingEnabled) {
            this.screenTrackingEnabled = screenTrackingEnabled;
            return this;
        }
    }

    /**
     * getTabsBuilder never returns null, because the constructor substitutes a newly constructed
     * builder when none was set.
     */
    public static class TabsConfig {
        private final boolean customTabsEnabled;
        @NonNull
        private final androidx.browser.customtabs.c_2.d_2 tabsBuilder;

        private TabsConfig(
                boolean customTabsEnabled,
                androidx.browser.customtabs.c_2.d_2 tabsBuilder
        ) {
            this.customTabsEnabled = customTabsEnabled;
            this.tabsBuilder = tabsBuilder == null ? new androidx.browser.customtabs.c_2.d_2() : tabsBuilder;
        }

        @NonNull
        public androidx.browser.customtabs.c_2.d_2 getTabsBuilder() {
            return tabsBuilder;
        }

        public boolean isCustomTabsEnabled() {
            return customTabsEnabled;
        }
    }
}
