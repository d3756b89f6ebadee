/*
 * Sets up process-wide state before any screen runs. It records the device locale and routes the
 * base context, getApplicationContext and getResources through the CommonUtils locale wrappers. In
 * onCreate it loads Remote Config defaults from an XML resource, applies settings and starts a
 * fetch whose result reaches a main-thread callback. It then starts the ads SDK with an
 * AppOpenManager tied to its completion, and finally starts Koin. Screens share ad state through
 * the public fields: native ads in LiveData holders and interstitial pairs, where a non-null
 * actionInterAdPair stops loadActionInterAd from loading another.
 */
package save.status.download.status.videosaver;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

import adflags.AdExecutors;
import adflags.AdFlagRegistry;
import adflags.AdLog;
import adflags.AdapterCreator;
import adflags.InitSwitches;

import adrequest.RequestSettings;

import ads.client.internal.AdsInitState;
import adsdk.AdsSettingsService;
import ads.client.internal.InitializationCallback;
import adsdk.FlagStore;
import ads.client.internal.InitRunnable;
import adsdk.RequestConfigurationParcel;

import appcallbacks.AppCallbacks;
import appinit.AppInitListener;
import appcallbacks.RemoteConfigCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import continuations.SwitchingContinuation;

import org.koin.core.context.GlobalContext;

import org.koin.core.KoinApplication;

import org.koin.core.error.KoinAppAlreadyStartedException;


import fetchtasks.FetchContinuation;


import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.FetchResultContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import remoteconfig.SettingsTask;

import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements;
import save.status.download.status.videosaver.utils.adsManager.AppOpenManager;
import save.status.download.status.videosaver.utils.adsManager.InterAdManagKt;
import save.status.download.status.videosaver.utils.adsManager.InterAdPair;


public final class MyApplication extends Application {
    /**
     * Ad objects shared across screens through the application instance; the LiveData holders let
     * screens observe NativeAd values set on them, with observers called on the main thread.
     */
    public NativeAd viewerNativeAd;
    public final MutableLiveData<NativeAd> interAdData = new MutableLiveData<>();
    public final MutableLiveData<NativeAd> adLoadedData = new MutableLiveData<>();
    public final MutableLiveData<NativeAd> adStatusData = new MutableLiveData<>();
    public InterAdPair interAdPair;
    public InterAdPair actionInterAdPair;


    /**
     * Runs from attachBaseContext. It stores the process default locale string (for example
     * "en_US") under key_default_language in the pref_language file, then attaches the
     * locale-wrapped context. super.attachBaseContext must be reached exactly once here, because
     * the overriding attachBaseContext does not call it itself.
     */
    public final void updateBaseContextLocale(Context base) {
        Locale defaultLocale = Locale.getDefault();
        String defaultLanguageTag = defaultLocale.toString();
        
        // Mode 0 is Context.MODE_PRIVATE; apply() updates the in-memory value at once and writes
        // to disk later.
        SharedPreferences appPreferences = base.getSharedPreferences("pref_language", 0);
        SharedPreferences.Editor appPrefsEditor = appPreferences.edit();
        appPrefsEditor.putString("key_default_language", defaultLanguageTag).apply();
        
        super.attachBaseContext(com.bumptech.glide.CommonUtils.wrapLocale(base));
    }

    @Override
    public final void attachBaseContext(Context base) {
        updateBaseContextLocale(base);
    }

    /**
     * getApplicationContext is overridden to call this, so it must use
     * super.getApplicationContext; calling the overridden method would recurse without end.
     */
    public final Context getLocalizedContext() {
        Context base = super.getApplicationContext();
        return com.bumptech.glide.CommonUtils.wrapLocale(base);
    }

    /**
     * getResources is overridden to call this, so it reads super.getResources for the same reason
     * as getLocalizedContext.
     */
    public final Resources getLocalizedResources() {
        Resources resources = super.getResources();
        return com.bumptech.glide.CommonUtils.localizedResources(this, resources);
    }
    
    public static final int DEFAULT_FLAG = 0;

    /**
     * Starts an interstitial load for the on-action placement only while actionInterAdPair is
     * null, so repeated calls while a pair is held do not start a second load.
     */
    public final void loadActionInterAd() {
        if (actionInterAdPair == null) {
            InterAdManagKt.loadInterstitialAdWithDefaults$default(
                this,
                ADUnitPlacements.INTER_ON_ACTION_AD,
                    false,
                new AppCallbacks(this, 3),
                new AppCallbacks(
                        this, 4),
                null,
                null,
                112
            );
        }
    }

    /**
     * Loads the viewer's native ad once more after a failed load; a second failure drops the
     * held ad as the launcher's preload does.
     */
    public final void preloadNextNativeAd() {
        save.status.download.status.videosaver.utils.MediaUtilsKt.loadNativeAd(this, null, R.layout.ad_unified_native_viewer, ADUnitPlacements.VIEW_ACTIVITY_NATIVE_AD, null, new ads.NativeAdCallback(this, 4));
    }

