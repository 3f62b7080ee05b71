/*
 * Wires the ad-serving object graph for one component. The constructor builds a chain of provider
 * objects, each taking earlier providers, or ones read from the service, core and app modules, as
 * its inputs. Most providers are wrapped in DoubleCheckProvider. Listener groups are merged by
 * o2_2 set builders, which combine collections supplied by the core component with bindings made
 * here, and the merged set is then handed to an aggregator factory that yields an emitter.
 * createSignals and createSignalsAlt pull ten finished objects into a bundle, while
 * createAdRequest assembles a new request object by hand on every call.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import app.tasks.TaskQueue;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Every provider is a public final field, so callers can read any node of the graph directly as
 * well as through the overrides below.
 */
public final class AdsComponent extends BaseAdComponent {
    /**
     * Kept after construction because createAdRequest reads adsTrackerProvider from it.
     */
    public final AdsServiceComponent serviceComponent;
    /**
     * Read again after construction by createSignals, createSignalsAlt and createAdRequest, for
     * adAssetsProvider, the logger and the session tracker among others.
     */
    public final CoreComponent coreModule;
    /**
     * createAdRequest reads settings, viewState, adUnitId and adSize from this module at call
     * time, not through a provider.
     */
    public final MobileAdsAppModule appModule;
    /**
     * createAdRequest reads adEngine, monitorListeners and activityHolder from this factory.
     */
    public final MobileAdsFactory adsFactory;
    /**
     * Only passed to the TripleBindingFactory behind adInternalsProvider.
     */
    public final EventBus eventBus;
    /**
     * Only passed as the first input of the ContextualFactory behind requestHandlerProvider.
     */
    public final ClockModule clock;
    /**
     * Raw-typed field holding the wrapped TripleProviderFactory built from app context, view state
     * and SDK environment. In the constructor it is shadowed by a local of the same name, so only
     * the explicit this.contextProvider uses reach it.
     */
    public final Provider contextProvider;
    /**
     * Shared by three suppliers: adCacheProvider and sinkProvider pair it with
     * this.contextProvider, and overlayProvider pairs it with hostProvider.
     */
    public final com.google.android.gms.internal.ads.e1_2 executorProvider;
    public final Provider<ScopedBinding<AdEventListener>> adCacheProvider;
    public final Provider<RequestParams> requestProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<AdLoader> adLoaderProvider;
    public final Provider<AdViewHolder> adViewProvider;
    public final Provider<AdRenderer> adRendererProvider;
    public final Provider<com.google.android.gms.internal.ads.c2_2> adRequestProvider;
    /**
     * Yields a set of bindings, so it goes into the set side of the first o2_2 builder rather than
     * the single side.
     */
    public final Provider<Set<ScopedBinding<AdEventListener>>> adListProvider;
    /**
     * Assigned the LoggerFactory without the DoubleCheckProvider wrapper, so each get goes
     * straight to the factory. It feeds listenerProvider and storageProvider.
     */
    public final Provider<com.google.android.gms.internal.ads.u1_2> loggerProvider;
    public final Provider<ListenerRegistry> listenerProvider;
    public final Provider<ScopedBinding<AdEventListener>> listenerCacheProvider;
    /**
     * Merged AdEventListener set. eventProvider is derived from it, and mediaProvider is derived
     * from eventProvider in turn.
     */
    public final Provider<Set<ScopedBinding<AdEventListener>>> listenerSetProvider;
    /**
     * Built first among the providers, because most later factories take it as an input.
     */
    public final Provider<ViewState> viewStateProvider;
    public final Provider<AdEventEmitter> eventProvider;
    /**
     * One scheduler shared by many bindings, each of which pairs it with backgroundExecutor.
     */
    public final Provider<i2_2> schedulerProvider;
    public final Provider<ScopedBinding<TrackerListener>> adInfoProvider;
    public final Provider<AdSettings> adSettingsProvider;
    public final Provider<AdSizeInfo> adSizeProvider;
    public final Provider<ViewBinder> viewBinderProvider;
    public final Provider<View> viewProvider;
    /**
     * Paired with executorBinding to make the webClient, interstitial, report, fetch and
     * clickBinding entries.
     */
    public final Provider<com.google.android.gms.internal.ads.b2_2> webViewProvider;
    public final Provider<ScopedBinding<TrackerListener>> webClientProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<SessionFactory> sessionFactoryProvider;
    public final Provider<ScopedBinding<AdPlayerListener>> sessionCacheProvider;
    public final Provider<ScopedBinding<AdPlayerListener>> sessionListProvider;
    /**
     * Holds a single binding despite its name; it goes into the single side of the consent
     * builder.
     */
    public final Provider<ScopedBinding<com.google.android.gms.internal.ads.g2_2>> sessionSetProvider;
    public final Provider<Set<ScopedBinding<com.google.android.gms.internal.ads.g2_2>>> sessionSetCacheProvider;
    public final Provider<Consent> consentProvider;
    public final Provider<ScopedBinding<AdPlayerListener>> bannerProvider;
    public final Provider<ScopedBinding<AdPlayerListener>> interstitialProvider;
    /**
     * Holds a set, so it is added to the set side of the AdPlayerListener builder.
     */
    public final Provider<Set<ScopedBinding<AdPlayerListener>>> rewardedProvider;
    public final Provider<Set<ScopedBinding<AdPlayerListener>>> rewardedSetProvider;
    public final Provider<AdPlayer> adPlayerProvider;
    /**
     * One monitor shared by viewabilitySetProvider, playbackSetProvider and clickSetProvider, and
     * read again in createAdRequest.
     */
    public final Provider<AdPlayerMonitor> adPlayerSetProvider;
    public final Provider<Set<ScopedBinding<TrackerListener>>> viewabilitySetProvider;
    public final Provider<DeviceInfo> deviceProvider;
    public final Provider<View> displayProvider;
    public final Provider<com.google.android.gms.internal.ads.n2_2> networkProvider;
    public final Provider<ScopedBinding<TrackerListener>> loaderProvider;
    public final Provider<Set<ScopedBinding<TrackerListener>>> trackerSetProvider;
    /**
     * Built from the merged tracker set. hostProvider, mainProvider and both signal bundles depend
     * on it.
     */
    public final Provider<ImpressionTracker> trackerProvider;
    public final Provider<ScopedBinding<MetricsListener>> eventCacheProvider;
    public final Provider<ScopedBinding<MetricsListener>> eventSinkProvider;
    public final Provider<ScopedBinding<MetricsListener>> reportProvider;
    public final Provider<Set<ScopedBinding<MetricsListener>>> reportSetProvider;
    public final Provider<Metrics> metricsProvider;
    public final Provider<Signal> signalProvider;
    public final Provider<ScopedBinding<Signal>> signalScopedProvider;
    public final Provider<Set<ScopedBinding<Signal>>> signalSetProvider;
    public final Provider<SignalBinding> bindingProvider;
    public final Provider<ScopedBinding<StatusListener>> bindingScopedProvider;
    public final Provider<Set<ScopedBinding<StatusListener>>> bindingSetProvider;
    public final Provider<Status> statusProvider;
    public final Provider<ScopedBinding<RequestInfoListener>> sinkProvider;
    public final Provider<ScopedBinding<RequestInfoListener>> fetchProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<ScopedBinding<RequestInfoListener>> storageCacheProvider;
    public final Provider<ScopedBinding<RequestInfoListener>> storageSinkProvider;
    public final Provider<Set<ScopedBinding<RequestInfoListener>>> storageSetProvider;
    public final Provider<RequestInfo> requestInfoProvider;
    /**
     * Derived from trackerProvider. It is passed to overlayProvider and read again in
     * createAdRequest.
     */
    public final Provider<Host> hostProvider;
    public final Provider<ScopedBinding<zzo>> overlayProvider;
    public final Provider<ScopedBinding<zzo>> overlayLoaderProvider;
    public final Provider<Set<ScopedBinding<zzo>>> overlaySetProvider;
    public final Provider<ScopedBinding<zzo>> overlayScopedProvider;
    public final Provider<Set<ScopedBinding<zzo>>> overlayBindingSet;
    /**
     * Aggregates the overlay set. viewabilityProvider, mainProvider, the signal bundles and
     * getLoader all read it.
     */
    public final Provider<Gateway> gatewayProvider;
    public final Provider<Set<ScopedBinding<VideoController.VideoLifecycleCallbacks>>> videoCallbackSetProvider;
    public final Provider<com.google.android.gms.internal.ads.l2_2> videoControllerProvider;
    public final Provider<ScopedBinding<PlaybackListener>> playbackScopedProvider;
    public final Provider<Set<ScopedBinding<PlaybackListener>>> playbackSetProvider;
    public final Provider<Set<ScopedBinding<PlaybackListener>>> playbackBindingSet;
    public final Provider<PlaybackEmitter> playbackEmitterProvider;
    public final Provider<ScopedBinding<ClickListener>> clickScopedProvider;
    public final Provider<ScopedBinding<ClickListener>> clickBindingProvider;
    public final Provider<Set<ScopedBinding<ClickListener>>> clickSetProvider;
    public final Provider<Set<ScopedBinding<ClickListener>>> clickBindingSet;
    /**
     * Assigned without the wrapper. errorEmitterProvider takes it as its first input.
     */
    public final Provider<ClickEmitter> clickEmitterProvider;
    public final Provider<ScopedBinding<ErrorListener>> errorScopedProvider;
    public final Provider<Set<ScopedBinding<ErrorListener>>> errorSetProvider;
    public final Provider<ErrorEmitter> errorEmitterProvider;
    public final Provider<MediaListener> mediaProvider;
    public final Provider<Set<ScopedBinding<MediaListener>>> mediaSetProvider;
    public final Provider<Set<ScopedBinding<MediaListener>>> mediaBindingSet;
    public final Provider<MediaEmitter> mediaEmitterProvider;
    public final Provider<Viewability> viewabilityProvider;
    public final Provider<Set<ScopedBinding<TrackingListener>>> trackingSetProvider;
    public final Provider<Set<ScopedBinding<TrackingListener>>> trackingBindingSet;
    public final Provider<com.google.android.gms.internal.ads.k2_2> trackingProvider;
    public final Provider<RequestHandler> requestHandlerProvider;
    public final Provider<zzb> adInternalsProvider;
    public final Provider<ScopedBinding<ShareListener>> shareScopedProvider;
    public final Provider<Set<ScopedBinding<ShareListener>>> shareSetProvider;
    public final Provider<ShareEmitter> shareEmitterProvider;
    /**
     * Last provider built, because its factory reads seventeen inputs, most of them emitters made
     * earlier.
     */
    public final Provider<AdController> mainProvider;

