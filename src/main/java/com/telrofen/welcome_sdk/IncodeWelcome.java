/*
 * Builds the instance that getInstance returns, sets up its dependency components and network
 * services, and runs onboarding: a session on the server, then either the host's list of modules
 * or a workflow driven by the server. Each module type is mapped to a PublishSubject bus. A run
 * subscribes to that bus before it starts the module's screen, passes the first result to the
 * OnboardingListener and goes on to the next module, with any pending biometric consent screen
 * shown in between. Calls the host makes go to the repository on an io thread, with their results
 * delivered on the main thread.
 */
package com.telrofen.welcome_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import com.telrofen.welcome_sdk.analytics.ExternalEventTracker;
import com.telrofen.welcome_sdk.analytics.data.ExternalEvent;
import com.telrofen.welcome_sdk.analytics.firebase.FirebaseManager;
import com.telrofen.welcome_sdk.analytics.sentry.SentryUtils;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.exceptions.MissingNfcDependencyException;
import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.FlowType;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.NodeType;
import com.telrofen.welcome_sdk.modules.ScreenRecordModule;
import com.telrofen.welcome_sdk.modules.mappers.WorkflowMapper;
import com.telrofen.welcome_sdk.results.AESResult;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.AntifraudResult;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.BiometricConsentResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.EKYBResult;
import com.telrofen.welcome_sdk.results.EKYCResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;
import com.telrofen.welcome_sdk.results.GovernmentValidationResult;
import com.telrofen.welcome_sdk.results.IdInfoResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.InterviewEventResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.ui.CustomLogoInterceptor;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.LocaleUtilsKt;
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource;
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceSelector;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.results.SignatureResult;
import com.telrofen.welcome_sdk.results.TaxIdValidationResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity;
import com.telrofen.welcome_sdk.ui.delayed_onboarding.DelayedOnboardingIntroActivity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dev.b3nedikt.restring.Restring;
import dev.b3nedikt.viewpump.ViewPump;
import okhttp3.ConnectionSpec;
import timber.log.Timber;

/**
 * The SDK's entry point. A host builds it once with {@link Builder} (or lets
 * IncodeWelcomeInitProvider build it from the manifest's meta-data), starts a session and then a
 * flow of modules; each module's screen publishes its result on a bus here, and the flow hands it on
 * to the host's {@link OnboardingListener}.
 */
@Keep
public class IncodeWelcome {

    /**
     * Meta-data keys of the host's manifest read by {@link #initViaContentProvider}.
     */
    public static final String META_API_URL = "com.telrofen.welcome_sdk.API_URL";
    /**
     * Read together with META_API_URL. A manifest without this key still builds the SDK, and the
     * constructor then stores the missing key as an empty string.
     */
    public static final String META_API_KEY = "com.telrofen.welcome_sdk.API_KEY";

    /**
     * Assigned only in Builder.build, so each build replaces it. initViaContentProvider does
     * nothing once it is set.
     */
    private static IncodeWelcome instance;

    /**
     * The screen-capture permission the user gave, kept until a recording needs it.
     */
    public static RecordingPermissionData recordingPermissionData;

    private final Application application;
    private final SdkMode sdkMode;
    private final boolean testMode;
    private final boolean loggingEnabled;
    private final boolean enabledInstallSizeOptimization;
    private final InternalConfig internalConfig;
    private final BaseComponent baseComponent;
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final DelayedOnboardingRepositoryComponent delayedOnboardingRepositoryComponent;
    /**
     * Every subscription made by the session setup, the flow and workflow runs, and the host calls
     * is added here. The recording's Disposable is kept apart, in recordingDisposable, so that it
     * can be stopped on its own.
     */
    private final CompositeDisposable flowDisposables = new CompositeDisposable();

    /**
     * Starts as FLOW and is replaced only when the server's session response names a type.
     * WORKFLOW makes the four-argument startOnboarding run the server's workflow instead of the
     * host's FlowConfig.
     */
    private FlowType flowType = FlowType.FLOW;
    /**
     * Set by setupOnboardingSession on the calling thread, before its background writes, and also
     * persisted through the repository.
     */
    private boolean externalTokenUsed;
    private ScreenRecordModule currentRecordModule;
    private ScreenRecordingManager screenRecordingManager;
    private Disposable recordingDisposable;
    private OnboardingListener onboardingListener;
    private SelfieScanResult selfieScanResult;
    /**
     * Consent content waiting to be shown. askBiometricConsent clears it before it starts the
     * screen, so consent content that was set once is shown at most once.
     */
    private ResponseConsent biometricConsentContent;
    private ExternalEventTracker externalEventTracker;

    private final PublishSubject<Lifecycle.Event> appLifecycleEvents = PublishSubject.create();
    /**
     * Counts activities that have started and not yet stopped. Only a move between zero and one
     * produces an event.
     */
    private int startedActivities;