    /**
     * Handle configuration changes to maintain the correct language
     */
    public final void handleConfigurationChange(Configuration newConfig) {
        // super runs first so the framework applies newConfig; the locale wrapper is then applied
        // to this application again.
        super.onConfigurationChanged(newConfig);

        com.bumptech.glide.CommonUtils.wrapLocale(this);
    }

    @Override
    public final Context getApplicationContext() {
        return getLocalizedContext();
    }

    @Override
    public final Resources getResources() {
        return getLocalizedResources();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        handleConfigurationChange(newConfig);
    }

    @Override
    public final void onCreate() {
        // Setup order is Remote Config defaults, settings and fetch, then ads SDK initialisation,
        // then Koin; the Remote Config steps only schedule tasks, so onCreate does not wait for
        // the fetch to finish.
        super.onCreate();
        new WebView(this);

        FirebaseRemoteConfig remoteConfig;
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder settingsBuilder;
        settingsBuilder = new FirebaseRemoteConfigSettings.Builder();

        // A zero minimum interval lets fetches go to the backend however recently the last one
        // ran, once these settings are stored.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings settings;
        settings = settingsBuilder.build();
        Context context;
        context = remoteConfig.context;
        HashMap defaultsMap;
        defaultsMap = new HashMap();

        // Read the remote config defaults from the bundled XML resource
        try {
            Resources instanceResources;
            instanceResources = context.getResources();

            // A missing Resources only logs; defaultsMap stays empty, and an empty defaults set is
            // still written by the next block.
            if (instanceResources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                int eventType;
                String value;
                XmlPullParser xml;
                xml = instanceResources.getXml(R.xml.remote_config_defaults);
                eventType = xml.getEventType();
                String tagName;
                tagName = null;
                String key;
                key = null;
                value = null;

                // Walks the XML events, expecting entries like
                // <entry><key>a</key><value>1</value></entry>. A start tag records its name, text
                // under key or value fills that variable, and closing entry stores the pair. Two
                // entries with key a and values 1 then 2 leave a mapped to "2", because
                // HashMap.put keeps the last value.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry lacking either key or value is logged and skipped; all three
                        // variables are reset so a half-read entry never leaks into the next one.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }

                            key = null;
                            value = null;
                            tagName = null;
                        } else {
                            // Closing any other tag clears tagName, so whitespace text between
                            // </key> and <value> is not read as a key or value.
                            tagName = null;
                        }
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        int hashCode;
                        hashCode = tagName.hashCode();
                        int tagIndex;

                        // The hash comparison picks the branch and equals confirms it, so a
                        // different tag with a colliding hash gets -1 rather than being taken as a
                        // key or value.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            } else {
                                tagIndex = -1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        } else {
                            tagIndex = -1;
                        }

                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }

                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException parseError) {
            // A parse error ends the walk early, but entries already read stay in defaultsMap and
            // are still stored by the next block.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", parseError);
        } catch (IOException readError) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", readError);
        }

        try {
            ConfigContainer.Builder builder;
            builder = ConfigContainer.newBuilder();
            // The collected strings become a JSONObject; the ConfigContainer takes the builder's
            // other fields exactly as newBuilder left them.
            builder.builderConfigsJson = new JSONObject(defaultsMap);
            ConfigContainer defaults;
            defaults = new ConfigContainer(builder.builderConfigsJson, builder.builderFetchTime, builder.builderAbtExperiments, builder.builderPersonalizationMetadata);
            // put writes the defaults to the default-configs cache asynchronously; the returned
            // task chain is not kept, so onCreate does not wait for it.
            remoteConfig.defaultConfigsCache.put(defaults).onSuccessTask(new SwitchingContinuation(28));
        } catch (JSONException jsonError) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", jsonError);
            Tasks.forResult(null);
        }

        Executor executor;
        executor = remoteConfig.executor;
        SettingsTask settingsTask;
        // Applies the zero-interval settings on Remote Config's own executor; the returned Task is
        // not kept, so the fetch below is queued without chaining on it.
        settingsTask = new SettingsTask(remoteConfig, 0, settings);
        Tasks.call(executor, settingsTask);
        ConfigFetchHandler configFetchHandler;
        configFetchHandler = remoteConfig.fetchHandler;
        ConfigMetadataClient metadata;
        metadata = configFetchHandler.frcMetadata;
        long backOffDuration;
        // The interval handed to the fetch is whatever the metadata holds when this line runs,
        // falling back to the library default when nothing is stored.
        backOffDuration = metadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        Task fetchTask;
        fetchTask = configFetchHandler.fetchedConfigsCache.get();
        // Fetch chain: read the fetched-configs cache, run FetchContinuation on the fetch
        // handler's executor with that interval, then SwitchingContinuation on success.
        // FetchResultContinuation then runs on Remote Config's executor, and because it is
        // attached with continueWith it runs after a failure as well.
        Task onFetchResponse = fetchTask.continueWithTask(configFetchHandler.executor, new FetchContinuation(3, backOffDuration, configFetchHandler))
                .onSuccessTask(new SwitchingContinuation(29))
                .continueWith(executor, new FetchResultContinuation(remoteConfig));

        RemoteConfigCallback fetchCallback = new RemoteConfigCallback(null);
        Executor mainThreadExecutor;
        mainThreadExecutor = TaskExecutors.MAIN_THREAD;
        // The completion callback runs on the main thread whether the chain succeeded or failed.
        onFetchResponse.addOnCompleteListener(mainThreadExecutor, fetchCallback);

        // Initialize the ads SDK; the app open manager starts once it is ready
        AppInitListener appOpenListener = new AppInitListener(this);
        // Initialisation state is shared. lock guards the initializing and initialized flags and
        // the listener queue, while initLock serialises the service setup.
        AdsInitState settingsManager = AdsInitState.getInstance();
        adsInit:
        {
            synchronized (settingsManager.lock) {
                // There are three cases under lock. If init is in progress, the listener is queued
                // and waits. If init is already done, AppOpenManager is created here at once.
                // Otherwise this call claims init by setting initializing before releasing lock,
                // so any concurrent caller queues its listener instead of starting a second init.
                if (settingsManager.initializing) {
                    settingsManager.pendingListeners.add(appOpenListener);
                    break adsInit;
                }
                if (settingsManager.initialized) {
                    settingsManager.getInitializationStatus();
                    new AppOpenManager(this);
                    break adsInit;
                }
                settingsManager.initializing = true;
                settingsManager.pendingListeners.add(appOpenListener);
            }
            // Reached only by the caller that claimed init; the labelled breaks skip this block in
            // the other two cases.
            synchronized (settingsManager.initLock) {
                try {
                    // A RemoteException while connecting, registering or configuring jumps to the
                    // log below, but flag setup and the initialisation call still run after it.
                    settingsManager.connectService(this);
                    ((AdsSettingsService) settingsManager.service).registerCallback(new InitializationCallback(settingsManager));
                    ((AdsSettingsService) settingsManager.service).setAdapterCreator(new AdapterCreator());
                    Object requestConfiguration = settingsManager.requestConfiguration;
                    // The request configuration is pushed to the service only when
                    // childDirectedTreatment or underAgeOfConsent differs from -1; a failure here
                    // is logged and does not stop the outer setup.
                    if (((RequestSettings) requestConfiguration).childDirectedTreatment != -1 || ((RequestSettings) requestConfiguration).underAgeOfConsent != -1) {
                        RequestSettings requestSettings = (RequestSettings) requestConfiguration;
                        try {
                            ((AdsSettingsService) settingsManager.service).setRequestConfiguration(new RequestConfigurationParcel(requestSettings));
                        } catch (RemoteException configError) {
                            AdLog.warn("Unable to set request configuration parcel.", configError);
                        }
                    }
                } catch (RemoteException initError) {
                    AdLog.error("MobileAdsSettingManager initialization failed", initError);
                }

                AdFlagRegistry.initialize(this);
                // Uses the background executor when its switch and the BACKGROUND_INIT flag are
                // both true, and the secondary executor when its switch and the same flag are
                // true. Otherwise initialisation runs synchronously on this thread while initLock
                // is still held.
                if (((Boolean) InitSwitches.BACKGROUND.get()).booleanValue() && ((Boolean) FlagStore.INSTANCE.reader.read(AdFlagRegistry.BACKGROUND_INIT)).booleanValue()) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.BACKGROUND.execute(new InitRunnable(settingsManager, this, appOpenListener, 0));
                } else if (((Boolean) InitSwitches.SECONDARY.get()).booleanValue() && ((Boolean) FlagStore.INSTANCE.reader.read(AdFlagRegistry.BACKGROUND_INIT)).booleanValue()) {
                    AdExecutors.SECONDARY.execute(new InitRunnable(settingsManager, this, appOpenListener, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    settingsManager.initializeWithContext(this);
                }
            }
        }

        // Start the dependency container once
        GlobalContext globalContext;
        // The check and startKoin run inside the GlobalContext monitor, so two callers of this
        // block cannot both see no application and both start one.
        globalContext = GlobalContext.INSTANCE;
        AppCallbacks koinDeclaration;
        koinDeclaration = new AppCallbacks(this, 5);
        synchronized (globalContext) {
            KoinApplication application;
            application = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                // Koin refuses this second start with its KoinAppAlreadyStartedException("A Koin Application has
                // already been started"), which javac does not let onCreate throw itself.
                GlobalContext.INSTANCE.startKoin(application);
            } else {
                // On a fresh start the application is registered first, koinDeclaration then
                // configures it, and eager instances are created last, after that configuration.
                GlobalContext.INSTANCE.startKoin(application);
                koinDeclaration.invoke(application);
                application.createEagerInstances();
            }
        }
    }
}
