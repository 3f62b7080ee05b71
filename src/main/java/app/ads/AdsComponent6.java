/*
 * Builds, in one constructor pass, a graph of provider objects for an app-open ad load. Each
 * provider is made from factories fed with providers assigned on earlier lines, with shared ones
 * read off the service component, and with the module and value arguments. Device, request and
 * configuration inputs flow into 32 signal sources that an aggregator combines for the request
 * builder, while filter, click, impression, load and listener-set providers collect bindings for
 * dispatchers. Request, render, settings and dispatch providers all converge on the ad load task
 * provider. Every field is final and factories take earlier providers as arguments, so a provider
 * must be assigned before any line that passes it on. The overridden accessors read this graph or
 * the kept modules, and createSession hands the service component and this instance to a new
 * AdsComponent4.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Per-request dependency graph: wires the providers for signal collection, request building,
 * rendering and the listener sets of one ad load.
 */
public final class AdsComponent6 extends ComponentBase {
    /**
     * Points at this instance so the constructor can wrap it with InstanceFactory.create for
     * componentProvider and createSession can pass it to AdsComponent4; a field initializer runs
     * before the constructor body, so the value is already set when either reads it.
     */
    public final AdsComponent6 adsComponent6 = this;
    /**
     * Shared parent graph; the constructor reads its contexts, executors, stores, flags and static
     * accessor-backed providers many times, and createSession passes it unchanged to each new
     * AdsComponent4.
     */
    public final AdsServiceComponent adsServiceComponent;
    /**
     * Kept for getRuntimeConfig, which calls RuntimeConfigFactory.provide on it directly; the
     * constructor also feeds it to the runtime config, module context, bundle, request id and
     * request extras factories.
     */
    public final RequestModule requestModule;
    /**
     * Kept so getConsentState can read its consentState field at call time; the constructor also
     * passes it to every ListenerSetFactory, ListenerGroupFactory and ListenerBundleFactory, to
     * the signal dispatcher binding and to the response loader.
     */
    public final ListenerSetModule listenerSetModule;
    public final Provider<Context> contextProvider;
    public final Provider<DeviceInfo> deviceInfoProvider;
    /**
     * Built from the module context and device info, then wrapped in DoubleCheck; both the module
     * signal binding and the request signal source read this one wrapped provider.
     */
    public final Provider<com.google.android.gms.internal.ads.o4_2> signalContextProvider;
    public final Provider<ScopedBinding<AdSignal>> signalBindingProvider;
    public final Provider<String> contextStringProvider;
    public final Provider<String> appIdProvider;
    public final Provider<com.google.android.gms.internal.ads.t_2> requestInfoProvider;
    public final Provider<AdConfiguration> adConfigurationProvider;
    public final Provider<com.google.android.gms.internal.ads.x2_2> requestStateProvider;
    public final Provider<ScopedBinding<AdSignal>> requestSignalBindingProvider;
    public final Provider<UsageTracker> usageTrackerProvider;
    public final Provider<UsageReporter> usageReporterProvider;
    public final Provider<Tracer> tracerProvider;
    public final Provider<TraceRecorder> traceRecorderProvider;
    public final Provider<ScopedBinding<AdSignal>> usageSignalBindingProvider;
    public final Provider<com.google.android.gms.internal.ads.y2_2> interceptorProvider;
    public final Provider<Set<ScopedBinding<AdSignal>>> adapterSignalSetProvider;
    public final Provider<Set<ScopedBinding<AdSignal>>> listenerSignalSetProvider;
    public final Provider<RuntimeConfig> runtimeConfigProvider;
    public final Provider<PolicyMonitor> policyMonitorProvider;
    public final Provider<ScopedBinding<AdSignal>> policySignalBindingProvider;
    public final Provider<PhaseTracker> signalsPhaseProvider;
    public final Provider<PhaseTracker> rendererPhaseProvider;
    public final Provider<Map<com.google.android.gms.internal.ads.t4_2, PhaseTracker>> phaseMapProvider;
    public final Provider<PhaseMonitor> phaseMonitorProvider;
    public final Provider<Set<ScopedBinding<FilterCallback>>> phaseFilterSetProvider;
    /**
     * Raw provider from a set builder holding only PublisherDefaults.INSTANCE; its one consumer is
     * the event publisher TriadFactory.
     */
    public final Provider publisherDefaultsProvider;
    public final Provider<EventPublisher> eventPublisherProvider;
    public final Provider traceDefaultsProvider;
    public final Provider<TraceSink> traceSinkProvider;
    public final Provider<ScopedBinding<FilterCallback>> publisherFilterBindingProvider;
    public final Provider<Set<ScopedBinding<FilterCallback>>> adapterFilterSetProvider;
    public final Provider<TraceFormatter> traceFormatterProvider;
    public final Provider<TraceWriter> traceWriterProvider;
    public final Provider<ScopedBinding<FilterCallback>> traceFilterBindingProvider;
    public final Provider<Set<ScopedBinding<FilterCallback>>> filterSetProvider;
    /**
     * Raw FilterPipelineFactory over the filter set; it is only an input to
     * filterPipelineProvider, which adds the background and scheduled executors around it.
     */
    public final Provider filterPipelineSourceProvider;
    public final Provider<FilterPipeline> filterPipelineProvider;
    /**
     * Context taken through requestModule rather than straight from contextModule; application
     * info, package info, the pending id, several signal sources, the cookie setting and the app
     * open loader all read this one instead of contextProvider.
     */
    public final Provider<Context> contextTwoProvider;
    public final Provider<ApplicationInfo> applicationInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;
    public final Provider<FutureValue<String>> pendingIdProvider;
    public final Provider<zzg> zzgProvider;
    public final Provider<com.google.android.gms.internal.ads.g1_2> requestEnvironmentProvider;
    public final Provider<RequestContext> requestContextProvider;
    public final Provider<String> requestIdProvider;
    public final Provider<RequestSignalSource> requestSignalSourceProvider;
    public final Provider<ConfigSignalSource> configSignalSourceProvider;
    public final Provider<StateSignalSource> stateSignalSourceProvider;
    public final Provider<Set<String>> flagSetProvider;
    public final Provider<SystemSignalSource> flagSignalSourceProvider;
    public final Provider<ConfigSignalSource> workerSignalSourceProvider;
    public final Provider<DisplaySignalSource> displaySignalSourceProvider;
    public final Provider flagSignalProvider;
    public final Provider<Bundle> bundleProvider;
    public final Provider<BundleSignalSource> bundleSignalSourceProvider;
    public final Provider<StateSignalSource> contextStateSignalSourceProvider;
    public final Provider<PackageSignalSource> packageSignalSourceProvider;
    public final Provider<ConfigurationSignalSource> configurationSignalSourceProvider;
    public final Provider<ConfigSignalSource> versionSignalSourceProvider;
    public final Provider<AppIdSignalSource> contextIdSignalSourceProvider;
    public final Provider<FutureValue<String>> trackedIdProvider;
    public final Provider<IdentifierSignalSource> trackedIdSignalSourceProvider;
    public final Provider<SystemSignalSource> versionDeviceSignalSourceProvider;
    public final Provider<ScreenSignalSource> screenSignalSourceProvider;
    public final Provider<LocaleSignalSource> localeSignalSourceProvider;
    public final Provider<SystemSignalSource> deviceStateSignalSourceProvider;
    public final Provider<TimeSignalSource> timeSignalSourceProvider;
    public final Provider<StateSignalSource> locationSignalSourceProvider;
    public final Provider<StateSignalSource> storeSignalSourceProvider;
    public final Provider<com.google.android.gms.internal.ads.m3_2> workerStateProvider;
    public final Provider<AsyncSignalSource> asyncSignalSourceProvider;
    public final Provider<DisplaySignalSource> contextDisplaySignalSourceProvider;
    public final Provider<com.google.android.gms.internal.ads.b4_2> requestOptionsProvider;
    public final Provider<ExtrasSignalSource> extrasSignalSourceProvider;
    public final Provider<String> versionNameProvider;
    public final Provider<AppIdSignalSource> appIdSignalSourceProvider;
    public final Provider<ConfigSignalSource> identifierSignalSourceProvider;
    public final Provider<IdentifierSignalSource> queueSignalSourceProvider;
    public final Provider<NetworkSignalSource> networkSignalSourceProvider;
    public final Provider<StateSignalSource> configStateSignalSourceProvider;
    public final Provider<ContextSignalSource> contextSignalSourceProvider;
    /**
     * Set provider built from 32 single contributions, whose order is fixed by the sequence of
     * builder calls in the constructor.
     */
    public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourceSetProvider;
    public final Provider<common.Aggregator> signalAggregatorProvider;
    public final Provider<RequestBuilder> requestBuilderProvider;
    public final Provider<CacheKeyBuilder> cacheKeyBuilderProvider;
    public final Provider<transform.KeyTransform> cacheKeyTransformProvider;
    public final Provider<CacheLoader> cacheLoaderProvider;
    public final Provider<CachedResponse> cachedResponseProvider;
    public final Provider<ScopedBinding<AdSignal>> cacheSignalBindingProvider;
    public final Provider<Set<ScopedBinding<AdSignal>>> signalBindingSetProvider;
    public final Provider<SignalDispatcher> signalDispatcherProvider;
    public final Provider<ScopedBinding<ClickListener>> requestClickBindingProvider;
    public final Provider<ScopedBinding<ClickListener>> stateClickBindingProvider;
    public final Provider<ActiveViewTracker> activeViewTrackerProvider;
    public final Provider<ScopedBinding<ClickListener>> activeViewClickBindingProvider;
    public final Provider<ScopedBinding<ClickListener>> usageClickBindingProvider;
    public final Provider<Set<ScopedBinding<ClickListener>>> adapterClickSetProvider;
    public final Provider<Set<ScopedBinding<ClickListener>>> listenerClickSetProvider;
    public final Provider<ScopedBinding<ClickListener>> policyClickBindingProvider;
    public final Provider adapterContextProvider;
    public final Provider<ScopedBinding<ClickListener>> adapterClickBindingProvider;
    public final Provider<Set<ScopedBinding<ClickListener>>> clickBindingSetProvider;
    public final Provider<ClickDispatcher> clickDispatcherProvider;
    public final Provider<ScopedBinding<ImpressionListener>> usageImpressionBindingProvider;
    public final Provider<Set<ScopedBinding<ImpressionListener>>> impressionBindingSetProvider;
    public final Provider<ImpressionDispatcher> impressionDispatcherProvider;
    public final Provider<ImpressionTracker> impressionTrackerProvider;
    /**
     * Raw AdaptingFactory over the service aggregator; it is the only value in the measurement
     * setting map.
     */
    public final Provider measurementSettingProvider;
    public final Provider<Map<String, MeasurementSetting>> measurementSettingMapProvider;
    public final Provider<StringSetting> cookieSettingProvider;
    public final Provider<BooleanSetting> renderInBrowserSettingProvider;
    public final Provider<BooleanSetting> contentUrlSettingProvider;
    public final Provider<OptOutSetting> contentVerticalSettingProvider;
    public final Provider<ConsentSetting> consentConfigSettingProvider;
    public final Provider<StringSetting> inspectorGestureSettingProvider;
    public final Provider<DebugSetting> testModeSettingProvider;
    public final Provider<DebugSetting> policyViolationsSettingProvider;
    public final Provider<Map<String, SettingHandler>> settingMapProvider;
    public final Provider<common.Aggregator> settingsAggregatorProvider;
    public final Provider<com.google.android.gms.internal.ads.c_2> executorFactoryProvider;
    public final Provider<RequestCounter> requestCounterProvider;
    public final Provider<ResponseLoader> responseLoaderProvider;
    public final Provider<RequestExtras> requestExtrasProvider;
    public final Provider<ResponseParser> responseParserProvider;
    /**
     * Holds this component through InstanceFactory.create, so the first-party renderer can be
     * given the enclosing graph as one of its inputs.
     */
    public final Provider<ComponentBase> componentProvider;
    public final Provider<Preloader> preloaderProvider;
    public final Provider<com.google.android.gms.internal.ads.h2_2> appOpenSettingsProvider;
    public final Provider<AppOpenLoader> appOpenLoaderProvider;
    public final Provider<FirstPartyRenderer> firstPartyRendererProvider;
    public final Provider<Map<String, Renderer<AppOpenAd>>> rendererMapProvider;
    public final Provider<RendererSelector<AppOpenAd>> rendererSelectorProvider;
    public final Provider<RenderPipeline<AppOpenAd>> renderPipelineProvider;
    public final Provider<ScopedBinding<LoadListener>> requestLoadBindingProvider;
    public final Provider<ScopedBinding<LoadListener>> stateLoadBindingProvider;
    public final Provider<Set<ScopedBinding<LoadListener>>> loadBindingSetProvider;
    public final Provider<LoadDispatcher> loadDispatcherProvider;
    /**
     * Made with createNullable, so it yields the constructor's serverResponse argument even when
     * that argument is null; the ad load task takes it as an input.
     */
    public final Provider<ServerResponse> serverResponseProvider;
    public final Provider<ResponseValidator> responseValidatorProvider;
    public final Provider<com.google.android.gms.internal.ads.g3_2> adLoaderProvider;
    public final Provider<AdRequestMeta> requestMetaProvider;
    public final Provider<ManifestReader> manifestReaderProvider;
    public final Provider<com.google.android.gms.internal.ads.c_2> executorFactoryTwoProvider;
    public final Provider<AdapterRenderer> adapterRendererProvider;
    public final Provider<Map<String, Provider<RendererAdapter>>> rendererAdapterMapProvider;
    public final Provider<AdapterRegistry> adapterRegistryProvider;
    /**
     * The provider behind getAdLoadTask, assembled from request building, filtering, settings,
     * rendering, load dispatch, response metadata and adapter registry providers.
     */
    public final Provider<AdLoadTask<AppOpenAd>> adLoadTaskProvider;
    public final Provider<Set<ScopedBinding<AdErrorSink>>> adapterErrorSetProvider;
    public final Provider<Set<ScopedBinding<AdErrorSink>>> listenerErrorSetProvider;
    public final Provider<ScopedBinding<CloseListener>> requestCloseBindingProvider;
    public final Provider<Set<ScopedBinding<CloseListener>>> adapterCloseSetProvider;
    public final Provider<Set<ScopedBinding<CloseListener>>> listenerCloseSetProvider;
    public final Provider<ScopedBinding<AppEventListener>> requestAppEventBindingProvider;
    public final Provider<ScopedBinding<AppEventListener>> stateAppEventBindingProvider;
    public final Provider<Set<ScopedBinding<AppEventListener>>> adapterAppEventSetProvider;
    public final Provider<Set<ScopedBinding<AppEventListener>>> listenerAppEventSetProvider;
    public final Provider<ScopedBinding<OpenListener>> requestOpenBindingProvider;
    public final Provider<ScopedBinding<OpenListener>> stateOpenBindingProvider;
    public final Provider<Set<ScopedBinding<OpenListener>>> adapterOpenSetProvider;
    public final Provider<Set<ScopedBinding<OpenListener>>> listenerOpenSetProvider;
    public final Provider<Set<ScopedBinding<com.google.android.gms.internal.ads.g2_2>>> linkSourceSetProvider;
    public final Provider<Set<ScopedBinding<RewardListener>>> rewardSetProvider;
    public final Provider<Set<ScopedBinding<VideoListener>>> videoSetProvider;
    public final Provider<ScopedBinding<LifecycleListener>> requestLifecycleBindingProvider;
    public final Provider<ScopedBinding<LifecycleListener>> stateLifecycleBindingProvider;
    public final Provider<ScopedBinding<LifecycleListener>> usageLifecycleBindingProvider;
    public final Provider<Set<ScopedBinding<LifecycleListener>>> adapterLifecycleSetProvider;
    public final Provider<Set<ScopedBinding<LifecycleListener>>> listenerLifecycleSetProvider;
    public final Provider<Set<ScopedBinding<LifecycleListener>>> extraLifecycleSetProvider;
    public final Provider<ScopedBinding<LifecycleListener>> cacheLifecycleBindingProvider;
    public final Provider<Set<ScopedBinding<DisplayListener>>> displaySetProvider;
    public final Provider<Set<ScopedBinding<OverlayListener>>> adapterOverlaySetProvider;
    public final Provider<Set<ScopedBinding<OverlayListener>>> listenerOverlaySetProvider;
    public final Provider<Set<ScopedBinding<OverlayListener>>> overlaySetProvider;
    public final Provider<OverlayDispatcher> overlayDispatcherProvider;
    public final Provider<Set<ScopedBinding<zzo>>> adListenerSetProvider;
    public final Provider<Set<ScopedBinding<VideoController.VideoLifecycleCallbacks>>> videoLifecycleSetProvider;
    public final Provider<Set<ScopedBinding<ReportListener>>> reportSetProvider;
    public final Provider<Set<ScopedBinding<ExposureListener>>> listenerExposureSetProvider;
    public final Provider<Set<ScopedBinding<ExposureListener>>> exposureSetProvider;
    public final Provider<ExposureDispatcher> exposureDispatcherProvider;
    public final Provider<Set<ScopedBinding<PauseListener>>> pauseSetProvider;
    public final Provider<Set<ScopedBinding<SwipeListener>>> swipeSetProvider;

