/*
 * Builds the ad component's provider graph once, in the constructor, from a service component, an
 * app module, a network module, a web view bridge and a client binder. Every provider the
 * constructor creates takes only providers assigned on earlier lines, so the line order is the
 * dependency order. Listener providers from the app module, the shared bridge provider, the ad
 * view holder and the tracking reporters are gathered per event kind into set providers. Each set
 * provider then becomes a dispatcher provider, and those dispatchers feed the action, video,
 * signal and click-handling providers built near the end. One cycle is closed through a
 * DelegatingProvider: the click, touch, scroll, dismiss and open handlers need the action
 * registry, and the click handler factory that supplies the registry needs those handlers.
 */
package app.ads;

import android.view.View;

import client.ClientBinder;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.p2_2;
import com.google.android.gms.internal.ads.p3_2;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the ad component's providers; scoped ones are wrapped in a {@link DoubleCheckProvider}.
 */
public final class AdsComponentRegistry extends AdsComponentBase {
    /**
     * The same object as the constructor's adsServiceComponent parameter. Early lines read
     * providers through the parameter and later lines read them through this field, so both paths
     * reach the same providers.
     */
    public final AdsServiceComponent dependencies;
    /**
     * The same object as the appModule parameter. Its listener sets and bindings are the outside
     * contributions to every listener set built below.
     */
    public final AppModule appModule;
    /**
     * A single instance created in the constructor and shared by three factories: the network
     * primary listener, the network click listener and the load overlay listener.
     */
    public final e1_2 requestHelper;
    /**
     * Read three times: for the ad view, the banner handler and the logger factory.
     */
    public final WebViewBridge webViewBridge;
    /**
     * Source for the response JSON, config payload, template JSON, banner lifecycle listener, view
     * state and system info providers.
     */
    public final ClientBinder clientBinder;
    /**
     * Built from the service component's SDK config provider. It is read only by the ad state
     * monitor and the ad loader.
     */
    public final Provider<SessionTracker> sessionTrackerProvider;
    public final Provider<SignalSource> signalSourceProvider;
    /**
     * Assigned without the wrapping check. It is read by the response config and the action
     * factory.
     */
    public final Provider<JSONObject> responseJsonProvider;
    public final Provider<ResponseConfig> responseConfigProvider;
    public final Provider<ConfigPayload> configPayloadProvider;
    public final Provider<JSONObject> templateJsonProvider;
    /**
     * Not the same provider as sdkStateHolderProvider, although both have this type. This one also
     * needs signals, SDK info and the template JSON.
     */
    public final Provider<AdStateHolder> adStateHolderProvider;
    public final Provider<AdStateObserver> adStateObserverProvider;
    public final Provider<AdStateMonitor> adStateMonitorProvider;
    /**
     * Feeds three listener-set providers (primary, lifecycle and event callbacks) and the action
     * factory.
     */
    public final Provider<c2_2> adLoaderProvider;
    public final Provider<Set<ListenerPair<PrimaryListener>>> loaderPrimaryListenersProvider;
    /**
     * Declared with the raw Provider type. It is shared by the network primary listener and the
     * network click listener.
     */
    public final Provider networkStateProvider;
    public final Provider<ListenerPair<PrimaryListener>> networkPrimaryListenerProvider;
    public final Provider<Set<ListenerPair<PrimaryListener>>> primaryListenersProvider;
    public final Provider<PrimaryConfig> primaryConfigProvider;
    /**
     * Taken from BridgeHolder.provider and wrapped. Eight later providers read it: the load,
     * impression, lifecycle, ad-unit, closed, overlay and video listeners, plus the signals
     * bundle.
     */
    public final Provider<i2_2> bridgeProvider;
    public final Provider<ListenerPair<LoadEventListener>> bridgeLoadListenerProvider;
    public final Provider<EventSource> eventSourceProvider;
    public final Provider<EventHandler> eventHandlerProvider;
    public final Provider<ViewabilityTracker> viewabilityTrackerProvider;
    /**
     * Built from the web view bridge without the wrapping check. It is read only by the ad view
     * holder factory.
     */
    public final Provider<View> adViewProvider;
    /**
     * Feeds five unwrapped listener providers, one each for load, impression, lifecycle, click and
     * video events.
     */
    public final Provider<b2_2> adViewHolderProvider;
    public final Provider<ListenerPair<LoadEventListener>> adViewLoadListenerProvider;
    public final Provider<Set<ListenerPair<LoadEventListener>>> loadListenersProvider;
    public final Provider<LoadEventDispatcher> loadEventDispatcherProvider;
    public final Provider<TrackingPixelSender> trackingPixelSenderProvider;
    public final Provider<ActiveViewReporter> activeViewReporterProvider;
    public final Provider<ListenerPair<ImpressionListener>> reporterImpressionListenerProvider;
    public final Provider<ListenerPair<ImpressionListener>> bridgeImpressionListenerProvider;
    public final Provider<ListenerPair<ImpressionListener>> adViewImpressionListenerProvider;
    public final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;
    public final Provider<ImpressionDispatcher> impressionDispatcherProvider;
    public final Provider<Set<ListenerPair<AdLifecycleListener>>> loaderLifecycleListenersProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> reporterLifecycleListenerProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> bridgeLifecycleListenerProvider;
    public final Provider<ListenerPair<g2_2>> bridgeAdUnitListenerProvider;
    /**
     * Taken from PayloadHolder.provider. It feeds the payload ad-unit listener and the click
     * handler factory.
     */
    public final Provider<p3_2> payloadProvider;
    public final Provider<ListenerPair<g2_2>> payloadAdUnitListenerProvider;
    public final Provider<Set<ListenerPair<g2_2>>> adUnitListenersProvider;
    public final Provider<AdUnitEventDispatcher> adUnitEventDispatcherProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> dispatcherLifecycleListenerProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> adViewLifecycleListenerProvider;
    public final Provider<BannerHandler> bannerHandlerProvider;
    public final Provider<BannerController> bannerControllerProvider;
    public final Provider<ListenerPair<AdLifecycleListener>> bannerLifecycleListenerProvider;
    public final Provider<Set<ListenerPair<AdLifecycleListener>>> lifecycleListenersProvider;
    public final Provider<AdLifecycleDispatcher> lifecycleDispatcherProvider;
    public final Provider<AppEventSource> appEventSourceProvider;
    public final Provider<ListenerPair<AppEventSource>> appEventListenerProvider;
    public final Provider<Set<ListenerPair<AppEventSource>>> appEventListenersProvider;
    public final Provider<AppEventDispatcher> appEventDispatcherProvider;
    public final Provider<ListenerPair<ClosedListener>> bridgeClosedListenerProvider;
    public final Provider<Set<ListenerPair<ClosedListener>>> closedListenersProvider;
    public final Provider<ClosedDispatcher> closedDispatcherProvider;
    public final Provider<ListenerPair<ClickEventListener>> networkClickListenerProvider;
    public final Provider<ListenerPair<ClickEventListener>> adViewClickListenerProvider;
    public final Provider<Set<ListenerPair<ClickEventListener>>> clickListenersProvider;
    public final Provider<ClickEventDispatcher> clickDispatcherProvider;
    public final Provider<OverlayLoadBridge> overlayLoadBridgeProvider;
    public final Provider<ListenerPair<zzo>> loadOverlayListenerProvider;
    public final Provider<ListenerPair<zzo>> bridgeOverlayListenerProvider;
    public final Provider<Set<ListenerPair<zzo>>> overlayListenersProvider;
    public final Provider<OverlayDispatcher> overlayDispatcherProvider;
    public final Provider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbacksProvider;
    public final Provider<l2_2> videoCallbacksHolderProvider;
    public final Provider<ListenerPair<VisibilityListener>> reporterVisibilityListenerProvider;
    public final Provider<Set<ListenerPair<VisibilityListener>>> visibilityListenersProvider;
    public final Provider<VisibilityDispatcher> visibilityDispatcherProvider;
    public final Provider<ListenerPair<VideoEventListener>> bridgeVideoEventListenerProvider;
    public final Provider<ListenerPair<VideoEventListener>> adViewVideoEventListenerProvider;
    public final Provider<Set<ListenerPair<VideoEventListener>>> videoEventListenersProvider;
    public final Provider<VideoSource> videoSourceProvider;
    public final Provider<ListenerPair<AdShownListener>> reporterShownListenerProvider;
    public final Provider<Set<ListenerPair<AdShownListener>>> shownListenersProvider;
    public final Provider<AdShownDispatcher> shownDispatcherProvider;
    /**
     * Read by the image source and by the click, touch and scroll action handlers.
     */
    public final Provider<String> userAgentProvider;
    public final Provider<ImageSource> imageSourceProvider;
    public final Provider<Set<ListenerPair<FeedbackListener>>> feedbackListenersProvider;
    public final Provider<FeedbackDispatcher> feedbackDispatcherProvider;
    public final Provider<SignalsBundle> signalsBundleProvider;
    public final Provider<ViewState> viewStateProvider;
    public final Provider<ViewStateTracker> viewStateTrackerProvider;
    public final Provider<Set<ListenerPair<AdEventCallback>>> loaderEventCallbacksProvider;
    public final Provider<Set<ListenerPair<AdEventCallback>>> eventCallbacksProvider;
    public final Provider<k2_2> eventCallbackHolderProvider;
    public final Provider<p2_2> adActionProvider;
    public final Provider<SystemInfo> systemInfoProvider;
    /**
     * Built only from SDK info and AdFormatHolder.provider. It feeds the web view loader, unlike
     * the adStateHolderProvider field above.
     */
    public final Provider<AdStateHolder> sdkStateHolderProvider;
    public final Provider<WebViewLoader> webViewLoaderProvider;
    public final Provider<MediaLoader> mediaLoaderProvider;
    public final Provider<MediaLoaderConfig> mediaLoaderConfigProvider;
    public final Provider<ActionQueue> actionQueueProvider;
    public final Provider<ActionQueueExecutor> actionQueueExecutorProvider;
    public final Provider<ViewHandler> viewHandlerProvider;
    /**
     * The one provider created before the provider it forwards to exists. The click handler
     * provider set into it later is kept in no other field.
     */
    public final Provider<ActionRegistry> lifecycleCallbacks;
    public final Provider<ClickActionHandler> clickActionHandlerProvider;
    public final Provider<TouchActionHandler> touchActionHandlerProvider;
    public final Provider<ScrollActionHandler> scrollActionHandlerProvider;
    public final Provider<DismissActionHandler> dismissActionHandlerProvider;
    public final Provider<OpenActionHandler> openActionHandlerProvider;
    public final Provider<AdLogger> adLoggerProvider;
    public final Provider<CacheSource> cacheSourceProvider;
    /**
     * Has the same type as eventCallbackHolderProvider but is built separately, from the
     * application context and signals. It feeds only the timer.
     */
    public final Provider<k2_2> adOverlayHolderProvider;
    public final Provider<AdTimer> timerProvider;
    public final Provider<AdClock> clockProvider;