    /**
     * Assignment order is forced. Java rejects reading a blank final field by simple name before
     * it is assigned, so a block cannot move above the fields it reads. The constructor only calls
     * constructors and builder methods; it calls get on no provider.
     */
    public AdsComponent(AdsServiceComponent adsServiceComponent, CoreComponent coreComponent,
                        MobileAdsAppModule mobileAdsAppModule, MobileAdsFactory mobileAdsFactory) {
        this.serviceComponent = adsServiceComponent;
        this.coreModule = coreComponent;
        executorProvider = new com.google.android.gms.internal.ads.e1_2(1);
        ListFactory adListFactory = new ListFactory(4);
        this.appModule = mobileAdsAppModule;
        this.adsFactory = mobileAdsFactory;
        // Not read again until adInternalsSource near the end of the constructor.
        eventBus = new EventBus(1);
        clock = new ClockModule(1);
        // The factory reads the app module. Later factories capture the provider itself, not a
        // value from it.
        viewStateProvider = new ViewStateFactory(mobileAdsAppModule);
        Provider<Context> contextProvider = coreComponent.applicationContextProvider;
        Provider<SdkEnvironment> environmentProvider = adsServiceComponent.environmentProvider;
        // TripleProviderFactory is reused throughout with different inputs and a different
        // trailing integer, which is passed through to the factory unchanged.
        Provider contextSource = new TripleProviderFactory(contextProvider,
                viewStateProvider, environmentProvider, 17);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Each source is wrapped in a double-check provider unless it already is one.
        this.contextProvider = !(contextSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(contextSource) : contextSource;
        // Uses the field explicitly, so the binding receives the wrapped context source, not the
        // local.
        BindingFactory adCacheSource = new BindingFactory(executorProvider,
                this.contextProvider);
        // The cast to Object lets instanceof compile against a statically known class. The double
        // cast through raw Provider converts the result to the generic field type.
        adCacheProvider = (Object) adCacheSource instanceof DoubleCheckProvider
                ? (Provider<ScopedBinding<AdEventListener>>) (Provider) adCacheSource
                : new DoubleCheckProvider<>(adCacheSource);
        Provider<com.google.android.gms.internal.ads.q0_2> requestConfiguration =
                adsServiceComponent.requestConfigurationProvider;
        // Wraps the service component's request configuration as RequestParams.
        SetAggregatorFactory requestSource = new SetAggregatorFactory(requestConfiguration, 5);
        requestProvider = (Object) requestSource instanceof DoubleCheckProvider
                ? (Provider<RequestParams>) (Provider) requestSource
                : new DoubleCheckProvider<>(requestSource);
        SingleProviderFactory jsonSource = new SingleProviderFactory(viewStateProvider, 0);
        jsonProvider = (Object) jsonSource instanceof DoubleCheckProvider
                ? jsonSource : new DoubleCheckProvider<>(jsonSource);
        Provider<zzcgz> sdkInfo = adsServiceComponent.sdkInfoProvider;
        // JsonModule.INSTANCE is passed as an input object, not as a provider built here.
        JsonSource jsonModule = JsonModule.INSTANCE;
        Provider adLoaderSource = new QuadProviderFactory(viewStateProvider,
                sdkInfo, jsonProvider, jsonModule, 0);
        adLoaderProvider = !(adLoaderSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(adLoaderSource) : adLoaderSource;
        Provider<Context> context = coreComponent.contextProvider;
        ExecutorBindingFactory adViewSource = new ExecutorBindingFactory(context,
                adLoaderProvider, 2);
        adViewProvider = (Object) adViewSource instanceof DoubleCheckProvider
                ? (Provider<AdViewHolder>) (Provider) adViewSource
                : new DoubleCheckProvider<>(adViewSource);
        RendererRegistry rendererRegistry = RendererModule.INSTANCE;
        // The renderer depends on both the loader and the request parameters, so both must be
        // assigned first.
        Provider adRendererSource = new TripleProviderFactory(adLoaderProvider,
                requestProvider, rendererRegistry, 3);
        adRendererProvider = !(adRendererSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(adRendererSource) : adRendererSource;
        // The background executor provider is reused by most scheduler-based bindings and by
        // mainProvider.
        Provider<Executor> backgroundExecutor = adsServiceComponent.backgroundExecutorProvider;
        Provider<TaskQueue> taskQueue = adsServiceComponent.taskQueueProvider;
        // Combines request parameters, view holder, background executor, renderer and task queue.
        // adRequestProvider then becomes the first input of four TripleProviderFactory set
        // providers.
        CompositeFactory adRequestSource = new CompositeFactory(requestProvider,
                adViewProvider, backgroundExecutor,
                adRendererProvider, taskQueue, 1);
        adRequestProvider = (Object) adRequestSource instanceof DoubleCheckProvider
                ? (Provider<com.google.android.gms.internal.ads.c2_2>) (Provider) adRequestSource
                : new DoubleCheckProvider<>(adRequestSource);
        // Singleton used as the second input of most binding factories below.
        ExecutorBinding executorBinding = ExecutorModule.INSTANCE;
        // adRequestProvider, executorBinding and jsonProvider are combined four times with
        // trailing integers 5, 4, 7 and 6. Each result goes into the set side of a different
        // builder: event, player, overlay and tracking.
        Provider adListSource = new TripleProviderFactory(adRequestProvider, executorBinding, jsonProvider, 5);
        adListProvider = !(adListSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(adListSource) : adListSource;
        // These three are assigned without the DoubleCheckProvider wrapper.
        loggerProvider = new LoggerFactory(mobileAdsFactory);
        listenerProvider = new ListenerRegistryFactory(loggerProvider);
        listenerCacheProvider = (Provider<ScopedBinding<AdEventListener>>) (Provider)
                new ListenerBindingFactory(adListFactory, listenerProvider);
        int listenerSetSize = SetFactory.DEFAULT_SIZE;
        // Two single and three set contributions follow: adCacheProvider and listenerCacheProvider
        // go into list i, while the two k calls and adListProvider on list j make three. This
        // matches the constructor arguments 2 and 3. The same match holds for every later builder.
        com.google.android.gms.internal.ads.o2_2 setBuilder = new com.google.android.gms.internal.ads.o2_2(2, 3);
        // k takes a core-supplied collection and counts toward the set side; f takes a single core
        // binding and counts toward the single side.
        setBuilder.k(coreComponent.defaultEventListeners);
        setBuilder.k(coreComponent.sessionEventListeners);
        ((List) setBuilder.i).add(adCacheProvider);
        ((List) setBuilder.j).add(adListProvider);
        ((List) setBuilder.i).add(listenerCacheProvider);
        // m finishes the merged set provider. The setBuilder local is then reassigned for each
        // later group.
        listenerSetProvider = setBuilder.m();
        // Turns the merged set into the AdEventEmitter returned by getClock and used for media
        // events.
        Provider eventSource = new ListenerAggregatorFactory(listenerSetProvider, 4);
        eventProvider = !(eventSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(eventSource) : eventSource;
        // SchedulerFactory.INSTANCE gets the same wrapping check as the factories built here.
        Provider schedulerSource = SchedulerFactory.INSTANCE;
        schedulerProvider = !(schedulerSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(schedulerSource) : schedulerSource;
        // First of several bindings that pair schedulerProvider with backgroundExecutor. Trailing
        // integers 3, 4, 5 and 7 across the factory classes tell them apart.
        BindingProviderFactory adInfoSource = new BindingProviderFactory(schedulerProvider, backgroundExecutor, 3);
        adInfoProvider = (Object) adInfoSource instanceof DoubleCheckProvider
                ? (Provider<ScopedBinding<TrackerListener>>) (Provider) adInfoSource
                : new DoubleCheckProvider<>(adInfoSource);
        // Both factories read the app module and are left unwrapped.
        adSettingsProvider = new AdSettingsFactory(mobileAdsAppModule);
        adSizeProvider = new AdSizeFactory(mobileAdsAppModule);
        Provider<DatabaseHelper> databaseHelper =
                adsServiceComponent.databaseHelperProvider;
        Provider<Materials> materials =
                adsServiceComponent.materialsProvider;
        // viewBinderProvider needs adSizeProvider, which is why adSizeProvider is built just
        // above.
        Provider viewBinderSource = new QuadProviderFactory(databaseHelper, materials,
                viewStateProvider, adSizeProvider, 28);
        viewBinderProvider = !(viewBinderSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(viewBinderSource) : viewBinderSource;
        viewProvider = new ViewFactory(mobileAdsFactory);
        Provider<ScheduledExecutorService> scheduledExecutor = adsServiceComponent.scheduledExecutorProvider;
        Provider<ScreenInfo> screenInfo = coreComponent.screenInfoProvider;
        Provider<PlatformInfo> platformInfo = adsServiceComponent.platformInfoProvider;
        Provider<ClickTracker> clickTracker = coreComponent.clickTrackerProvider;
        Provider<FeatureFlags> featureFlags = adsServiceComponent.featureFlagsProvider;
        // Twelve providers plus an integer. Every input must already be assigned, including
        // viewBinderProvider and viewProvider.
        Provider webViewSource = new WebViewFactory(context,
                executorBinding, backgroundExecutor,
                scheduledExecutor, adSettingsProvider,
                viewStateProvider, screenInfo,
                viewBinderProvider, viewProvider, platformInfo,
                clickTracker, featureFlags, 0);
        webViewProvider = !(webViewSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(webViewSource) : webViewSource;
        // Pairs the web view with executorBinding to make a single TrackerListener binding.
        webClientProvider = (Provider<ScopedBinding<TrackerListener>>) (Provider)
                new ExecutorBindingFactory(webViewProvider, executorBinding, 4);
        Provider<AdRequestContext> requestContext = adsServiceComponent.requestContextProvider;
        Provider<ConfigStore> configStore = adsServiceComponent.configStoreProvider;
        // Session inputs come from both the service component and this component's settings and
        // view state.
        Provider sessionSource = new SessionProviderFactory(context,
                requestContext, configStore,
                adSettingsProvider, viewStateProvider, databaseHelper, 1);
        sessionProvider = !(sessionSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(sessionSource) : sessionSource;
        Provider<TimeSource> timeSource = adsServiceComponent.timeSourceProvider;
        Provider<String> adUnitId = coreComponent.adUnitIdProvider;
        // Same base inputs as the session, plus the time source and the core component's ad unit
        // id.
        SessionBuilderFactory sessionFactorySource = new SessionBuilderFactory(context,
                requestContext, adSettingsProvider,
                viewStateProvider, databaseHelper, timeSource,
                adUnitId, 2);
        sessionFactoryProvider = (Object) sessionFactorySource instanceof DoubleCheckProvider
                ? (Provider<SessionFactory>) (Provider) sessionFactorySource
                : new DoubleCheckProvider<>(sessionFactorySource);
        // sessionProvider, executorBinding and sessionFactoryProvider are combined four times with
        // integers 15, 14, 13 and 12. The results feed the AdPlayer, metrics, playback and error
        // listener groups.
        Provider sessionCacheSource = new TripleProviderFactory(sessionProvider,
                executorBinding, sessionFactoryProvider, 15);
        sessionCacheProvider = !(sessionCacheSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(sessionCacheSource) : sessionCacheSource;
        // The same factory class is built twice with integers 4 and 5. The results serve as a
        // player listener and a consent-side binding.
        Provider sessionListSource = new ExecutorListenerFactory(schedulerProvider,
                backgroundExecutor, 4);
        sessionListProvider = !(sessionListSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(sessionListSource) : sessionListSource;
        Provider sessionSetSource = new ExecutorListenerFactory(schedulerProvider,
                backgroundExecutor, 5);
        sessionSetProvider = !(sessionSetSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(sessionSetSource) : sessionSetSource;
        // One single entry and one set: sessionSetProvider plus the core consent listener
        // collection.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        setBuilder.k(coreComponent.consentListeners);
        ((List) setBuilder.i).add(sessionSetProvider);
        sessionSetCacheProvider = setBuilder.m();
        // Consent depends on the merged consent set and on view state.
        Provider consentSource = new PairProviderFactory(sessionSetCacheProvider,
                viewStateProvider, 4);
        consentProvider = !(consentSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(consentSource) : consentSource;
        // Both the banner and interstitial bindings are unwrapped and go into the single side of
        // the player builder.
        bannerProvider = (Provider<ScopedBinding<AdPlayerListener>>) (Provider)
                new ExecutorBindingFactory(consentProvider, executorBinding, 3);
        interstitialProvider = (Provider<ScopedBinding<AdPlayerListener>>) (Provider)
                new PairProviderFactory(webViewProvider, executorBinding, 2);
        Provider rewardedSource = new TripleProviderFactory(adRequestProvider,
                executorBinding, jsonProvider, 4);
        rewardedProvider = !(rewardedSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(rewardedSource) : rewardedSource;
        // Six singles come from two f calls and four i adds; three sets come from two k calls and
        // rewardedProvider on j.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(6, 3);
        setBuilder.f(coreComponent.adPlayerListener);
        setBuilder.f(coreComponent.adPlayerLogger);
        setBuilder.k(coreComponent.defaultAdPlayerListeners);
        setBuilder.k(coreComponent.extraAdPlayerListeners);
        ((List) setBuilder.i).add(sessionCacheProvider);
        ((List) setBuilder.i).add(sessionListProvider);
        ((List) setBuilder.i).add(bannerProvider);
        ((List) setBuilder.i).add(interstitialProvider);
        ((List) setBuilder.j).add(rewardedProvider);
        rewardedSetProvider = setBuilder.m();
        // adPlayerProvider aggregates the merged player listener set, so adding a player listener
        // means changing this builder.
        SingleProviderFactory adPlayerSource = new SingleProviderFactory(rewardedSetProvider, 6);
        adPlayerProvider = (Object) adPlayerSource instanceof DoubleCheckProvider
                ? (Provider<AdPlayer>) (Provider) adPlayerSource
                : new DoubleCheckProvider<>(adPlayerSource);
        // The monitor wraps the player with view state, the scheduled executor and
        // executorBinding. It is fanned out to three listener groups.
        Provider adPlayerSetSource = new QuadProviderFactory(adPlayerProvider,
                viewStateProvider, scheduledExecutor, executorBinding, 4);
        adPlayerSetProvider = !(adPlayerSetSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(adPlayerSetSource) : adPlayerSetSource;
        viewabilitySetProvider = (Provider<Set<ScopedBinding<TrackerListener>>>) (Provider)
                new MonitorBindingFactory(mobileAdsFactory, adPlayerSetProvider, 1);
        Provider<AdConfiguration> adConfiguration = coreComponent.adConfigurationProvider;
        deviceProvider = new DeviceInfoFactory(mobileAdsFactory, context,
                adConfiguration);
        displayProvider = new DisplayViewFactory(mobileAdsFactory);
        Provider<com.google.android.gms.internal.ads.d1_2> deviceState = adsServiceComponent.deviceStateProvider;
        TimeProvider timeProvider = TimeModule.INSTANCE;
        // Network state combines device info, context, service device state, display view and
        // TimeModule.INSTANCE.
        Provider networkSource = new CompositeFactory(deviceProvider,
                context, deviceState, displayProvider,
                timeProvider, 4);
        networkProvider = !(networkSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(networkSource) : networkSource;
        // The network provider becomes a single TrackerListener binding on executorBinding.
        loaderProvider = (Provider<ScopedBinding<TrackerListener>>) (Provider)
                new TripleBindingFactory(mobileAdsFactory, networkProvider, executorBinding);
        // Two f calls, two k calls and three i adds give five singles. Two k calls and
        // viewabilitySetProvider on j give three sets.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(5, 3);
        setBuilder.f(coreComponent.trackerListener);
        setBuilder.k(coreComponent.defaultTrackerListeners);
        setBuilder.k(coreComponent.extraTrackerListeners);
        setBuilder.f(coreComponent.trackerLogger);
        ((List) setBuilder.i).add(adInfoProvider);
        ((List) setBuilder.i).add(webClientProvider);
        ((List) setBuilder.j).add(viewabilitySetProvider);
        ((List) setBuilder.i).add(loaderProvider);
        trackerSetProvider = setBuilder.m();
        // The merged tracker set becomes the ImpressionTracker that hostProvider and mainProvider
        // use.
        SetAggregatorFactory trackerSource = new SetAggregatorFactory(trackerSetProvider, 8);
        trackerProvider = (Object) trackerSource instanceof DoubleCheckProvider
                ? (Provider<ImpressionTracker>) (Provider) trackerSource
                : new DoubleCheckProvider<>(trackerSource);
        Provider eventCacheSource = new TripleProviderFactory(sessionProvider,
                executorBinding, sessionFactoryProvider, 14);
        eventCacheProvider = !(eventCacheSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(eventCacheSource) : eventCacheSource;
        Provider eventSinkSource = new ExecutorBindingFactory(schedulerProvider,
                backgroundExecutor, 5);
        eventSinkProvider = !(eventSinkSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(eventSinkSource) : eventSinkSource;
        reportProvider = (Provider<ScopedBinding<MetricsListener>>) (Provider)
                new ExecutorListenerFactory(webViewProvider, executorBinding, 2);
        // Five singles from two f calls and three i adds; two sets from the k calls.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(5, 2);
        setBuilder.f(coreComponent.metricsListener);
        setBuilder.f(coreComponent.metricsLogger);
        setBuilder.k(coreComponent.defaultMetricsListeners);
        setBuilder.k(coreComponent.extraMetricsListeners);
        ((List) setBuilder.i).add(eventCacheProvider);
        ((List) setBuilder.i).add(eventSinkProvider);
        ((List) setBuilder.i).add(reportProvider);
        reportSetProvider = setBuilder.m();
        // Metrics aggregates the report set and comes first in both signal bundles.
        Provider metricsSource = new SetAggregatorFactory(reportSetProvider, 7);
        metricsProvider = !(metricsSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(metricsSource) : metricsSource;
        // The signal reads view state and the service materials provider.
        Provider signalSource = new BindingProviderFactory(viewStateProvider, materials, 5);
        signalProvider = !(signalSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(signalSource) : signalSource;
        signalScopedProvider = (Provider<ScopedBinding<Signal>>) (Provider)
                new PairProviderFactory(signalProvider, executorBinding, 1);
        // One single, signalScopedProvider, plus the core signal listener collection.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        setBuilder.k(coreComponent.signalListeners);
        ((List) setBuilder.i).add(signalScopedProvider);
        signalSetProvider = setBuilder.m();
        // The result is returned by getFilters.
        Provider bindingSource = new ListenerAggregatorFactory(signalSetProvider, 8);
        bindingProvider = !(bindingSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(bindingSource) : bindingSource;
        Provider bindingScopedSource = new ExecutorBindingFactory(schedulerProvider,
                backgroundExecutor, 7);
        bindingScopedProvider = !(bindingScopedSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(bindingScopedSource) : bindingScopedSource;
        // One single, bindingScopedProvider, plus the core status listener collection.
        // statusProvider is built from it.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        setBuilder.k(coreComponent.statusListeners);
        ((List) setBuilder.i).add(bindingScopedProvider);
        bindingSetProvider = setBuilder.m();
        Provider statusSource = new SingleProviderFactory(bindingSetProvider, 11);
        statusProvider = !(statusSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(statusSource) : statusSource;
        DelayedSupplier sinkSource = new DelayedSupplier(executorProvider, this.contextProvider, 1);
        sinkProvider = (Object) sinkSource instanceof DoubleCheckProvider
                ? (Provider<ScopedBinding<RequestInfoListener>>) (Provider) sinkSource
                : new DoubleCheckProvider<>(sinkSource);
        fetchProvider = (Provider<ScopedBinding<RequestInfoListener>>) (Provider)
                new ExecutorListenerFactory(webViewProvider, executorBinding, 3);
        // Storage combines context, logger, view state, SDK info and time. Three providers read
        // it: storageCacheProvider, overlayScopedProvider and the service-level wiring.
        CompositeFactory storageSource = new CompositeFactory(context,
                loggerProvider, viewStateProvider, sdkInfo, timeProvider, 3);
        storageProvider = (Object) storageSource instanceof DoubleCheckProvider
                ? (Provider<Storage>) (Provider) storageSource
                : new DoubleCheckProvider<>(storageSource);
        storageCacheProvider = new ModuleBindingFactory(mobileAdsFactory,
                storageProvider, 0);
        // The unqualified contextProvider here is the local application context provider, not the
        // field.
        storageSinkProvider = (Provider<ScopedBinding<RequestInfoListener>>) (Provider)
                new ContextualFactory(mobileAdsFactory, contextProvider, sdkInfo,
                        viewStateProvider, adConfiguration);
        // Four f calls and four i adds give eight singles; three k calls give three sets.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(8, 3);
        setBuilder.f(coreComponent.requestInfoListener);
        setBuilder.f(coreComponent.requestInfoLogger);
        setBuilder.f(coreComponent.requestInfoReporter);
        setBuilder.k(coreComponent.defaultRequestInfoListeners);
        setBuilder.k(coreComponent.extraRequestInfoListeners);
        setBuilder.k(coreComponent.sessionRequestInfoListeners);
        setBuilder.f(coreComponent.requestInfoTracker);
        ((List) setBuilder.i).add(sinkProvider);
        ((List) setBuilder.i).add(fetchProvider);
        ((List) setBuilder.i).add(storageCacheProvider);
        ((List) setBuilder.i).add(storageSinkProvider);
        storageSetProvider = setBuilder.m();
        Provider requestInfoSource = new SingleProviderFactory(storageSetProvider, 7);
        requestInfoProvider = !(requestInfoSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(requestInfoSource) : requestInfoSource;
        Provider hostSource = new SingleProviderFactory(trackerProvider, 5);
        hostProvider = !(hostSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(hostSource) : hostSource;
        overlayProvider = new DelayedSupplier(executorProvider, hostProvider, 0);
        Provider overlayLoaderSource = new BindingProviderFactory(schedulerProvider, backgroundExecutor, 4);
        overlayLoaderProvider = !(overlayLoaderSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(overlayLoaderSource) : overlayLoaderSource;
        Provider overlaySetSource = new TripleProviderFactory(adRequestProvider,
                executorBinding, jsonProvider, 7);
        overlaySetProvider = !(overlaySetSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(overlaySetSource) : overlaySetSource;
        overlayScopedProvider = (Provider<ScopedBinding<zzo>>) (Provider)
                new BindingFactory(mobileAdsFactory, storageProvider);
        // Three singles from i; two sets from the overlay collection and overlaySetProvider.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(3, 2);
        setBuilder.k(coreComponent.overlayListeners);
        ((List) setBuilder.i).add(overlayProvider);
        ((List) setBuilder.i).add(overlayLoaderProvider);
        ((List) setBuilder.j).add(overlaySetProvider);
        ((List) setBuilder.i).add(overlayScopedProvider);
        overlayBindingSet = setBuilder.m();
        Provider gatewaySource = new ListenerAggregatorFactory(overlayBindingSet, 5);
        gatewayProvider = !(gatewaySource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(gatewaySource) : gatewaySource;
        // Zero singles and one set: the video controller sees only the core lifecycle callbacks.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(0, 1);
        setBuilder.k(coreComponent.videoLifecycleCallbacks);
        videoCallbackSetProvider = setBuilder.m();
        Provider videoControllerSource = new VideoControllerFactory(videoCallbackSetProvider);
        videoControllerProvider = !(videoControllerSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(videoControllerSource) : videoControllerSource;
        Provider playbackScopedSource = new TripleProviderFactory(sessionProvider,
                executorBinding, sessionFactoryProvider, 13);
        playbackScopedProvider = !(playbackScopedSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(playbackScopedSource) : playbackScopedSource;
        // Variant 0 of the monitor binding, added to the set side of the playback builder.
        playbackSetProvider = new MonitorBindingFactory(mobileAdsFactory,
                adPlayerSetProvider, 0);
        // Both playback entries come from this component; no core collection is merged here.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        ((List) setBuilder.i).add(playbackScopedProvider);
        ((List) setBuilder.j).add(playbackSetProvider);
        playbackBindingSet = setBuilder.m();
        Provider playbackEmitterSource = new ListenerAggregatorFactory(playbackBindingSet, 6);
        playbackEmitterProvider = !(playbackEmitterSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(playbackEmitterSource) : playbackEmitterSource;
        Provider clickScopedSource = new PairProviderFactory(schedulerProvider,
                backgroundExecutor, 3);
        clickScopedProvider = !(clickScopedSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(clickScopedSource) : clickScopedSource;
        clickBindingProvider = (Provider<ScopedBinding<ClickListener>>) (Provider)
                new BindingProviderFactory(webViewProvider, executorBinding, 2);
        // The click set also derives from the player monitor.
        clickSetProvider = new ClickSetFactory(mobileAdsFactory,
                adPlayerSetProvider, 0);
        // Two singles, clickScoped and clickBinding; two sets, the core clicks and
        // clickSetProvider.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(2, 2);
        setBuilder.k(coreComponent.clickListeners);
        ((List) setBuilder.i).add(clickScopedProvider);
        ((List) setBuilder.i).add(clickBindingProvider);
        ((List) setBuilder.j).add(clickSetProvider);
        clickBindingSet = setBuilder.m();
        // Left unwrapped. The error emitter below reads it as its first input.
        clickEmitterProvider = new ClickEmitterFactory(clickBindingSet);
        Provider errorSource = new TripleProviderFactory(sessionProvider,
                executorBinding, sessionFactoryProvider, 12);
        errorScopedProvider = !(errorSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(errorSource) : errorSource;
        // One single and zero sets: the error set holds only errorScopedProvider.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) setBuilder.i).add(errorScopedProvider);
        errorSetProvider = setBuilder.m();
        // Errors combine the click emitter, the error set, executorBinding and the scheduled
        // executor.
        Provider errorBinding = new QuadProviderFactory(clickEmitterProvider,
                errorSetProvider,
                executorBinding, scheduledExecutor, 5);
        errorEmitterProvider = !(errorBinding instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(errorBinding) : errorBinding;
        // Media listeners are derived from eventProvider, so media events follow the
        // AdEventListener group.
        Provider mediaBinder = new SingleProviderFactory(eventProvider, 14);
        mediaProvider = !(mediaBinder instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(mediaBinder) : mediaBinder;
        mediaSetProvider = (Provider<Set<ScopedBinding<MediaListener>>>) (Provider)
                new SingleProviderFactory(mediaProvider, 13);
        // One set and no singles.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(0, 1);
        ((List) setBuilder.j).add(mediaSetProvider);
        mediaBindingSet = setBuilder.m();
        Provider mediaEmitterSource = new ListenerAggregatorFactory(mediaBindingSet, 7);
        mediaEmitterProvider = !(mediaEmitterSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(mediaEmitterSource) : mediaEmitterSource;
        // Viewability pairs the gateway with the media emitter, so both must be built first.
        Provider viewabilitySource = new PairProviderFactory(gatewayProvider,
                mediaEmitterProvider, 5);
        viewabilityProvider = !(viewabilitySource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(viewabilitySource) : viewabilitySource;
        Provider trackingSetSource = new TripleProviderFactory(adRequestProvider,
                executorBinding, jsonProvider, 6);
        trackingSetProvider = !(trackingSetSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(trackingSetSource) : trackingSetSource;
        // No singles; two sets, the core tracking collection and trackingSetProvider.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(0, 2);
        setBuilder.k(coreComponent.trackingListeners);
        ((List) setBuilder.j).add(trackingSetProvider);
        trackingBindingSet = setBuilder.m();
        // Uses the local application context provider through the shadowing name.
        TripleProviderFactory trackingSource = new TripleProviderFactory(contextProvider,
                trackingBindingSet, viewStateProvider, 18);
        trackingProvider = (Object) trackingSource instanceof DoubleCheckProvider
                ? (Provider<com.google.android.gms.internal.ads.k2_2>) (Provider) trackingSource
                : new DoubleCheckProvider<>(trackingSource);
        Provider<ClickSignals> clickSignals = adsServiceComponent.clickSignalsProvider;
        // The clock field comes first, before the local context, SDK info, view state and the
        // service click signals.
        ContextualFactory postSource = new ContextualFactory(clock,
                contextProvider, sdkInfo, viewStateProvider,
                clickSignals);
        requestHandlerProvider = (Object) postSource instanceof DoubleCheckProvider
                ? postSource : new DoubleCheckProvider<>(postSource);
        // eventBus, the local context and the request handler feed adInternalsProvider.
        TripleBindingFactory adInternalsSource = new TripleBindingFactory(eventBus,
                contextProvider, requestHandlerProvider);
        adInternalsProvider = (Object) adInternalsSource instanceof DoubleCheckProvider
                ? (Provider<zzb>) (Provider) adInternalsSource
                : new DoubleCheckProvider<>(adInternalsSource);
        // The share binding pairs the ads factory with backgroundExecutor.
        shareScopedProvider = (Provider<ScopedBinding<ShareListener>>) (Provider)
                new ModuleBindingFactory(mobileAdsFactory, backgroundExecutor, 1);
        // One single plus the core share listener collection.
        setBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        setBuilder.k(coreComponent.shareListeners);
        ((List) setBuilder.i).add(shareScopedProvider);
        shareSetProvider = setBuilder.m();
        SingleProviderFactory shareSource = new SingleProviderFactory(shareSetProvider, 9);
        shareEmitterProvider = (Object) shareSource instanceof DoubleCheckProvider
                ? (Provider<ShareEmitter>) (Provider) shareSource
                : new DoubleCheckProvider<>(shareSource);
        // Seventeen providers plus an integer. Six come from the service and core components, the
        // rest from this constructor.
        Provider mainSource = new AdControllerFactory(metricsProvider,
                trackerProvider, coreComponent.placementInfoProvider,
                gatewayProvider, coreComponent.adAssetsProvider, backgroundExecutor, trackingProvider,
                adRequestProvider, adInternalsProvider, requestHandlerProvider, platformInfo,
                shareEmitterProvider, databaseHelper, materials,
                configStore, timeSource, statusProvider, 1);
        mainProvider = !(mainSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider<>(mainSource) : mainSource;
    }

    /**
     * Calls get on ten providers in argument order. Only adAssetsProvider comes from the core
     * component rather than a field of this class.
     */
    @Override
    public final SignalBundle createSignals() {
        return new SignalBundle(metricsProvider.get(),
                statusProvider.get(), adPlayerProvider.get(), trackerProvider.get(), requestInfoProvider.get(),
                coreModule.adAssetsProvider.get(), gatewayProvider.get(), videoControllerProvider.get(),
                playbackEmitterProvider.get(), errorEmitterProvider.get());
    }

    /**
     * Same ten values in the same order as createSignals, placed into AltSignalBundle instead.
     */
    @Override
    public final AltSignalBundle createSignalsAlt() {
        return new AltSignalBundle(metricsProvider.get(),
                statusProvider.get(), adPlayerProvider.get(), trackerProvider.get(), requestInfoProvider.get(),
                coreModule.adAssetsProvider.get(), gatewayProvider.get(), videoControllerProvider.get(),
                playbackEmitterProvider.get(), errorEmitterProvider.get());
    }

    /**
     * Builds a new request graph by hand on each call. Only the values taken from providers go
     * through the provider fields; AdRequestCore, RequestSummary and both emitters are constructed
     * here.
     */
    @Override
    public final com.google.android.gms.internal.ads.m2_2 createAdRequest() {
        // requireNonNull throws a NullPointerException with this message when the app module holds
        // null, before any request object is built.
        AdSettings materials = (AdSettings) appModule.settings;
        Objects.requireNonNull(materials, "Cannot return null from a non-@Nullable @Provides method");
        ViewState request = (ViewState) appModule.viewState;
        Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
        // The local named clock holds the AdEventEmitter from eventProvider.
        AdEventEmitter clock = eventProvider.get();
        RequestInfo info = requestInfoProvider.get();
        AdLogger logger = coreModule.appComponent.logger;
        ViewState summaryState = (ViewState) appModule.viewState;
        Objects.requireNonNull(summaryState, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = (String) appModule.adUnitId;
        SessionTracker sessionTracker = coreModule.sessionTrackerProvider.get();
        AdSizeInfo adSize = appModule.adSize();
        // The summary combines view state, ad unit id, session tracker and ad size.
        RequestSummary utils = new RequestSummary(summaryState, adUnitId, sessionTracker, adSize);
        i2_2 scheduler = schedulerProvider.get();
        int setSizeHint = com.google.android.gms.internal.ads.h6.j;
        // The consent listeners are the app component's bindings plus the core consentListener
        // bound to the BACKGROUND executor.
        com.google.android.gms.internal.ads.g6 consentBuilder = new com.google.android.gms.internal.ads.g6<>(2);
        consentBuilder.e(coreModule.appComponent.consentListenerBindings);
        ConsentListener consentListener = coreModule.consentListenerProvider.get();
        ListeningExecutor backgroundExecutor = AdExecutors.BACKGROUND;
        Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        consentBuilder.d(new ScopedBinding<>(consentListener, backgroundExecutor));
        // f finishes the builder; ConsentEmitter is created from the result.
        com.google.android.gms.internal.ads.h6 consentListeners = consentBuilder.f();
        ConsentEmitter consentEmitter = new ConsentEmitter(consentListeners);
        // Argument order matters: settings, view state, event emitter, request info, logger,
        // summary, scheduler, consent emitter.
        AdRequestCore core = new AdRequestCore(materials, request, clock, info, logger, utils, scheduler, consentEmitter);
        Context context = coreModule.applicationContextProvider.get();
        com.google.android.gms.internal.ads.u1_2 looper = adsFactory.adEngine;
        com.google.android.gms.internal.ads.g6 monitorBuilder = new com.google.android.gms.internal.ads.g6<>(2);
        // The ads factory turns the monitor from adPlayerSetProvider into listener bindings. A
        // null result throws here.
        Set<ScopedBinding<MonitorListener>> monitorSet = adsFactory.monitorListeners(adPlayerSetProvider.get());
        Objects.requireNonNull(monitorSet, "Cannot return null from a non-@Nullable @Provides method");
        monitorBuilder.e(monitorSet);
        com.google.android.gms.internal.ads.n2_2 network = networkProvider.get();
        ListeningExecutor lightweightExecutor = AdExecutors.LIGHTWEIGHT;
        // The network binding runs on the LIGHTWEIGHT executor, unlike the consent binding on
        // BACKGROUND.
        monitorBuilder.d(new ScopedBinding<>(network, lightweightExecutor));
        com.google.android.gms.internal.ads.h6 monitorListeners = monitorBuilder.f();
        MonitorEmitter platform = new MonitorEmitter(monitorListeners);
        AdActivityHolder activity = adsFactory.activityHolder;
        Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        Host host = hostProvider.get();
        AdsTracker ads = serviceComponent.adsTrackerProvider.get();
        ErrorEmitter trackers = errorEmitterProvider.get();
        // Combines the core request with context, engine, monitor emitter, activity holder, host,
        // ads tracker and error emitter.
        return new com.google.android.gms.internal.ads.m2_2(core, context, looper, platform, activity, host, ads, trackers);
    }

    /**
     * Returns the AdEventEmitter, not a clock, despite the method name.
     */
    @Override
    public final AdEventEmitter getClock() {
        return eventProvider.get();
    }

    /**
     * Returns the aggregated Metrics from metricsProvider.
     */
    @Override
    public final Metrics getSettings() {
        return metricsProvider.get();
    }

    @Override
    public final AdPlayer getAdPlayer() {
        return adPlayerProvider.get();
    }

    /**
     * Returns the SignalBinding aggregated from the signal set.
     */
    @Override
    public final SignalBinding getFilters() {
        return bindingProvider.get();
    }

    /**
     * Returns the Gateway built from the overlay binding set.
     */
    @Override
    public final Gateway getLoader() {
        return gatewayProvider.get();
    }

    /**
     * Viewability combines the gateway and the media emitter.
     */
    @Override
    public final Viewability getViewability() {
        return viewabilityProvider.get();
    }

    /**
     * Returns the AdController, the provider with the most inputs in this component.
     */
    @Override
    public final AdController getMain() {
        return mainProvider.get();
    }
}
