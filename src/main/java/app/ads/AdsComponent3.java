/*
 * Builds the dependency graph for one ad as Binding providers that are read with get(), wiring
 * each binding in the constructor only after all of its inputs exist. For each event kind, the
 * constructor gathers listener pairs supplied by the core module and adds pairs made here from the
 * listener hub, the ad fetcher, the pinger with its event tracker, or the app-event relay. It
 * turns those into one set binding and builds an emitter over that set. The emitters then feed the
 * video player, the loader context and, at the end, the controller, whose binding starts as a
 * placeholder so its handlers can depend on it. The overridden accessors resolve the emitters and
 * the controller on demand.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Every field is final and assigned once in the constructor; most wrap their factory in
 * CachedBinding, while some, such as serverResponse, requestInfo, adView, requestId and the
 * fetcher listener pairs, keep the bare factory.
 */
public final class AdsComponent3 extends ComponentBase {
    public final AdsServiceComponent serviceComponent;
    public final CoreModule coreModule;
    /**
     * Created inside the constructor rather than passed in, and shared by the factories behind
     * clickListener, reporterLifecycleListener and bridgeOverlayListener.
     */
    public final com.google.android.gms.internal.ads.e1_2 listenerModule;
    /**
     * Comes from dataModule and is consumed by most of the graph: the click reporter, response
     * tracker, fetcher, pinger, event tracker, app-event emitter, request state, request summary,
     * loader context, video player and response parser.
     */
    public final Binding<ServerResponse> serverResponse;
    public final Binding clickReporter;
    public final Binding<ListenerPair<AdClickListener>> clickListener;
    public final Binding<Set<ListenerPair<AdClickListener>>> clickListeners;
    public final Binding<AdClickEmitter> clickEmitter;
    /**
     * Source of seven listener pairs (load, event, impression, app event, paid event, overlay and
     * failure), each paired with serviceComponent.executor; the hub binding is also handed whole
     * to the loader context.
     */
    public final Binding<i2_2> listenerHub;
    public final Binding<ListenerPair<AdLoadListener>> hubLoadListener;
    public final Binding<RequestInfo> requestInfo;
    public final Binding<ResponseMetadata> responseMetadata;
    public final Binding<ResponseTracker> responseTracker;
    public final Binding<View> adView;
    /**
     * Source of five listener pairs (load, event, impression, lifecycle and failure), each paired
     * with the direct executor and left without a CachedBinding wrapper.
     */
    public final Binding<com.google.android.gms.internal.ads.b2_2> adFetcher;
    public final Binding<ListenerPair<AdLoadListener>> fetcherLoadListener;
    public final Binding<Set<ListenerPair<AdLoadListener>>> loadListeners;
    public final Binding<AdLoadEmitter> loadEmitter;
    public final Binding<UrlPinger> pinger;
    /**
     * Together with pinger and the direct executor, this is the source of the event, impression,
     * size and timeout listener pairs, which differ only in the trailing integer given to
     * TripleInputFactory.
     */
    public final Binding<EventTracker> eventTracker;
    public final Binding<ListenerPair<AdEventListener>> pingerEventListener;
    public final Binding<ListenerPair<AdEventListener>> hubEventListener;
    public final Binding<ListenerPair<AdEventListener>> fetcherEventListener;
    public final Binding<Set<ListenerPair<AdEventListener>>> eventListeners;
    public final Binding<AdEventEmitter> eventEmitter;
    public final Binding<ListenerPair<AdImpressionListener>> pingerImpressionListener;
    public final Binding<ListenerPair<AdImpressionListener>> hubImpressionListener;
    public final Binding<ListenerPair<com.google.android.gms.internal.ads.g2_2>> hubAppEventListener;
    public final Binding<com.google.android.gms.internal.ads.p3_2> appEventRelay;
    public final Binding<ListenerPair<com.google.android.gms.internal.ads.g2_2>> relayAppEventListener;
    public final Binding<Set<ListenerPair<com.google.android.gms.internal.ads.g2_2>>> appEventListeners;
    public final Binding<AppEventEmitter> appEventEmitter;
    public final Binding<ListenerPair<AdImpressionListener>> appEventImpressionListener;
    public final Binding<ListenerPair<AdImpressionListener>> fetcherImpressionListener;
    public final Binding<Set<ListenerPair<AdImpressionListener>>> impressionListeners;
    public final Binding<AdImpressionEmitter> impressionEmitter;
    public final Binding<RequestStateListener> requestState;
    public final Binding<ListenerPair<RequestStateListener>> requestStateListener;
    public final Binding<Set<ListenerPair<RequestStateListener>>> requestStateListeners;
    public final Binding<RequestStateEmitter> requestStateEmitter;
    public final Binding<ListenerPair<PaidEventListener>> hubPaidEventListener;
    public final Binding<Set<ListenerPair<PaidEventListener>>> paidEventListeners;
    public final Binding<PaidEventEmitter> paidEventEmitter;
    public final Binding<ListenerPair<AdLifecycleListener>> reporterLifecycleListener;
    public final Binding<ListenerPair<AdLifecycleListener>> fetcherLifecycleListener;
    public final Binding<Set<ListenerPair<AdLifecycleListener>>> lifecycleListeners;
    public final Binding<AdLifecycleEmitter> lifecycleEmitter;
    public final Binding<OverlayBridge> overlayBridge;
    public final Binding<ListenerPair<zzo>> bridgeOverlayListener;
    public final Binding<ListenerPair<zzo>> hubOverlayListener;
    public final Binding<Set<ListenerPair<zzo>>> overlayListeners;
    public final Binding<OverlayEventEmitter> overlayEmitter;
    public final Binding<AdViewHolder> adViewHolder;
    public final Binding<VideoCallbacksAdapter> videoCallbacks;
    public final Binding<ListenerPair<VideoController.VideoLifecycleCallbacks>> videoListener;
    public final Binding<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoListeners;
    public final Binding<com.google.android.gms.internal.ads.l2_2> videoEmitter;
    public final Binding<ListenerPair<AdSizeListener>> pingerSizeListener;
    public final Binding<Set<ListenerPair<AdSizeListener>>> sizeListeners;
    public final Binding<AdSizeEmitter> sizeEmitter;
    public final Binding<ListenerPair<AdFailureListener>> hubFailureListener;
    public final Binding<ListenerPair<AdFailureListener>> fetcherFailureListener;
    public final Binding<Set<ListenerPair<AdFailureListener>>> failureListeners;
    public final Binding<AdFailureEmitter> failureEmitter;
    public final Binding<ListenerPair<AdTimeoutListener>> pingerTimeoutListener;
    public final Binding<Set<ListenerPair<AdTimeoutListener>>> timeoutListeners;
    public final Binding<AdTimeoutEmitter> timeoutEmitter;
    public final Binding<String> requestId;
    public final Binding<RequestSummary> requestSummary;
    public final Binding<Set<ListenerPair<AdRequestListener>>> requestListeners;
    public final Binding<AdRequestEmitter> requestEmitter;
    public final Binding<LoaderContext> loaderContext;
    public final Binding<PlayerConfig> playerConfig;
    public final Binding<CodecConfig> codecConfig;
    public final Binding<SurfaceConfig> surfaceConfig;
    public final Binding<com.google.android.gms.internal.ads.t2_2> videoPlayer;
    public final Binding<PlayerHolder> playerHolder;
    public final Binding<ResponseParser> responseParser;
    public final Binding<MediaLoader> mediaLoader;
    public final Binding<MediaRenderer> mediaRenderer;
    public final Binding<ViewBinder> viewBinder;
    public final Binding<ViewBindingState> viewBindingState;
    public final Binding<AdRenderer> adRenderer;
    /**
     * Holds a DelegateBinding whose delegate is set only on the constructor's last line; the
     * click, touch, impression and attach handlers and the view renderer capture this placeholder.
     */
    public final Binding<AdController> controller;
    public final Binding<ClickHandler> clickHandler;
    public final Binding<TouchHandler> touchHandler;
    public final Binding<ImpressionHandler> impressionHandler;
    public final Binding<AttachHandler> attachHandler;
    public final Binding<ViewRenderer> viewRenderer;
    public final Binding<AdViewConfig> viewConfig;

