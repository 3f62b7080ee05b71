/*
 * Builds a per-request graph of providers for an ad component and hands out objects pulled from it
 * through a set of entry methods. The constructor receives the app-level module, the core module,
 * per-request arguments and component parameters, then creates each provider from ones made
 * earlier, in dependency order. Most results are wrapped in DoubleCheckProvider, and many event
 * bindings are gathered into sets by o2_2 builders that merge core-module contributions with local
 * ones. createRuntime assembles an AdsRuntime from graph products plus freshly built config,
 * summary and dispatch objects, and createStats builds an AdsSnapshot. Each getter returns a
 * single provider's product, and all provider fields are final and assigned once in the
 * constructor.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import app.time.Clock;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class AdsComponent2 extends AdsComponentBase {
    /**
     * Source of app-wide providers used throughout the constructor: background and scheduled
     * executors, clock, event tracker and logger, signal store, reporter, ping sender, feature
     * flags, SDK info and the adapter registry read in createRuntime.
     */
    public final AdsServiceComponent appModule;
    /**
     * Source of context and configuration providers and of the core binding sets that each o2_2
     * builder merges with this component's own bindings; createRuntime also reads its baseModule
     * settings and default bindings directly.
     */
    public final CoreModule coreModule;
    /**
     * Created here with argument 1 and shared by three providers: the ScopeProvider behind
     * cacheEntryProvider, the HolderBindingProvider behind contextImpressionProvider, and the one
     * behind statsOverlayProvider.
     */
    public final com.google.android.gms.internal.ads.e1_2 lifecycleHolder;
    /**
     * Read in two ways: providers built from it (request info, request spec, response info) and
     * direct field reads in createRuntime, where requestSpec and requestInfo are null-checked on
     * each read.
     */
    public final ProviderArgs providerArgs;
    /**
     * Feeds the parameter-based providers (ad state, view, view host, container view, listener,
     * throttle, queue, logger and counter providers) and is read directly in createRuntime for
     * adState and viewBinder.
     */
    public final ComponentParams componentParams;
    /**
     * Only consumer is the CounterProvider behind bridgeProvider.
     */
    public final ScopeHolder scopeHolder;
    /**
     * Only consumer is the LoggerProvider behind browserHostProvider.
     */
    public final BridgeHolder bridgeHolder;
    /**
     * Left unwrapped by DoubleCheckProvider, yet it is an input to more providers than any other
     * field here, from the context and config chain to impression, session, app-event and
     * result-state providers.
     */
    public final Provider<RequestInfo> requestInfoProvider;
    public final Provider contextProvider;
    public final Provider<ScopedBinding<AdContent>> cacheEntryProvider;
    public final Provider<RemoteValue> remoteValueProvider;
    public final Provider<JSONObject> requestJsonProvider;
    public final Provider<ConfigValue> configProvider;
    public final Provider<AdLoaderState> adRequestProvider;
    public final Provider<AdLoaderResult> executorProvider;
    public final Provider<com.google.android.gms.internal.ads.c2_2> adLoaderProvider;
    public final Provider<Set<ScopedBinding<AdContent>>> adSetProvider;
    public final Provider<com.google.android.gms.internal.ads.u1_2> adStateProvider;
    public final Provider<ParamsSource> paramsSourceProvider;
    public final Provider<ScopedBinding<AdContent>> paramsContentBindingProvider;
    public final Provider<Set<ScopedBinding<AdContent>>> cacheSetProvider;
    public final Provider<EventSet> trackerProvider;
    /**
     * Built from the single SignalDefaults.INSTANCE, then wrapped. It is paired with the
     * background executor to form the event, signal request, signal binding, signal click,
     * playback, signal overlay and signal error bindings.
     */
    public final Provider<i2_2> schedulerProvider;
    public final Provider<ScopedBinding<AdListener>> eventProvider;
    public final Provider<RequestSpec> requestSpecProvider;
    public final Provider<ResponseInfo> responseInfoProvider;
    public final Provider<ResponseHandler> responseHandlerProvider;
    public final Provider<View> viewProvider;
    /**
     * The widest provider in the graph, with twelve inputs. Its product is turned into five
     * bindings: listener, request event, click, impression and error. Each is paired with the
     * inline executor, so a change to its type touches all five sets.
     */
    public final Provider<com.google.android.gms.internal.ads.b2_2> renderProvider;
    public final Provider<ScopedBinding<AdListener>> renderListenerProvider;
    public final Provider<ViewSignals> viewSignalsProvider;
    public final Provider<ScriptSignals> scriptSignalsProvider;
    public final Provider<ScopedBinding<RequestEvent>> viewRequestEventProvider;
    public final Provider<ScopedBinding<RequestEvent>> signalRequestEventProvider;
    public final Provider<ScopedBinding<com.google.android.gms.internal.ads.g2_2>> signalBindingProvider;
    public final Provider<Set<ScopedBinding<com.google.android.gms.internal.ads.g2_2>>> signalBindingSetProvider;
    public final Provider<SignalAggregate> signalAggregateProvider;
    public final Provider<ScopedBinding<RequestEvent>> aggregateRequestEventProvider;
    public final Provider<ScopedBinding<RequestEvent>> renderRequestEventProvider;
    public final Provider<Set<ScopedBinding<RequestEvent>>> loaderRequestEventSetProvider;
    public final Provider<Set<ScopedBinding<RequestEvent>>> requestEventSetProvider;
    public final Provider<AdRequestSet> adRequestSetProvider;
    /**
     * Shared by four consumers: the listener set, the display set, the error set (each through a
     * parameter-based provider) and createRuntime, which binds it directly on the background
     * executor.
     */
    public final Provider<RequestMonitor> requestMonitorProvider;
    public final Provider<Set<ScopedBinding<AdListener>>> monitorListenerSetProvider;
    public final Provider<ViewHost> viewHostProvider;
    public final Provider<View> containerViewProvider;
    public final Provider<com.google.android.gms.internal.ads.n2_2> hostStateProvider;
    public final Provider<ScopedBinding<AdListener>> hostListenerProvider;
    public final Provider<Set<ScopedBinding<AdListener>>> listenerSetProvider;
    public final Provider<TaskResult> taskResultProvider;
    public final Provider<ScopedBinding<ClickEvent>> viewClickProvider;
    public final Provider<ScopedBinding<ClickEvent>> signalClickProvider;
    public final Provider<ScopedBinding<ClickEvent>> renderClickProvider;
    public final Provider<Set<ScopedBinding<ClickEvent>>> clickSetProvider;
    public final Provider<Metric> metricProvider;
    public final Provider<SessionEvent> sessionEventProvider;
    public final Provider<ScopedBinding<SessionEvent>> sessionBindingProvider;
    public final Provider<Set<ScopedBinding<SessionEvent>>> sessionBindingSetProvider;
    public final Provider<SessionEventSet> sessionEventSetProvider;
    public final Provider<ScopedBinding<PlaybackEvent>> playbackBindingProvider;
    public final Provider<Set<ScopedBinding<PlaybackEvent>>> playbackBindingSetProvider;
    public final Provider<PlaybackEventSet> playbackEventSetProvider;
    public final Provider<ScopedBinding<ImpressionEvent>> contextImpressionProvider;
    public final Provider<ScopedBinding<ImpressionEvent>> renderImpressionProvider;
    /**
     * One tracker reaches two sets: the impression set through QueueProvider and the overlay set
     * through ScopeProvider.
     */
    public final Provider<ImpressionTracker> impressionTrackerProvider;
    public final Provider<ScopedBinding<ImpressionEvent>> trackerImpressionProvider;
    public final Provider<ScopedBinding<ImpressionEvent>> loggerImpressionProvider;
    public final Provider<Set<ScopedBinding<ImpressionEvent>>> impressionSetProvider;
    public final Provider<Filter> filterProvider;
    public final Provider<LoadStats> loadStatsProvider;
    public final Provider<ScopedBinding<zzo>> statsOverlayProvider;
    public final Provider<ScopedBinding<zzo>> signalOverlayProvider;
    public final Provider<Set<ScopedBinding<zzo>>> loaderOverlaySetProvider;
    public final Provider<ScopedBinding<zzo>> trackerOverlayProvider;
    public final Provider<Set<ScopedBinding<zzo>>> overlaySetProvider;
    public final Provider<Loader> loaderProvider;
    public final Provider<Set<ScopedBinding<VideoController.VideoLifecycleCallbacks>>> videoCallbacksSetProvider;
    public final Provider<com.google.android.gms.internal.ads.l2_2> videoStateProvider;
    public final Provider<ScopedBinding<DisplayEvent>> viewDisplayProvider;
    public final Provider<Set<ScopedBinding<DisplayEvent>>> monitorDisplaySetProvider;
    public final Provider<Set<ScopedBinding<DisplayEvent>>> displaySetProvider;
    public final Provider<DisplayEventSet> displayEventSetProvider;
    public final Provider<ScopedBinding<ErrorEvent>> signalErrorProvider;
    public final Provider<ScopedBinding<ErrorEvent>> renderErrorProvider;
    public final Provider<Set<ScopedBinding<ErrorEvent>>> monitorErrorSetProvider;
    public final Provider<Set<ScopedBinding<ErrorEvent>>> errorSetProvider;
    public final Provider<ErrorEventSet> errorEventSetProvider;
    public final Provider<ScopedBinding<FailureEvent>> viewFailureProvider;
    public final Provider<Set<ScopedBinding<FailureEvent>>> failureSetProvider;
    public final Provider<FailureMonitor> failureMonitorProvider;
    public final Provider<TaskEvent> taskEventProvider;
    public final Provider<Set<ScopedBinding<TaskEvent>>> taskBindingSetProvider;
    public final Provider<Set<ScopedBinding<TaskEvent>>> taskSetProvider;
    public final Provider<TaskEventSet> taskEventSetProvider;
    /**
     * Combines the overlay-set loader with the task event set and is read only by getMetaState.
     */
    public final Provider<Parser> parserProvider;
    public final Provider<com.google.android.gms.internal.ads.u2_2> resultStateProvider;
    public final Provider<ScopedBinding<LifecycleEvent>> lifecycleBindingProvider;
    public final Provider<Set<ScopedBinding<LifecycleEvent>>> lifecycleSetProvider;
    public final Provider<Pool> poolProvider;
    public final Provider<Set<ScopedBinding<AppEvent>>> loaderAppEventSetProvider;
    public final Provider<Set<ScopedBinding<AppEvent>>> appEventSetProvider;
    public final Provider<com.google.android.gms.internal.ads.k2_2> appEventStateProvider;
    public final Provider<BrowserHost> browserHostProvider;
    public final Provider<zzb> bridgeProvider;
    public final Provider<ScopedBinding<ReadyEvent>> readyBindingProvider;
    public final Provider<Set<ScopedBinding<ReadyEvent>>> readyBindingSetProvider;
    public final Provider<ReadyEventSet> readyEventSetProvider;
    public final Provider<Stats> statsProvider;
    /**
     * Built from the same eleven inputs, in the same order, that createStats passes to
     * AdsSnapshot.
     */
    public final Provider<Client> clientProvider;

    /**
     * No provider's get() is called here, so building the graph requests no product. Order
     * matters: each provider takes fields or locals assigned on earlier lines, and moving a
     * construction above one of its inputs would hand it a null or an unassigned field.
     */
    public AdsComponent2(AdsServiceComponent appModule, CoreModule coreModule, ProviderArgs providerArgs,
            ComponentParams componentParams) {
        this.appModule = appModule;
        this.coreModule = coreModule;
        // A new holder for each component instance, so these lifecycle-scoped bindings are not
        // shared across components.
        this.lifecycleHolder = new com.google.android.gms.internal.ads.e1_2(1);
        // Local only. Its sole user is the ContentBindingProvider for parameter-sourced content.
        PoolHolder poolHolder = new PoolHolder(4);
        this.providerArgs = providerArgs;
        this.componentParams = componentParams;
        this.scopeHolder = new ScopeHolder(1);
        this.bridgeHolder = new BridgeHolder(1);
        // Reads the request info from providerArgs. It is not wrapped, and many later providers
        // take it as a direct input.
        this.requestInfoProvider = new RequestInfoFactory(providerArgs);
        Provider<Context> appContext = coreModule.appContextProvider;
        Provider<ProcessInfo> processInfo = appModule.processInfoProvider;
        // Combines the app context, request info and process info. The trailing integer is passed
        // to TransformProvider; the same class is used below with other integers to produce
        // unrelated types.
        Provider contextSource = new TransformProvider(appContext, this.requestInfoProvider, processInfo, 17);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Pattern used for almost every scoped binding in this constructor: build the source
        // provider, then wrap it in DoubleCheckProvider unless it already is one, so no provider
        // is ever wrapped twice.
        contextProvider = !(contextSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(contextSource) : contextSource;
        // Pairs the shared lifecycle holder with the context provider. Its product is one of the
        // two single bindings in the content set.
        ScopeProvider cacheEntrySource = new ScopeProvider(this.lifecycleHolder, contextProvider);
        this.cacheEntryProvider = (Object) cacheEntrySource instanceof DoubleCheckProvider ? (Provider<ScopedBinding<AdContent>>) (Provider) cacheEntrySource : new DoubleCheckProvider<>(cacheEntrySource);
        Provider<com.google.android.gms.internal.ads.q0_2> runtimeState = appModule.runtimeStateProvider;
        // Derived only from the app module's runtime state. It feeds both the config merge and the
        // ad loader.
        ListProvider remoteValueSource = new ListProvider(runtimeState, 5);
        this.remoteValueProvider = (Object) remoteValueSource instanceof DoubleCheckProvider ? (Provider<RemoteValue>) (Provider) remoteValueSource : new DoubleCheckProvider<>(remoteValueSource);
        // Each loader transform reuses this one request-JSON provider, reaching it through the
        // locals requestJson and loaderJson or through the field itself.
        UnaryProvider requestJsonSource = new UnaryProvider(this.requestInfoProvider, 0);
        this.requestJsonProvider = (Object) requestJsonSource instanceof DoubleCheckProvider ? requestJsonSource : new DoubleCheckProvider<>(requestJsonSource);
        Provider<zzcgz> sdkInfo = appModule.sdkInfoProvider;
        Provider<String> label = coreModule.labelProvider;
        Provider<RemoteValue> remoteValue = this.remoteValueProvider;
        Provider<RequestInfo> requestInfo = this.requestInfoProvider;
        Provider<JSONObject> requestJson;
        // The inline assignment stores this.requestJsonProvider in the local requestJson, which
        // the ad-set transform then reaches as loaderJson. The config merges request info, SDK
        // info, request JSON and the core label.
        Provider configSource = new MergeProvider(this.requestInfoProvider, sdkInfo, requestJson = this.requestJsonProvider, label, 0);
        configProvider = !(configSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configSource) : configSource;
        Provider<Context> context = coreModule.contextProvider;
        // Takes the core context and the config. Its output is one of the five ad-loader inputs.
        Provider adRequestSource = new LazyProvider(context, configProvider, 2);
        adRequestProvider = !(adRequestSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adRequestSource) : adRequestSource;
        InlineExecutorProvider inlineExecutor = InlineExecutorModule.INSTANCE;
        // Runs on InlineExecutorModule.INSTANCE instead of an app executor, using config and the
        // remote value as data inputs.
        Provider loaderResultSource = new TransformProvider(configProvider, remoteValue, inlineExecutor, 3);
        this.executorProvider = !(loaderResultSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loaderResultSource) : loaderResultSource;
        Provider<Executor> backgroundExecutor = appModule.backgroundExecutorProvider;
        Provider<Clock> clock = appModule.clockProvider;
        // Combines the remote value, ad request, background executor, loader result and clock.
        // Four TransformProviders are built from it, all with the inline executor and request
        // JSON, and the trailing integers 5, 4, 7 and 6 yield the content, request-event, overlay
        // and app-event set contributions.
        CombineProvider adLoaderSource = new CombineProvider(remoteValue, adRequestProvider, backgroundExecutor, this.executorProvider, clock, 1);
        this.adLoaderProvider = (Object) adLoaderSource instanceof DoubleCheckProvider ? (Provider<com.google.android.gms.internal.ads.c2_2>) (Provider) adLoaderSource : new DoubleCheckProvider<>(adLoaderSource);
        ExecutorProvider executor = ExecutorModule.INSTANCE;
        Provider<JSONObject> loaderJson;
        // The ad loader's content contribution is a whole set, which is why it goes through list j
        // in the content builder.
        Provider adSetSource = new TransformProvider(this.adLoaderProvider, executor, loaderJson = requestJson, 5);
        this.adSetProvider = !(adSetSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSetSource) : adSetSource;
        // Left unwrapped. It is read again by the impression tracker, so parameter-derived ad
        // state reaches both content and impressions.
        adStateProvider = new ParamsAdapterProvider(componentParams);
        this.paramsSourceProvider = new ParamsSourceProvider(adStateProvider);
        // The content binding comes from the parameter source plus the local pool holder, and is
        // not wrapped.
        this.paramsContentBindingProvider = (Provider<ScopedBinding<AdContent>>) (Provider) new ContentBindingProvider(poolHolder, this.paramsSourceProvider);
        int initialCapacity = SetConstants.INITIAL_CAPACITY;
        // single bindings go to list i, whole sets (added through k) to list j
        com.google.android.gms.internal.ads.o2_2 contentSetBuilder = new com.google.android.gms.internal.ads.o2_2(2, 3);
        contentSetBuilder.k(coreModule.contentBindingSetProvider);
        contentSetBuilder.k(coreModule.extraContentBindingSetProvider);
        ((List) contentSetBuilder.i).add(this.cacheEntryProvider);
        ((List) contentSetBuilder.j).add(this.adSetProvider);
        ((List) contentSetBuilder.i).add(this.paramsContentBindingProvider);
        // After m() the builder's lists are not touched again. The resulting set provider is the
        // only input to the tracker aggregate.
        this.cacheSetProvider = contentSetBuilder.m();
        Provider trackerSource = new AggregateProvider(this.cacheSetProvider, 4);
        trackerProvider = !(trackerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackerSource) : trackerSource;
        Provider signalDefaults = SignalDefaults.INSTANCE;
        schedulerProvider = !(signalDefaults instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalDefaults) : signalDefaults;
        Provider<Executor> eventExecutor = appModule.backgroundExecutorProvider;
        MapProvider eventSource = new MapProvider(schedulerProvider, eventExecutor, 3);
        this.eventProvider = (Object) eventSource instanceof DoubleCheckProvider ? (Provider<ScopedBinding<AdListener>>) (Provider) eventSource : new DoubleCheckProvider<>(eventSource);
        // Both request spec and response info come straight from providerArgs, unwrapped.
        this.requestSpecProvider = new RequestSpecProvider(providerArgs);
        responseInfoProvider = new ResponseInfoProvider(providerArgs);
        Provider<EventTracker> eventTracker = appModule.eventTrackerProvider;
        Provider<EventLogger> eventLogger = appModule.eventLoggerProvider;
        Provider<RequestSpec> requestSpec = this.requestSpecProvider;
        Provider<ScopedBinding<AdListener>> listenerBinding = this.eventProvider;
        // Merges tracker, logger, request info and response info. The result is one of the render
        // provider's twelve inputs.
        Provider responseHandlerSource = new MergeProvider(eventTracker, eventLogger, requestInfo, responseInfoProvider, 28);
        responseHandlerProvider = !(responseHandlerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(responseHandlerSource) : responseHandlerSource;
        // Built from component parameters and passed only to the render provider.
        viewProvider = new ViewProvider(componentParams);
        Provider<Context> renderContext = coreModule.contextProvider;
        Provider<Executor> renderExecutor = appModule.backgroundExecutorProvider;
        Provider<ScheduledExecutorService> scheduledExecutor = appModule.scheduledExecutorProvider;
        Provider<RenderConfig> renderConfig = coreModule.renderConfigProvider;
        Provider<PingSender> pingSender = appModule.pingSenderProvider;
        Provider<ContentLoader> contentLoader = coreModule.contentLoaderProvider;
        Provider<FeatureFlags> featureFlags = appModule.featureFlagsProvider;
        // Mixes core-module context, render config and content loader with app-module executors,
        // ping sender and feature flags, plus local request and response providers. The trailing 0
        // is passed to RenderProvider.
        Provider renderSource = new RenderProvider(renderContext, executor, renderExecutor, scheduledExecutor, requestSpec, requestInfo, renderConfig, responseHandlerProvider, viewProvider, pingSender, contentLoader, featureFlags, 0);
        renderProvider = !(renderSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderSource) : renderSource;
        // Not wrapped, unlike most bindings. This LazyProvider over the render product is added to
        // the listener set.
        renderListenerProvider = (Provider<ScopedBinding<AdListener>>) (Provider) new LazyProvider(renderProvider, executor, 4);
        Provider<Context> signalsContext = coreModule.contextProvider;
        Provider<HandlerRegistry> handlerRegistry = this.appModule.handlerRegistryProvider;
        Provider<SignalStore> signalStore = this.appModule.signalStoreProvider;
        Provider<EventTracker> signalsTracker = this.appModule.eventTrackerProvider;
        // Draws view signals from context, handler registry, signal store, request spec, request
        // info and tracker.
        Provider viewSignalsSource = new ViewSignalsProvider(signalsContext, handlerRegistry, signalStore, requestSpec, requestInfo, signalsTracker, 1);
        viewSignalsProvider = !(viewSignalsSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewSignalsSource) : viewSignalsSource;
        Provider<Context> scriptContext = coreModule.contextProvider;
        Provider<HandlerRegistry> scriptHandlerRegistry = this.appModule.handlerRegistryProvider;
        Provider<EventTracker> scriptTracker = this.appModule.eventTrackerProvider;
        Provider<Reporter> reporter = this.appModule.reporterProvider;
        Provider<String> identifier = this.coreModule.identifierProvider;
        ScriptSignalsProvider scriptSignals;
        // The chained assignment also fills the local scriptSignals. The script signals are built
        // from the same request spec and info as the view signals, plus reporter and the core
        // identifier.
        ScriptSignalsProvider scriptSignalsSource = scriptSignals = new ScriptSignalsProvider(scriptContext, scriptHandlerRegistry, requestSpec, requestInfo, scriptTracker, reporter, identifier, 2);
        scriptSignalsProvider = (Object) scriptSignalsSource instanceof DoubleCheckProvider ? (Provider<ScriptSignals>) (Provider) scriptSignalsSource : new DoubleCheckProvider<>(scriptSignalsSource);
        Provider viewRequestEventSource = new TransformProvider(viewSignalsProvider, executor, scriptSignalsProvider, 15);
        viewRequestEventProvider = !(viewRequestEventSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewRequestEventSource) : viewRequestEventSource;
        Provider<Executor> signalRequestExecutor = this.appModule.backgroundExecutorProvider;
        // Signal request and signal binding share the scheduler and background executor. Only the
        // integers 4 and 5 differ, yet they produce different binding types.
        Provider signalRequestEventSource = new CollectionProvider(schedulerProvider, signalRequestExecutor, 4);
        signalRequestEventProvider = !(signalRequestEventSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalRequestEventSource) : signalRequestEventSource;
        Provider<Executor> signalBindingExecutor = this.appModule.backgroundExecutorProvider;
        Provider signalBindingSource = new CollectionProvider(schedulerProvider, signalBindingExecutor, 5);
        signalBindingProvider = !(signalBindingSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalBindingSource) : signalBindingSource;
        // 1 single (the signal binding) and 1 set (the core signal set).
        com.google.android.gms.internal.ads.o2_2 signalSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        signalSetBuilder.k(this.coreModule.signalBindingSetProvider);
        ((List) signalSetBuilder.i).add(signalBindingProvider);
        signalBindingSetProvider = signalSetBuilder.m();
        Provider signalAggregateSource = new RequestProvider(signalBindingSetProvider, requestInfo, 4);
        signalAggregateProvider = !(signalAggregateSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalAggregateSource) : signalAggregateSource;
        aggregateRequestEventProvider = (Provider<ScopedBinding<RequestEvent>>) (Provider) new LazyProvider(signalAggregateProvider, executor, 3);
        // Left unwrapped. It turns the render product into a request event bound to the inline
        // executor.
        renderRequestEventProvider = (Provider<ScopedBinding<RequestEvent>>) (Provider) new RequestProvider(renderProvider, executor, 2);
        Provider loaderRequestEventSource = new TransformProvider(this.adLoaderProvider, executor, loaderJson, 4);
        loaderRequestEventSetProvider = !(loaderRequestEventSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loaderRequestEventSource) : loaderRequestEventSource;
        // 6 singles (two core bindings through f plus view, signal, aggregate and render events)
        // and 3 sets (two core sets through k plus the ad-loader set). f feeds list i just as
        // direct adds do.
        com.google.android.gms.internal.ads.o2_2 requestEventSetBuilder = new com.google.android.gms.internal.ads.o2_2(6, 3);
        requestEventSetBuilder.f(this.coreModule.requestEventBindingProvider);
        requestEventSetBuilder.f(this.coreModule.extraRequestEventBindingProvider);
        requestEventSetBuilder.k(this.coreModule.requestEventBindingSetProvider);
        requestEventSetBuilder.k(this.coreModule.extraRequestEventBindingSetProvider);
        ((List) requestEventSetBuilder.i).add(viewRequestEventProvider);
        ((List) requestEventSetBuilder.i).add(signalRequestEventProvider);
        ((List) requestEventSetBuilder.i).add(aggregateRequestEventProvider);
        ((List) requestEventSetBuilder.i).add(renderRequestEventProvider);
        ((List) requestEventSetBuilder.j).add(loaderRequestEventSetProvider);
        requestEventSetProvider = requestEventSetBuilder.m();
        // Collapses all request events into one set object. That object is returned by getAdState
        // and feeds the request monitor.
        UnaryProvider adRequestSetSource = new UnaryProvider(requestEventSetProvider, 6);
        adRequestSetProvider = (Object) adRequestSetSource instanceof DoubleCheckProvider ? (Provider<AdRequestSet>) (Provider) adRequestSetSource : new DoubleCheckProvider<>(adRequestSetSource);
        Provider<ScheduledExecutorService> monitorScheduler = this.appModule.scheduledExecutorProvider;
        // Merges the ad request set, request info, the scheduled executor and the inline executor.
        Provider requestMonitorSource = new MergeProvider(adRequestSetProvider, this.requestInfoProvider, monitorScheduler, executor, 4);
        requestMonitorProvider = !(requestMonitorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestMonitorSource) : requestMonitorSource;
        monitorListenerSetProvider = (Provider<Set<ScopedBinding<AdListener>>>) (Provider) new ListenerProvider(componentParams, requestMonitorProvider, 1);
        Provider<Context> hostContext = this.coreModule.contextProvider;
        Provider<AdConfig> adConfig = this.coreModule.adConfigProvider;
        // Despite the class name, this provider is stored as the view host. It combines component
        // parameters, context and ad config.
        viewHostProvider = new ClientProvider(componentParams, hostContext, adConfig);
        containerViewProvider = new ProcessorProvider(componentParams);
        Provider<Context> hostStateContext = this.coreModule.contextProvider;
        Provider<com.google.android.gms.internal.ads.d1_2> deviceState = this.appModule.deviceStateProvider;
        Provider<com.google.android.gms.internal.ads.u_2> environment = this.coreModule.environmentProvider;
        // Combines view host, context, device state, container view and environment. createRuntime
        // reads it as well, binding it to the background executor in its dispatch.
        Provider hostStateSource = new CombineProvider(viewHostProvider, hostStateContext, deviceState, containerViewProvider, environment, 4);
        hostStateProvider = !(hostStateSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(hostStateSource) : hostStateSource;
        hostListenerProvider = (Provider<ScopedBinding<AdListener>>) (Provider) new CounterProvider(componentParams, hostStateProvider, executor);
        // 5 singles (two core bindings, event, render listener, host listener) and 3 sets (two
        // core sets plus the monitor listener set). f and k calls are interleaved, but each only
        // adds to its own list.
        com.google.android.gms.internal.ads.o2_2 listenerSetBuilder = new com.google.android.gms.internal.ads.o2_2(5, 3);
        listenerSetBuilder.f(this.coreModule.listenerBindingProvider);
        listenerSetBuilder.k(this.coreModule.listenerBindingSetProvider);
        listenerSetBuilder.k(this.coreModule.extraListenerBindingSetProvider);
        listenerSetBuilder.f(this.coreModule.extraListenerBindingProvider);
        ((List) listenerSetBuilder.i).add(listenerBinding);
        ((List) listenerSetBuilder.i).add(renderListenerProvider);
        ((List) listenerSetBuilder.j).add(monitorListenerSetProvider);
        ((List) listenerSetBuilder.i).add(hostListenerProvider);
        listenerSetProvider = listenerSetBuilder.m();
        // Built from every listener binding. This task result feeds load stats, result state,
        // stats, client and createStats, and getLoadState returns it.
        ListProvider taskResultSource = new ListProvider(listenerSetProvider, 8);
        taskResultProvider = (Object) taskResultSource instanceof DoubleCheckProvider ? (Provider<TaskResult>) (Provider) taskResultSource : new DoubleCheckProvider<>(taskResultSource);
        Provider viewClickSource = new TransformProvider(viewSignalsProvider, executor, scriptSignalsProvider, 14);
        viewClickProvider = !(viewClickSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewClickSource) : viewClickSource;
        Provider<Executor> signalClickExecutor = this.appModule.backgroundExecutorProvider;
        Provider signalClickSource = new LazyProvider(schedulerProvider, signalClickExecutor, 5);
        signalClickProvider = !(signalClickSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalClickSource) : signalClickSource;
        // Not wrapped. This is the render product bound to the inline executor as a click binding.
        renderClickProvider = (Provider<ScopedBinding<ClickEvent>>) (Provider) new CollectionProvider(renderProvider, executor, 2);
        // 5 singles (two core bindings plus view, signal and render clicks) and 2 sets (the two
        // core sets).
        com.google.android.gms.internal.ads.o2_2 clickSetBuilder = new com.google.android.gms.internal.ads.o2_2(5, 2);
        clickSetBuilder.f(this.coreModule.clickBindingProvider);
        clickSetBuilder.f(this.coreModule.extraClickBindingProvider);
        clickSetBuilder.k(this.coreModule.clickBindingSetProvider);
        clickSetBuilder.k(this.coreModule.extraClickBindingSetProvider);
        ((List) clickSetBuilder.i).add(viewClickProvider);
        ((List) clickSetBuilder.i).add(signalClickProvider);
        ((List) clickSetBuilder.i).add(renderClickProvider);
        clickSetProvider = clickSetBuilder.m();
        // Derived only from the click set. getRenderState returns this metric, and it is the first
        // input to stats, client and AdsSnapshot.
        Provider metricSource = new ListProvider(clickSetProvider, 7);
        this.metricProvider = !(metricSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(metricSource) : metricSource;
        Provider<EventLogger> sessionLogger = this.appModule.eventLoggerProvider;
        // Session events need only request info and the event logger.
        Provider sessionEventSource = new MapProvider(this.requestInfoProvider, sessionLogger, 5);
        sessionEventProvider = !(sessionEventSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionEventSource) : sessionEventSource;
        sessionBindingProvider = (Provider<ScopedBinding<SessionEvent>>) (Provider) new RequestProvider(sessionEventProvider, executor, 1);
        // 1 single (the session binding) and 1 set (the core session set).
        com.google.android.gms.internal.ads.o2_2 sessionSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        sessionSetBuilder.k(this.coreModule.sessionBindingSetProvider);
        ((List) sessionSetBuilder.i).add(sessionBindingProvider);
        sessionBindingSetProvider = sessionSetBuilder.m();
        // The session aggregate is wrapped and kept as a field.
        Provider sessionEventSetSource = new AggregateProvider(sessionBindingSetProvider, 8);
        sessionEventSetProvider = !(sessionEventSetSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionEventSetSource) : sessionEventSetSource;
        Provider<Executor> playbackExecutor = this.appModule.backgroundExecutorProvider;
        Provider playbackBindingSource = new LazyProvider(schedulerProvider, playbackExecutor, 7);
        playbackBindingProvider = !(playbackBindingSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(playbackBindingSource) : playbackBindingSource;
        // 1 single (the playback binding) and 1 set (the core playback set).
        com.google.android.gms.internal.ads.o2_2 playbackSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        playbackSetBuilder.k(this.coreModule.playbackBindingSetProvider);
        ((List) playbackSetBuilder.i).add(playbackBindingProvider);
        playbackBindingSetProvider = playbackSetBuilder.m();
        // The playback event set is passed to stats, client and AdsSnapshot.
        Provider playbackEventSetSource = new UnaryProvider(playbackBindingSetProvider, 11);
        this.playbackEventSetProvider = !(playbackEventSetSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(playbackEventSetSource) : playbackEventSetSource;
        HolderBindingProvider contextImpressionSource = new HolderBindingProvider(this.lifecycleHolder, contextProvider, 1);
        this.contextImpressionProvider = (Object) contextImpressionSource instanceof DoubleCheckProvider ? (Provider<ScopedBinding<ImpressionEvent>>) (Provider) contextImpressionSource : new DoubleCheckProvider<>(contextImpressionSource);
        // Not wrapped. It is the render product bound as an impression.
        renderImpressionProvider = (Provider<ScopedBinding<ImpressionEvent>>) (Provider) new CollectionProvider(renderProvider, executor, 3);
        Provider<Context> impressionContext = this.coreModule.contextProvider;
        Provider<zzcgz> impressionSdkInfo = this.appModule.sdkInfoProvider;
        Provider<com.google.android.gms.internal.ads.u_2> impressionEnvironment = this.coreModule.environmentProvider;
        // Combines context, ad state, request info, SDK info and environment.
        CombineProvider impressionTrackerSource = new CombineProvider(impressionContext, adStateProvider, this.requestInfoProvider, impressionSdkInfo, impressionEnvironment, 3);
        impressionTrackerProvider = (Object) impressionTrackerSource instanceof DoubleCheckProvider ? (Provider<ImpressionTracker>) (Provider) impressionTrackerSource : new DoubleCheckProvider<>(impressionTrackerSource);
        trackerImpressionProvider = new QueueProvider(componentParams, impressionTrackerProvider, 0);
        Provider<Context> loggerContext = this.coreModule.appContextProvider;
        Provider<zzcgz> loggerSdkInfo = this.appModule.sdkInfoProvider;
        Provider<AdConfig> loggerAdConfig = this.coreModule.adConfigProvider;
        loggerImpressionProvider = (Provider<ScopedBinding<ImpressionEvent>>) (Provider) new LoggerProvider(componentParams, loggerContext, loggerSdkInfo, this.requestInfoProvider, loggerAdConfig);
        // 8 singles (four core bindings through f plus context, render, tracker and logger
        // impressions) and 3 sets (three core sets). The last f call comes after the k calls and
        // still counts toward i.
        com.google.android.gms.internal.ads.o2_2 impressionSetBuilder = new com.google.android.gms.internal.ads.o2_2(8, 3);
        impressionSetBuilder.f(this.coreModule.impressionBindingProvider);
        impressionSetBuilder.f(this.coreModule.secondImpressionBindingProvider);
        impressionSetBuilder.f(this.coreModule.thirdImpressionBindingProvider);
        impressionSetBuilder.k(this.coreModule.impressionBindingSetProvider);
        impressionSetBuilder.k(this.coreModule.secondImpressionBindingSetProvider);
        impressionSetBuilder.k(this.coreModule.thirdImpressionBindingSetProvider);
        impressionSetBuilder.f(this.coreModule.fourthImpressionBindingProvider);
        ((List) impressionSetBuilder.i).add(this.contextImpressionProvider);
        ((List) impressionSetBuilder.i).add(renderImpressionProvider);
        ((List) impressionSetBuilder.i).add(trackerImpressionProvider);
        ((List) impressionSetBuilder.i).add(loggerImpressionProvider);
        this.impressionSetProvider = impressionSetBuilder.m();
        // The filter is derived from all impressions. createRuntime reads it, as do the client and
        // the snapshot.
        Provider filterSource = new UnaryProvider(this.impressionSetProvider, 7);
        this.filterProvider = !(filterSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(filterSource) : filterSource;
        // Load stats come from the task result. createRuntime reads them directly, and
        // statsOverlayProvider ties them to the lifecycle holder.
        Provider loadStatsSource = new UnaryProvider(taskResultProvider, 5);
        this.loadStatsProvider = !(loadStatsSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loadStatsSource) : loadStatsSource;
        statsOverlayProvider = new HolderBindingProvider(this.lifecycleHolder, this.loadStatsProvider, 0);
        Provider<Executor> overlayExecutor = this.appModule.backgroundExecutorProvider;
        Provider signalOverlaySource = new MapProvider(schedulerProvider, overlayExecutor, 4);
        signalOverlayProvider = !(signalOverlaySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalOverlaySource) : signalOverlaySource;
        // A second ad-loader transform, this one with 7. Its set goes into the overlay set through
        // list j.
        Provider loaderOverlaySource = new TransformProvider(this.adLoaderProvider, executor, this.requestJsonProvider, 7);
        loaderOverlaySetProvider = !(loaderOverlaySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loaderOverlaySource) : loaderOverlaySource;
        trackerOverlayProvider = (Provider<ScopedBinding<zzo>>) (Provider) new ScopeProvider(componentParams, impressionTrackerProvider);
        // 3 singles (stats, signal and tracker overlays) and 2 sets (the core overlay set and the
        // ad-loader overlay set).
        com.google.android.gms.internal.ads.o2_2 overlaySetBuilder = new com.google.android.gms.internal.ads.o2_2(3, 2);
        overlaySetBuilder.k(this.coreModule.overlayBindingSetProvider);
        ((List) overlaySetBuilder.i).add(statsOverlayProvider);
        ((List) overlaySetBuilder.i).add(signalOverlayProvider);
        ((List) overlaySetBuilder.j).add(loaderOverlaySetProvider);
        ((List) overlaySetBuilder.i).add(trackerOverlayProvider);
        overlaySetProvider = overlaySetBuilder.m();
        // The loader aggregate of all overlay bindings is returned by getSignalState and is an
        // input to parser, stats, client and AdsSnapshot.
        Provider loaderSource = new AggregateProvider(overlaySetProvider, 5);
        loaderProvider = !(loaderSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loaderSource) : loaderSource;
        // 0 singles and 1 set. Video callbacks come only from the core module.
        com.google.android.gms.internal.ads.o2_2 videoCallbacksBuilder = new com.google.android.gms.internal.ads.o2_2(0, 1);
        videoCallbacksBuilder.k(this.coreModule.videoCallbacksSetProvider);
        videoCallbacksSetProvider = videoCallbacksBuilder.m();
        Provider videoStateSource = new GroupProvider(videoCallbacksSetProvider);
        videoStateProvider = !(videoStateSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(videoStateSource) : videoStateSource;
        Provider viewDisplaySource = new TransformProvider(viewSignalsProvider, executor, scriptSignalsProvider, 13);
        viewDisplayProvider = !(viewDisplaySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewDisplaySource) : viewDisplaySource;
        monitorDisplaySetProvider = new ListenerProvider(componentParams, requestMonitorProvider, 0);
        // 1 single (view display) and 1 set (monitor display set). No core-module display bindings
        // are merged.
        com.google.android.gms.internal.ads.o2_2 displaySetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        ((List) displaySetBuilder.i).add(viewDisplayProvider);
        ((List) displaySetBuilder.j).add(monitorDisplaySetProvider);
        displaySetProvider = displaySetBuilder.m();
        // The display aggregate is the last argument to both the client and AdsSnapshot.
        AggregateProvider displayEventSetSource = new AggregateProvider(displaySetProvider, 6);
        displayEventSetProvider = (Object) displayEventSetSource instanceof DoubleCheckProvider ? (Provider<DisplayEventSet>) (Provider) displayEventSetSource : new DoubleCheckProvider<>(displayEventSetSource);
        Provider<Executor> errorExecutor = this.appModule.backgroundExecutorProvider;
        Provider signalErrorSource = new RequestProvider(schedulerProvider, errorExecutor, 3);
        signalErrorProvider = !(signalErrorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalErrorSource) : signalErrorSource;
        // Not wrapped. The render product is bound as an error on the inline executor.
        renderErrorProvider = (Provider<ScopedBinding<ErrorEvent>>) (Provider) new MapProvider(renderProvider, executor, 2);
        monitorErrorSetProvider = new ThrottleProvider(componentParams, requestMonitorProvider, 0);
        // 2 singles (signal and render errors) and 2 sets (the core error set and the monitor
        // error set).
        com.google.android.gms.internal.ads.o2_2 errorSetBuilder = new com.google.android.gms.internal.ads.o2_2(2, 2);
        errorSetBuilder.k(this.coreModule.errorBindingSetProvider);
        ((List) errorSetBuilder.i).add(signalErrorProvider);
        ((List) errorSetBuilder.i).add(renderErrorProvider);
        ((List) errorSetBuilder.j).add(monitorErrorSetProvider);
        errorSetProvider = errorSetBuilder.m();
        // ErrorSetProvider is left unwrapped. It serves as the failure monitor's error input.
        errorEventSetProvider = new ErrorSetProvider(errorSetProvider);
        Provider viewFailureSource = new TransformProvider(viewSignalsProvider, executor, scriptSignalsProvider, 12);
        viewFailureProvider = !(viewFailureSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewFailureSource) : viewFailureSource;
        // 1 single (view failure) and 0 sets.
        com.google.android.gms.internal.ads.o2_2 failureSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) failureSetBuilder.i).add(viewFailureProvider);
        failureSetProvider = failureSetBuilder.m();
        Provider<ScheduledExecutorService> failureScheduler = this.appModule.scheduledExecutorProvider;
        // Merges error events, failure bindings, the inline executor and the scheduled executor.
        // createRuntime, the client and AdsSnapshot all read it.
        Provider failureMonitorSource = new MergeProvider(errorEventSetProvider, failureSetProvider, executor, failureScheduler, 5);
        failureMonitorProvider = !(failureMonitorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(failureMonitorSource) : failureMonitorSource;
        // Task events derive from the content aggregate, not from the task result.
        Provider taskEventSource = new UnaryProvider(trackerProvider, 14);
        taskEventProvider = !(taskEventSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskEventSource) : taskEventSource;
        // Not wrapped. It is stored as a whole set even though its input is a single task event,
        // which is why it goes into list j below.
        taskBindingSetProvider = (Provider<Set<ScopedBinding<TaskEvent>>>) (Provider) new UnaryProvider(taskEventProvider, 13);
        // 0 singles and 1 set. The task-event set is the only contribution.
        com.google.android.gms.internal.ads.o2_2 taskSetBuilder = new com.google.android.gms.internal.ads.o2_2(0, 1);
        ((List) taskSetBuilder.j).add(taskBindingSetProvider);
        taskSetProvider = taskSetBuilder.m();
        Provider taskEventSetSource = new AggregateProvider(taskSetProvider, 7);
        taskEventSetProvider = !(taskEventSetSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskEventSetSource) : taskEventSetSource;
        // Combines the loader with the task event set. getMetaState is the only consumer.
        Provider parserSource = new RequestProvider(loaderProvider, taskEventSetProvider, 5);
        parserProvider = !(parserSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(parserSource) : parserSource;
        // Derives result state from the task result and request info.
        Provider resultStateSource = new MapProvider(taskResultProvider, this.requestInfoProvider, 8);
        resultStateProvider = !(resultStateSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(resultStateSource) : resultStateSource;
        lifecycleBindingProvider = (Provider<ScopedBinding<LifecycleEvent>>) (Provider) new ThrottleProvider(componentParams, resultStateProvider, 1);
        // 1 single (the lifecycle binding) and 0 sets.
        com.google.android.gms.internal.ads.o2_2 lifecycleSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) lifecycleSetBuilder.i).add(lifecycleBindingProvider);
        lifecycleSetProvider = lifecycleSetBuilder.m();
        // The pool over lifecycle bindings is returned by getEventState and passed to the client
        // and AdsSnapshot.
        UnaryProvider poolSource = new UnaryProvider(lifecycleSetProvider, 12);
        poolProvider = (Object) poolSource instanceof DoubleCheckProvider ? (Provider<Pool>) (Provider) poolSource : new DoubleCheckProvider<>(poolSource);
        Provider loaderAppEventSource = new TransformProvider(this.adLoaderProvider, executor, this.requestJsonProvider, 6);
        loaderAppEventSetProvider = !(loaderAppEventSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loaderAppEventSource) : loaderAppEventSource;
        // 0 singles and 2 sets (the core app-event set and the ad-loader app-event set).
        com.google.android.gms.internal.ads.o2_2 appEventSetBuilder = new com.google.android.gms.internal.ads.o2_2(0, 2);
        appEventSetBuilder.k(this.coreModule.appEventBindingSetProvider);
        ((List) appEventSetBuilder.j).add(loaderAppEventSetProvider);
        appEventSetProvider = appEventSetBuilder.m();
        Provider<Context> appEventContext = this.coreModule.appContextProvider;
        // App-event state combines the app context, the app-event set and request info. Only the
        // stats provider reads it.
        TransformProvider appEventStateSource = new TransformProvider(appEventContext, appEventSetProvider, this.requestInfoProvider, 18);
        appEventStateProvider = (Object) appEventStateSource instanceof DoubleCheckProvider ? (Provider<com.google.android.gms.internal.ads.k2_2>) (Provider) appEventStateSource : new DoubleCheckProvider<>(appEventStateSource);
        Provider<Context> browserContext = this.coreModule.appContextProvider;
        Provider<zzcgz> browserSdkInfo = this.appModule.sdkInfoProvider;
        Provider<BrowserSettings> browserSettings = this.appModule.browserSettingsProvider;
        Provider browserHostSource = new LoggerProvider(this.bridgeHolder, browserContext, browserSdkInfo, this.requestInfoProvider, browserSettings);
        browserHostProvider = !(browserHostSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(browserHostSource) : browserHostSource;
        Provider<Context> bridgeContext = this.coreModule.appContextProvider;
        // The bridge combines the component's own scope holder, the app context and the browser
        // host. Like the browser host, it is read only by the stats provider.
        CounterProvider bridgeSource = new CounterProvider(this.scopeHolder, bridgeContext, browserHostProvider);
        bridgeProvider = (Object) bridgeSource instanceof DoubleCheckProvider ? (Provider<zzb>) (Provider) bridgeSource : new DoubleCheckProvider<>(bridgeSource);
        Provider<Executor> readyExecutor = this.appModule.backgroundExecutorProvider;
        this.readyBindingProvider = (Provider<ScopedBinding<ReadyEvent>>) (Provider) new QueueProvider(componentParams, readyExecutor, 1);
        // 1 single (the ready binding) and 1 set (the core ready set).
        com.google.android.gms.internal.ads.o2_2 readySetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 1);
        readySetBuilder.k(this.coreModule.readyBindingSetProvider);
        ((List) readySetBuilder.i).add(this.readyBindingProvider);
        readyBindingSetProvider = readySetBuilder.m();
        UnaryProvider readyEventSetSource = new UnaryProvider(readyBindingSetProvider, 9);
        this.readyEventSetProvider = (Object) readyEventSetSource instanceof DoubleCheckProvider ? (Provider<ReadyEventSet>) (Provider) readyEventSetSource : new DoubleCheckProvider<>(readyEventSetSource);
        Provider<DisplaySettings> displaySettings = this.coreModule.displaySettingsProvider;
        Provider<InteractionSettings> interactionSettings = this.coreModule.interactionSettingsProvider;
        Provider<Executor> statsExecutor = this.appModule.backgroundExecutorProvider;
        Provider<PingSender> statsPingSender = this.appModule.pingSenderProvider;
        Provider<EventTracker> statsTracker = this.appModule.eventTrackerProvider;
        Provider<EventLogger> statsLogger = this.appModule.eventLoggerProvider;
        Provider<SignalStore> statsSignalStore = this.appModule.signalStoreProvider;
        Provider<Reporter> statsReporter = this.appModule.reporterProvider;
        // Seventeen inputs plus the trailing 1, drawn from both modules and from many providers
        // built above. Only getSessionState reads the result.
        Provider statsSource = new StatsProvider(this.metricProvider, taskResultProvider, displaySettings, loaderProvider, interactionSettings, statsExecutor, appEventStateProvider, this.adLoaderProvider, bridgeProvider, browserHostProvider, statsPingSender, this.readyEventSetProvider, statsTracker, statsLogger, statsSignalStore, statsReporter,
                this.playbackEventSetProvider, 1);
        statsProvider = !(statsSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(statsSource) : statsSource;
        Provider<InteractionSettings> clientInteractionSettings = this.coreModule.interactionSettingsProvider;
        // Takes the same eleven providers, in the same order, as the AdsSnapshot built in
        // createStats. Keep the two argument lists aligned when either changes.
        Provider clientSource = new ClientFactory(this.metricProvider, this.playbackEventSetProvider, adRequestSetProvider, taskResultProvider, this.filterProvider, failureMonitorProvider, clientInteractionSettings, videoStateProvider, loaderProvider, poolProvider, displayEventSetProvider);
        clientProvider = !(clientSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clientSource) : clientSource;
    }

    /**
     * Each call builds new ResponseSummary, binding sets, PreviewListenerSet, RuntimeConfig,
     * Dispatch and AdsRuntime objects. It takes the remaining parts from the providers and from
     * fields of providerArgs, componentParams and the modules.
     */
    @Override
    public final AdsRuntime createRuntime() {
        RequestSpec requestSpec = (RequestSpec) this.providerArgs.requestSpec;
        // Request spec and request info are both checked before any provider's get() runs. A null
        // in either throws NullPointerException with this message and fetches nothing.
        Objects.requireNonNull(requestSpec, "Cannot return null from a non-@Nullable @Provides method");
        RequestInfo requestInfo = (RequestInfo) this.providerArgs.requestInfo;
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        // The content aggregate here is the same provider getTrackerState returns, and filter is
        // the one createStats reads.
        EventSet eventSet = trackerProvider.get();
        Filter filter = filterProvider.get();
        Settings settings = this.coreModule.baseModule.settings;
        // The request info is read from providerArgs again and checked again. Each of the three
        // reads in this method is checked on its own.
        RequestInfo summaryRequestInfo = (RequestInfo) this.providerArgs.requestInfo;
        Objects.requireNonNull(summaryRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
        // The request tag is not null-checked, so a null tag passes into ResponseSummary.
        String requestTag = (String) this.providerArgs.requestTag;
        SessionTracker sessionTracker = this.coreModule.sessionTrackerProvider.get();
        // Response info comes through a method on providerArgs, while spec, info and tag are field
        // reads.
        ResponseInfo responseInfo = this.providerArgs.responseInfo();
        ResponseSummary summary = new ResponseSummary(summaryRequestInfo, requestTag, sessionTracker, responseInfo);
        i2_2 signals = schedulerProvider.get();
        int emptySize = com.google.android.gms.internal.ads.h6.j;
        // Sized 2, and it gets exactly two additions: the core default bindings as a set through
        // e, then one preview binding through d.
        com.google.android.gms.internal.ads.g6 previewBindings = new com.google.android.gms.internal.ads.g6<>(2);
        previewBindings.e(this.coreModule.baseModule.defaultBindings);
        PreviewListener previewListener = this.coreModule.previewListenerProvider.get();
        TaskExecutor defaultExecutor = ExecutorPool.DEFAULT;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // Binds the preview listener to ExecutorPool.DEFAULT, which is checked non-null first. The
        // dispatch below uses the background pool instead.
        previewBindings.d(new ScopedBinding<>(previewListener, defaultExecutor));
        // f() turns the builder into the h6 set that PreviewListenerSet wraps.
        com.google.android.gms.internal.ads.h6 previewBindingSet = previewBindings.f();
        PreviewListenerSet previewListenerSet = new PreviewListenerSet(previewBindingSet);
        // Gathers the request spec, request info, events, filter, settings, summary, signals and
        // preview listeners into one config for the runtime.
        RuntimeConfig runtimeConfig = new RuntimeConfig(requestSpec, requestInfo, eventSet, filter, settings, summary, signals, previewListenerSet);
        Context context = this.coreModule.appContextProvider.get();
        ComponentParamsBase params = this.componentParams;
        // adState is passed through without a null check, but viewBinder must be non-null.
        com.google.android.gms.internal.ads.u1_2 adState = params.adState;
        ViewBinder viewBinder = params.viewBinder;
        Objects.requireNonNull(viewBinder, "Cannot return null from a non-@Nullable @Provides method");
        // Sized 2, and it gets exactly two additions: the monitor set through e and the host-state
        // binding through d.
        com.google.android.gms.internal.ads.g6 listenerBindings = new com.google.android.gms.internal.ads.g6<>(2);
        ComponentParams monitorParams = this.componentParams;
        RequestMonitor requestMonitor = requestMonitorProvider.get();
        // Without a message, this only makes a null componentParams throw before the monitor
        // binding is built.
        Objects.requireNonNull(monitorParams);
        TaskExecutor backgroundExecutor = ExecutorPool.BACKGROUND;
        // The request monitor and host state are drawn from the same providers the listener set
        // uses, and both are bound here to ExecutorPool.BACKGROUND.
        Set set = Collections.singleton(new ScopedBinding<>(requestMonitor, backgroundExecutor));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        listenerBindings.e(set);
        com.google.android.gms.internal.ads.n2_2 hostState = hostStateProvider.get();
        listenerBindings.d(new ScopedBinding<>(hostState, backgroundExecutor));
        com.google.android.gms.internal.ads.h6 listenerBindingSet = listenerBindings.f();
        // Dispatch holds just the two background bindings, not the full listener set built in the
        // constructor.
        Dispatch dispatch = new Dispatch(listenerBindingSet);
        FailureMonitor failureMonitor = failureMonitorProvider.get();
        DisplaySettings displaySettings = this.coreModule.displaySettingsProvider.get();
        LoadStats loadStats = loadStatsProvider.get();
        // A third, separately checked read of the request info, passed to AdsRuntime alongside the
        // config's copy.
        RequestInfo runtimeRequestInfo = (RequestInfo) this.providerArgs.requestInfo;
        Objects.requireNonNull(runtimeRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdapterRegistry adapterRegistry = this.appModule.adapterRegistryProvider.get();
        // Ten arguments. Config and context come first, followed by parameter values, dispatch,
        // and the monitor, settings, stats, request info and adapter registry.
        return new AdsRuntime(runtimeConfig, context, adState, viewBinder, dispatch, failureMonitor, displaySettings, loadStats, runtimeRequestInfo, adapterRegistry);
    }

    /**
     * Reads each of the eleven providers once per call, in ClientFactory's argument order, and
     * returns a new AdsSnapshot each time.
     */
    @Override
    public final AdsSnapshot createStats() {
        return new AdsSnapshot(metricProvider.get(), playbackEventSetProvider.get(), adRequestSetProvider.get(), taskResultProvider.get(), filterProvider.get(), failureMonitorProvider.get(), coreModule.interactionSettingsProvider.get(), videoStateProvider.get(), loaderProvider.get(),
                poolProvider.get(), displayEventSetProvider.get());
    }

    @Override
    public final EventSet getTrackerState() {
        return trackerProvider.get();
    }

    @Override
    public final TaskResult getLoadState() {
        // Returns the task result built from the merged listener set.
        return taskResultProvider.get();
    }

    @Override
    public final Metric getRenderState() {
        // Returns the metric derived from the click set.
        return metricProvider.get();
    }

    @Override
    public final AdRequestSet getAdState() {
        // Returns the request-event aggregate that also feeds the request monitor.
        return adRequestSetProvider.get();
    }

    @Override
    public final Loader getSignalState() {
        // Returns the loader aggregated from the overlay set.
        return loaderProvider.get();
    }

    @Override
    public final Parser getMetaState() {
        // Returns the parser, which combines the loader with task events.
        return parserProvider.get();
    }

    @Override
    public final Pool getEventState() {
        // Returns the pool built over the lifecycle binding set.
        return poolProvider.get();
    }

    @Override
    public final Stats getSessionState() {
        // Returns the product of the seventeen-input stats provider.
        return statsProvider.get();
    }

    @Override
    public final Client getViewState() {
        // Returns the product of the client factory, whose inputs match those of createStats.
        return clientProvider.get();
    }
}