    /**
     * Each bus carries one module screen's results. PublishSubject does not replay earlier values,
     * so runScreen subscribes to a bus before it starts the screen that publishes on it.
     */
    private final PublishSubject<NameResult> nameBus = PublishSubject.create();
    private final PublishSubject<EmailAddressResult> emailBus = PublishSubject.create();
    private final PublishSubject<PhoneNumberResult> phoneBus = PublishSubject.create();
    private final PublishSubject<UserConsentResult> userConsentBus = PublishSubject.create();
    private final PublishSubject<MachineLearningConsentResult> machineLearningConsentBus = PublishSubject.create();
    private final PublishSubject<BiometricConsentResult> biometricConsentBus = PublishSubject.create();
    private final PublishSubject<GeolocationResult> geolocationBus = PublishSubject.create();
    private final PublishSubject<OnDeviceGeolocationResult> onDeviceGeolocationResultBus = PublishSubject.create();
    private final PublishSubject<GovernmentValidationResult> governmentValidationBus = PublishSubject.create();
    private final PublishSubject<CustomWatchlistResult> customWatchlistBus = PublishSubject.create();
    private final PublishSubject<GlobalWatchlistResult> globalWatchlistBus = PublishSubject.create();
    private final PublishSubject<AntifraudResult> antifraudBus = PublishSubject.create();
    private final PublishSubject<EKYCResult> ekycBus = PublishSubject.create();
    private final PublishSubject<EKYBResult> ekybBus = PublishSubject.create();
    private final PublishSubject<TaxIdValidationResult> taxIdValidationBus = PublishSubject.create();
    private final PublishSubject<AESResult> aesBus = PublishSubject.create();
    private final PublishSubject<SignatureResult> signatureBus = PublishSubject.create();
    private final PublishSubject<IdInfoResult> idInfoBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> frontIdScanBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> backIdScanBus = PublishSubject.create();
    private final PublishSubject<IdProcessResult> idProcessBus = PublishSubject.create();
    private final PublishSubject<DocumentValidationResult> documentValidationBus = PublishSubject.create();
    private final PublishSubject<OCRData> ocrDataBus = PublishSubject.create();
    private final PublishSubject<SelfieScanResult> selfieScanBus = PublishSubject.create();
    private final PublishSubject<FaceMatchResult> faceMatchBus = PublishSubject.create();
    private final PublishSubject<VideoSelfieResult> videoSelfieBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfieTipsBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfiePermissionChecksBus = PublishSubject.create();
    private final PublishSubject<AcceptVideoSelfieResult> acceptVideoSelfieBus = PublishSubject.create();
    private final PublishSubject<Object> delayedOnboardingIntroScreenBus = PublishSubject.create();
    private final PublishSubject<BaseResult> approvalBus = PublishSubject.create();
    private final PublishSubject<VideoConferenceResult> videoConferenceBus = PublishSubject.create();
    private final PublishSubject<BaseResult> qrScanBus = PublishSubject.create();
    private final PublishSubject<BaseResult> resultsBus = PublishSubject.create();
    private final PublishSubject<BaseResult> curpValidationBus = PublishSubject.create();
    private final PublishSubject<EventResult> eventResultBus = PublishSubject.create();
    private final PublishSubject<InterviewEventResult> interviewEventResultBus = PublishSubject.create();
    /**
     * Carries the next workflow node once a workflow module's node has been processed.
     * runWorkflowNode takes one node from it per module.
     */
    private final PublishSubject<ResponseWorkflowNode> nextWorkflowModuleBus = PublishSubject.create();

    /**
     * The API URL and key go into Constants first. The base component is built before the two
     * repository components that take it. NetworkServiceProvider is configured before
     * NetworkServiceSelector's service is handed to the remote data source.
     */
    IncodeWelcome(Builder builder) {
        this.application = builder.application;
        this.sdkMode = builder.sdkMode;
        this.testMode = builder.testMode;
        this.loggingEnabled = builder.loggingEnabled;
        this.enabledInstallSizeOptimization = builder.enabledInstallSizeOptimization;
        this.internalConfig = builder.internalConfig;
        Constants.setApiUrl(builder.apiUrl);
        Constants.apiKey = builder.apiKey == null ? "" : builder.apiKey;
        // The same SSLConfig and logging flag reach this network module and NetworkServiceProvider
        // below. A null SSLConfig, which is the Builder's default, is passed on as it is.
        this.baseComponent = DaggerBaseComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .networkModule(new NetworkModule(builder.sslConfig, loggingEnabled))
                .build();
        this.incodeWelcomeRepositoryComponent = DaggerIncodeWelcomeRepositoryComponent.builder()
                .baseComponent(baseComponent)
                .incodeWelcomeRepositoryModule(new IncodeWelcomeRepositoryModule(loggingEnabled))
                .build();
        this.delayedOnboardingRepositoryComponent = DaggerDelayedOnboardingRepositoryComponent.builder()
                .baseComponent(baseComponent)
                .build();
        NetworkServiceProvider.setConfig(new ConnectivityInterceptor(application), builder.sslConfig, loggingEnabled);
        CoroutinesRemoteDataSource.setService(NetworkServiceSelector.getService());
        OnboardingLocalDataSource.setPrefs(baseComponent.getSharedPreferences());
        // Only these callbacks push to appLifecycleEvents, and startScreenRecording hands that
        // subject to the recording manager.
        application.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        SentryUtils.initialize(application, true, sdkMode);
        FirebaseManager.checkFirebase(application);
        FirebaseManager.initialize(application);
        FirebaseManager.fetchAbTests();
        // ViewPump gets the logo interceptor here, and setCommonConfig later gives that same
        // interceptor its theme.
        ViewPump.init(CustomLogoInterceptor.INSTANCE);
    }