    /**
     * Assigns every field exactly once, and each line reads only fields assigned before it, so
     * moving a line above a line that uses its field breaks the wiring. Fields filled straight
     * from a factory, without the instanceof branch, stay unwrapped. No line of the constructor
     * calls get on any provider.
     */
    public AdsComponentRegistry(AdsServiceComponent adsServiceComponent, AppModule appModule, NetworkModule networkModule, WebViewBridge webViewBridge, ClientBinder clientBinder) {
        this.dependencies = adsServiceComponent;
        this.appModule = appModule;
        this.requestHelper = new e1_2(1);
        this.webViewBridge = webViewBridge;
        this.clientBinder = clientBinder;
        // This if/else recurs for every wrapped field below. A provider that is already a
        // DoubleCheckProvider is reused as is, so nothing is wrapped twice. The raw local provider
        // is reassigned before each check.
        Provider provider = new ProviderFactory(adsServiceComponent.sdkConfigProvider, 5);
        Object uninitialized = DoubleCheckProvider.uninitialized;
        if (provider instanceof DoubleCheckProvider) {
            this.sessionTrackerProvider = provider;
        } else {
            this.sessionTrackerProvider = new DoubleCheckProvider(provider);
        }
        // Assigned directly, without the wrapping check. More than a dozen later providers read
        // it, so it must stay near the top.
        this.signalSourceProvider = new SignalSourceFactory(networkModule);
        this.responseJsonProvider = new JsonFactory(clientBinder);
        // Combines the two providers just assigned; both must already be set when this line runs.
        provider = new CombinedProvider(this.signalSourceProvider, this.responseJsonProvider, 6);
        if (provider instanceof DoubleCheckProvider) {
            this.responseConfigProvider = provider;
        } else {
            this.responseConfigProvider = new DoubleCheckProvider(provider);
        }
        // Unwrapped. It feeds the template JSON, the banner controller, the view handler and the
        // click handler factory.
        this.configPayloadProvider = new ConfigPayloadFactory(clientBinder, this.responseConfigProvider);
        provider = new JsonTemplateFactory(clientBinder, this.configPayloadProvider);
        if (provider instanceof DoubleCheckProvider) {
            this.templateJsonProvider = provider;
        } else {
            this.templateJsonProvider = new DoubleCheckProvider(provider);
        }
        // Needs the template JSON from the step above, plus the static AdFormatHolder.provider.
        provider = new ComposedProvider(this.signalSourceProvider, adsServiceComponent.sdkInfoProvider, this.templateJsonProvider, AdFormatHolder.provider, 0);
        if (provider instanceof DoubleCheckProvider) {
            this.adStateHolderProvider = provider;
        } else {
            this.adStateHolderProvider = new DoubleCheckProvider(provider);
        }
        // The ad state observer and the ad state monitor both read the ad state holder, so both
        // are built after it.
        provider = new MappedProvider(appModule.context, this.adStateHolderProvider, 2);
        if (provider instanceof DoubleCheckProvider) {
            this.adStateObserverProvider = provider;
        } else {
            this.adStateObserverProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.adStateHolderProvider, this.sessionTrackerProvider, FormatSupplierHolder.provider, 3);
        if (provider instanceof DoubleCheckProvider) {
            this.adStateMonitorProvider = provider;
        } else {
            this.adStateMonitorProvider = new DoubleCheckProvider(provider);
        }
        // Needs the session tracker, the observer and the monitor, so the three lines before must
        // come first.
        provider = new AdLoaderFactory(this.sessionTrackerProvider, this.adStateObserverProvider, adsServiceComponent.executorProvider, this.adStateMonitorProvider, adsServiceComponent.executionContextProvider, 1);
        if (provider instanceof DoubleCheckProvider) {
            this.adLoaderProvider = provider;
        } else {
            this.adLoaderProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.adLoaderProvider, ThreadPoolHolder.provider, this.templateJsonProvider, 5);
        if (provider instanceof DoubleCheckProvider) {
            this.loaderPrimaryListenersProvider = provider;
        } else {
            this.loaderPrimaryListenersProvider = new DoubleCheckProvider(provider);
        }
        // Read only by the two network listeners below. Built from the application context,
        // signals and the service component's network monitor.
        provider = new FilteredProvider(appModule.applicationContext, this.signalSourceProvider, adsServiceComponent.networkMonitorProvider, 17);
        if (provider instanceof DoubleCheckProvider) {
            this.networkStateProvider = provider;
        } else {
            this.networkStateProvider = new DoubleCheckProvider(provider);
        }
        provider = new InterceptorFactory(this.requestHelper, this.networkStateProvider);
        if (provider instanceof DoubleCheckProvider) {
            this.networkPrimaryListenerProvider = provider;
        } else {
            this.networkPrimaryListenerProvider = new DoubleCheckProvider(provider);
        }
        int initialSize = ProviderSets.initialSize;
        // In every o2_2 builder here, the first constructor argument equals the count of f calls
        // plus entries added to i. The second equals the count of k calls plus entries added to j.
        // For example, (1, 3): one add to i, and two k calls plus one add to j.
        o2_2 setBuilder = new o2_2(1, 3);
        setBuilder.k(appModule.primaryListenerSet);
        setBuilder.k(appModule.extraPrimaryListenerSet);
        ((List) setBuilder.j).add(this.loaderPrimaryListenersProvider);
        ((List) setBuilder.i).add(this.networkPrimaryListenerProvider);
        // The set provider from m() is stored unwrapped. The wrapped primary config is then built
        // over it.
        this.primaryListenersProvider = setBuilder.m();
        provider = new ListProvider(this.primaryListenersProvider, 4);
        if (provider instanceof DoubleCheckProvider) {
            this.primaryConfigProvider = provider;
        } else {
            this.primaryConfigProvider = new DoubleCheckProvider(provider);
        }
        // A static provider shared through BridgeHolder, wrapped here under the usual check.
        provider = BridgeHolder.provider;
        if (provider instanceof DoubleCheckProvider) {
            this.bridgeProvider = provider;
        } else {
            this.bridgeProvider = new DoubleCheckProvider(provider);
        }
        // The first of eight bridge-derived providers. This one pairs the bridge with the service
        // component's executor for load events.
        provider = new BindingFactory(this.bridgeProvider, adsServiceComponent.executorProvider, 3);
        if (provider instanceof DoubleCheckProvider) {
            this.bridgeLoadListenerProvider = provider;
        } else {
            this.bridgeLoadListenerProvider = new DoubleCheckProvider(provider);
        }
        // Both come straight from the network module and are left unwrapped. The event handler is
        // reused by viewability, image source and cache source.
        this.eventSourceProvider = new EventSourceFactory(networkModule);
        this.eventHandlerProvider = new EventHandlerFactory(networkModule);
        // Needs signals and the event handler, so it comes after both.
        provider = new ComposedProvider(adsServiceComponent.performanceMonitorProvider, adsServiceComponent.taskSchedulerProvider, this.signalSourceProvider, this.eventHandlerProvider, 28);
        if (provider instanceof DoubleCheckProvider) {
            this.viewabilityTrackerProvider = provider;
        } else {
            this.viewabilityTrackerProvider = new DoubleCheckProvider(provider);
        }
        this.adViewProvider = new AdViewFactory(webViewBridge);
        // Takes twelve providers, among them the ad view and viewability tracker built just above.
        // The wrapped result is the ad view holder behind five listener providers.
        provider = new ProcessFactory(appModule.context, ThreadPoolHolder.provider, adsServiceComponent.executorProvider, adsServiceComponent.scheduledExecutorProvider, this.eventSourceProvider, this.signalSourceProvider, appModule.taskRunnerProvider, this.viewabilityTrackerProvider, this.adViewProvider, adsServiceComponent.adClientProvider, appModule.orientationProvider, adsServiceComponent.featureOverridesProvider, 0);
        if (provider instanceof DoubleCheckProvider) {
            this.adViewHolderProvider = provider;
        } else {
            this.adViewHolderProvider = new DoubleCheckProvider(provider);
        }
        // Unwrapped, unlike the bridge load listener. Both are added to the load set below.
        this.adViewLoadListenerProvider = new MappedProvider(this.adViewHolderProvider, ThreadPoolHolder.provider, 4);
        // Here (3, 2) comes from one f call plus two adds to i, and two k calls.
        setBuilder = new o2_2(3, 2);
        setBuilder.f(appModule.loadListenerBinding);
        setBuilder.k(appModule.loadListenerSet);
        setBuilder.k(appModule.extraLoadListenerSet);
        ((List) setBuilder.i).add(this.bridgeLoadListenerProvider);
        ((List) setBuilder.i).add(this.adViewLoadListenerProvider);
        this.loadListenersProvider = setBuilder.m();
        // The wrapped load event dispatcher. It is read again by the overlay load bridge, the
        // cache source and the clock providers.
        provider = new ProviderFactory(this.loadListenersProvider, 8);
        if (provider instanceof DoubleCheckProvider) {
            this.loadEventDispatcherProvider = provider;
        } else {
            this.loadEventDispatcherProvider = new DoubleCheckProvider(provider);
        }
        // The tracking pixel sender and the active view reporter below feed the same four listener
        // providers, for impression, lifecycle, visibility and shown events.
        provider = new ListenerFactory(appModule.context, this.dependencies.requestConfigurationProvider, this.dependencies.measurementSessionProvider, this.eventSourceProvider, this.signalSourceProvider, this.dependencies.performanceMonitorProvider, 1);
        if (provider instanceof DoubleCheckProvider) {
            this.trackingPixelSenderProvider = provider;
        } else {
            this.trackingPixelSenderProvider = new DoubleCheckProvider(provider);
        }
        // Needs the URL pinger and the request id provider on top of the inputs the tracking pixel
        // sender uses.
        provider = new VideoFactory(this.appModule.context, this.dependencies.requestConfigurationProvider, this.eventSourceProvider, this.signalSourceProvider, this.dependencies.performanceMonitorProvider, this.dependencies.urlPingerProvider, this.appModule.requestIdProvider, 2);
        if (provider instanceof DoubleCheckProvider) {
            this.activeViewReporterProvider = provider;
        } else {
            this.activeViewReporterProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.trackingPixelSenderProvider, ThreadPoolHolder.provider, this.activeViewReporterProvider, 14);
        if (provider instanceof DoubleCheckProvider) {
            this.reporterImpressionListenerProvider = provider;
        } else {
            this.reporterImpressionListenerProvider = new DoubleCheckProvider(provider);
        }
        provider = new MappedProvider(this.bridgeProvider, this.dependencies.executorProvider, 5);
        if (provider instanceof DoubleCheckProvider) {
            this.bridgeImpressionListenerProvider = provider;
        } else {
            this.bridgeImpressionListenerProvider = new DoubleCheckProvider(provider);
        }
        // Unwrapped. It is added to the impression set together with the wrapped reporter and
        // bridge impression listeners.
        this.adViewImpressionListenerProvider = new ScopedFactory(this.adViewHolderProvider, ThreadPoolHolder.provider, 2);
        // Here (5, 2) comes from two f calls plus three adds to i, and two k calls.
        setBuilder = new o2_2(5, 2);
        setBuilder.f(this.appModule.impressionListenerBinding);
        setBuilder.f(this.appModule.extraImpressionListenerBinding);
        setBuilder.k(this.appModule.impressionListenerSet);
        setBuilder.k(this.appModule.extraImpressionListenerSet);
        ((List) setBuilder.i).add(this.reporterImpressionListenerProvider);
        ((List) setBuilder.i).add(this.bridgeImpressionListenerProvider);
        ((List) setBuilder.i).add(this.adViewImpressionListenerProvider);
        this.impressionListenersProvider = setBuilder.m();
        // The wrapped impression dispatcher is read by the action factory, the cache source and
        // the clock.
        provider = new ProviderFactory(this.impressionListenersProvider, 7);
        if (provider instanceof DoubleCheckProvider) {
            this.impressionDispatcherProvider = provider;
        } else {
            this.impressionDispatcherProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.adLoaderProvider, ThreadPoolHolder.provider, this.templateJsonProvider, 4);
        if (provider instanceof DoubleCheckProvider) {
            this.loaderLifecycleListenersProvider = provider;
        } else {
            this.loaderLifecycleListenersProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.trackingPixelSenderProvider, ThreadPoolHolder.provider, this.activeViewReporterProvider, 15);
        if (provider instanceof DoubleCheckProvider) {
            this.reporterLifecycleListenerProvider = provider;
        } else {
            this.reporterLifecycleListenerProvider = new DoubleCheckProvider(provider);
        }
        provider = new ScopedFactory(this.bridgeProvider, this.dependencies.executorProvider, 4);
        if (provider instanceof DoubleCheckProvider) {
            this.bridgeLifecycleListenerProvider = provider;
        } else {
            this.bridgeLifecycleListenerProvider = new DoubleCheckProvider(provider);
        }
        provider = new ScopedFactory(this.bridgeProvider, this.dependencies.executorProvider, 5);
        if (provider instanceof DoubleCheckProvider) {
            this.bridgeAdUnitListenerProvider = provider;
        } else {
            this.bridgeAdUnitListenerProvider = new DoubleCheckProvider(provider);
        }
        provider = PayloadHolder.provider;
        if (provider instanceof DoubleCheckProvider) {
            this.payloadProvider = provider;
        } else {
            this.payloadProvider = new DoubleCheckProvider(provider);
        }
        // Unwrapped. The payload becomes an ad-unit listener next to the bridge one.
        this.payloadAdUnitListenerProvider = new MappedProvider(this.payloadProvider, ThreadPoolHolder.provider, 9);
        setBuilder = new o2_2(2, 1);
        setBuilder.k(this.appModule.adUnitListenerSet);
        ((List) setBuilder.i).add(this.bridgeAdUnitListenerProvider);
        ((List) setBuilder.i).add(this.payloadAdUnitListenerProvider);
        this.adUnitListenersProvider = setBuilder.m();
        provider = new CombinedProvider(this.adUnitListenersProvider, this.signalSourceProvider, 4);
        if (provider instanceof DoubleCheckProvider) {
            this.adUnitEventDispatcherProvider = provider;
        } else {
            this.adUnitEventDispatcherProvider = new DoubleCheckProvider(provider);
        }
        this.dispatcherLifecycleListenerProvider = new MappedProvider(this.adUnitEventDispatcherProvider, ThreadPoolHolder.provider, 3);
        this.adViewLifecycleListenerProvider = new CombinedProvider(this.adViewHolderProvider, ThreadPoolHolder.provider, 2);
        // Unwrapped. It is read by the banner controller, the action queue, the view handler,
        // every action handler, the action factory and the click handler factory.
        this.bannerHandlerProvider = new BannerHandlerFactory(webViewBridge);
        provider = new CombinedProvider(this.bannerHandlerProvider, this.configPayloadProvider, 7);
        if (provider instanceof DoubleCheckProvider) {
            this.bannerControllerProvider = provider;
        } else {
            this.bannerControllerProvider = new DoubleCheckProvider(provider);
        }
        // Pairs the client binder with the wrapped banner controller, which is itself built from
        // the banner handler and the config payload.
        this.bannerLifecycleListenerProvider = new InterceptorFactory(clientBinder, this.bannerControllerProvider);
        // Here (7, 3) comes from two f calls plus five adds to i, and two k calls plus one add to
        // j.
        setBuilder = new o2_2(7, 3);
        setBuilder.f(this.appModule.lifecycleListenerBinding);
        setBuilder.f(this.appModule.extraLifecycleListenerBinding);
        setBuilder.k(this.appModule.lifecycleListenerSet);
        setBuilder.k(this.appModule.extraLifecycleListenerSet);
        ((List) setBuilder.j).add(this.loaderLifecycleListenersProvider);
        ((List) setBuilder.i).add(this.reporterLifecycleListenerProvider);
        ((List) setBuilder.i).add(this.bridgeLifecycleListenerProvider);
        ((List) setBuilder.i).add(this.dispatcherLifecycleListenerProvider);
        ((List) setBuilder.i).add(this.adViewLifecycleListenerProvider);
        ((List) setBuilder.i).add(this.bannerLifecycleListenerProvider);
        this.lifecycleListenersProvider = setBuilder.m();
        // The wrapped lifecycle dispatcher is one of the three dispatchers the action factory
        // needs.
        provider = new SetProvider(this.lifecycleListenersProvider, 6);
        if (provider instanceof DoubleCheckProvider) {
            this.lifecycleDispatcherProvider = provider;
        } else {
            this.lifecycleDispatcherProvider = new DoubleCheckProvider(provider);
        }
        // Built from signals and the task scheduler. It is then paired into a listener and placed
        // in a set with the app module's app event listeners.
        provider = new BindingFactory(this.signalSourceProvider, adsServiceComponent.taskSchedulerProvider, 5);
        if (provider instanceof DoubleCheckProvider) {
            this.appEventSourceProvider = provider;
        } else {
            this.appEventSourceProvider = new DoubleCheckProvider(provider);
        }
        this.appEventListenerProvider = new CombinedProvider(this.appEventSourceProvider, ThreadPoolHolder.provider, 1);
        setBuilder = new o2_2(1, 1);
        setBuilder.k(this.appModule.appEventListenerSet);
        ((List) setBuilder.i).add(this.appEventListenerProvider);
        this.appEventListenersProvider = setBuilder.m();
        provider = new ListProvider(this.appEventListenersProvider, 8);
        if (provider instanceof DoubleCheckProvider) {
            this.appEventDispatcherProvider = provider;
        } else {
            this.appEventDispatcherProvider = new DoubleCheckProvider(provider);
        }
        provider = new MappedProvider(this.bridgeProvider, this.dependencies.executorProvider, 7);
        if (provider instanceof DoubleCheckProvider) {
            this.bridgeClosedListenerProvider = provider;
        } else {
            this.bridgeClosedListenerProvider = new DoubleCheckProvider(provider);
        }
        setBuilder = new o2_2(1, 1);
        setBuilder.k(this.appModule.closedListenerSet);
        ((List) setBuilder.i).add(this.bridgeClosedListenerProvider);
        this.closedListenersProvider = setBuilder.m();
        // The wrapped closed dispatcher is read by the action factory and the clock.
        provider = new SetProvider(this.closedListenersProvider, 11);
        if (provider instanceof DoubleCheckProvider) {
            this.closedDispatcherProvider = provider;
        } else {
            this.closedDispatcherProvider = new DoubleCheckProvider(provider);
        }
        provider = new DelayedSupplier(this.requestHelper, this.networkStateProvider, 1);
        if (provider instanceof DoubleCheckProvider) {
            this.networkClickListenerProvider = provider;
        } else {
            this.networkClickListenerProvider = new DoubleCheckProvider(provider);
        }
        this.adViewClickListenerProvider = new ScopedFactory(this.adViewHolderProvider, ThreadPoolHolder.provider, 3);
        // Here (6, 3) comes from four f calls plus two adds to i, and three k calls. The fourth f
        // call comes after the k calls, so the calls are not grouped by kind.
        setBuilder = new o2_2(6, 3);
        setBuilder.f(this.appModule.clickListenerBinding);
        setBuilder.f(this.appModule.secondClickListenerBinding);
        setBuilder.f(this.appModule.thirdClickListenerBinding);
        setBuilder.k(this.appModule.clickListenerSet);
        setBuilder.k(this.appModule.secondClickListenerSet);
        setBuilder.k(this.appModule.thirdClickListenerSet);
        setBuilder.f(this.appModule.fourthClickListenerBinding);
        ((List) setBuilder.i).add(this.networkClickListenerProvider);
        ((List) setBuilder.i).add(this.adViewClickListenerProvider);
        this.clickListenersProvider = setBuilder.m();
        provider = new SetProvider(this.clickListenersProvider, 7);
        if (provider instanceof DoubleCheckProvider) {
            this.clickDispatcherProvider = provider;
        } else {
            this.clickDispatcherProvider = new DoubleCheckProvider(provider);
        }
        provider = new SetProvider(this.loadEventDispatcherProvider, 5);
        if (provider instanceof DoubleCheckProvider) {
            this.overlayLoadBridgeProvider = provider;
        } else {
            this.overlayLoadBridgeProvider = new DoubleCheckProvider(provider);
        }
        this.loadOverlayListenerProvider = new DelayedSupplier(this.requestHelper, this.overlayLoadBridgeProvider, 0);
        provider = new BindingFactory(this.bridgeProvider, this.dependencies.executorProvider, 4);
        if (provider instanceof DoubleCheckProvider) {
            this.bridgeOverlayListenerProvider = provider;
        } else {
            this.bridgeOverlayListenerProvider = new DoubleCheckProvider(provider);
        }
        setBuilder = new o2_2(2, 1);
        setBuilder.k(this.appModule.overlayListenerSet);
        ((List) setBuilder.i).add(this.loadOverlayListenerProvider);
        ((List) setBuilder.i).add(this.bridgeOverlayListenerProvider);
        this.overlayListenersProvider = setBuilder.m();
        // The wrapped overlay dispatcher is read by the cache source and the clock.
        provider = new ListProvider(this.overlayListenersProvider, 5);
        if (provider instanceof DoubleCheckProvider) {
            this.overlayDispatcherProvider = provider;
        } else {
            this.overlayDispatcherProvider = new DoubleCheckProvider(provider);
        }
        // Here (0, 1) means the set holds only the app module's video lifecycle callbacks.
        setBuilder = new o2_2(0, 1);
        setBuilder.k(this.appModule.videoLifecycleCallbackSet);
        this.videoLifecycleCallbacksProvider = setBuilder.m();
        provider = new RequestFactory(this.videoLifecycleCallbacksProvider);
        if (provider instanceof DoubleCheckProvider) {
            this.videoCallbacksHolderProvider = provider;
        } else {
            this.videoCallbacksHolderProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.trackingPixelSenderProvider, ThreadPoolHolder.provider, this.activeViewReporterProvider, 13);
        if (provider instanceof DoubleCheckProvider) {
            this.reporterVisibilityListenerProvider = provider;
        } else {
            this.reporterVisibilityListenerProvider = new DoubleCheckProvider(provider);
        }
        setBuilder = new o2_2(1, 0);
        ((List) setBuilder.i).add(this.reporterVisibilityListenerProvider);
        this.visibilityListenersProvider = setBuilder.m();
        provider = new ListProvider(this.visibilityListenersProvider, 6);
        if (provider instanceof DoubleCheckProvider) {
            this.visibilityDispatcherProvider = provider;
        } else {
            this.visibilityDispatcherProvider = new DoubleCheckProvider(provider);
        }
        provider = new CombinedProvider(this.bridgeProvider, this.dependencies.executorProvider, 3);
        if (provider instanceof DoubleCheckProvider) {
            this.bridgeVideoEventListenerProvider = provider;
        } else {
            this.bridgeVideoEventListenerProvider = new DoubleCheckProvider(provider);
        }
        // The bridge video listener above is wrapped, while this ad view one is not. Both go into
        // the video event set.
        this.adViewVideoEventListenerProvider = new BindingFactory(this.adViewHolderProvider, ThreadPoolHolder.provider, 2);
        setBuilder = new o2_2(2, 1);
        setBuilder.k(this.appModule.videoEventListenerSet);
        ((List) setBuilder.i).add(this.bridgeVideoEventListenerProvider);
        ((List) setBuilder.i).add(this.adViewVideoEventListenerProvider);
        this.videoEventListenersProvider = setBuilder.m();
        // Unwrapped. It passes the video event set on to the shown dispatcher.
        this.videoSourceProvider = new VideoSourceFactory(this.videoEventListenersProvider);
        provider = new FilteredProvider(this.trackingPixelSenderProvider, ThreadPoolHolder.provider, this.activeViewReporterProvider, 12);
        if (provider instanceof DoubleCheckProvider) {
            this.reporterShownListenerProvider = provider;
        } else {
            this.reporterShownListenerProvider = new DoubleCheckProvider(provider);
        }
        setBuilder = new o2_2(1, 0);
        ((List) setBuilder.i).add(this.reporterShownListenerProvider);
        this.shownListenersProvider = setBuilder.m();
        // Combines the video source, the shown listener set, the thread pool and the scheduled
        // executor.
        provider = new ComposedProvider(this.videoSourceProvider, this.shownListenersProvider, ThreadPoolHolder.provider, this.dependencies.scheduledExecutorProvider, 5);
        if (provider instanceof DoubleCheckProvider) {
            this.shownDispatcherProvider = provider;
        } else {
            this.shownDispatcherProvider = new DoubleCheckProvider(provider);
        }
        this.userAgentProvider = new UserAgentFactory(networkModule);
        // Unwrapped. It needs the user agent from the line before, plus the app module's image
        // cache and the event handler.
        this.imageSourceProvider = new ImageSourceFactory(this.signalSourceProvider, this.userAgentProvider, this.appModule.imageCacheProvider, this.eventHandlerProvider);
        // Here (1, 1) comes from one k call and one f call, with no provider added from this
        // component. The feedback dispatcher is built on this set unwrapped.
        setBuilder = new o2_2(1, 1);
        setBuilder.k(this.appModule.feedbackListenerSet);
        setBuilder.f(this.appModule.feedbackListenerBinding);
        this.feedbackListenersProvider = setBuilder.m();
        this.feedbackDispatcherProvider = new FeedbackFactory(this.feedbackListenersProvider);
        // Unwrapped. It gathers eight providers, among them the primary config and the click
        // dispatcher, and becomes the first input of the click handler factory.
        this.signalsBundleProvider = new SignalsFactory(this.eventSourceProvider, this.signalSourceProvider, this.primaryConfigProvider, this.clickDispatcherProvider, this.appModule.signalCollectorProvider, this.imageSourceProvider, this.bridgeProvider, this.feedbackDispatcherProvider);
        this.viewStateProvider = new ViewStateFactory(clientBinder);
        // Pairs the unwrapped view state with the execution context.
        provider = new BindingFactory(this.viewStateProvider, this.dependencies.executionContextProvider, 6);
        if (provider instanceof DoubleCheckProvider) {
            this.viewStateTrackerProvider = provider;
        } else {
            this.viewStateTrackerProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.adLoaderProvider, ThreadPoolHolder.provider, this.templateJsonProvider, 6);
        if (provider instanceof DoubleCheckProvider) {
            this.loaderEventCallbacksProvider = provider;
        } else {
            this.loaderEventCallbacksProvider = new DoubleCheckProvider(provider);
        }
        // Here (0, 2) comes from one k call plus the loader's event callback set added to j.
        setBuilder = new o2_2(0, 2);
        setBuilder.k(this.appModule.adEventCallbackSet);
        ((List) setBuilder.j).add(this.loaderEventCallbacksProvider);
        this.eventCallbacksProvider = setBuilder.m();
        provider = new FilteredProvider(this.appModule.applicationContext, this.eventCallbacksProvider, this.signalSourceProvider, 18);
        if (provider instanceof DoubleCheckProvider) {
            this.eventCallbackHolderProvider = provider;
        } else {
            this.eventCallbackHolderProvider = new DoubleCheckProvider(provider);
        }
        // Takes seventeen providers, including the lifecycle, impression and closed dispatchers,
        // the ad loader, the view state tracker and the event callback holder. All of them must be
        // assigned above this line.
        provider = new ActionFactory(this.appModule.applicationContext, this.appModule.nativeAssetsProvider, this.responseJsonProvider, this.viewStateProvider, this.bannerHandlerProvider, this.dependencies.adClientProvider, this.lifecycleDispatcherProvider, this.impressionDispatcherProvider, this.closedDispatcherProvider, this.signalSourceProvider, this.dependencies.sdkInfoProvider, this.appModule.adConfigurationProvider, this.adLoaderProvider, this.viewStateTrackerProvider, this.dependencies.executionContextProvider, this.eventCallbackHolderProvider, this.dependencies.taskSchedulerProvider, 0);
        if (provider instanceof DoubleCheckProvider) {
            this.adActionProvider = provider;
        } else {
            this.adActionProvider = new DoubleCheckProvider(provider);
        }
        this.systemInfoProvider = new SystemInfoFactory(clientBinder, this.adActionProvider);
        provider = new MappedProvider(this.dependencies.sdkInfoProvider, AdFormatHolder.provider, 8);
        if (provider instanceof DoubleCheckProvider) {
            this.sdkStateHolderProvider = provider;
        } else {
            this.sdkStateHolderProvider = new DoubleCheckProvider(provider);
        }
        // The wrapped web view loader is read by the media loader and the timer.
        provider = new ComposedProvider(this.sdkStateHolderProvider, this.dependencies.executorProvider, this.appModule.applicationContext, this.dependencies.executionContextProvider, 7);
        if (provider instanceof DoubleCheckProvider) {
            this.webViewLoaderProvider = provider;
        } else {
            this.webViewLoaderProvider = new DoubleCheckProvider(provider);
        }
        this.mediaLoaderProvider = new ComposedProvider(this.appModule.webViewPoolProvider, this.viewStateProvider, this.webViewLoaderProvider, this.systemInfoProvider, 8);
        this.mediaLoaderConfigProvider = new BindingFactory(this.appModule.webViewPoolProvider, this.viewStateProvider, 7);
        this.actionQueueProvider = new ActionQueueFactory(this.bannerHandlerProvider);
        // The action queue is wrapped into its executor here. That executor is shared by the view
        // handler and the click handler factory.
        provider = new ProviderFactory(this.actionQueueProvider, 12);
        if (provider instanceof DoubleCheckProvider) {
            this.actionQueueExecutorProvider = provider;
        } else {
            this.actionQueueExecutorProvider = new DoubleCheckProvider(provider);
        }
        // Unwrapped. Its nine inputs include the media loader pair and the action queue executor,
        // so those must come first.
        this.viewHandlerProvider = new ViewHandlerFactory(this.appModule.sdkUtilProvider, this.appModule.adConfigurationProvider, this.configPayloadProvider, this.bannerHandlerProvider, this.mediaLoaderProvider, this.mediaLoaderConfigProvider, this.dependencies.executorProvider, ThreadPoolHolder.provider, this.actionQueueExecutorProvider);
        // Filled in below, once the click handler that depends on it has been built.
        this.lifecycleCallbacks = new DelegatingProvider();
        provider = new FilteredProvider(this.userAgentProvider, this.lifecycleCallbacks, this.bannerHandlerProvider, 22);
        if (provider instanceof DoubleCheckProvider) {
            this.clickActionHandlerProvider = provider;
        } else {
            this.clickActionHandlerProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.userAgentProvider, this.lifecycleCallbacks, this.bannerHandlerProvider, 21);
        if (provider instanceof DoubleCheckProvider) {
            this.touchActionHandlerProvider = provider;
        } else {
            this.touchActionHandlerProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.userAgentProvider, this.lifecycleCallbacks, this.bannerHandlerProvider, 23);
        if (provider instanceof DoubleCheckProvider) {
            this.scrollActionHandlerProvider = provider;
        } else {
            this.scrollActionHandlerProvider = new DoubleCheckProvider(provider);
        }
        provider = new MappedProvider(this.lifecycleCallbacks, this.bannerHandlerProvider, 10);
        if (provider instanceof DoubleCheckProvider) {
            this.dismissActionHandlerProvider = provider;
        } else {
            this.dismissActionHandlerProvider = new DoubleCheckProvider(provider);
        }
        provider = new ComposedProvider(this.appModule.context, this.bannerHandlerProvider, this.viewHandlerProvider, this.lifecycleCallbacks, 9);
        if (provider instanceof DoubleCheckProvider) {
            this.openActionHandlerProvider = provider;
        } else {
            this.openActionHandlerProvider = new DoubleCheckProvider(provider);
        }
        // The same LoggerFactory instance is both stored in adLoggerProvider and passed on the
        // next line, without wrapping.
        LoggerFactory loggerFactory = new LoggerFactory(webViewBridge, this.appModule.context, this.appModule.adConfigurationProvider);
        this.adLoggerProvider = loggerFactory;
        provider = new ClickHandlerFactory(this.signalsBundleProvider, this.dependencies.executorProvider, this.bannerHandlerProvider, this.systemInfoProvider, this.viewHandlerProvider, this.configPayloadProvider, this.appModule.nativeAssetsProvider, this.clickActionHandlerProvider, this.touchActionHandlerProvider, this.scrollActionHandlerProvider, this.dismissActionHandlerProvider, this.openActionHandlerProvider, loggerFactory, this.dependencies.adClientProvider, this.dependencies.sdkInfoProvider, this.appModule.context, this.actionQueueExecutorProvider, this.payloadProvider, this.dependencies.cacheManagerProvider);
        // The same check written in the negated form. The wrapped provider is kept in the local
        // variable, not in a field.
        if (!(provider instanceof DoubleCheckProvider)) {
            provider = new DoubleCheckProvider(provider);
        }
        DelegatingProvider.setDelegate(this.lifecycleCallbacks, provider);
        provider = new VideoFactory(this.impressionDispatcherProvider, this.loadEventDispatcherProvider, this.appModule.muteSettingsProvider, this.overlayDispatcherProvider, this.appModule.fullscreenSettingsProvider, this.signalSourceProvider, this.eventHandlerProvider, 0);
        if (provider instanceof DoubleCheckProvider) {
            this.cacheSourceProvider = provider;
        } else {
            this.cacheSourceProvider = new DoubleCheckProvider(provider);
        }
        provider = new ScopedFactory(this.appModule.applicationContext, this.signalSourceProvider, 6);
        if (provider instanceof DoubleCheckProvider) {
            this.adOverlayHolderProvider = provider;
        } else {
            this.adOverlayHolderProvider = new DoubleCheckProvider(provider);
        }
        provider = new FilteredProvider(this.dependencies.executorProvider, this.webViewLoaderProvider, this.adOverlayHolderProvider, 20);
        if (provider instanceof DoubleCheckProvider) {
            this.timerProvider = provider;
        } else {
            this.timerProvider = new DoubleCheckProvider(provider);
        }
        provider = new ListenerFactory(this.impressionDispatcherProvider, this.loadEventDispatcherProvider, this.appModule.muteSettingsProvider, this.overlayDispatcherProvider, this.appModule.fullscreenSettingsProvider, this.closedDispatcherProvider, 0);
        if (provider instanceof DoubleCheckProvider) {
            this.clockProvider = provider;
        } else {
            this.clockProvider = new DoubleCheckProvider(provider);
        }
    }

    @Override
    public final PrimaryConfig getPrimaryConfig() {
        throw null;
    }

    @Override
    public final SecondaryConfig getSecondaryConfig() {
        throw null;
    }

    @Override
    public final TertiaryConfig getTertiaryConfig() {
        throw null;
    }

    @Override
    public final ActionRegistry getLifecycleCallbacks() {
        return this.lifecycleCallbacks.get();
    }
}