    /**
     * Assigns fields strictly in dependency order: a final field read before its own assignment is
     * still null, so moving a factory above the line that creates one of its inputs would hand
     * that factory a null Binding. The service component supplies shared executors, loggers and
     * metrics, the core module supplies contexts, settings and externally supplied listeners, and
     * dataModule, renderModule and lifecycleModule back the factories that take them directly.
     */
    public AdsComponent3(AdsServiceComponent serviceComponent, CoreModule coreModule, DataModule dataModule, RenderModule renderModule, LifecycleModule lifecycleModule) {
        this.serviceComponent = serviceComponent;
        this.coreModule = coreModule;
        this.listenerModule = new com.google.android.gms.internal.ads.e1_2(1);
        this.serverResponse = new ServerResponseFactory(dataModule);
        Binding<Context> appContext = coreModule.appContext;
        Binding<AppSettings> appSettings = serviceComponent.appSettings;
        // The click reporter depends on the application context, the server response and app
        // settings; the same binding later also yields a lifecycle listener.
        Binding reporterSource = new TripleInputFactory(appContext, this.serverResponse, appSettings, 17);
        Object unset = CachedBinding.UNSET;
        // Wraps the factory in CachedBinding unless it already is one, so a source is never
        // wrapped twice; the same test guards most bindings below, sometimes written the other way
        // round.
        this.clickReporter = !(reporterSource instanceof CachedBinding) ? new CachedBinding<>(reporterSource) : reporterSource;
        Binding clickListenerSource = new ClickListenerFactory(this.listenerModule, this.clickReporter);
        clickListener = !(clickListenerSource instanceof CachedBinding) ? new CachedBinding<>(clickListenerSource) : clickListenerSource;
        int setSize = SetBindings.SIZE;
        // In each builder in this constructor, the first argument equals the number of f calls
        // plus direct list additions that follow, and the second equals the number of k calls;
        // here that is one addition and two k calls.
        com.google.android.gms.internal.ads.o2_2 clickListenerSet = new com.google.android.gms.internal.ads.o2_2(1, 2);
        clickListenerSet.k(coreModule.clickListeners);
        clickListenerSet.k(coreModule.adapterClickListeners);
        ((List) clickListenerSet.i).add(clickListener);
        clickListeners = clickListenerSet.m();
        Binding clickEmitterSource = new SingleInputFactory(clickListeners, 4);
        clickEmitter = !(clickEmitterSource instanceof CachedBinding) ? new CachedBinding<>(clickEmitterSource) : clickEmitterSource;
        Binding listenerHubSource = ListenerHubBindings.INSTANCE;
        // The hub comes from a shared singleton source but still gets a CachedBinding wrapper of
        // its own here.
        this.listenerHub = !(listenerHubSource instanceof CachedBinding) ? new CachedBinding<>(listenerHubSource) : listenerHubSource;
        Binding<Executor> executor = serviceComponent.executor;
        BiInputFactory hubLoadListenerFactory = new BiInputFactory(this.listenerHub, executor, 3);
        // Same guard as above with the test inverted; the cast to Object lets instanceof compile
        // against a factory class unrelated to CachedBinding.
        this.hubLoadListener = (Object) hubLoadListenerFactory instanceof CachedBinding ? (Binding<ListenerPair<AdLoadListener>>) (Binding) hubLoadListenerFactory : new CachedBinding<>(hubLoadListenerFactory);
        this.requestInfo = new RequestInfoFactory(dataModule);
        responseMetadata = new ResponseMetadataFactory(dataModule);
        Binding<EventLogger> eventLogger = serviceComponent.eventLogger;
        Binding<PingSender> pingSender = serviceComponent.pingSender;
        // Local copies of fields just assigned; later factories take these locals, which hold the
        // same Binding references.
        Binding<RequestInfo> requestInfo = this.requestInfo;
        Binding<ListenerPair<AdLoadListener>> hubLoadListener = this.hubLoadListener;
        // The response tracker combines the event logger, the ping sender, the server response and
        // its metadata, and is itself an input of the fetcher.
        Binding responseTrackerSource = new MultiInputFactory(eventLogger, pingSender, this.serverResponse, responseMetadata, 28);
        responseTracker = !(responseTrackerSource instanceof CachedBinding) ? new CachedBinding<>(responseTrackerSource) : responseTrackerSource;
        adView = new ModuleBindingFactory(renderModule);
        Binding<Context> context = coreModule.context;
        // The direct executor is paired with listeners made from components built here (fetcher,
        // pinger, relay, app-event emitter, request state) and is passed to the ad renderer,
        // whereas every hub listener uses serviceComponent.executor.
        ExecutorBinding directExecutor = ExecutorBindings.DIRECT;
        Binding<Executor> fetchExecutor = serviceComponent.executor;
        Binding<ScheduledExecutorService> scheduledExecutor = serviceComponent.scheduledExecutor;
        Binding<ResponseCache> responseCache = coreModule.responseCache;
        Binding<AdMetrics> adMetrics = serviceComponent.adMetrics;
        Binding<DisplayOptions> displayOptions = coreModule.displayOptions;
        Binding<FeatureFlags> featureFlags = serviceComponent.featureFlags;
        Binding<i2_2> listenerHub = this.listenerHub;
        Binding<ServerResponse> serverResponse = this.serverResponse;
        // The fetcher needs the request info, server response, response cache, response tracker
        // and ad view, along with the direct executor, the service executor, the scheduler,
        // metrics, display options and feature flags; its binding is wrapped once and shared by
        // five listener pairs.
        Binding fetcherSource = new AdFetcherFactory(context, directExecutor, fetchExecutor, scheduledExecutor, requestInfo, this.serverResponse, responseCache, responseTracker, adView, adMetrics, displayOptions, featureFlags, 0);
        this.adFetcher = !(fetcherSource instanceof CachedBinding) ? new CachedBinding<>(fetcherSource) : fetcherSource;
        this.fetcherLoadListener = (Binding<ListenerPair<AdLoadListener>>) (Binding) new PairInputFactory(this.adFetcher, directExecutor, 4);
        // Load listeners are the core module's loadListener, loadListeners and
        // adapterLoadListeners, then the hub pair and the fetcher pair.
        com.google.android.gms.internal.ads.o2_2 loadListenerSet = new com.google.android.gms.internal.ads.o2_2(3, 2);
        loadListenerSet.f(coreModule.loadListener);
        loadListenerSet.k(coreModule.loadListeners);
        loadListenerSet.k(coreModule.adapterLoadListeners);
        ((List) loadListenerSet.i).add(hubLoadListener);
        ((List) loadListenerSet.i).add(this.fetcherLoadListener);
        this.loadListeners = loadListenerSet.m();
        // The load emitter reads the finished set; it is in turn the input of overlayBridge and
        // one of the emitters returned by both accessors.
        Binding loadEmitterSource = new MonoInputFactory(this.loadListeners, 8);
        loadEmitter = !(loadEmitterSource instanceof CachedBinding) ? new CachedBinding<>(loadEmitterSource) : loadEmitterSource;
        Binding<Context> pingerContext = coreModule.context;
        Binding<DeviceInfo> deviceInfo = serviceComponent.deviceInfo;
        Binding<AdIdSource> adIdSource = serviceComponent.adIdSource;
        Binding<EventLogger> pingerLogger = serviceComponent.eventLogger;
        // The pinger combines context, device info, ad-id source, request info, server response
        // and event logger.
        Binding pingerSource = new PingerFactory(pingerContext, deviceInfo, adIdSource, requestInfo, serverResponse, pingerLogger, 1);
        pinger = !(pingerSource instanceof CachedBinding) ? new CachedBinding<>(pingerSource) : pingerSource;
        Binding<Context> trackerContext = coreModule.context;
        Binding<DeviceInfo> trackerDeviceInfo = serviceComponent.deviceInfo;
        Binding<EventLogger> trackerLogger = serviceComponent.eventLogger;
        Binding<RequestSender> requestSender = serviceComponent.requestSender;
        Binding<String> adUnitId = coreModule.adUnitId;
        TrackerFactory trackerFactory;
        // The event tracker takes context, device info, request info, server response, event
        // logger, request sender and ad unit id, and is shared by all four pinger-based listener
        // pairs.
        TrackerFactory eventTrackerFactory = trackerFactory = new TrackerFactory(trackerContext, trackerDeviceInfo, requestInfo, serverResponse, trackerLogger, requestSender, adUnitId, 2);
        eventTracker = (Object) eventTrackerFactory instanceof CachedBinding ? (Binding<EventTracker>) (Binding) eventTrackerFactory : new CachedBinding<>(eventTrackerFactory);
        Binding pingerEventSource = new TripleInputFactory(pinger, directExecutor, eventTracker, 14);
        pingerEventListener = !(pingerEventSource instanceof CachedBinding) ? new CachedBinding<>(pingerEventSource) : pingerEventSource;
        Binding<Executor> hubExecutor = serviceComponent.executor;
        Binding<i2_2> hub;
        // The local hub is assigned inline here and reused for the impression, app-event and
        // paid-event pairs.
        Binding hubEventSource = new PairInputFactory(hub = listenerHub, hubExecutor, 5);
        hubEventListener = !(hubEventSource instanceof CachedBinding) ? new CachedBinding<>(hubEventSource) : hubEventSource;
        fetcherEventListener = (Binding<ListenerPair<AdEventListener>>) (Binding) new DualInputFactory(this.adFetcher, directExecutor, 2);
        // Event listeners are the core module's eventListener, secondaryEventListener,
        // eventListeners and adapterEventListeners, then the pinger, hub and fetcher pairs.
        com.google.android.gms.internal.ads.o2_2 eventListenerSet = new com.google.android.gms.internal.ads.o2_2(5, 2);
        eventListenerSet.f(coreModule.eventListener);
        eventListenerSet.f(coreModule.secondaryEventListener);
        eventListenerSet.k(coreModule.eventListeners);
        eventListenerSet.k(coreModule.adapterEventListeners);
        ((List) eventListenerSet.i).add(pingerEventListener);
        ((List) eventListenerSet.i).add(hubEventListener);
        ((List) eventListenerSet.i).add(fetcherEventListener);
        eventListeners = eventListenerSet.m();
        Binding eventEmitterSource = new MonoInputFactory(eventListeners, 7);
        eventEmitter = !(eventEmitterSource instanceof CachedBinding) ? new CachedBinding<>(eventEmitterSource) : eventEmitterSource;
        Binding pingerImpressionSource = new TripleInputFactory(pinger, directExecutor, eventTracker, 15);
        pingerImpressionListener = !(pingerImpressionSource instanceof CachedBinding) ? new CachedBinding<>(pingerImpressionSource) : pingerImpressionSource;
        Binding<Executor> impressionExecutor = serviceComponent.executor;
        Binding hubImpressionSource = new DualInputFactory(hub, impressionExecutor, 4);
        hubImpressionListener = !(hubImpressionSource instanceof CachedBinding) ? new CachedBinding<>(hubImpressionSource) : hubImpressionSource;
        Binding<Executor> appEventExecutor = serviceComponent.executor;
        Binding hubAppEventSource = new DualInputFactory(hub, appEventExecutor, 5);
        hubAppEventListener = !(hubAppEventSource instanceof CachedBinding) ? new CachedBinding<>(hubAppEventSource) : hubAppEventSource;
        Binding relaySource = RelayBindings.INSTANCE;
        // The relay comes from a singleton source wrapped here; its listener pair uses the direct
        // executor, and the same relay binding is passed to the controller factory at the end.
        appEventRelay = !(relaySource instanceof CachedBinding) ? new CachedBinding<>(relaySource) : relaySource;
        relayAppEventListener = (Binding<ListenerPair<com.google.android.gms.internal.ads.g2_2>>) (Binding) new PairInputFactory(appEventRelay, directExecutor, 9);
        // App events reach only the core module's appEventListeners, the hub pair and the relay
        // pair.
        com.google.android.gms.internal.ads.o2_2 appEventListenerSet = new com.google.android.gms.internal.ads.o2_2(2, 1);
        appEventListenerSet.k(coreModule.appEventListeners);
        ((List) appEventListenerSet.i).add(hubAppEventListener);
        ((List) appEventListenerSet.i).add(relayAppEventListener);
        appEventListeners = appEventListenerSet.m();
        Binding<ServerResponse> response;
        // The app-event emitter needs the server response in addition to its listener set; the
        // alias response set here is reused for the request state.
        Binding appEventEmitterSource = new TwinInputFactory(appEventListeners, response = serverResponse, 4);
        appEventEmitter = !(appEventEmitterSource instanceof CachedBinding) ? new CachedBinding<>(appEventEmitterSource) : appEventEmitterSource;
        // The app-event emitter is itself wrapped as an impression listener pair, so it must exist
        // before the impression set below is built.
        appEventImpressionListener = (Binding<ListenerPair<AdImpressionListener>>) (Binding) new PairInputFactory(appEventEmitter, directExecutor, 3);
        fetcherImpressionListener = (Binding<ListenerPair<AdImpressionListener>>) (Binding) new TwinInputFactory(this.adFetcher, directExecutor, 2);
        // Impression listeners are the core module's impressionListener,
        // secondaryImpressionListener, impressionListeners and adapterImpressionListeners, then
        // four pairs from the pinger, hub, app-event emitter and fetcher.
        com.google.android.gms.internal.ads.o2_2 impressionListenerSet = new com.google.android.gms.internal.ads.o2_2(6, 2);
        impressionListenerSet.f(this.coreModule.impressionListener);
        impressionListenerSet.f(this.coreModule.secondaryImpressionListener);
        impressionListenerSet.k(this.coreModule.impressionListeners);
        impressionListenerSet.k(this.coreModule.adapterImpressionListeners);
        ((List) impressionListenerSet.i).add(pingerImpressionListener);
        ((List) impressionListenerSet.i).add(hubImpressionListener);
        ((List) impressionListenerSet.i).add(appEventImpressionListener);
        ((List) impressionListenerSet.i).add(fetcherImpressionListener);
        impressionListeners = impressionListenerSet.m();
        Binding impressionEmitterSource = new UnaryInputFactory(impressionListeners, 6);
        impressionEmitter = !(impressionEmitterSource instanceof CachedBinding) ? new CachedBinding<>(impressionEmitterSource) : impressionEmitterSource;
        Binding<PingSender> statePingSender = this.serviceComponent.pingSender;
        // Request state depends on the server response and the ping sender; its pair, on the
        // direct executor, joins the core module's requestStateListeners.
        Binding requestStateSource = new BiInputFactory(response, statePingSender, 5);
        requestState = !(requestStateSource instanceof CachedBinding) ? new CachedBinding<>(requestStateSource) : requestStateSource;
        requestStateListener = (Binding<ListenerPair<RequestStateListener>>) (Binding) new TwinInputFactory(requestState, directExecutor, 1);
        com.google.android.gms.internal.ads.o2_2 requestStateListenerSet = new com.google.android.gms.internal.ads.o2_2(1, 1);
        requestStateListenerSet.k(this.coreModule.requestStateListeners);
        ((List) requestStateListenerSet.i).add(requestStateListener);
        requestStateListeners = requestStateListenerSet.m();
        Binding requestStateEmitterSource = new SingleInputFactory(requestStateListeners, 8);
        requestStateEmitter = !(requestStateEmitterSource instanceof CachedBinding) ? new CachedBinding<>(requestStateEmitterSource) : requestStateEmitterSource;
        Binding<Executor> paidEventExecutor = this.serviceComponent.executor;
        // Paid events reach only the core module's listeners and the hub pair; the resulting
        // emitter feeds the video player and both accessors.
        Binding hubPaidEventSource = new PairInputFactory(hub, paidEventExecutor, 7);
        hubPaidEventListener = !(hubPaidEventSource instanceof CachedBinding) ? new CachedBinding<>(hubPaidEventSource) : hubPaidEventSource;
        com.google.android.gms.internal.ads.o2_2 paidEventListenerSet = new com.google.android.gms.internal.ads.o2_2(1, 1);
        paidEventListenerSet.k(this.coreModule.paidEventListeners);
        ((List) paidEventListenerSet.i).add(hubPaidEventListener);
        paidEventListeners = paidEventListenerSet.m();
        Binding paidEventEmitterSource = new UnaryInputFactory(paidEventListeners, 11);
        paidEventEmitter = !(paidEventEmitterSource instanceof CachedBinding) ? new CachedBinding<>(paidEventEmitterSource) : paidEventEmitterSource;
        // Uses the same listenerModule and clickReporter as clickListener, so the reporter binding
        // serves both the click set and the lifecycle set.
        Binding reporterLifecycleSource = new ModuleListenerFactory(this.listenerModule, this.clickReporter, 1);
        reporterLifecycleListener = !(reporterLifecycleSource instanceof CachedBinding) ? new CachedBinding<>(reporterLifecycleSource) : reporterLifecycleSource;
        fetcherLifecycleListener = (Binding<ListenerPair<AdLifecycleListener>>) (Binding) new DualInputFactory(this.adFetcher, directExecutor, 3);
        // Lifecycle listeners are seven core-module entries in the order shown, then the reporter
        // and fetcher pairs; the emitter built from them feeds the loader context and both
        // accessors.
        com.google.android.gms.internal.ads.o2_2 lifecycleListenerSet = new com.google.android.gms.internal.ads.o2_2(6, 3);
        lifecycleListenerSet.f(this.coreModule.lifecycleListener);
        lifecycleListenerSet.f(this.coreModule.secondaryLifecycleListener);
        lifecycleListenerSet.f(this.coreModule.tertiaryLifecycleListener);
        lifecycleListenerSet.k(this.coreModule.lifecycleListeners);
        lifecycleListenerSet.k(this.coreModule.adapterLifecycleListeners);
        lifecycleListenerSet.k(this.coreModule.extraLifecycleListeners);
        lifecycleListenerSet.f(this.coreModule.finalLifecycleListener);
        ((List) lifecycleListenerSet.i).add(reporterLifecycleListener);
        ((List) lifecycleListenerSet.i).add(fetcherLifecycleListener);
        lifecycleListeners = lifecycleListenerSet.m();
        UnaryInputFactory lifecycleEmitterFactory = new UnaryInputFactory(lifecycleListeners, 7);
        lifecycleEmitter = (Object) lifecycleEmitterFactory instanceof CachedBinding ? (Binding<AdLifecycleEmitter>) (Binding) lifecycleEmitterFactory : new CachedBinding<>(lifecycleEmitterFactory);
        // The overlay bridge is built from the load emitter, so the load set must be complete
        // before this line; the bridge then becomes an overlay listener through listenerModule.
        Binding overlayBridgeSource = new UnaryInputFactory(loadEmitter, 5);
        overlayBridge = !(overlayBridgeSource instanceof CachedBinding) ? new CachedBinding<>(overlayBridgeSource) : overlayBridgeSource;
        bridgeOverlayListener = new ModuleListenerFactory(this.listenerModule, overlayBridge, 0);
        Binding<Executor> overlayExecutor = this.serviceComponent.executor;
        Binding hubOverlaySource = new BiInputFactory(this.listenerHub, overlayExecutor, 4);
        hubOverlayListener = !(hubOverlaySource instanceof CachedBinding) ? new CachedBinding<>(hubOverlaySource) : hubOverlaySource;
        // Overlay listeners are the core module's overlayListeners, the bridge pair and the hub
        // pair.
        com.google.android.gms.internal.ads.o2_2 overlayListenerSet = new com.google.android.gms.internal.ads.o2_2(2, 1);
        overlayListenerSet.k(this.coreModule.overlayListeners);
        ((List) overlayListenerSet.i).add(bridgeOverlayListener);
        ((List) overlayListenerSet.i).add(hubOverlayListener);
        overlayListeners = overlayListenerSet.m();
        Binding overlayEmitterSource = new SingleInputFactory(overlayListeners, 5);
        overlayEmitter = !(overlayEmitterSource instanceof CachedBinding) ? new CachedBinding<>(overlayEmitterSource) : overlayEmitterSource;
        // The ad view holder from renderModule is a bare factory shared by the video callbacks,
        // the view binder, the ad renderer, the handlers, the view renderer and the controller.
        adViewHolder = new AdViewHolderFactory(renderModule);
        videoCallbacks = new VideoCallbacksFactory(adViewHolder);
        Binding<Executor> videoExecutor = this.serviceComponent.executor;
        // Video callbacks derived from the view holder are paired with serviceComponent.executor
        // through lifecycleModule, then joined with the core module's videoListeners to build the
        // video emitter.
        videoListener = new VideoListenerFactory(lifecycleModule, videoCallbacks, videoExecutor);
        com.google.android.gms.internal.ads.o2_2 videoListenerSet = new com.google.android.gms.internal.ads.o2_2(1, 1);
        videoListenerSet.k(this.coreModule.videoListeners);
        ((List) videoListenerSet.i).add(videoListener);
        this.videoListeners = videoListenerSet.m();
        Binding videoEmitterSource = new VideoEmitterFactory(this.videoListeners);
        videoEmitter = !(videoEmitterSource instanceof CachedBinding) ? new CachedBinding<>(videoEmitterSource) : videoEmitterSource;
        Binding pingerSizeSource = new TripleInputFactory(pinger, directExecutor, eventTracker, 13);
        pingerSizeListener = !(pingerSizeSource instanceof CachedBinding) ? new CachedBinding<>(pingerSizeSource) : pingerSizeSource;
        // The size and timeout sets each hold only their pinger pair; the core module contributes
        // nothing to them.
        com.google.android.gms.internal.ads.o2_2 sizeListenerSet = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) sizeListenerSet.i).add(pingerSizeListener);
        sizeListeners = sizeListenerSet.m();
        Binding sizeEmitterSource = new SingleInputFactory(sizeListeners, 6);
        sizeEmitter = !(sizeEmitterSource instanceof CachedBinding) ? new CachedBinding<>(sizeEmitterSource) : sizeEmitterSource;
        Binding<Executor> failureExecutor = this.serviceComponent.executor;
        Binding hubFailureSource = new TwinInputFactory(this.listenerHub, failureExecutor, 3);
        hubFailureListener = !(hubFailureSource instanceof CachedBinding) ? new CachedBinding<>(hubFailureSource) : hubFailureSource;
        this.fetcherFailureListener = (Binding<ListenerPair<AdFailureListener>>) (Binding) new BiInputFactory(this.adFetcher, directExecutor, 2);
        com.google.android.gms.internal.ads.o2_2 failureListenerSet = new com.google.android.gms.internal.ads.o2_2(2, 1);
        failureListenerSet.k(this.coreModule.failureListeners);
        ((List) failureListenerSet.i).add(hubFailureListener);
        ((List) failureListenerSet.i).add(this.fetcherFailureListener);
        this.failureListeners = failureListenerSet.m();
        // The failure emitter is a bare factory whose only use here is as an input of the timeout
        // emitter.
        failureEmitter = new FailureEmitterFactory(this.failureListeners);
        Binding pingerTimeoutSource = new TripleInputFactory(pinger, directExecutor, eventTracker, 12);
        pingerTimeoutListener = !(pingerTimeoutSource instanceof CachedBinding) ? new CachedBinding<>(pingerTimeoutSource) : pingerTimeoutSource;
        com.google.android.gms.internal.ads.o2_2 timeoutListenerSet = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) timeoutListenerSet.i).add(pingerTimeoutListener);
        timeoutListeners = timeoutListenerSet.m();
        Binding<ScheduledExecutorService> timeoutScheduler = this.serviceComponent.scheduledExecutor;
        // The timeout emitter combines the failure emitter, the timeout listeners, the direct
        // executor and the scheduled executor from the service component.
        Binding timeoutEmitterSource = new MultiInputFactory(failureEmitter, timeoutListeners, directExecutor, timeoutScheduler, 5);
        timeoutEmitter = !(timeoutEmitterSource instanceof CachedBinding) ? new CachedBinding<>(timeoutEmitterSource) : timeoutEmitterSource;
        this.requestId = new RequestIdFactory(dataModule);
        Binding<ConsentState> consentState = this.coreModule.consentState;
        // The request summary combines the server response, the request id from dataModule, the
        // consent state and the response metadata.
        requestSummary = new RequestSummaryFactory(this.serverResponse, this.requestId, consentState, responseMetadata);
        // Request listeners come only from the core module; no pair is made here, and the emitter
        // over them is a bare factory passed to the loader context.
        com.google.android.gms.internal.ads.o2_2 requestListenerSet = new com.google.android.gms.internal.ads.o2_2(1, 1);
        requestListenerSet.k(this.coreModule.requestListeners);
        requestListenerSet.f(this.coreModule.requestListener);
        requestListeners = requestListenerSet.m();
        requestEmitter = new RequestEmitterFactory(requestListeners);
        Binding<RenderSettings> renderSettings = this.coreModule.renderSettings;
        // The loader context gathers request info, server response, the click and lifecycle
        // emitters, render settings, the request summary, the listener hub and the request
        // emitter, and becomes the controller's first input.
        loaderContext = new LoaderContextFactory(this.requestInfo, this.serverResponse, clickEmitter, lifecycleEmitter, renderSettings, requestSummary, this.listenerHub, requestEmitter);
        // The player, codec and surface configs come from lifecycleModule and feed the video
        // player together with the impression, event and paid-event emitters, the app context, the
        // server response, SDK info and settings.
        playerConfig = new PlayerConfigFactory(lifecycleModule);
        codecConfig = new CodecConfigFactory(lifecycleModule);
        this.surfaceConfig = new SurfaceConfigFactory(lifecycleModule);
        Binding<Context> playerContext = this.coreModule.appContext;
        Binding<zzcgz> sdkInfo = this.serviceComponent.sdkInfo;
        Binding<AdSettings> settings = this.coreModule.settings;
        Binding videoPlayerSource = new VideoPlayerFactory(playerConfig, codecConfig, this.surfaceConfig, impressionEmitter, eventEmitter, paidEventEmitter, playerContext, this.serverResponse, sdkInfo, settings, 0);
        videoPlayer = !(videoPlayerSource instanceof CachedBinding) ? new CachedBinding<>(videoPlayerSource) : videoPlayerSource;
        // The player holder takes the cached player binding through lifecycleModule and is passed
        // to the controller.
        playerHolder = (Binding<PlayerHolder>) (Binding) new PlayerHolderFactory(lifecycleModule, videoPlayer);
        // The response parser depends only on the server response and is shared by the ad renderer
        // and the controller.
        UnaryInputFactory responseParserFactory = new UnaryInputFactory(this.serverResponse, 15);
        responseParser = (Object) responseParserFactory instanceof CachedBinding ? (Binding<ResponseParser>) (Binding) responseParserFactory : new CachedBinding<>(responseParserFactory);
        mediaLoader = (Binding<MediaLoader>) (Binding) new MediaLoaderFactory(lifecycleModule);
        mediaRenderer = (Binding<MediaRenderer>) (Binding) new ModuleBindingFactory(lifecycleModule);
        viewBinder = new ViewBinderFactory(adViewHolder);
        // The binding state sits over the view binder and is cached; the renderer and the
        // controller both receive this one wrapped binding.
        Binding bindingStateSource = new MonoInputFactory(viewBinder, 12);
        viewBindingState = !(bindingStateSource instanceof CachedBinding) ? new CachedBinding<>(bindingStateSource) : bindingStateSource;
        Binding<zzg> adsUtil = this.coreModule.adsUtil;
        Binding<AdSettings> rendererSettings = this.coreModule.settings;
        Binding<Executor> rendererExecutor = this.serviceComponent.executor;
        // The ad renderer receives both the service executor and the direct executor, plus the
        // parser, view holder, media loader, media renderer and binding state; it is left
        // unwrapped and is an input of the view renderer and the controller.
        adRenderer = new AdRendererFactory(adsUtil, rendererSettings, responseParser, adViewHolder, mediaLoader, mediaRenderer, rendererExecutor, (Binding) directExecutor, viewBindingState);
        // Bound as a placeholder first; the handlers below need it before the real controller exists.
        controller = new DelegateBinding<>();
        // The click, touch and impression handlers take the same request id, placeholder
        // controller and view holder and differ only in the trailing integer; attachHandler omits
        // the request id.
        TripleInputFactory clickHandlerFactory = new TripleInputFactory(this.requestId, controller, adViewHolder, 22);
        clickHandler = (Object) clickHandlerFactory instanceof CachedBinding ? (Binding<ClickHandler>) (Binding) clickHandlerFactory : new CachedBinding<>(clickHandlerFactory);
        TripleInputFactory touchHandlerFactory = new TripleInputFactory(this.requestId, controller, adViewHolder, 21);
        touchHandler = (Object) touchHandlerFactory instanceof CachedBinding ? (Binding<TouchHandler>) (Binding) touchHandlerFactory : new CachedBinding<>(touchHandlerFactory);
        Binding impressionHandlerSource = new TripleInputFactory(this.requestId, controller, adViewHolder, 23);
        impressionHandler = !(impressionHandlerSource instanceof CachedBinding) ? new CachedBinding<>(impressionHandlerSource) : impressionHandlerSource;
        PairInputFactory attachHandlerFactory = new PairInputFactory(controller, adViewHolder, 10);
        attachHandler = (Object) attachHandlerFactory instanceof CachedBinding ? (Binding<AttachHandler>) (Binding) attachHandlerFactory : new CachedBinding<>(attachHandlerFactory);
        Binding<Context> rendererContext = this.coreModule.context;
        // The view renderer also captures the placeholder controller, and adds the context and the
        // ad renderer.
        Binding viewRendererSource = new MultiInputFactory(rendererContext, adViewHolder, adRenderer, controller, 9);
        viewRenderer = !(viewRendererSource instanceof CachedBinding) ? new CachedBinding<>(viewRendererSource) : viewRendererSource;
        Binding<Context> configContext = this.coreModule.context;
        Binding<AdSettings> configSettings = this.coreModule.settings;
        ViewConfigFactory viewConfigFactory;
        // viewConfig keeps the bare ViewConfigFactory, and that same factory object is what the
        // controller factory receives.
        viewConfig = viewConfigFactory = new ViewConfigFactory(renderModule, configContext, configSettings);
        Binding<Executor> controllerExecutor = this.serviceComponent.executor;
        Binding<NativeAdOptions> nativeAdOptions = this.coreModule.nativeAdOptions;
        Binding<AdMetrics> controllerMetrics = this.serviceComponent.adMetrics;
        Binding<zzcgz> controllerSdkInfo = this.serviceComponent.sdkInfo;
        Binding<Context> controllerContext = this.coreModule.context;
        Binding<TimeProvider> timeProvider = this.serviceComponent.timeProvider;
        // The controller factory draws on nearly every branch of the graph: loader context, player
        // holder, renderer, parser, the four handlers, view renderer, view config and binding
        // state. It also takes the relay and native ad options, plus the service executor,
        // metrics, SDK info, context and time provider.
        Binding controllerSource = new AdControllerFactory(loaderContext, controllerExecutor, adViewHolder, playerHolder, adRenderer, responseParser, nativeAdOptions, clickHandler, touchHandler, impressionHandler, attachHandler, viewRenderer, viewConfigFactory, controllerMetrics, controllerSdkInfo, controllerContext, viewBindingState, appEventRelay, timeProvider);
        // Installing the delegate last closes the cycle between the controller and the handlers
        // built with the placeholder; the real source is wrapped in CachedBinding like the others
        // before it is set.
        DelegateBinding.setDelegate(controller, !(controllerSource instanceof CachedBinding) ? new CachedBinding<>(controllerSource) : controllerSource);
    }

    @Override
    public final AdEventBundle createEventBundle() {
        // Resolves ten emitters in the order the AdEventBundle constructor takes them; the sixth
        // comes from the core module rather than from this component, and the failure emitter is
        // reached only through the timeout emitter.
        return new AdEventBundle(eventEmitter.get(), paidEventEmitter.get(), impressionEmitter.get(), loadEmitter.get(), lifecycleEmitter.get(), coreModule.sharedEmitter.get(), overlayEmitter.get(), videoEmitter.get(), sizeEmitter.get(), timeoutEmitter.get());
    }

    @Override
    public final AdEventHub createEventHub() {
        // Passes the same ten emitters, in the same order, as createEventBundle.
        return new AdEventHub(eventEmitter.get(), paidEventEmitter.get(), impressionEmitter.get(), loadEmitter.get(), lifecycleEmitter.get(), coreModule.sharedEmitter.get(), overlayEmitter.get(), videoEmitter.get(), sizeEmitter.get(), timeoutEmitter.get());
    }

    @Override
    public final AdClickEmitter getClickEmitter() {
        // Returns the emitter built over the click set, which holds the core module's click
        // listeners and the reporter pair.
        return clickEmitter.get();
    }

    @Override
    public final AdController getController() {
        // Resolves through the delegate installed at the end of the constructor, so the handlers
        // and this accessor share one controller binding.
        return controller.get();
    }
}