    /**
     * Emits ON_START when the app's first activity starts and ON_STOP when its last one stops.
     */
    private final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment compares the old count. With activities A and B, A's start moves
            // the count from 0 to 1 and emits ON_START, while B's start moves it from 1 to 2 and
            // emits nothing.
            if (startedActivities++ == 0) {
                appLifecycleEvents.onNext(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The pre-decrement compares the new count. Continuing the example, A's stop moves the
            // count from 2 to 1 silently, and B's stop moves it from 1 to 0 and emits ON_STOP.
            if (--startedActivities == 0) {
                appLifecycleEvents.onNext(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * The instance built last. Throws IllegalStateException before the SDK is built.
     */
    public static IncodeWelcome getInstance() {
        // The field is read once, so the null check and the return see the same value.
        IncodeWelcome current = instance;
        if (current == null) {
            throw new IllegalStateException("IncodeWelcome is not initialized");
        }
        return current;
    }

    /**
     * Builds the SDK at app start from the host manifest's meta-data (API URL and key). Does nothing
     * when the host gives no API URL there, so that a host can build the SDK itself.
     */
    public static void initViaContentProvider(ContentProvider provider) {
        // A provider without a context, or an SDK that is already built, leaves everything as it
        // is.
        Context context = provider.getContext();
        if (context == null || instance != null) {
            return;
        }
        android.os.Bundle metaData = null;
        // A package that cannot be found is logged and then treated like a manifest without
        // meta-data.
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        if (metaData == null || metaData.getString(META_API_URL) == null) {
            return;
        }
        // The application context is cast because the Builder needs an Application. A missing API
        // key entry reaches the Builder as null.
        new Builder((Application) context.getApplicationContext(), metaData.getString(META_API_URL),
                metaData.getString(META_API_KEY)).build();
    }

    // ---- modes and settings

    public boolean isCaptureOnlyMode() {
        return sdkMode == SdkMode.CAPTURE_ONLY;
    }

    public boolean isSubmitOnlyMode() {
        return sdkMode == SdkMode.SUBMIT_ONLY;
    }

    /**
     * In delayed mode the four-argument startOnboarding stores the onboarding locally instead of
     * opening a server session, and runModule marks it completed when the list ends.
     */
    public boolean isDelayedMode() {
        return sdkMode == SdkMode.DELAYED;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isExternalTokenUsed() {
        return externalTokenUsed;
    }

    public boolean isEnabledInstallSizeOptimization() {
        return enabledInstallSizeOptimization;
    }

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    public FlowType getFlowType() {
        return flowType;
    }

    public Application getApplication() {
        return application;
    }

    public IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        return incodeWelcomeRepositoryComponent;
    }

    public DelayedOnboardingRepositoryComponent getDelayedOnboardingRepositoryComponent() {
        return delayedOnboardingRepositoryComponent;
    }

    /**
     * Every server and local-data call below goes through this repository, taken from the
     * repository component on each call.
     */
    private IncodeWelcomeRepository repository() {
        return incodeWelcomeRepositoryComponent.getIncodeRepository();
    }

    // ---- session and flow

    /**
     * Starts (or, with an interview id, resumes) a session on the server.
     */
    public void setupOnboardingSession(SessionConfig sessionConfig, OnboardingSessionListener listener) {
        // The repository writes and resumeOnboarding run on an io thread. The listener hears the
        // outcome on the main thread, and an error goes to its onError.
        IncodeWelcomeRepository repository = repository();
        externalTokenUsed = sessionConfig.getExternalToken() != null;
        flowDisposables.add(Observable.fromCallable(() -> {
                    repository.persistSessionConfig(sessionConfig);
                    // An external token takes precedence over the plain one. With neither token,
                    // the stored token is left unchanged. The external id and customer id are
                    // passed on in every case, even when null.
                    String token = externalTokenUsed ? sessionConfig.getExternalToken() : sessionConfig.getToken();
                    if (token != null) {
                        repository.setToken(token);
                    }
                    repository.setExternalId(sessionConfig.getExternalId());
                    repository.setExternalCustomerId(sessionConfig.getExternalCustomerId());
                    repository.persistExternalTokenUsage(externalTokenUsed);
                    return Unit.INSTANCE;
                })
                .flatMap(ignored -> repository.resumeOnboarding())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(start -> {
                    // A response without a flow type keeps the current value, which is FLOW unless
                    // an earlier session changed it.
                    if (start.getFlowType() != null) {
                        flowType = start.getFlowType();
                    }
                    listener.onOnboardingSessionCreated(start.getToken(), start.getId(),
                            start.getId());
                }, listener::onError));
    }

    /**
     * Runs the flow's modules one after the other: each module's screen is started, and its result
     * is handed to the listener before the next one starts. A cancelled module ends the flow.
     */
    public void startOnboarding(Context context, FlowConfig flowConfig, OnboardingListener listener) {
        // Kept so that onError, and the host calls routed through it, reach this flow's listener.
        // A later flow or workflow replaces it.
        this.onboardingListener = listener;
        // Only the record module is chosen here. Recording itself begins when startScreenRecording
        // runs with a capture permission already granted.
        if (internalConfig.isRecordSession()) {
            setCurrentRecordModule(ScreenRecordModule.STANDARD);
        }
        // The module list is copied and the run starts at index 0.
        runModule(context, new ArrayList<>(flowConfig.getAllModules()), 0, listener);
    }

    /**
     * Starts a session and then runs the flow in it.
     */
    public void startOnboarding(Context context, SessionConfig sessionConfig, FlowConfig flowConfig,
                                OnboardingListener listener) {
        // Delayed mode opens no server session. It stores the session and flow, and the flow
        // starts when the intro screen first emits. The subscription is made before the intro
        // activity starts, so that emission, which PublishSubject does not replay, is caught, and
        // take(1) runs the flow once.
        if (isDelayedMode()) {
            DelayedOnboardingHandler.getInstance().createDelayedOnboardingEntry(sessionConfig, flowConfig);
            flowDisposables.add(delayedOnboardingIntroScreenBus.take(1).subscribe(ignored -> startOnboarding(context, flowConfig, listener)));
            context.startActivity(new Intent(context, DelayedOnboardingIntroActivity.class));
            return;
        }
        setupOnboardingSession(sessionConfig, new OnboardingSessionListener() {
            @Override
            public void onOnboardingSessionCreated(String token, String sessionId, String interviewId) {
                // The host hears about the session before the first module starts. It gets the
                // token and interview id, but not the session id.
                listener.onOnboardingSessionCreated(token, interviewId);
                // A WORKFLOW type from the server's response makes the run ignore the host's
                // FlowConfig.
                if (flowType == FlowType.WORKFLOW) {
                    startWorkflow(context, listener);
                    return;
                }
                startOnboarding(context, flowConfig, listener);
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
            }

            @Override
            public void onUserCancelled() {
                listener.onUserCancelled();
            }
        });
    }

    /**
     * Walks the list by recursion on the index: each call starts one module, and the next call
     * runs from that module's result callback. For three modules, index 3 is the end, which stops
     * any recording, marks a delayed onboarding completed and reports success.
     */
    private void runModule(Context context, List<BaseModule> modules, int index, OnboardingListener listener) {
        if (index >= modules.size()) {
            stopScreenRecording();
            if (isDelayedMode()) {
                DelayedOnboardingHandler.getInstance().markDelayedOnboardingCompleted();
            }
            listener.onSuccess();
            return;
        }
        BaseModule module = modules.get(index);
        Observable<? extends BaseResult> results = resultsOf(module);
        // A module type that resultsOf has no bus for is logged and skipped. The run goes straight
        // to the next index, with no screen, no result for the listener and no consent check.
        if (results == null) {
            Timber.w("No screen for %s", module.getModule());
            runModule(context, modules, index + 1, listener);
            return;
        }
        // Going on first shows any pending biometric consent and then runs index + 1.
        runScreen(module.getModule(), results, listener, () -> startScreen(context, module, listener),
                () -> askBiometricConsent(context, listener, () -> runModule(context, modules, index + 1, listener)));
    }

    /**
     * Starts a module's screen; its result reaches the listener, and the run goes on unless the
     * module was cancelled.
     */
    private void runScreen(Modules module, Observable<? extends BaseResult> results, OnboardingListener listener,
                           Runnable startScreen, Runnable goOn) {
        // take(1) ends the subscription after the first result, so a later value on the same bus
        // belongs to whoever subscribes next.
        Disposable moduleResults = results.take(1).subscribe(result -> {
            listener.onModuleResult(module, result);
            // Among results, only USER_CANCELLED ends the run. Any other code, including a
            // failure, reaches the listener and the run goes on.
            if (result.resultCode == ResultCode.USER_CANCELLED) {
                stopScreenRecording();
                listener.onUserCancelled();
            } else {
                goOn.run();
            }
        }, error -> {
            stopScreenRecording();
            listener.onError(error);
        });
        flowDisposables.add(moduleResults);
        // A module whose results end at once (the NFC scan's missing reader) starts no screen.
        if (!moduleResults.isDisposed()) {
            startScreen.run();
        }
    }

    private void startScreen(Context context, BaseModule module, OnboardingListener listener) {
        // A false result means ModuleScreens started nothing for this module, and the listener
        // then gets an IllegalStateException that names the module.
        if (!ModuleScreens.start(context, module)) {
            listener.onError(new IllegalStateException("No screen for " + module.getModule()));
        }
    }

    /**
     * Runs the session's workflow from the server's root node instead of the host's flow.
     */
    private void startWorkflow(Context context, OnboardingListener listener) {
        // The workflow's listener also becomes the one that onError reports to, as it is for a
        // flow.
        this.onboardingListener = listener;
        // The root node is fetched on an io thread and run on the main thread. A failed fetch goes
        // straight to the listener.
        flowDisposables.add(repository().getWorkflowRootNode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(node -> runWorkflowNode(context, node, listener), listener::onError));
    }

    /**
     * Runs a node's module screen as a flow runs a module; its screen (or the biometric consent the
     * ID scan asks for after it) processes the node and hands on the next one, which runs once the
     * result has reached the listener. The end node ends it.
     */
    private void runWorkflowNode(Context context, ResponseWorkflowNode node, OnboardingListener listener) {
        // An END node finishes the run as the end of a flow's list does, except that it does not
        // mark a delayed onboarding completed.
        if (node.getNodeType() == NodeType.END) {
            stopScreenRecording();
            listener.onSuccess();
            return;
        }
        BaseModule module = WorkflowMapper.getModule(node);
        // A node that WorkflowMapper maps to no module, or a module without a bus, gets no screen.
        Observable<? extends BaseResult> results = module == null ? null : resultsOf(module);
        if (results == null) {
            Timber.w("No screen for workflow node %s", node.getModuleWrapper().getText());
            // A node without a screen is still processed on the server to get the next node. A
            // failure there goes through onError to the listener stored by startWorkflow.
            processWorkflowNode(next -> {
                runWorkflowNode(context, next, listener);
                return Unit.INSTANCE;
            });
            return;
        }
        // After the result and any consent, the run takes one node from nextWorkflowModuleBus and
        // runs it. Errors on that bus go to the listener.
        runScreen(module.getModule(), results, listener, () -> startScreen(context, module, listener),
                () -> askBiometricConsent(context, listener, () -> flowDisposables.add(nextWorkflowModuleBus.take(1)
                        .subscribe(next -> runWorkflowNode(context, next, listener), listener::onError))));
    }

    /**
     * Shows the biometric consent the ID scan fetched, if any; its result reaches the listener before
     * the run goes on, and a declined consent ends the run.
     */
    private void askBiometricConsent(Context context, OnboardingListener listener, Runnable goOn) {
        // Because the field is cleared before the screen starts, a later call with nothing set
        // goes straight on.
        ResponseConsent consent = biometricConsentContent;
        if (consent == null) {
            goOn.run();
            return;
        }
        biometricConsentContent = null;
        // The consent screen's result is reported under BIOMETRIC_CONSENT and goes through
        // runScreen like any module's result.
        runScreen(Modules.BIOMETRIC_CONSENT, biometricConsentBus, listener,
                () -> BiometricConsentActivity.start(context, consent), goOn);
    }

    /**
     * The results a module's screen publishes; an ID scan of both sides ends with the back side,
     * unless the front side fails or asks to skip the back.
     */
    Observable<? extends BaseResult> resultsOf(BaseModule module) {
        // Returns null for any module type without a case, and callers treat such a module as one
        // with no screen.
        switch (module.getModule()) {
            case NAME_CAPTURE:
                return nameBus;
            case EMAIL:
                return emailBus;
            case PHONE:
                return phoneBus;
            case USER_CONSENT:
                return userConsentBus;
            case ML_CONSENT:
                return machineLearningConsentBus;
            case GEOLOCATION:
                return geolocationBus;
            case GOVT_VALIDATION:
                return governmentValidationBus;
            case INCODE_WATCHLIST:
                return customWatchlistBus;
            case WATCHLIST:
                return globalWatchlistBus;
            case ANTIFRAUD:
                return antifraudBus;
            case EXTERNAL_VERIFICATION:
                return ekycBus;
            case EKYB:
                return ekybBus;
            case TAX_ID_VALIDATION:
                return taxIdValidationBus;
            case AE_SIGNATURE:
                return aesBus;
            case SIGNATURE:
                return signatureBus;
            case ID_OCR:
                return idInfoBus;
            case PROCESS_ID:
                return idProcessBus;
            case DOCUMENT_CAPTURE:
                return documentValidationBus;
            case SELFIE:
                return selfieScanBus;
            case FACE_MATCH:
                return faceMatchBus;
            case VIDEO_ONBOARDING:
                return videoSelfieBus;
            case ACCEPT_VIDEO_SELFIE:
                return acceptVideoSelfieBus;
            case USER_APPROVAL:
                return approvalBus;
            case CONFERENCE:
                return videoConferenceBus;
            case QR_SCAN:
                return qrScanBus;
            case SHOW_RESULTS:
                return resultsBus;
            case CURP_VALIDATION:
                return curpValidationBus;
            case NFC_SCAN:
                // The supplier creates a new MissingNfcDependencyException for each subscriber.
                // runScreen receives it during subscribe, reports it and starts no screen.
                return Observable.error(MissingNfcDependencyException::new);
            case ID:
                // The ID case casts, so a module that reports the ID type must be an IdScan.
                IdScan idScan = (IdScan) module;
                // A single-side scan listens to one bus: BACK uses the back bus, and any other
                // step except BOTH uses the front bus.
                if (idScan.getScanStep() != IdScan.ScanStep.BOTH) {
                    return idScan.getScanStep() == IdScan.ScanStep.BACK ? backIdScanBus : frontIdScanBus;
                }
                // Example: a front result with SUCCESS, scanStatus 0, no skip flag and an ID type
                // other than PASSPORT switches to the back bus, and the listener gets the back
                // side's result instead. A passport front result, or a failed one, is passed on
                // itself.
                return frontIdScanBus.take(1).flatMap(front -> {
                    boolean backNeeded = front.resultCode == ResultCode.SUCCESS && front.scanStatus == 0
                            && !front.skipBackIdCapture && front.chosenIdType != IdScan.IdType.PASSPORT;
                    return backNeeded ? backIdScanBus : Observable.just(front);
                });
            default:
                return null;
        }
    }

    /**
     * Reports an error that ends the flow, such as a mandatory permission refused.
     */
    public void onError(Throwable throwable) {
        // The error is logged first. Until a flow or workflow has stored a listener, it goes no
        // further.
        Timber.e(throwable);
        OnboardingListener listener = onboardingListener;
        if (listener != null) {
            listener.onError(throwable);
        }
    }

    /**
     * Clears the session's data kept on this device.
     */
    public void deleteUserLocalData() {
        // Runs on the calling thread, unlike the server calls below.
        repository().clearLocalData();
    }

    /**
     * Asks the server for the next node of a workflow session and hands it on.
     */
    public void processWorkflowNode(Function1<ResponseWorkflowNode, Unit> onNode) {
        hostCall(repository().processWorkflowNode(), onNode);
    }

    /**
     * Asks the server to finish the session's onboarding and hands on its status.
     */
    public void finishOnboarding(Function1<ResponseFinishOnboarding, Unit> onFinished) {
        hostCall(repository().finishOnboarding(), onFinished);
    }

    /**
     * Asks the server to decrypt the session's data with the host's key and hands it on.
     */
    public void decrypt(String decryptKey, Function1<ResponseDecryptedData, Unit> onDecrypted) {
        hostCall(repository().decrypt(decryptKey), onDecrypted);
    }

    /**
     * Deletes a user (by customer code) on the server.
     */
    public void deleteUser(String customerCode, Function1<ResponseSuccess, Unit> onDeleted) {
        hostCall(repository().deleteUser(customerCode), onDeleted);
    }

    /**
     * Deletes the session's customer on the server, giving the reason.
     */
    public void deleteCustomer(String reason, Function1<ResponseSuccess, Unit> onDeleted) {
        hostCall(repository().deleteCustomer(reason), onDeleted);
    }

    /**
     * Starts face authentication on the server for a user of the host (by external id).
     */
    public void initFaceAuth(String externalId, Function1<ResponseInitFaceAuth, Unit> onStarted) {
        hostCall(repository().initFaceAuth(externalId), onStarted);
    }

    /**
     * Shared by the host's server calls. The request runs on an io thread and the callback gets
     * its result on the main thread. A failure never reaches the callback: it goes through onError
     * to the current flow's listener, or only to the log when no flow has run.
     */
    private <T> void hostCall(Observable<T> request, Function1<T, Unit> onResult) {
        flowDisposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult::invoke, this::onError));
    }

    /**
     * Replaces the faces that a selfie login in the local or hybrid mode recognizes on this device.
     */
    public void setFaces(List<FaceInfo> faces) {
        // Handed to the repository on the calling thread; nothing is subscribed here.
        repository().setFaces(faces);
    }

    public void removeFace(String faceId) {
        repository().removeFace(faceId);
    }

    /**
     * Adds the user's name to the session without its screen.
     */
    public void addName(String name, AddDataListener listener) {
        addData(repository().addName(name), listener);
    }

    /**
     * Adds the user's answer to a consent to the session without its screen.
     */
    public void addUserConsent(String customerUUID, String info, boolean accepted, AddDataListener listener) {
        addData(repository().addUserConsent(customerUUID, info, accepted), listener);
    }

    /**
     * Sends the onboardings that delayed mode stored on this device and hands on how many were synced.
     */
    public void syncDelayedOnboardings(DelayedOnboardingSyncListener listener) {
        // The sync handler gets this instance and returns one Disposable, which joins the others
        // in flowDisposables.
        flowDisposables.add(new SyncDelayedOnboardingHandler(this).sync(listener));
    }

    /**
     * A response whose isSuccess is false becomes an IllegalStateException for the listener, while
     * a transport failure reaches the listener as it is. Both outcomes arrive on the main thread.
     */
    private void addData(Observable<ResponseSuccess> request, AddDataListener listener) {
        flowDisposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        listener.onSuccess();
                    } else {
                        listener.onError(new IllegalStateException("The server did not take the data"));
                    }
                }, listener::onError));
    }

    /**
     * Sends an event of the host's own to the session; the host's event buses hear it, and the
     * screenshot saved for its screen, if any, is uploaded with it.
     */
    public void sendExternalEvent(ExternalEvent event) {
        // The tracker is created on the first event and reused for later ones.
        if (externalEventTracker == null) {
            externalEventTracker = new ExternalEventTracker(repository());
        }
        // Runs on an io thread and gives the host no result. Failures are only logged.
        flowDisposables.add(externalEventTracker.track(event)
                .subscribeOn(Schedulers.io())
                .subscribe(ignored -> { }, Timber::e));
    }

    /**
     * Sends an event with a session token of the host's instead of the session's own.
     */
    public void sendEventUsingCustomToken(String token, Event event) {
        EventUtils.sendEventUsingCustomToken(repository(), token, event);
    }

    /**
     * Takes the settings shared by all screens: they are stored for the screens, the thresholds
     * go to the capture screens, the theme's logo to the inflated views and the language to the
     * screens' strings.
     */
    public void setCommonConfig(CommonConfig commonConfig) {
        // The config is stored before its parts are spread out. Its four thresholds overwrite
        // InternalConfig's, replacing any values an earlier setThresholds call wrote.
        repository().persistCommonConfig(commonConfig);
        internalConfig.setThresholds(commonConfig.getRecognitionThreshold(), commonConfig.getSpoofThreshold(),
                commonConfig.getIdGlareThreshold(), commonConfig.getIdBlurThreshold());
        CustomLogoInterceptor.INSTANCE.setThemeConfiguration(commonConfig.getThemeConfiguration());
        String language = commonConfig.getLocalizationLanguage();
        // A null or empty language leaves the strings' locale as it was. Otherwise the language is
        // parsed and the resulting locale is set on Restring.
        if (language != null && !language.isEmpty()) {
            LocaleUtilsKt.setRestringLocale(Restring.INSTANCE, LocaleUtilsKt.parseLocale(language));
        }
    }

    // ---- screen recording

    public ScreenRecordModule getCurrentRecordModule() {
        return currentRecordModule;
    }

    public void setCurrentRecordModule(ScreenRecordModule currentRecordModule) {
        this.currentRecordModule = currentRecordModule;
    }

    public boolean isRecording() {
        // A recording whose Disposable has been disposed or cleared counts as stopped.
        return recordingDisposable != null && !recordingDisposable.isDisposed();
    }

    /**
     * Records the screen for the current record module, once the user has given the capture
     * permission; the recording stops when the app goes to the background.
     */
    public void startScreenRecording() {
        // Nothing starts without the capture permission or a record module, or while a recording
        // is running. For example, a flow with recordSession set but no permission granted yet
        // records nothing here.
        if (recordingPermissionData == null || currentRecordModule == null || isRecording()) {
            return;
        }
        // The manager is created on first use and kept for later recordings.
        if (screenRecordingManager == null) {
            screenRecordingManager = new ScreenRecordingManager(application, repository());
        }
        recordingDisposable = screenRecordingManager.startRecording(currentRecordModule, appLifecycleEvents);
    }

    public void stopScreenRecording() {
        // Does nothing when no recording is running. Clearing the field makes isRecording false,
        // so a later startScreenRecording can begin again.
        if (recordingDisposable != null) {
            recordingDisposable.dispose();
            recordingDisposable = null;
        }
    }

    // ---- results kept for the host

    public SelfieScanResult getSelfieScanResult() {
        return selfieScanResult;
    }

    public void setSelfieScanResult(SelfieScanResult selfieScanResult) {
        this.selfieScanResult = selfieScanResult;
    }

    public ResponseConsent getBiometricConsentContent() {
        return biometricConsentContent;
    }

    public void setBiometricConsentContent(ResponseConsent biometricConsentContent) {
        // Consent content stored here is shown by askBiometricConsent after the next module's
        // result, and then cleared.
        this.biometricConsentContent = biometricConsentContent;
    }

    // ---- buses

    public PublishSubject<NameResult> getNameBus() {
        // These getters give out the same bus objects that resultsOf returns, so a value pushed
        // through one of them reaches any run waiting on that bus.
        return nameBus;
    }

    public PublishSubject<EmailAddressResult> getEmailBus() {
        return emailBus;
    }

    public PublishSubject<PhoneNumberResult> getPhoneBus() {
        return phoneBus;
    }

    public PublishSubject<UserConsentResult> getUserConsentBus() {
        return userConsentBus;
    }

    public PublishSubject<MachineLearningConsentResult> getMachineLearningConsentBus() {
        return machineLearningConsentBus;
    }

    public PublishSubject<BiometricConsentResult> getBiometricConsentBus() {
        return biometricConsentBus;
    }

    public PublishSubject<GeolocationResult> getGeolocationBus() {
        return geolocationBus;
    }

    public PublishSubject<OnDeviceGeolocationResult> getOnDeviceGeolocationResultBus() {
        return onDeviceGeolocationResultBus;
    }

    public PublishSubject<GovernmentValidationResult> getGovernmentValidationBus() {
        return governmentValidationBus;
    }

    public PublishSubject<CustomWatchlistResult> getCustomWatchlistBus() {
        return customWatchlistBus;
    }

    public PublishSubject<GlobalWatchlistResult> getGlobalWatchlistBus() {
        return globalWatchlistBus;
    }

    public PublishSubject<AntifraudResult> getAntifraudBus() {
        return antifraudBus;
    }

    public PublishSubject<EKYCResult> getEkycBus() {
        return ekycBus;
    }

    public PublishSubject<EKYBResult> getEKYBBus() {
        return ekybBus;
    }

    public PublishSubject<TaxIdValidationResult> getTaxIdValidationBus() {
        return taxIdValidationBus;
    }

    public PublishSubject<AESResult> getAESBus() {
        return aesBus;
    }

    public PublishSubject<SignatureResult> getSignatureBus() {
        return signatureBus;
    }

    public PublishSubject<IdInfoResult> getIdInfoBus() {
        return idInfoBus;
    }

    public PublishSubject<IdScanResult> getFrontIdScanBus() {
        // resultsOf listens here for front-only scans and for the first half of a scan of both
        // sides.
        return frontIdScanBus;
    }

    public PublishSubject<IdScanResult> getBackIdScanBus() {
        // Used for BACK-only scans and for the second half of a scan of both sides.
        return backIdScanBus;
    }

    public PublishSubject<IdProcessResult> getIdProcessBus() {
        return idProcessBus;
    }

    public PublishSubject<DocumentValidationResult> getDocumentValidationBus() {
        return documentValidationBus;
    }

    public PublishSubject<OCRData> getOcrDataBus() {
        return ocrDataBus;
    }

    public PublishSubject<SelfieScanResult> getSelfieScanBus() {
        return selfieScanBus;
    }

    public PublishSubject<FaceMatchResult> getFaceMatchBus() {
        return faceMatchBus;
    }

    public PublishSubject<VideoSelfieResult> getVideoSelfieBus() {
        return videoSelfieBus;
    }

    public PublishSubject<Boolean> getVideoSelfieTipsBus() {
        return videoSelfieTipsBus;
    }

    public PublishSubject<Boolean> getVideoSelfiePermissionChecksBus() {
        return videoSelfiePermissionChecksBus;
    }

    public PublishSubject<AcceptVideoSelfieResult> getAcceptVideoSelfieBus() {
        return acceptVideoSelfieBus;
    }

    public PublishSubject<Object> getDelayedOnboardingIntroScreenBus() {
        // Its first emission after the four-argument startOnboarding in delayed mode starts the
        // stored flow; the emitted value is ignored.
        return delayedOnboardingIntroScreenBus;
    }

    public PublishSubject<BaseResult> getApprovalBus() {
        return approvalBus;
    }

    public PublishSubject<VideoConferenceResult> getVideoConferenceBus() {
        return videoConferenceBus;
    }

    public PublishSubject<BaseResult> getQrScanBus() {
        return qrScanBus;
    }

    public PublishSubject<BaseResult> getResultsBus() {
        return resultsBus;
    }

    public PublishSubject<BaseResult> getCurpValidationBus() {
        return curpValidationBus;
    }

    public PublishSubject<EventResult> getEventResultBus() {
        return eventResultBus;
    }

    public PublishSubject<InterviewEventResult> getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    public PublishSubject<ResponseWorkflowNode> getNextWorkflowModuleBus() {
        return nextWorkflowModuleBus;
    }

    // ---- nested types

    @Keep
    public static class Builder {
        /**
         * Defaults: STANDARD mode; test mode, logging and install-size optimization all off; no
         * SSLConfig; and a new InternalConfig.
         */
        private final Application application;
        private final String apiUrl;
        private final String apiKey;
        private SSLConfig sslConfig;
        private SdkMode sdkMode = SdkMode.STANDARD;
        private boolean testMode;
        private boolean loggingEnabled;
        private boolean enabledInstallSizeOptimization;
        /**
         * The SDK keeps this same InternalConfig reference, so setCommonConfig later writes into
         * the object the host passed here.
         */
        private InternalConfig internalConfig = new InternalConfig();

        /**
         * @param apiUrl the identity server's URL, which the host sets
         * @param apiKey the host's API key
         */
        public Builder(Application application, String apiUrl, String apiKey) {
            this.application = application;
            this.apiUrl = apiUrl;
            this.apiKey = apiKey;
        }

        public Builder setSSLConfig(SSLConfig sslConfig) {
            this.sslConfig = sslConfig;
            return this;
        }

        public Builder setSdkMode(SdkMode sdkMode) {
            this.sdkMode = sdkMode;
            return this;
        }

        public Builder setTestModeEnabled(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public Builder setEnabledInstallSizeOptimization(boolean enabled) {
            this.enabledInstallSizeOptimization = enabled;
            return this;
        }

        public Builder setInternalConfig(InternalConfig internalConfig) {
            this.internalConfig = internalConfig;
            return this;
        }

        /**
         * Builds the SDK and makes it the instance getInstance() returns.
         */
        public IncodeWelcome build() {
            // The constructor finishes setting up components and services before this line. Until
            // then, getInstance returns the previous instance, or throws if there is none.
            IncodeWelcome welcome = new IncodeWelcome(this);
            instance = welcome;
            return welcome;
        }
    }

    /**
     * Host-given TLS settings for the SDK's HTTP client.
     */
    @Keep
    public static class SSLConfig {
        /**
         * The whole object is passed to both network setups in the constructor. The ConnectionSpec
         * list is kept as given.
         */
        private final SSLSocketFactory sslSocketFactory;
        private final X509TrustManager trustManager;
        private final List<ConnectionSpec> connectionSpecs;

        public SSLConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                         List<ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }

        public List<ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    /**
     * Settings that tune the capture screens and the session recording.
     */
    @Keep
    public static class InternalConfig {
        /**
         * Its threshold defaults equal CommonConfig.Builder's, and setThresholds overwrites four
         * of them. brightnessThreshold has no setter here, so it keeps its default.
         */
        private boolean waitForVideoSelfieTutorials;
        private boolean recordSession;
        private boolean recordSessionMandatory;
        private boolean logAuthenticationEnabled;
        private boolean downloadImagesEnabled;
        private float recognitionThreshold = 0.4F;
        private float spoofThreshold = 0.5F;
        private float idGlareThreshold = 0.3F;
        private float idBlurThreshold = 0.3F;
        private float brightnessThreshold = 0.2F;
        private String queueName;
        private SelfieScan.Mode selfieMode;
        /**
         * Unlike the other setters, its setter returns nothing, so it cannot be chained.
         */
        private boolean e2eeHandshakeEstablished;

        public SelfieScan.Mode getSelfieMode() {
            return selfieMode;
        }

        public InternalConfig setSelfieMode(SelfieScan.Mode selfieMode) {
            this.selfieMode = selfieMode;
            return this;
        }

        public boolean isE2EEHandshakeEstablished() {
            return e2eeHandshakeEstablished;
        }

        public void setE2EEHandshakeEstablished(boolean established) {
            this.e2eeHandshakeEstablished = established;
        }

        public boolean isWaitForVideoSelfieTutorials() {
            return waitForVideoSelfieTutorials;
        }

        public InternalConfig setWaitForVideoSelfieTutorials(boolean wait) {
            this.waitForVideoSelfieTutorials = wait;
            return this;
        }

        public boolean isRecordSession() {
            return recordSession;
        }

        /**
         * Both flags are set together. startOnboarding reads recordSession to choose the STANDARD
         * record module.
         */
        public InternalConfig setRecordSession(boolean recordSession, boolean mandatory) {
            this.recordSession = recordSession;
            this.recordSessionMandatory = mandatory;
            return this;
        }

        public boolean isRecordSessionMandatory() {
            return recordSessionMandatory;
        }

        public boolean isLogAuthenticationEnabled() {
            return logAuthenticationEnabled;
        }

        public InternalConfig setLogAuthenticationEnabled(boolean enabled) {
            this.logAuthenticationEnabled = enabled;
            return this;
        }

        public boolean isDownloadImagesEnabled() {
            return downloadImagesEnabled;
        }

        public InternalConfig setDownloadImagesEnabled(boolean enabled) {
            this.downloadImagesEnabled = enabled;
            return this;
        }

        public float getRecognitionThreshold() {
            return recognitionThreshold;
        }

        public float getSpoofThreshold() {
            return spoofThreshold;
        }

        public float getIdGlareThreshold() {
            return idGlareThreshold;
        }

        public float getIdBlurThreshold() {
            return idBlurThreshold;
        }

        public float getBrightnessThreshold() {
            return brightnessThreshold;
        }

        public InternalConfig setThresholds(float recognition, float spoof, float idGlare, float idBlur) {
            this.recognitionThreshold = recognition;
            this.spoofThreshold = spoof;
            this.idGlareThreshold = idGlare;
            this.idBlurThreshold = idBlur;
            return this;
        }

        public String getQueueName() {
            return queueName;
        }

        public InternalConfig setQueueName(String queueName) {
            this.queueName = queueName;
            return this;
        }
    }

    /**
     * The text read from an ID, as the OCR data bus hands it to the host.
     */
    @Keep
    public static class OCRData {
        /**
         * Comes in three forms: a real response, createEmpty with no response, and createDummy
         * with no response and dummy set. Only isDummy tells the last two apart.
         */
        private final ResponseOCRData response;
        private final boolean dummy;

        public OCRData(ResponseOCRData response) {
            this(response, false);
        }

        private OCRData(ResponseOCRData response, boolean dummy) {
            this.response = response;
            this.dummy = dummy;
        }

        public static OCRData createEmpty() {
            return new OCRData(null, false);
        }

        /**
         * Stands for the data in capture-only and test modes, where nothing is read on a server.
         */
        public static OCRData createDummy() {
            return new OCRData(null, true);
        }

        public ResponseOCRData getResponse() {
            return response;
        }

        public boolean isDummy() {
            return dummy;
        }

        /**
         * Returns null when there is no response, so empty and dummy data both have no name.
         */
        public String getFullName() {
            return response == null ? null : response.getFullName();
        }
    }

    @Keep
    public enum IDResultsFetchMode {
        FAST, ACCURATE
    }

    /**
     * Told whether data sent without a screen reached the server.
     */
    @Keep
    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable throwable);
    }

    /**
     * Told how many stored onboardings were synced and how many are left, or why the sync stopped.
     */
    @Keep
    public interface DelayedOnboardingSyncListener {
        void onSynced(int syncedCount, int notSyncedCount);

        void onError(DelayedOnboardingSyncError error);
    }

    /**
     * Told of each module's result as the flow runs, and of how the flow ends.
     */
    @Keep
    public interface OnboardingListener {
        /**
         * Only onSuccess and onError must be implemented; the other callbacks default to doing
         * nothing.
         */
        default void onOnboardingSessionCreated(String token, String interviewId) {
        }

        default void onModuleResult(Modules module, BaseResult result) {
        }

        void onSuccess();

        void onError(Throwable throwable);

        default void onUserCancelled() {
        }
    }

    /**
     * The result of the screen-capture permission request, kept to start recordings with.
     */
    @Keep
    public static class RecordingPermissionData {
        /**
         * Stored in the public static recordingPermissionData field. startScreenRecording starts
         * nothing while that field is null.
         */
        public final Intent data;
        public final int resultCode;

        public RecordingPermissionData(Intent data, int resultCode) {
            this.data = data;
            this.resultCode = resultCode;
        }
    }
}