    /**
     * Keeps the service component and two of the modules in fields, wraps the three value
     * arguments and builds every provider field in dependency order. listenerModule,
     * adapterModule, signalModule, trackingModule and contextModule are used only in this
     * constructor; serverResponse, adConfiguration and requestOptions may be null because each is
     * wrapped with createNullable.
     */
    public AdsComponent6(AdsServiceComponent adsServiceComponent, ListenerModule listenerModule,
            common.SignalModule signalModule, com.google.android.gms.internal.ads.f1_2 trackingModule,
            AdapterModule adapterModule, ListenerSetModule listenerSetModule, RequestModule requestModule,
            ContextModule contextModule, ServerResponse serverResponse, AdConfiguration adConfiguration,
            com.google.android.gms.internal.ads.b4_2 requestOptions) {
        this.adsServiceComponent = adsServiceComponent;
        this.requestModule = requestModule;
        this.listenerSetModule = listenerSetModule;
        // Service-level context source; ContextFactory pairs it with contextModule to give the
        // per-request contextProvider that most signal sources below read.
        Provider<Context> serviceContext = adsServiceComponent.contextSource;
        contextProvider = new ContextFactory(contextModule, serviceContext);
        Provider<com.google.android.gms.internal.ads.h1_2> configStore = adsServiceComponent.configStoreProvider;
        deviceInfoProvider = new DeviceInfoFactory(contextModule, configStore);
        // The trailing integer goes to the shared factory class along with its inputs, and the
        // same class with other integers yields other providers in this file: LinkedFactory with
        // 19 here makes the signal context, with 0 package info, with 15 the policy signal binding
        // and with 18 the package signal source.
        Provider signalContextSource = new LinkedFactory(contextProvider, deviceInfoProvider, 19);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // A provider that is already a DoubleCheck is used as is and anything else is wrapped, so
        // wrappers never stack; the same test repeats for most providers below.
        signalContextProvider = !(signalContextSource instanceof DoubleCheck) ? new DoubleCheck<>(signalContextSource) : signalContextSource;
        // The double cast through raw Provider is needed because ModuleBindingFactory is not typed
        // for the binding it yields; the same class with listenerSetModule makes the signal
        // dispatcher and with trackingModule the active view click binding.
        signalBindingProvider = (Provider<ScopedBinding<AdSignal>>) (Provider) new ModuleBindingFactory(signalModule, signalContextProvider);
        this.contextStringProvider = new ContextStringFactory(contextProvider);
        Provider appIdSource = AppIdFactory.INSTANCE;
        // AppIdFactory.INSTANCE is a shared singleton, so wrapping it gives this component its own
        // DoubleCheck around it; the wrapped provider feeds request info, the tracer, the request
        // builder and the app id signal source.
        this.appIdProvider = !(appIdSource instanceof DoubleCheck) ? new DoubleCheck<>(appIdSource) : appIdSource;
        Provider<Context> appContext = adsServiceComponent.contextSource;
        Provider<zzcgz> sdkVersion = adsServiceComponent.sdkVersionProvider;
        ConstantFactory requestDefaults = RequestDefaults.INSTANCE;
        // Argument order matters to CompositeFactory: application context, context string, SDK
        // version, request defaults, then app id, with tag 6; request state, the phase monitor and
        // the app open loader all build on this request info.
        Provider requestInfoSource = new CompositeFactory(appContext, this.contextStringProvider, sdkVersion, requestDefaults, this.appIdProvider, 6);
        requestInfoProvider = !(requestInfoSource instanceof DoubleCheck) ? new DoubleCheck<>(requestInfoSource) : requestInfoSource;
        // createNullable lets adConfiguration be null; the request state and the configuration
        // signal source both receive whatever value was passed.
        adConfigurationProvider = InstanceFactory.createNullable(adConfiguration);
        Provider requestStateSource = new CombinedFactory(requestInfoProvider, adConfigurationProvider, 8);
        requestStateProvider = !(requestStateSource instanceof DoubleCheck) ? new DoubleCheck<>(requestStateSource) : requestStateSource;
        // One background executor constant is shared by nearly every signal source, binding and
        // loader below; where a factory parameter expects a plain Provider it is cast with
        // (Provider), as for the signal aggregator and the impression tracker.
        ConstantFactory backgroundExecutor = BackgroundExecutorModule.INSTANCE;
        // Request state plus the background executor give the request signal binding with tag 9;
        // with tag 10 the same pair makes the state click binding, and other factory classes with
        // requestStateProvider make the load, app event, open and lifecycle state bindings.
        Provider requestSignalSource = new JoinedFactory(requestStateProvider, backgroundExecutor, 9);
        requestSignalBindingProvider = !(requestSignalSource instanceof DoubleCheck) ? new DoubleCheck<>(requestSignalSource) : requestSignalSource;
        Provider<UsageStore> usageStore = adsServiceComponent.usageStoreProvider;
        // Usage tracking combines the service usage store with device info; the reporter two lines
        // below reads both the tracker and the same store again, so both see one store provider.
        Provider usageTrackerSource = new MergedFactory(usageStore, deviceInfoProvider, 10);
        this.usageTrackerProvider = !(usageTrackerSource instanceof DoubleCheck) ? new DoubleCheck<>(usageTrackerSource) : usageTrackerSource;
        Provider<UsageStore> usageStoreTwo = adsServiceComponent.usageStoreProvider;
        Provider usageReporterSource = new JoinedFactory(this.usageTrackerProvider, usageStoreTwo, 11);
        this.usageReporterProvider = !(usageReporterSource instanceof DoubleCheck) ? new DoubleCheck<>(usageReporterSource) : usageReporterSource;
        // The tracer hangs off the app id provider; the trace recorder joins it with the service
        // trace context and device info, and the trace sink reads it as well.
        Provider tracerSource = new SingleSourceFactory(this.appIdProvider, 19);
        tracerProvider = !(tracerSource instanceof DoubleCheck) ? new DoubleCheck<>(tracerSource) : tracerSource;
        Provider<TraceContext> traceContext = adsServiceComponent.traceContextProvider;
        Provider traceRecorderSource = new TriadFactory(tracerProvider, traceContext, deviceInfoProvider, 2);
        this.traceRecorderProvider = !(traceRecorderSource instanceof DoubleCheck) ? new DoubleCheck<>(traceRecorderSource) : traceRecorderSource;
        // Reporter, background executor and trace recorder with tag 27 make the usage signal
        // binding; the same three inputs with 25, 26 and 28 make the usage click, impression and
        // lifecycle bindings further down.
        Provider usageSignalSource = new ChainedFactory(this.usageReporterProvider, backgroundExecutor, this.traceRecorderProvider, 27);
        this.usageSignalBindingProvider = !(usageSignalSource instanceof DoubleCheck) ? new DoubleCheck<>(usageSignalSource) : usageSignalSource;
        Provider<AdapterState> adapterState = adsServiceComponent.adapterStateProvider;
        Provider<com.google.android.gms.internal.ads.z1_2> flags = adsServiceComponent.flagsProvider;
        // Adapter state and flags form the interceptor that every AdapterListenerFactory below
        // receives, one per listener kind.
        Provider interceptorSource = new CombinedFactory(adapterState, flags, 9);
        this.interceptorProvider = !(interceptorSource instanceof DoubleCheck) ? new DoubleCheck<>(interceptorSource) : interceptorSource;
        // AdapterListenerFactory takes adapterModule, the interceptor, the executor and a tag;
        // tags 0 to 8 each appear once in this constructor: 0 close, 1 signal, 2 error, 3
        // lifecycle, 4 click, 5 overlay, 6 app event, 7 open and 8 filter.
        this.adapterSignalSetProvider = (Provider<Set<ScopedBinding<AdSignal>>>) (Provider) new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 1);
        // ListenerSetFactory tags map one to one onto the sets built with this class: 0 ad
        // listener, 1 signal, 2 close, 3 exposure, 4 click and 5 pause; ListenerGroupFactory and
        // ListenerBundleFactory further down use their own tag ranges.
        listenerSignalSetProvider = (Provider<Set<ScopedBinding<AdSignal>>>) (Provider) new ListenerSetFactory(listenerSetModule, 1);
        // Left unwrapped, and getRuntimeConfig does not read it but calls
        // RuntimeConfigFactory.provide with requestModule itself; the policy monitor, many signal
        // sources, the impression tracker, the adapter renderer and the ad load task read this
        // provider.
        this.runtimeConfigProvider = new RuntimeConfigFactory(requestModule);
        Provider<EventQueue> eventQueue = adsServiceComponent.eventQueueProvider;
        // The policy monitor, joined from the service event queue and runtime config, is shared by
        // the policy signal binding and the policy click binding.
        Provider policyMonitorSource = new JoinedFactory(eventQueue, this.runtimeConfigProvider, 12);
        policyMonitorProvider = !(policyMonitorSource instanceof DoubleCheck) ? new DoubleCheck<>(policyMonitorSource) : policyMonitorSource;
        this.policySignalBindingProvider = (Provider<ScopedBinding<AdSignal>>) (Provider) new LinkedFactory(policyMonitorProvider, backgroundExecutor, 15);
        Provider signalsPhaseSource = SignalPhaseFactory.INSTANCE;
        this.signalsPhaseProvider = !(signalsPhaseSource instanceof DoubleCheck) ? new DoubleCheck<>(signalsPhaseSource) : signalsPhaseSource;
        Provider rendererPhaseSource = RendererPhaseFactory.INSTANCE;
        rendererPhaseProvider = !(rendererPhaseSource instanceof DoubleCheck) ? new DoubleCheck<>(rendererPhaseSource) : rendererPhaseSource;
        int mapTag = MapFactory.CLASS_TAG;
        // LinkedHashMap keeps SIGNALS before RENDERER in insertion order; each key maps to its own
        // wrapped phase tracker provider, and the map goes to the phase monitor together with
        // request info.
        LinkedHashMap phaseMap = new LinkedHashMap<>(com.google.android.gms.internal.ads.z7.l(2));
        phaseMap.put(com.google.android.gms.internal.ads.t4_2.SIGNALS, this.signalsPhaseProvider);
        phaseMap.put(com.google.android.gms.internal.ads.t4_2.RENDERER, rendererPhaseProvider);
        phaseMapProvider = new MapFactory<>(phaseMap);
        phaseMonitorProvider = new PhaseMonitorFactory(requestInfoProvider, phaseMapProvider);
        // The phase filter binding is a set provider, so it is added to the j list of the filter
        // set builder rather than to i.
        Provider phaseFilterSource = new MergedFactory(backgroundExecutor, phaseMonitorProvider, 9);
        phaseFilterSetProvider = !(phaseFilterSource instanceof DoubleCheck) ? new DoubleCheck<>(phaseFilterSource) : phaseFilterSource;
        int setTag = SetFactory.CLASS_TAG;
        // Each builder's two integers match how many single providers reach its i list and how
        // many set providers reach its j list; here one single entry and no sets. The same holds
        // for every builder in this constructor, for example (6, 2) for clicks with six singles
        // and two sets, so a new contribution goes with a change to these counts.
        com.google.android.gms.internal.ads.o2_2 publisherSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ConstantFactory publisherDefaults = PublisherDefaults.INSTANCE;
        ((List) publisherSetBuilder.i).add(publisherDefaults);
        publisherDefaultsProvider = publisherSetBuilder.m();
        Provider<app.ads.TaskExecutor> taskExecutor = this.adsServiceComponent.taskExecutorProvider;
        // TriadFactory with tag 0 combines usage tracker, publisher defaults and the service task
        // executor into the event publisher; the same class with other tags makes the trace
        // recorder (2), tracked id (1), flag signals (9), device state signals (10), version
        // device signals (11) and the filter pipeline (16).
        Provider eventPublisherSource = new TriadFactory(this.usageTrackerProvider, publisherDefaultsProvider, taskExecutor, 0);
        eventPublisherProvider = !(eventPublisherSource instanceof DoubleCheck) ? new DoubleCheck<>(eventPublisherSource) : eventPublisherSource;
        com.google.android.gms.internal.ads.o2_2 traceSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        DefaultFactory traceDefaults = TraceDefaults.INSTANCE;
        ((List) traceSetBuilder.i).add(traceDefaults);
        traceDefaultsProvider = traceSetBuilder.m();
        // The trace sink reads the trace defaults set and the tracer with tag 15 and is then
        // wrapped; it becomes the third input of the publisher filter binding.
        Provider traceSinkSource = new MergedFactory(traceDefaultsProvider, tracerProvider, 15);
        traceSinkProvider = !(traceSinkSource instanceof DoubleCheck) ? new DoubleCheck<>(traceSinkSource) : traceSinkSource;
        // Tag 29 is the only ChainedFactory use with publisher, executor and sink; it yields the
        // publisher filter binding added as a single entry to the filter set.
        Provider publisherFilterSource = new ChainedFactory(eventPublisherProvider, backgroundExecutor, traceSinkProvider, 29);
        publisherFilterBindingProvider = !(publisherFilterSource instanceof DoubleCheck) ? new DoubleCheck<>(publisherFilterSource) : publisherFilterSource;
        adapterFilterSetProvider = (Provider<Set<ScopedBinding<FilterCallback>>>) (Provider) new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 8);
        // TraceFormatterFactory.INSTANCE is wrapped once here, and this wrapped formatter feeds
        // the trace writer, the cache loader and the adapter renderer.
        Provider traceFormatterSource = TraceFormatterFactory.INSTANCE;
        traceFormatterProvider = !(traceFormatterSource instanceof DoubleCheck) ? new DoubleCheck<>(traceFormatterSource) : traceFormatterSource;
        traceWriterProvider = new TraceWriterFactory(traceFormatterProvider);
        Provider traceFilterSource = new JoinedFactory(traceWriterProvider, backgroundExecutor, 14);
        traceFilterBindingProvider = !(traceFilterSource instanceof DoubleCheck) ? new DoubleCheck<>(traceFilterSource) : traceFilterSource;
        // Builder (2, 2): two set providers, phase filters and adapter filters, go to j, and two
        // single bindings, publisher and trace filters, go to i; the adds alternate but each list
        // keeps its own order.
        com.google.android.gms.internal.ads.o2_2 filterSetBuilder = new com.google.android.gms.internal.ads.o2_2(2, 2);
        ((List) filterSetBuilder.j).add(phaseFilterSetProvider);
        ((List) filterSetBuilder.i).add(publisherFilterBindingProvider);
        ((List) filterSetBuilder.j).add(adapterFilterSetProvider);
        ((List) filterSetBuilder.i).add(traceFilterBindingProvider);
        filterSetProvider = filterSetBuilder.m();
        // FilterPipelineFactory only collects the filter set; the TriadFactory two lines below
        // adds both executors, and the wrapped result feeds the pending id, the request builder,
        // the render pipeline and the ad load task.
        filterPipelineSourceProvider = new FilterPipelineFactory(filterSetProvider);
        Provider<ScheduledExecutorService> scheduledExecutor = this.adsServiceComponent.scheduledExecutorProvider;
        Provider filterPipelineSource = new TriadFactory(backgroundExecutor, scheduledExecutor, filterPipelineSourceProvider, 16);
        filterPipelineProvider = !(filterPipelineSource instanceof DoubleCheck) ? new DoubleCheck<>(filterPipelineSource) : filterPipelineSource;
        // ModuleValueFactory routes the module context through requestModule; the same class with
        // listenerModule and the request context later yields the request open binding.
        Provider moduleContextSource = new ModuleValueFactory(requestModule, contextProvider);
        contextTwoProvider = !(moduleContextSource instanceof DoubleCheck) ? new DoubleCheck<>(moduleContextSource) : moduleContextSource;
        applicationInfoProvider = new ApplicationInfoFactory(contextTwoProvider);
        // Package info depends on the module context and application info, so
        // applicationInfoProvider must be assigned first; LinkedFactory tag 0 combines them before
        // wrapping.
        Provider packageInfoSource = new LinkedFactory(contextTwoProvider, applicationInfoProvider, 0);
        packageInfoProvider = !(packageInfoSource instanceof DoubleCheck) ? new DoubleCheck<>(packageInfoSource) : packageInfoSource;
        // The pending id future reads the filter pipeline and the module context; the request
        // builder is its only consumer.
        Provider pendingIdSource = new MergedFactory(filterPipelineProvider, contextTwoProvider, 14);
        pendingIdProvider = !(pendingIdSource instanceof DoubleCheck) ? new DoubleCheck<>(pendingIdSource) : pendingIdSource;
        Provider<com.google.android.gms.internal.ads.h1_2> configStoreTwo = this.adsServiceComponent.configStoreProvider;
        // zzgProvider pairs contextModule with the config store; the cache loader, cached
        // response, active view tracker, request builder and the content URL and content vertical
        // settings read it.
        zzgProvider = new UtilFactory(contextModule, configStoreTwo);
        Provider<app.ads.TaskExecutor> taskExecutorTwo = this.adsServiceComponent.taskExecutorProvider;
        // Task executor, device info and runtime config make the request environment, which the
        // request context then joins with the task executor again; the request context drives the
        // request id, the request signal source and the click, load, close, app event, open and
        // lifecycle request bindings.
        Provider environmentSource = new ChainedFactory(taskExecutorTwo, deviceInfoProvider, this.runtimeConfigProvider, 11);
        requestEnvironmentProvider = !(environmentSource instanceof DoubleCheck) ? new DoubleCheck<>(environmentSource) : environmentSource;
        Provider<app.ads.TaskExecutor> taskExecutorThree = this.adsServiceComponent.taskExecutorProvider;
        JoinedFactory requestContextSource = new JoinedFactory(taskExecutorThree, requestEnvironmentProvider, 1);
        // The test is written the other way round here, yet the effect matches the idiom above:
        // only a provider that is not a DoubleCheck gets wrapped.
        requestContextProvider = (Object) requestContextSource instanceof DoubleCheck ? (Provider<RequestContext>) (Provider) requestContextSource : new DoubleCheck<>(requestContextSource);
        // The request id needs both requestModule and the request context; the request signal
        // source and the response parser read it.
        requestIdProvider = new RequestIdFactory(requestModule, requestContextProvider);
        Provider<String> applicationId = this.adsServiceComponent.applicationIdProvider;
        // CompositeFactory tag 11 gathers request id, service application id, request context,
        // signal context and runtime config into the first entry of the signal source set.
        requestSignalSourceProvider = (Provider<RequestSignalSource>) (Provider) new CompositeFactory(requestIdProvider, applicationId, requestContextProvider, signalContextProvider, this.runtimeConfigProvider, 11);
        Provider<SignalCache<com.google.android.gms.internal.ads.v3_2>> signalCache = this.adsServiceComponent.signalCacheProvider;
        Provider<com.google.android.gms.internal.ads.h1_2> configStoreThree = this.adsServiceComponent.configStoreProvider;
        // GroupedFactory takes four inputs and a tag: 21 here for the config signal source, 22
        // worker, 23 version, 24 identifier and 13 the first-party renderer; the response loader
        // call has no tag.
        configSignalSourceProvider = (Provider<ConfigSignalSource>) (Provider) new GroupedFactory(signalCache, this.runtimeConfigProvider, contextProvider, configStoreThree, 21);
        Provider<app.ads.TaskExecutor> taskExecutorFour = this.adsServiceComponent.taskExecutorProvider;
        this.stateSignalSourceProvider = (Provider<StateSignalSource>) (Provider) new JoinedFactory(taskExecutorFour, this.runtimeConfigProvider, 15);
        // The flag set holds only SignalNames.INSTANCE; the same signalNames constant is also
        // passed directly, outside any set, to the async, identifier and network signal sources
        // and the impression tracker.
        com.google.android.gms.internal.ads.o2_2 flagSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        FixedValueFactory signalNames = SignalNames.INSTANCE;
        ((List) flagSetBuilder.i).add(signalNames);
        flagSetProvider = flagSetBuilder.m();
        // The flag signal source here and flagSignalProvider below both read the one-element flag
        // set, and each is added separately to the signal source set.
        flagSignalSourceProvider = (Provider<SystemSignalSource>) (Provider) new TriadFactory(backgroundExecutor, contextProvider, flagSetProvider, 9);
        Provider<Worker> worker = this.adsServiceComponent.workerProvider;
        Provider<NetworkState> networkState = this.adsServiceComponent.networkStateProvider;
        Provider<SignalSettings> signalSettings = this.adsServiceComponent.signalSettingsProvider;
        this.workerSignalSourceProvider = (Provider<ConfigSignalSource>) (Provider) new GroupedFactory(backgroundExecutor, worker, networkState, signalSettings, 22);
        this.displaySignalSourceProvider = (Provider<DisplaySignalSource>) (Provider) new CombinedFactory(contextTwoProvider, backgroundExecutor, 18);
        flagSignalProvider = new SingleSourceFactory(flagSetProvider, 22);
        // The request bundle comes from requestModule, and the bundle signal source pairs it with
        // the background executor under MergedFactory tag 17.
        bundleProvider = new BundleFactory(requestModule);
        this.bundleSignalSourceProvider = (Provider<BundleSignalSource>) (Provider) new MergedFactory(backgroundExecutor, bundleProvider, 17);
        this.contextStateSignalSourceProvider = (Provider<StateSignalSource>) (Provider) new JoinedFactory(contextProvider, backgroundExecutor, 17);
        this.packageSignalSourceProvider = (Provider<PackageSignalSource>) (Provider) new LinkedFactory(applicationInfoProvider, packageInfoProvider, 18);
        this.configurationSignalSourceProvider = (Provider<ConfigurationSignalSource>) (Provider) new WrappingFactory(adConfigurationProvider, 19);
        Provider<zzcgz> sdkVersionTwo = this.adsServiceComponent.sdkVersionProvider;
        // These locals hold the same providers as the fields just assigned and are added to the
        // signal source set later, so the set and the fields share instances.
        Provider<BundleSignalSource> bundleSignals = this.bundleSignalSourceProvider;
        Provider<PackageSignalSource> packageSignals = this.packageSignalSourceProvider;
        Provider<ConfigurationSignalSource> configurationSignals = this.configurationSignalSourceProvider;
        Provider<StateSignalSource> contextStateSignals = this.contextStateSignalSourceProvider;
        // The version signal source takes executor, runtime config, service SDK version and device
        // info under GroupedFactory tag 23.
        versionSignalSourceProvider = (Provider<ConfigSignalSource>) (Provider) new GroupedFactory(backgroundExecutor, this.runtimeConfigProvider, sdkVersionTwo, deviceInfoProvider, 23);
        this.contextIdSignalSourceProvider = (Provider<AppIdSignalSource>) (Provider) new LinkedFactory(backgroundExecutor, contextProvider, 17);
        Provider<RequestTracker> requestTracker = this.adsServiceComponent.requestTrackerProvider;
        // The tracked id future is built from the service request tracker, context and executor,
        // wrapped, then fed to its own signal source with CombinedFactory tag 16.
        Provider trackedIdSource = new TriadFactory(requestTracker, contextProvider, backgroundExecutor, 1);
        trackedIdProvider = !(trackedIdSource instanceof DoubleCheck) ? new DoubleCheck<>(trackedIdSource) : trackedIdSource;
        this.trackedIdSignalSourceProvider = (Provider<IdentifierSignalSource>) (Provider) new CombinedFactory(trackedIdProvider, backgroundExecutor, 16);
        Provider<zzcgz> sdkVersionThree = this.adsServiceComponent.sdkVersionProvider;
        this.versionDeviceSignalSourceProvider = (Provider<SystemSignalSource>) (Provider) new TriadFactory(backgroundExecutor, contextProvider, sdkVersionThree, 11);
        this.screenSignalSourceProvider = (Provider<ScreenSignalSource>) (Provider) new MergedFactory(backgroundExecutor, contextProvider, 18);
        // The locale source here and the time source below each need only the background executor;
        // WrappingFactory tags 18 and 17 tell them apart.
        this.localeSignalSourceProvider = (Provider<LocaleSignalSource>) (Provider) new WrappingFactory(backgroundExecutor, 18);
        Provider<com.google.android.gms.internal.ads.d1_2> deviceState = this.adsServiceComponent.deviceStateProvider;
        Provider<ScreenSignalSource> screenSignals = this.screenSignalSourceProvider;
        Provider<LocaleSignalSource> localeSignals = this.localeSignalSourceProvider;
        Provider<SystemSignalSource> versionDeviceSignals = this.versionDeviceSignalSourceProvider;
        this.deviceStateSignalSourceProvider = (Provider<SystemSignalSource>) (Provider) new TriadFactory(deviceState, backgroundExecutor, contextProvider, 10);
        this.timeSignalSourceProvider = (Provider<TimeSignalSource>) (Provider) new WrappingFactory(backgroundExecutor, 17);
        Provider<com.google.android.gms.internal.ads.l4_2> locationState = this.adsServiceComponent.locationStateProvider;
        Provider<TimeSignalSource> timeSignals = this.timeSignalSourceProvider;
        // Location signals join the executor with the service location state; the same location
        // state later backs the render-in-browser setting.
        this.locationSignalSourceProvider = (Provider<StateSignalSource>) (Provider) new JoinedFactory(backgroundExecutor, locationState, 19);
        Provider<com.google.android.gms.internal.ads.h1_2> configStoreFour = this.adsServiceComponent.configStoreProvider;
        Provider<StateSignalSource> locationSignals = this.locationSignalSourceProvider;
        this.storeSignalSourceProvider = (Provider<StateSignalSource>) (Provider) new JoinedFactory(backgroundExecutor, configStoreFour, 16);
        Provider<Worker> workerTwo = this.adsServiceComponent.workerProvider;
        Provider<StateSignalSource> storeSignals = this.storeSignalSourceProvider;
        // Worker state is wrapped once with the inverted DoubleCheck test and reaches only the
        // async signal source.
        WrappingFactory workerStateSource = new WrappingFactory(workerTwo, 16);
        workerStateProvider = (Object) workerStateSource instanceof DoubleCheck ? (Provider<com.google.android.gms.internal.ads.m3_2>) (Provider) workerStateSource : new DoubleCheck<>(workerStateSource);
        Provider<ScheduledExecutorService> scheduledExecutorTwo = this.adsServiceComponent.scheduledExecutorProvider;
        Provider<AttestationClient> attestation = this.adsServiceComponent.attestationProvider;
        Provider<SystemSignalSource> deviceStateSignals = this.deviceStateSignalSourceProvider;
        Provider<IdentifierSignalSource> trackedIdSignals = this.trackedIdSignalSourceProvider;
        Provider<Worker> workerThree = this.adsServiceComponent.workerProvider;
        Provider<AppIdSignalSource> contextIdSignals = this.contextIdSignalSourceProvider;
        // AssemblyFactory tag 1 takes eight inputs, among them the scheduled executor, attestation
        // client, signal names and worker state; tag 2 builds the response parser and tag 0 the
        // app open loader.
        asyncSignalSourceProvider = (Provider<AsyncSignalSource>) (Provider) new AssemblyFactory(backgroundExecutor, scheduledExecutorTwo, signalNames, attestation, contextTwoProvider, this.runtimeConfigProvider, workerStateProvider, workerThree, 1);
        this.contextDisplaySignalSourceProvider = (Provider<DisplaySignalSource>) (Provider) new CombinedFactory(backgroundExecutor, contextProvider, 20);
        // requestOptions may be null; createNullable wraps it, and the extras signal source adapts
        // it with tag 12.
        requestOptionsProvider = InstanceFactory.createNullable(requestOptions);
        extrasSignalSourceProvider = (Provider<ExtrasSignalSource>) (Provider) new AdaptingFactory(requestOptionsProvider, 12);
        Provider versionNameSource = VersionNameFactory.INSTANCE;
        versionNameProvider = !(versionNameSource instanceof DoubleCheck) ? new DoubleCheck<>(versionNameSource) : versionNameSource;
        Provider<DisplaySignalSource> contextDisplaySignals = this.contextDisplaySignalSourceProvider;
        // App id and a wrapped version name singleton form the app id signal source, separate from
        // the context id signal source built from executor and context.
        appIdSignalSourceProvider = (Provider<AppIdSignalSource>) (Provider) new JoinedFactory(this.appIdProvider, versionNameProvider, 20);
        Provider<IdentifierStore> identifierStore = this.adsServiceComponent.identifierStoreProvider;
        Provider<AppIdSignalSource> appIdSignals = appIdSignalSourceProvider;
        identifierSignalSourceProvider = (Provider<ConfigSignalSource>) (Provider) new GroupedFactory(backgroundExecutor, identifierStore, this.runtimeConfigProvider, signalNames, 24);
        Provider<EventQueue> eventQueueTwo = this.adsServiceComponent.eventQueueProvider;
        queueSignalSourceProvider = (Provider<IdentifierSignalSource>) (Provider) new CombinedFactory(backgroundExecutor, eventQueueTwo, 19);
        Provider<ScheduledExecutorService> scheduledExecutorThree = this.adsServiceComponent.scheduledExecutorProvider;
        Provider<ConfigSignalSource> identifierSignals = identifierSignalSourceProvider;
        Provider<com.google.android.gms.internal.ads.z1_2> flagsTwo = this.adsServiceComponent.flagsProvider;
        Provider<ExtrasSignalSource> extrasSignals = extrasSignalSourceProvider;
        Provider<IdentifierSignalSource> queueSignals = queueSignalSourceProvider;
        // GatheringFactory tag 4 builds the network signal source from both executors, signal
        // names, module context, runtime config and the service flags.
        networkSignalSourceProvider = (Provider<NetworkSignalSource>) (Provider) new GatheringFactory(backgroundExecutor, scheduledExecutorThree, signalNames, contextTwoProvider, this.runtimeConfigProvider, flagsTwo, 4);
        configStateSignalSourceProvider = (Provider<StateSignalSource>) (Provider) new JoinedFactory(backgroundExecutor, this.runtimeConfigProvider, 18);
        contextSignalSourceProvider = (Provider<ContextSignalSource>) (Provider) new SingleSourceFactory(contextProvider, 23);
        // Every signal source that contributes to the request bundle.
        com.google.android.gms.internal.ads.o2_2 signalSourceSetBuilder = new com.google.android.gms.internal.ads.o2_2(32, 0);
        // The builder's (32, 0) matches the 32 single providers passed in below, through f or
        // added to the i list, with none going to j.
        signalSourceSetBuilder.f(requestSignalSourceProvider);
        signalSourceSetBuilder.f(configSignalSourceProvider);
        signalSourceSetBuilder.f(this.stateSignalSourceProvider);
        ((List) signalSourceSetBuilder.i).add(flagSignalSourceProvider);
        ((List) signalSourceSetBuilder.i).add(this.workerSignalSourceProvider);
        ((List) signalSourceSetBuilder.i).add(this.displaySignalSourceProvider);
        ((List) signalSourceSetBuilder.i).add(flagSignalProvider);
        ((List) signalSourceSetBuilder.i).add(bundleSignals);
        ((List) signalSourceSetBuilder.i).add(contextStateSignals);
        ((List) signalSourceSetBuilder.i).add(packageSignals);
        ((List) signalSourceSetBuilder.i).add(configurationSignals);
        ((List) signalSourceSetBuilder.i).add(versionSignalSourceProvider);
        ((List) signalSourceSetBuilder.i).add(contextIdSignals);
        ((List) signalSourceSetBuilder.i).add(trackedIdSignals);
        ((List) signalSourceSetBuilder.i).add(versionDeviceSignals);
        // The service signal cache is added straight from adsServiceComponent, not from a field of
        // this component; the config signal source reads the same cache.
        signalSourceSetBuilder.f(this.adsServiceComponent.signalCacheProvider);
        ((List) signalSourceSetBuilder.i).add(screenSignals);
        // Extra signals likewise come from the service component and join this component's sources
        // in one set.
        signalSourceSetBuilder.f(this.adsServiceComponent.extraSignalsProvider);
        ((List) signalSourceSetBuilder.i).add(localeSignals);
        ((List) signalSourceSetBuilder.i).add(deviceStateSignals);
        ((List) signalSourceSetBuilder.i).add(timeSignals);
        ((List) signalSourceSetBuilder.i).add(locationSignals);
        ((List) signalSourceSetBuilder.i).add(storeSignals);
        ((List) signalSourceSetBuilder.i).add(asyncSignalSourceProvider);
        ((List) signalSourceSetBuilder.i).add(contextDisplaySignals);
        ((List) signalSourceSetBuilder.i).add(extrasSignals);
        ((List) signalSourceSetBuilder.i).add(appIdSignals);
        ((List) signalSourceSetBuilder.i).add(identifierSignals);
        ((List) signalSourceSetBuilder.i).add(queueSignals);
        ((List) signalSourceSetBuilder.i).add(networkSignalSourceProvider);
        ((List) signalSourceSetBuilder.i).add(configStateSignalSourceProvider);
        ((List) signalSourceSetBuilder.i).add(contextSignalSourceProvider);
        signalSourceSetProvider = signalSourceSetBuilder.m();
        // The aggregator takes the background executor cast to a raw Provider plus the whole
        // signal source set, and is the last input of the request builder.
        signalAggregatorProvider = new SignalAggregatorFactory<>((Provider) backgroundExecutor, signalSourceSetProvider);
        Provider<zzcgz> sdkVersionFour = this.adsServiceComponent.sdkVersionProvider;
        NoArgFactory requestBuilderDefaults = RequestBuilderDefaults.INSTANCE;
        // The request builder draws on ten inputs, from the filter pipeline and SDK version
        // through package data, the pending id, zzgProvider and app id to the signal aggregator;
        // the cache loader and the ad load task read it.
        requestBuilderProvider = new RequestBuilderFactory(filterPipelineProvider, sdkVersionFour, applicationInfoProvider, this.contextStringProvider, (Provider) requestBuilderDefaults, packageInfoProvider, pendingIdProvider, zzgProvider, this.appIdProvider, signalAggregatorProvider);
        // Cache handling chains context, key builder, key transform with the service background
        // tasks, then the cache loader, which also reads the request builder, trace formatter and
        // zzgProvider.
        cacheKeyBuilderProvider = new CacheKeyBuilderFactory(contextProvider);
        Provider<BackgroundExecutor> backgroundTasks = this.adsServiceComponent.backgroundExecutorProvider;
        cacheKeyTransformProvider = new CacheKeyTransformFactory(cacheKeyBuilderProvider, backgroundTasks);
        cacheLoaderProvider = new CacheLoaderFactory(contextProvider, requestBuilderProvider, traceFormatterProvider, cacheKeyTransformProvider, zzgProvider);
        // The cached response is wrapped; it feeds both the cache signal binding in the signal
        // binding set and the cache lifecycle binding.
        Provider cachedResponseSource = new CombinedFactory(cacheLoaderProvider, zzgProvider, 14);
        cachedResponseProvider = !(cachedResponseSource instanceof DoubleCheck) ? new DoubleCheck<>(cachedResponseSource) : cachedResponseSource;
        Provider cacheSignalSource = new CombinedFactory(cachedResponseProvider, backgroundExecutor, 13);
        cacheSignalBindingProvider = !(cacheSignalSource instanceof DoubleCheck) ? new DoubleCheck<>(cacheSignalSource) : cacheSignalSource;
        // (5, 2): five single bindings, counting the f calls and the cache binding on the i list,
        // and the adapter and listener signal sets passed through k.
        com.google.android.gms.internal.ads.o2_2 signalBindingSetBuilder = new com.google.android.gms.internal.ads.o2_2(5, 2);
        signalBindingSetBuilder.f(signalBindingProvider);
        signalBindingSetBuilder.f(requestSignalBindingProvider);
        signalBindingSetBuilder.f(this.usageSignalBindingProvider);
        signalBindingSetBuilder.k(this.adapterSignalSetProvider);
        signalBindingSetBuilder.k(listenerSignalSetProvider);
        signalBindingSetBuilder.f(this.policySignalBindingProvider);
        ((List) signalBindingSetBuilder.i).add(cacheSignalBindingProvider);
        signalBindingSetProvider = signalBindingSetBuilder.m();
        // The signal dispatcher pairs listenerSetModule with the full binding set;
        // getSignalDispatcher and the render pipeline both read this wrapped provider.
        Provider signalDispatcherSource = new ModuleBindingFactory(listenerSetModule, signalBindingSetProvider);
        signalDispatcherProvider = !(signalDispatcherSource instanceof DoubleCheck) ? new DoubleCheck<>(signalDispatcherSource) : signalDispatcherSource;
        // ListenerBindingFactory tag 1 gives the request click binding; tag 0 further down gives
        // the request app event binding.
        requestClickBindingProvider = (Provider<ScopedBinding<ClickListener>>) (Provider) new ListenerBindingFactory(listenerModule, requestContextProvider, 1);
        Provider stateClickSource = new JoinedFactory(requestStateProvider, backgroundExecutor, 10);
        stateClickBindingProvider = !(stateClickSource instanceof DoubleCheck) ? new DoubleCheck<>(stateClickSource) : stateClickSource;
        Provider<zzcgz> sdkVersionFive = this.adsServiceComponent.sdkVersionProvider;
        Provider<NetworkState> networkStateTwo = this.adsServiceComponent.networkStateProvider;
        // The active view tracker combines context, runtime config, SDK version, zzgProvider and
        // network state with CompositeFactory tag 2, and trackingModule turns it into a click
        // binding.
        Provider activeViewTrackerSource = new CompositeFactory(contextProvider, this.runtimeConfigProvider, sdkVersionFive, zzgProvider, networkStateTwo, 2);
        activeViewTrackerProvider = !(activeViewTrackerSource instanceof DoubleCheck) ? new DoubleCheck<>(activeViewTrackerSource) : activeViewTrackerSource;
        Provider activeViewClickSource = new ModuleBindingFactory(trackingModule, activeViewTrackerProvider);
        activeViewClickBindingProvider = !(activeViewClickSource instanceof DoubleCheck) ? new DoubleCheck<>(activeViewClickSource) : activeViewClickSource;
        Provider usageClickSource = new ChainedFactory(this.usageReporterProvider, backgroundExecutor, this.traceRecorderProvider, 25);
        usageClickBindingProvider = !(usageClickSource instanceof DoubleCheck) ? new DoubleCheck<>(usageClickSource) : usageClickSource;
        adapterClickSetProvider = (Provider<Set<ScopedBinding<ClickListener>>>) (Provider) new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 4);
        listenerClickSetProvider = (Provider<Set<ScopedBinding<ClickListener>>>) (Provider) new ListenerSetFactory(listenerSetModule, 4);
        policyClickBindingProvider = (Provider<ScopedBinding<ClickListener>>) (Provider) new CombinedFactory(policyMonitorProvider, backgroundExecutor, 10);
        Provider<com.google.android.gms.internal.ads.d1_2> deviceStateTwo = this.adsServiceComponent.deviceStateProvider;
        // Adapter context pairs context with the service device state; CombinedFactory tag 12
        // makes its click binding.
        this.adapterContextProvider = new AdapterContextFactory(contextProvider, deviceStateTwo);
        Provider adapterClickSource = new CombinedFactory(this.adapterContextProvider, backgroundExecutor, 12);
        this.adapterClickBindingProvider = !(adapterClickSource instanceof DoubleCheck) ? new DoubleCheck<>(adapterClickSource) : adapterClickSource;
        // (6, 2): six single click bindings on i and the adapter and listener click sets on j.
        com.google.android.gms.internal.ads.o2_2 clickBindingSetBuilder = new com.google.android.gms.internal.ads.o2_2(6, 2);
        ((List) clickBindingSetBuilder.i).add(requestClickBindingProvider);
        ((List) clickBindingSetBuilder.i).add(stateClickBindingProvider);
        ((List) clickBindingSetBuilder.i).add(activeViewClickBindingProvider);
        ((List) clickBindingSetBuilder.i).add(usageClickBindingProvider);
        ((List) clickBindingSetBuilder.j).add(adapterClickSetProvider);
        ((List) clickBindingSetBuilder.j).add(listenerClickSetProvider);
        ((List) clickBindingSetBuilder.i).add(policyClickBindingProvider);
        ((List) clickBindingSetBuilder.i).add(this.adapterClickBindingProvider);
        this.clickBindingSetProvider = clickBindingSetBuilder.m();
        // The click dispatcher stays unwrapped; the impression tracker and the adapter registry
        // each receive this provider.
        clickDispatcherProvider = new ClickDispatcherFactory(this.clickBindingSetProvider);
        Provider usageImpressionSource = new ChainedFactory(this.usageReporterProvider, backgroundExecutor, this.traceRecorderProvider, 26);
        usageImpressionBindingProvider = !(usageImpressionSource instanceof DoubleCheck) ? new DoubleCheck<>(usageImpressionSource) : usageImpressionSource;
        // Only the usage impression binding contributes, so the builder is (1, 0).
        com.google.android.gms.internal.ads.o2_2 impressionBindingSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) impressionBindingSetBuilder.i).add(usageImpressionBindingProvider);
        impressionBindingSetProvider = impressionBindingSetBuilder.m();
        impressionDispatcherProvider = new ImpressionDispatcherFactory(impressionBindingSetProvider);
        Provider<com.google.android.gms.internal.ads.z1_2> flagsThree = this.adsServiceComponent.flagsProvider;
        Provider<zzcgz> sdkVersionSix = this.adsServiceComponent.sdkVersionProvider;
        // The impression tracker joins flags, context, SDK version, runtime config, executor,
        // signal names and both the click and impression dispatchers.
        impressionTrackerProvider = new ImpressionTrackerFactory(flagsThree, contextProvider, sdkVersionSix, this.runtimeConfigProvider, (Provider) backgroundExecutor, (Provider) signalNames, clickDispatcherProvider, impressionDispatcherProvider);
        Provider<common.Aggregator> measurementAggregator = this.adsServiceComponent.aggregatorProvider;
        // The measurement map has one key, setAppMeasurementNPA, backed by the service aggregator
        // adapted with tag 2.
        this.measurementSettingProvider = new AdaptingFactory(measurementAggregator, 2);
        LinkedHashMap measurementSettings = new LinkedHashMap<>(com.google.android.gms.internal.ads.z7.l(1));
        measurementSettings.put("setAppMeasurementNPA", this.measurementSettingProvider);
        this.measurementSettingMapProvider = new MapFactory<>(measurementSettings);
        cookieSettingProvider = (Provider<StringSetting>) (Provider) new SingleSourceFactory(contextTwoProvider, 3);
        Provider<com.google.android.gms.internal.ads.l4_2> locationStateTwo = this.adsServiceComponent.locationStateProvider;
        renderInBrowserSettingProvider = (Provider<BooleanSetting>) (Provider) new WrappingFactory(locationStateTwo, 3);
        Provider contentUrlSettingSource = new WrappingFactory(zzgProvider, 1);
        // Among the eight settings only the content URL setting is wrapped in DoubleCheck; the
        // others are plain factory instances.
        contentUrlSettingProvider = !(contentUrlSettingSource instanceof DoubleCheck) ? new DoubleCheck<>(contentUrlSettingSource) : contentUrlSettingSource;
        contentVerticalSettingProvider = (Provider<OptOutSetting>) (Provider) new AdaptingFactory(zzgProvider, 1);
        this.consentConfigSettingProvider = (Provider<ConsentSetting>) (Provider) new SingleSourceFactory(contextProvider, 2);
        Provider<EventQueue> eventQueueThree = this.adsServiceComponent.eventQueueProvider;
        // The inspector gesture, test mode and policy violation settings all read the service
        // event queue and are told apart by factory class and tag.
        this.inspectorGestureSettingProvider = (Provider<StringSetting>) (Provider) new SingleSourceFactory(eventQueueThree, 1);
        Provider<EventQueue> eventQueueFour = this.adsServiceComponent.eventQueueProvider;
        testModeSettingProvider = (Provider<DebugSetting>) (Provider) new WrappingFactory(eventQueueFour, 4);
        Provider<EventQueue> eventQueueFive = this.adsServiceComponent.eventQueueProvider;
        policyViolationsSettingProvider = (Provider<DebugSetting>) (Provider) new WrappingFactory(eventQueueFive, 2);
        // Eight setting names map to their providers in insertion order; the settings aggregator
        // reads this map together with the measurement map.
        LinkedHashMap settings = new LinkedHashMap<>(com.google.android.gms.internal.ads.z7.l(8));
        settings.put("setCookie", cookieSettingProvider);
        settings.put("setRenderInBrowser", renderInBrowserSettingProvider);
        settings.put("contentUrlOptedOutSetting", contentUrlSettingProvider);
        settings.put("contentVerticalOptedOutSetting", contentVerticalSettingProvider);
        settings.put("setAppMeasurementConsentConfig", this.consentConfigSettingProvider);
        settings.put("setInspectorGesture", this.inspectorGestureSettingProvider);
        settings.put("setTestMode", testModeSettingProvider);
        settings.put("setPolicyViolations", policyViolationsSettingProvider);
        this.settingMapProvider = new MapFactory<>(settings);
        settingsAggregatorProvider = new SettingsAggregatorFactory(this.measurementSettingMapProvider, this.settingMapProvider);
        Provider<RequestHistory> requestHistory = this.adsServiceComponent.requestHistoryProvider;
        Provider<com.google.android.gms.internal.ads.w2_2> requestQueue = this.adsServiceComponent.requestQueueProvider;
        Provider<UsageLimiter> usageLimiter = this.adsServiceComponent.usageLimiterProvider;
        Provider<TraceContext> traceContextTwo = this.adsServiceComponent.traceContextProvider;
        // The service request history, queue, usage limiter and trace context make the network
        // request factory, held in a field typed with the c_2 class; the manifest request factory
        // later fills another such field.
        this.executorFactoryProvider = new NetworkRequestFactory(requestHistory, requestQueue, usageLimiter, traceContextTwo);
        // The request counter singleton is wrapped once and shared by the response loader, the
        // render pipeline and the ad load task.
        Provider requestCounterSource = RequestCounterFactory.INSTANCE;
        requestCounterProvider = !(requestCounterSource instanceof DoubleCheck) ? new DoubleCheck<>(requestCounterSource) : requestCounterSource;
        Provider<app.ads.TaskExecutor> taskExecutorFive = this.adsServiceComponent.taskExecutorProvider;
        // This GroupedFactory call has four inputs and no tag, unlike the tagged calls above; the
        // response loader is then wrapped with the inverted test.
        GroupedFactory responseLoaderSource = new GroupedFactory(listenerSetModule, taskExecutorFive, this.executorFactoryProvider, requestCounterProvider);
        responseLoaderProvider = (Object) responseLoaderSource instanceof DoubleCheck ? (Provider<ResponseLoader>) (Provider) responseLoaderSource : new DoubleCheck<>(responseLoaderSource);
        requestExtrasProvider = new RequestExtrasFactory(requestModule);
        Provider<zzcgz> sdkVersionSeven = this.adsServiceComponent.sdkVersionProvider;
        Provider<String> applicationIdTwo = this.adsServiceComponent.applicationIdProvider;
        Provider<app.ads.TaskExecutor> taskExecutorSix = this.adsServiceComponent.taskExecutorProvider;
        Provider<RequestTracker> requestTrackerTwo = this.adsServiceComponent.requestTrackerProvider;
        // From here on the constructor wraps with DoubleCheck.provider instead of the inline test;
        // the response parser reads the response loader, request id, module context, extras and
        // request tracker.
        this.responseParserProvider = DoubleCheck.provider(new AssemblyFactory(responseLoaderProvider, sdkVersionSeven, requestIdProvider, applicationIdTwo, contextTwoProvider, requestExtrasProvider, taskExecutorSix, requestTrackerTwo, 2));
        // create rather than createNullable, since the wrapped value is this component itself.
        this.componentProvider = InstanceFactory.create(adsComponent6);
        Provider<ScheduledExecutorService> scheduledExecutorFour = this.adsServiceComponent.scheduledExecutorProvider;
        Provider<PrefetchConfig> prefetchConfig = this.adsServiceComponent.prefetchConfigProvider;
        // The preloader reads context, scheduled executor and the service prefetch config, and the
        // app open loader is its only consumer.
        preloaderProvider = DoubleCheck.provider(new ChainedFactory(contextProvider, scheduledExecutorFour, prefetchConfig, 0));
        Provider<com.google.android.gms.internal.ads.h2_2> appOpenSettings = this.adsServiceComponent.appOpenSettingsProvider;
        appOpenSettingsProvider = (Provider<com.google.android.gms.internal.ads.h2_2>) (Provider) new AdaptingFactory(appOpenSettings, 3);
        NoArgFactory appOpenDefaults = AppOpenDefaults.INSTANCE;
        // These providers come from static accessors on AdsServiceComponent rather than fields;
        // loader settings, render timeout, callback executor, response rules, storage, parser and
        // serializer are read the same way below.
        Provider adFormat = AdsServiceComponent.adFormatProviderOf(this.adsServiceComponent);
        Provider session = AdsServiceComponent.sessionProviderOf(this.adsServiceComponent);
        Provider appOpenFlags = AdsServiceComponent.appOpenFlagsProviderOf(this.adsServiceComponent);
        // The app open loader gathers the defaults, module context, format, preloader, session,
        // flags, request info and the adapted app open settings.
        appOpenLoaderProvider = DoubleCheck.provider(new AssemblyFactory(appOpenDefaults, contextTwoProvider, adFormat, preloaderProvider, session, appOpenFlags, requestInfoProvider, appOpenSettingsProvider, 0));
        Provider loaderSettings = AdsServiceComponent.loaderSettingsProviderOf(this.adsServiceComponent);
        // The first-party renderer is given this component through componentProvider, along with
        // module context, loader settings and the app open loader.
        firstPartyRendererProvider = (Provider<FirstPartyRenderer>) (Provider) new GroupedFactory(this.componentProvider, contextTwoProvider, loaderSettings, appOpenLoaderProvider, 13);
        MapFactoryBuilder rendererMapBuilder = MapFactory.builder(1);
        // The renderer map has one key, FirstPartyRendererAppOpen, so the selector built from it
        // receives a one-entry map.
        rendererMapBuilder.put("FirstPartyRendererAppOpen", firstPartyRendererProvider);
        rendererMapProvider = rendererMapBuilder.build();
        rendererSelectorProvider = DoubleCheck.provider(new WrappingFactory(rendererMapProvider, 6));
        Provider renderTimeout = AdsServiceComponent.renderTimeoutProviderOf(this.adsServiceComponent);
        Provider callbackExecutor = AdsServiceComponent.callbackExecutorProviderOf(this.adsServiceComponent);
        // The render pipeline joins filtering, response loading, signal dispatch, response
        // parsing, render timeout, renderer selection, both executors and the request counter; it
        // stays unwrapped and feeds the ad load task.
        renderPipelineProvider = new RenderPipelineFactory<>(filterPipelineProvider, responseLoaderProvider, signalDispatcherProvider, this.responseParserProvider, renderTimeout, rendererSelectorProvider, (Provider) backgroundExecutor, callbackExecutor, requestCounterProvider);
        // Load listeners come from the request binding (ListenerPairFactory tag 1) and the request
        // state binding; SetFactory.builder(2, 0) matches those two f calls.
        requestLoadBindingProvider = (Provider<ScopedBinding<LoadListener>>) (Provider) new ListenerPairFactory(listenerModule, requestContextProvider, 1);
        stateLoadBindingProvider = DoubleCheck.provider(new CombinedFactory(requestStateProvider, backgroundExecutor, 7));
        com.google.android.gms.internal.ads.o2_2 loadBindingSetBuilder = SetFactory.builder(2, 0);
        loadBindingSetBuilder.f(requestLoadBindingProvider);
        loadBindingSetBuilder.f(stateLoadBindingProvider);
        loadBindingSetProvider = loadBindingSetBuilder.m();
        // The load dispatcher wraps the two-entry load set with SingleSourceFactory tag 10 and is
        // an input of the ad load task.
        loadDispatcherProvider = DoubleCheck.provider(new SingleSourceFactory(loadBindingSetProvider, 10));
        // Built from the constructor's serverResponse argument, which may be null.
        serverResponseProvider = InstanceFactory.createNullable(serverResponse);
        // responseRulesProviderOf is called twice; the first result feeds the validator and the
        // second the response processor.
        Provider responseRules = AdsServiceComponent.responseRulesProviderOf(this.adsServiceComponent);
        responseValidatorProvider = new ResponseValidatorFactory(responseRules);
        Provider responseRulesTwo = AdsServiceComponent.responseRulesProviderOf(this.adsServiceComponent);
        Provider loaderSettingsTwo = AdsServiceComponent.loaderSettingsProviderOf(this.adsServiceComponent);
        TimeSource timeSource = TimeSources.INSTANCE;
        Provider storage = AdsServiceComponent.storageProviderOf(this.adsServiceComponent);
        Provider parser = AdsServiceComponent.parserProviderOf(this.adsServiceComponent);
        Provider serializer = AdsServiceComponent.serializerProviderOf(this.adsServiceComponent);
        // The response processor takes rules, loader settings, a time source, storage, parser,
        // serializer and the executor holder from ExecutorRegistry.get(), with tag 1.
        ExecutorHolder executorHolder = ExecutorRegistry.get();
        adLoaderProvider = (Provider<com.google.android.gms.internal.ads.g3_2>) (Provider) new ResponseProcessorFactory(responseRulesTwo, loaderSettingsTwo, timeSource, storage, parser, serializer, executorHolder, 1);
        // Request metadata joins the executor, validator and response processor and is one of the
        // ad load task's inputs.
        requestMetaProvider = new RequestMetaFactory((Provider) backgroundExecutor, responseValidatorProvider, adLoaderProvider);
        manifestReaderProvider = new ManifestReaderFactory(contextTwoProvider);
        ExecutorHolder directExecutor = DirectExecutors.INSTANCE;
        // The manifest request factory pairs a direct executor with the background executor, the
        // manifest reader and the response processor; it feeds the adapter renderer.
        executorFactoryTwoProvider = new ManifestRequestFactory((Provider) directExecutor, (Provider) backgroundExecutor, manifestReaderProvider, adLoaderProvider);
        Provider callbackExecutorTwo = AdsServiceComponent.callbackExecutorProviderOf(this.adsServiceComponent);
        adapterRendererProvider = (Provider<AdapterRenderer>) (Provider) new CompositeFactory(this.runtimeConfigProvider, executorFactoryTwoProvider, backgroundExecutor, callbackExecutorTwo, traceFormatterProvider, 7);
        // The adapter map builder is sized for one entry and receives the adapter renderer; the
        // registry reads the map with the executor and the click dispatcher.
        MapProviderFactoryBuilder rendererAdapterMapBuilder = MapProviderFactory.builder(1);
        rendererAdapterMapBuilder.put(adapterRendererProvider);
        rendererAdapterMapProvider = rendererAdapterMapBuilder.build();
        adapterRegistryProvider = new AdapterRegistryFactory(rendererAdapterMapProvider, (Provider) backgroundExecutor, clickDispatcherProvider);
        // Twelve inputs plus tag 1 meet here: impression tracking, runtime config, filter
        // pipeline, settings, render pipeline, load dispatcher, server response, request metadata,
        // request builder, executor, adapter registry and request counter.
        adLoadTaskProvider = DoubleCheck.provider(new AdLoadTaskFactory(impressionTrackerProvider, this.runtimeConfigProvider, filterPipelineProvider, settingsAggregatorProvider, renderPipelineProvider, loadDispatcherProvider, serverResponseProvider, requestMetaProvider, requestBuilderProvider, backgroundExecutor, adapterRegistryProvider, requestCounterProvider, 1));
        adapterErrorSetProvider = (Provider<Set<ScopedBinding<AdErrorSink>>>) (Provider) new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 2);
        // ListenerGroupFactory tags, each used once: 0 error, 1 swipe, 2 report, 3 lifecycle, 4
        // display, 5 overlay and 6 reward.
        listenerErrorSetProvider = new ListenerGroupFactory(listenerSetModule, 0);
        // ListenerPairFactory tag 0 gives the request close binding, and tag 1 gave the request
        // load binding above.
        requestCloseBindingProvider = new ListenerPairFactory(listenerModule, requestContextProvider, 0);
        adapterCloseSetProvider = new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 0);
        listenerCloseSetProvider = (Provider<Set<ScopedBinding<CloseListener>>>) (Provider) new ListenerSetFactory(listenerSetModule, 2);
        this.requestAppEventBindingProvider = new ListenerBindingFactory(listenerModule, requestContextProvider, 0);
        stateAppEventBindingProvider = DoubleCheck.provider(new LinkedFactory(requestStateProvider, backgroundExecutor, 11));
        this.adapterAppEventSetProvider = (Provider<Set<ScopedBinding<AppEventListener>>>) (Provider) new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 6);
        // ListenerBundleFactory tags: 0 extra lifecycle, 1 app event, 2 open, 4 link source and 5
        // video.
        listenerAppEventSetProvider = (Provider<Set<ScopedBinding<AppEventListener>>>) (Provider) new ListenerBundleFactory(listenerSetModule, 1);
        requestOpenBindingProvider = (Provider<ScopedBinding<OpenListener>>) (Provider) new ModuleValueFactory(listenerModule, requestContextProvider);
        stateOpenBindingProvider = DoubleCheck.provider(new MergedFactory(requestStateProvider, backgroundExecutor, 8));
        adapterOpenSetProvider = (Provider<Set<ScopedBinding<OpenListener>>>) (Provider) new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 7);
        listenerOpenSetProvider = (Provider<Set<ScopedBinding<OpenListener>>>) (Provider) new ListenerBundleFactory(listenerSetModule, 2);
        linkSourceSetProvider = (Provider<Set<ScopedBinding<com.google.android.gms.internal.ads.g2_2>>>) (Provider) new ListenerBundleFactory(listenerSetModule, 4);
        this.rewardSetProvider = (Provider<Set<ScopedBinding<RewardListener>>>) (Provider) new ListenerGroupFactory(listenerSetModule, 6);
        videoSetProvider = (Provider<Set<ScopedBinding<VideoListener>>>) (Provider) new ListenerBundleFactory(listenerSetModule, 5);
        // Lifecycle bindings come from the request context via LifecycleBindingFactory, request
        // state (LinkedFactory 12), usage reporting (ChainedFactory 28) and the cached response
        // (LinkedFactory 16), beside the adapter, listener and extra lifecycle sets.
        requestLifecycleBindingProvider = DoubleCheck.provider(new LifecycleBindingFactory(listenerModule, requestContextProvider));
        stateLifecycleBindingProvider = DoubleCheck.provider(new LinkedFactory(requestStateProvider, backgroundExecutor, 12));
        usageLifecycleBindingProvider = DoubleCheck.provider(new ChainedFactory(this.usageReporterProvider, backgroundExecutor, this.traceRecorderProvider, 28));
        this.adapterLifecycleSetProvider = (Provider<Set<ScopedBinding<LifecycleListener>>>) (Provider) new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 3);
        this.listenerLifecycleSetProvider = (Provider<Set<ScopedBinding<LifecycleListener>>>) (Provider) new ListenerGroupFactory(listenerSetModule, 3);
        extraLifecycleSetProvider = new ListenerBundleFactory(listenerSetModule, 0);
        cacheLifecycleBindingProvider = DoubleCheck.provider(new LinkedFactory(cachedResponseProvider, backgroundExecutor, 16));
        this.displaySetProvider = (Provider<Set<ScopedBinding<DisplayListener>>>) (Provider) new ListenerGroupFactory(listenerSetModule, 4);
        adapterOverlaySetProvider = (Provider<Set<ScopedBinding<OverlayListener>>>) (Provider) new AdapterListenerFactory(adapterModule, this.interceptorProvider, backgroundExecutor, 5);
        this.listenerOverlaySetProvider = (Provider<Set<ScopedBinding<OverlayListener>>>) (Provider) new ListenerGroupFactory(listenerSetModule, 5);
        // SetFactory.builder(0, 2): only the adapter and listener overlay sets contribute, through
        // k, before the overlay dispatcher wraps the result with WrappingFactory tag 10.
        com.google.android.gms.internal.ads.o2_2 overlaySetBuilder = SetFactory.builder(0, 2);
        overlaySetBuilder.k(adapterOverlaySetProvider);
        overlaySetBuilder.k(this.listenerOverlaySetProvider);
        overlaySetProvider = overlaySetBuilder.m();
        overlayDispatcherProvider = DoubleCheck.provider(new WrappingFactory(overlaySetProvider, 10));
        adListenerSetProvider = new ListenerSetFactory(listenerSetModule, 0);
        this.videoLifecycleSetProvider = new VideoCallbackFactory(listenerSetModule);
        this.reportSetProvider = (Provider<Set<ScopedBinding<ReportListener>>>) (Provider) new ListenerGroupFactory(listenerSetModule, 2);
        listenerExposureSetProvider = (Provider<Set<ScopedBinding<ExposureListener>>>) (Provider) new ListenerSetFactory(listenerSetModule, 3);
        // Exposure has one set contribution, the listener exposure set, so the builder is (0, 1);
        // the dispatcher uses WrappingFactory tag 9.
        com.google.android.gms.internal.ads.o2_2 exposureSetBuilder = SetFactory.builder(0, 1);
        exposureSetBuilder.k(listenerExposureSetProvider);
        exposureSetProvider = exposureSetBuilder.m();
        exposureDispatcherProvider = DoubleCheck.provider(new WrappingFactory(exposureSetProvider, 9));
        pauseSetProvider = (Provider<Set<ScopedBinding<PauseListener>>>) (Provider) new ListenerSetFactory(listenerSetModule, 5);
        swipeSetProvider = (Provider<Set<ScopedBinding<SwipeListener>>>) (Provider) new ListenerGroupFactory(listenerSetModule, 1);
    }

    /**
     * Reads consentState from listenerSetModule on each call instead of through a provider, so it
     * returns whatever the module holds at that moment.
     */
    @Override
    public final ConsentState getConsentState() {
        return listenerSetModule.consentState;
    }

    /**
     * Each call builds a new AdsComponent4 from the service component, this component and the two
     * arguments; nothing is kept between calls.
     */
    @Override
    public final AdsRequest createSession(AdRequestMeta requestMeta, AdRequestOptions requestOptions) {
        return new AdsComponent4(adsServiceComponent, adsComponent6, requestMeta, requestOptions);
    }

    /**
     * Returns through the DoubleCheck.provider wrapper set up in the constructor.
     */
    @Override
    public final AdLoadTask<AppOpenAd> getAdLoadTask() {
        return adLoadTaskProvider.get();
    }

    /**
     * Calls RuntimeConfigFactory.provide with requestModule directly, bypassing
     * runtimeConfigProvider, which is an unwrapped factory over the same module.
     */
    @Override
    public final RuntimeConfig getRuntimeConfig() {
        return RuntimeConfigFactory.provide(requestModule);
    }

    /**
     * Reads the wrapped signal dispatcher provider, the same one the render pipeline was given.
     */
    @Override
    public final SignalDispatcher getSignalDispatcher() {
        return signalDispatcherProvider.get();
    }
}
