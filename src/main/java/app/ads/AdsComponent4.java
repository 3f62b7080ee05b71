/*
 * Builds the ad-event wiring in the constructor, in dependency order. Shared services from
 * moduleDeps and appDeps become request plumbing, then a listener set and an emitter for each
 * event kind. Most bindings are wrapped in DoubleCheckProvider, and each listener set is put
 * together with an o2_2 builder that merges app-level contributions with listeners made here. A
 * few providers are reused across event kinds: dispatcherProvider, signalProvider, pingTracker
 * with reportTracker, and requestDispatcher with jsonConfig. The emitters then feed
 * lifecycleMonitor, stateMonitor, pauseEmitter and lastly adController, while getLoadEmitter hands
 * out the load emitter.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.Set;

import org.json.JSONObject;

/**
 * All fields are final and public, and each is set exactly once in the constructor, so other
 * classes read these providers directly.
 */
public final class AdsComponent4 extends BaseComponent {
    /**
     * Module-wide providers read by the constructor, such as the executors, trackerProvider,
     * telemetryProvider, consentProvider, networkProvider and sdkInfoProvider.
     */
    public final AdsServiceComponent moduleDeps;
    /**
     * App-level providers: contexts, request config, ad unit id, format, and the single listeners
     * and listener sets merged into each event set built here.
     */
    public final AdsComponent6 appDeps;
    /**
     * Created here with argument 1 and shared by cacheWriter, cachedFailureListener and
     * clickOverlayListener, so all three receive the same instance.
     */
    public final e1_2 eventBus;
    public final Clock clock;
    public final ServiceLocator locator;
    public final FrameCounter frameCounter;
    public final ObjectPool pool;
    /**
     * Not wrapped in DoubleCheckProvider, yet passed to twelve factories in the constructor, from
     * settingsProvider through signalKey.
     */
    public final Provider<AdSettings> settings;
    /**
     * Raw-typed; built from the app context, settings and the module metrics source, and read only
     * by cacheWriter and cachedFailureListener.
     */
    public final Provider settingsProvider;
    public final Provider<ListenerPair<ImpressionListener>> cacheWriter;
    public final Provider<RequestCache> requestCache;
    public final Provider<JSONObject> jsonConfig;
    public final Provider<RequestMeta> requestMeta;
    public final Provider<LoaderFactory> loaderFactory;
    public final Provider<Scheduler> scheduler;
    public final Provider<c2_2> requestDispatcher;
    public final Provider<Set<ListenerPair<ImpressionListener>>> executorProvider;
    /**
     * Holds the merged impression-listener set, not a list of services; it is the only input of
     * sessionProvider.
     */
    public final Provider<Set<ListenerPair<ImpressionListener>>> serviceList;
    public final Provider<ImpressionEmitter> sessionProvider;
    /**
     * The queued click, open, load, app-event, show, close, overlay and resume listeners are each
     * built from this one provider plus moduleDeps.executorProvider.
     */
    public final Provider<i2_2> dispatcherProvider;
    public final Provider<ListenerPair<ClickListener>> requestQueue;
    public final Provider<AdRequest> adRequestProvider;
    public final Provider<AdLoader> adLoaderProvider;
    public final Provider<Renderer> renderProvider;
    public final Provider<View> viewProvider;
    /**
     * The five signal* listeners (click, open, load, failure, resume) each pair this provider with
     * mainThreadExecutor and are stored without the DoubleCheckProvider wrap.
     */
    public final Provider<b2_2> signalProvider;
    public final Provider<ListenerPair<ClickListener>> signalClickListener;
    public final Provider<Set<ListenerPair<ClickListener>>> clickListeners;
    public final Provider<ClickEmitter> clickEmitter;
    /**
     * Together with reportTracker, this feeds the ping* open, load, leave and pause listeners,
     * each made by EventFactory with mainThreadExecutor.
     */
    public final Provider<PingTracker> pingTracker;
    public final Provider<ReportTracker> reportTracker;
    public final Provider<ListenerPair<OpenListener>> pingOpenListener;
    public final Provider<ListenerPair<OpenListener>> queuedOpenListener;
    public final Provider<ListenerPair<OpenListener>> signalOpenListener;
    public final Provider<Set<ListenerPair<OpenListener>>> openListeners;
    public final Provider<OpenEmitter> openEmitter;
    public final Provider<ListenerPair<LoadListener>> pingLoadListener;
    public final Provider<ListenerPair<LoadListener>> queuedLoadListener;
    public final Provider<ListenerPair<com.google.android.gms.internal.ads.g2_2>> queuedAppEventListener;
    public final Provider<Set<ListenerPair<com.google.android.gms.internal.ads.g2_2>>> appEventListeners;
    public final Provider<AppEventEmitter> appEventEmitter;
    public final Provider<ListenerPair<LoadListener>> appEventLoadListener;
    public final Provider<ListenerPair<LoadListener>> signalLoadListener;
    public final Provider<Set<ListenerPair<LoadListener>>> dispatcherLoadListeners;
    public final Provider<Set<ListenerPair<LoadListener>>> loadListeners;
    public final Provider<LoadEmitter> loadEmitter;
    public final Provider<RenderListener> renderListener;
    public final Provider<ListenerPair<RenderListener>> renderListenerPair;
    public final Provider<Set<ListenerPair<RenderListener>>> renderListeners;
    public final Provider<RenderEmitter> renderEmitter;
    public final Provider<ListenerPair<ShowListener>> queuedShowListener;
    public final Provider<Set<ListenerPair<ShowListener>>> showListeners;
    public final Provider<ShowEmitter> showEmitter;
    public final Provider<ListenerPair<CloseListener>> queuedCloseListener;
    public final Provider<ListenerPair<CloseListener>> appEventCloseListener;
    public final Provider<Set<ListenerPair<CloseListener>>> closeListeners;
    public final Provider<CloseEmitter> closeEmitter;
    /**
     * Reads loadEmitter and closeEmitter, and is then the input of boundFailureListeners and
     * boundStateListeners, so those two sets can only be built after the load and close chains.
     */
    public final Provider<LifecycleMonitor> lifecycleMonitor;
    public final Provider<Set<ListenerPair<FailureListener>>> boundFailureListeners;
    public final Provider<ListenerPair<FailureListener>> cachedFailureListener;
    public final Provider<ListenerPair<FailureListener>> signalFailureListener;
    public final Provider<Set<ListenerPair<FailureListener>>> failureListeners;
    public final Provider<FailureEmitter> failureEmitter;
    public final Provider<ClickHandler> clickHandler;
    public final Provider<ListenerPair<zzo>> clickOverlayListener;
    public final Provider<ListenerPair<zzo>> queuedOverlayListener;
    public final Provider<Set<ListenerPair<zzo>>> overlayListeners;
    public final Provider<OverlayEmitter> overlayEmitter;
    public final Provider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoCallbacks;
    public final Provider<l2_2> videoController;
    public final Provider<ListenerPair<LeaveListener>> pingLeaveListener;
    public final Provider<Set<ListenerPair<LeaveListener>>> leaveListeners;
    public final Provider<LeaveEmitter> leaveEmitter;
    public final Provider<ListenerPair<ResumeListener>> queuedResumeListener;
    public final Provider<ListenerPair<ResumeListener>> signalResumeListener;
    public final Provider<Set<ListenerPair<ResumeListener>>> resumeListeners;
    public final Provider<ResumeEmitter> resumeEmitter;
    public final Provider<ListenerPair<PauseListener>> pingPauseListener;
    public final Provider<Set<ListenerPair<PauseListener>>> pauseListeners;
    public final Provider<PauseEmitter> pauseEmitter;
    public final Provider<Set<ListenerPair<StateListener>>> boundStateListeners;
    public final Provider<Set<ListenerPair<StateListener>>> dispatcherStateListeners;
    public final Provider<Set<ListenerPair<StateListener>>> stateListeners;
    public final Provider<k2_2> stateMonitor;
    public final Provider<SignalKey> signalKey;
    public final Provider<zzb> sdkHelper;
    public final Provider<Set<ListenerPair<RewardListener>>> rewardListeners;
    public final Provider<RewardEmitter> rewardEmitter;
    public final Provider<AdController> adController;

    /**
     * Every step reads only fields assigned by earlier steps. The fields are final, so reading one
     * through this before its assignment fails to compile, and moving a step ahead of its inputs
     * is caught at build time. The constructor never calls get on any provider.
     */
    public AdsComponent4(AdsServiceComponent moduleDeps, AdsComponent6 appDeps, Clock clock, ServiceLocator locator) {
        super();
        this.moduleDeps = moduleDeps;
        this.appDeps = appDeps;
        this.eventBus = new e1_2(1);
        this.clock = clock;
        this.locator = locator;
        this.frameCounter = new FrameCounter(1);
        this.pool = new ObjectPool(1);
        // Unlike most bindings below, settings is used without the DoubleCheckProvider wrap.
        this.settings = new SettingsImpl(clock);
        Provider<Context> appContext = appDeps.appContextProvider;
        Provider<MetricsSource> metrics = moduleDeps.factoryProvider;
        // EventFactory recurs below with different argument lists and trailing integers; each call
        // site stands on its own.
        Provider rawSettingsProvider = new EventFactory(appContext, this.settings, metrics, 17);
        Object sentinel = DoubleCheckProvider.SENTINEL;
        // Scoped bindings are wrapped in DoubleCheckProvider unless they already are one.
        this.settingsProvider = rawSettingsProvider instanceof DoubleCheckProvider ? (Provider) rawSettingsProvider : new DoubleCheckProvider(rawSettingsProvider);
        // Needs eventBus and the wrapped settingsProvider, so both must be set first; the result
        // later joins the impression set as a single contribution.
        Provider rawCacheWriter = new CacheWriterImpl(this.eventBus, this.settingsProvider);
        this.cacheWriter = rawCacheWriter instanceof DoubleCheckProvider ? (Provider) rawCacheWriter : new DoubleCheckProvider(rawCacheWriter);
        // RequestCacheFactory is reused below for the click and open emitters with other inputs;
        // here it reads the module SDK config.
        Provider rawRequestCache = new RequestCacheFactory(moduleDeps.sdkConfigProvider, 5);
        this.requestCache = rawRequestCache instanceof DoubleCheckProvider ? (Provider) rawRequestCache : new DoubleCheckProvider(rawRequestCache);
        Provider rawJsonConfig = new ScopeFactory(this.settings, 0);
        this.jsonConfig = rawJsonConfig instanceof DoubleCheckProvider ? (Provider) rawJsonConfig : new DoubleCheckProvider(rawJsonConfig);
        Provider<zzcgz> sdkInfo = moduleDeps.sdkInfoProvider;
        DefaultValueProvider metaSource = DefaultValueProviders.INSTANCE;
        Provider<JSONObject> provider = this.jsonConfig;
        // Request metadata combines settings, SDK info, the wrapped jsonConfig and
        // DefaultValueProviders.INSTANCE; loaderFactory and scheduler both read it, so it must
        // come before them.
        Provider rawRequestMeta = new WrapperFactory(this.settings, sdkInfo, provider, metaSource, 0);
        this.requestMeta = rawRequestMeta instanceof DoubleCheckProvider ? (Provider) rawRequestMeta : new DoubleCheckProvider(rawRequestMeta);
        Provider rawLoaderFactory = new QueueFactory(appDeps.contextProvider, this.requestMeta, 2);
        this.loaderFactory = rawLoaderFactory instanceof DoubleCheckProvider ? (Provider) rawLoaderFactory : new DoubleCheckProvider(rawLoaderFactory);
        Provider rawScheduler = new EventFactory(this.requestMeta, this.requestCache, BackgroundExecutors.INSTANCE, 3);
        this.scheduler = rawScheduler instanceof DoubleCheckProvider ? (Provider) rawScheduler : new DoubleCheckProvider(rawScheduler);
        // The dispatcher takes the cache, loader factory, scheduler, module executor and client;
        // executorProvider, dispatcherLoadListeners, dispatcherStateListeners and adController all
        // read it later.
        Provider rawRequestDispatcher = new RequestDispatcherFactory(this.requestCache, this.loaderFactory, moduleDeps.executorProvider, this.scheduler, moduleDeps.clientProvider, 1);
        this.requestDispatcher = rawRequestDispatcher instanceof DoubleCheckProvider ? (Provider) rawRequestDispatcher : new DoubleCheckProvider(rawRequestDispatcher);
        // Read once into a local and passed to the signal, ping, app-event, render, dispatcher and
        // pause factories below, so they all share one value.
        MainThreadExecutorProvider mainThreadExecutor = MainThreadExecutors.INSTANCE;
        // Provides a whole set of impression listeners built from requestDispatcher and
        // jsonConfig, despite the field name; it is merged into the impression set as a set.
        Provider rawExecutorProvider = new EventFactory(this.requestDispatcher, mainThreadExecutor, this.jsonConfig, 5);
        this.executorProvider = rawExecutorProvider instanceof DoubleCheckProvider ? rawExecutorProvider : new DoubleCheckProvider(rawExecutorProvider);
        int initialCapacity = SetFactoryDefaults.INITIAL_CAPACITY;
        // The two o2_2 constructor arguments match the counts of f and k calls that follow. Here
        // that is 1 f call and sizeHint, 3, k calls. Every builder below keeps this pairing, for
        // example (3, 2) for clicks, so adding or removing a contribution means adjusting the
        // matching number.
        int sizeHint = 3;
        // f adds a single provider, k adds a provider of a whole set.
        o2_2 builder = new o2_2(1, sizeHint);
        builder.k(appDeps.impressionListenerSet);
        builder.k(appDeps.sharedImpressionListenerSet);
        builder.f(this.cacheWriter);
        builder.k(this.executorProvider);
        // The impression set merges two app-level sets, cacheWriter and the set from
        // executorProvider.
        this.serviceList = builder.m();
        Provider rawSessionProvider = new SessionFactory(this.serviceList, 4);
        this.sessionProvider = rawSessionProvider instanceof DoubleCheckProvider ? rawSessionProvider : new DoubleCheckProvider(rawSessionProvider);
        // ListenerHubs.INSTANCE goes through the same wrap check, so every queued listener below
        // shares this one dispatcherProvider.
        Provider rawDispatcherProvider = ListenerHubs.INSTANCE;
        this.dispatcherProvider = rawDispatcherProvider instanceof DoubleCheckProvider ? rawDispatcherProvider : new DoubleCheckProvider(rawDispatcherProvider);
        Provider rawRequestQueue = new DispatcherFactory(this.dispatcherProvider, moduleDeps.executorProvider, 3);
        this.requestQueue = rawRequestQueue instanceof DoubleCheckProvider ? rawRequestQueue : new DoubleCheckProvider(rawRequestQueue);
        // adRequestProvider and adLoaderProvider both read clock and are not wrapped.
        // adLoaderProvider feeds only renderProvider, while adRequestProvider feeds
        // signalProvider, pingTracker and reportTracker.
        this.adRequestProvider = new AdRequestFactory(this.clock);
        this.adLoaderProvider = new AdLoaderFactory(this.clock);
        Provider rawRenderProvider = new WrapperFactory(moduleDeps.trackerProvider, moduleDeps.telemetryProvider, this.settings, this.adLoaderProvider, 28);
        this.renderProvider = rawRenderProvider instanceof DoubleCheckProvider ? rawRenderProvider : new DoubleCheckProvider(rawRenderProvider);
        // Built from locator, not wrapped, and read only by signalProvider.
        this.viewProvider = new ViewFactory(this.locator);
        // Gathers twelve providers from appDeps, moduleDeps and this class, so renderProvider and
        // viewProvider must already exist.
        Provider rawSignalProvider = new SignalsFactory(appDeps.contextProvider, mainThreadExecutor, moduleDeps.executorProvider, moduleDeps.scheduledExecutorProvider, this.adRequestProvider, this.settings, appDeps.requestConfigProvider, this.renderProvider, this.viewProvider, moduleDeps.networkProvider, appDeps.formatProvider, moduleDeps.featureFlagsProvider, 0);
        this.signalProvider = rawSignalProvider instanceof DoubleCheckProvider ? rawSignalProvider : new DoubleCheckProvider(rawSignalProvider);
        Provider rawSignalClickListener = new QueueFactory(this.signalProvider, mainThreadExecutor, 4);
        this.signalClickListener = rawSignalClickListener;
        // Click set, with three single listeners (the app click listener, requestQueue,
        // signalClickListener) and two app click sets, hence (3, 2).
        o2_2 builder2 = new o2_2(3, 2);
        builder2.f(appDeps.clickListener);
        builder2.k(appDeps.clickListenerSet);
        builder2.k(appDeps.sharedClickListenerSet);
        builder2.f(this.requestQueue);
        builder2.f(this.signalClickListener);
        this.clickListeners = builder2.m();
        // clickEmitter is read by clickHandler, and through it by clickOverlayListener, as well as
        // by adController.
        Provider rawClickEmitter = new RequestCacheFactory(this.clickListeners, 8);
        this.clickEmitter = rawClickEmitter instanceof DoubleCheckProvider ? rawClickEmitter : new DoubleCheckProvider(rawClickEmitter);
        Provider rawPingTracker = new PingTrackerFactory(appDeps.contextProvider, moduleDeps.adapterRegistryProvider, moduleDeps.signalCollectorProvider, this.adRequestProvider, this.settings, moduleDeps.trackerProvider, 1);
        this.pingTracker = rawPingTracker instanceof DoubleCheckProvider ? rawPingTracker : new DoubleCheckProvider(rawPingTracker);
        // Compared with pingTracker, this reads consent and the app ad unit id but not the signal
        // collector.
        Provider rawReportTracker = new ReportTrackerFactory(appDeps.contextProvider, moduleDeps.adapterRegistryProvider, this.adRequestProvider, this.settings, moduleDeps.trackerProvider, moduleDeps.consentProvider, appDeps.adUnitIdProvider, 2);
        this.reportTracker = rawReportTracker instanceof DoubleCheckProvider ? rawReportTracker : new DoubleCheckProvider(rawReportTracker);
        Provider rawPingOpenListener = new EventFactory(this.pingTracker, mainThreadExecutor, this.reportTracker, 14);
        this.pingOpenListener = rawPingOpenListener instanceof DoubleCheckProvider ? rawPingOpenListener : new DoubleCheckProvider(rawPingOpenListener);
        Provider rawQueuedOpenListener = new QueueFactory(this.dispatcherProvider, moduleDeps.executorProvider, 5);
        this.queuedOpenListener = rawQueuedOpenListener instanceof DoubleCheckProvider ? rawQueuedOpenListener : new DoubleCheckProvider(rawQueuedOpenListener);
        Provider rawSignalOpenListener = new CounterFactory(this.signalProvider, mainThreadExecutor, 2);
        this.signalOpenListener = rawSignalOpenListener;
        // Open set, with five single listeners (two app listeners, ping, queued, signal) and two
        // app sets, hence (5, 2).
        o2_2 builder3 = new o2_2(5, 2);
        builder3.f(this.appDeps.primaryOpenListener);
        builder3.f(this.appDeps.secondaryOpenListener);
        builder3.k(this.appDeps.openListenerSet);
        builder3.k(this.appDeps.sharedOpenListenerSet);
        builder3.f(this.pingOpenListener);
        builder3.f(this.queuedOpenListener);
        builder3.f(this.signalOpenListener);
        this.openListeners = builder3.m();
        Provider rawOpenEmitter = new RequestCacheFactory(this.openListeners, 7);
        this.openEmitter = rawOpenEmitter instanceof DoubleCheckProvider ? rawOpenEmitter : new DoubleCheckProvider(rawOpenEmitter);
        Provider rawPingLoadListener = new EventFactory(this.pingTracker, mainThreadExecutor, this.reportTracker, 15);
        this.pingLoadListener = rawPingLoadListener instanceof DoubleCheckProvider ? rawPingLoadListener : new DoubleCheckProvider(rawPingLoadListener);
        // The load and app-event queued listeners use CounterFactory on dispatcherProvider, while
        // the open, show and close queued listeners use QueueFactory.
        Provider rawQueuedLoadListener = new CounterFactory(this.dispatcherProvider, this.moduleDeps.executorProvider, 4);
        this.queuedLoadListener = rawQueuedLoadListener instanceof DoubleCheckProvider ? rawQueuedLoadListener : new DoubleCheckProvider(rawQueuedLoadListener);
        Provider rawQueuedAppEventListener = new CounterFactory(this.dispatcherProvider, this.moduleDeps.executorProvider, 5);
        this.queuedAppEventListener = rawQueuedAppEventListener instanceof DoubleCheckProvider ? rawQueuedAppEventListener : new DoubleCheckProvider(rawQueuedAppEventListener);
        // The app-event set comes before the load and close sets because appEventEmitter, made
        // from it and settings, feeds appEventLoadListener and appEventCloseListener.
        o2_2 builder4 = new o2_2(1, 1);
        builder4.k(this.appDeps.appEventListenerSet);
        builder4.f(this.queuedAppEventListener);
        this.appEventListeners = builder4.m();
        Provider rawAppEventEmitter = new ResultFactory(this.appEventListeners, this.settings, 4);
        this.appEventEmitter = rawAppEventEmitter instanceof DoubleCheckProvider ? rawAppEventEmitter : new DoubleCheckProvider(rawAppEventEmitter);
        Provider rawAppEventLoadListener = new QueueFactory(this.appEventEmitter, mainThreadExecutor, 3);
        this.appEventLoadListener = rawAppEventLoadListener;
        Provider rawSignalLoadListener = new ResultFactory(this.signalProvider, mainThreadExecutor, 2);
        this.signalLoadListener = rawSignalLoadListener;
        // Supplies a whole set from requestDispatcher and jsonConfig, so the load builder adds it
        // with k rather than f.
        Provider rawDispatcherLoadListeners = new EventFactory(this.requestDispatcher, mainThreadExecutor, this.jsonConfig, 4);
        this.dispatcherLoadListeners = rawDispatcherLoadListeners instanceof DoubleCheckProvider ? rawDispatcherLoadListeners : new DoubleCheckProvider(rawDispatcherLoadListeners);
        // Load set, with six single listeners (two app, ping, queued, app-event, signal) and three
        // sets (two app sets and dispatcherLoadListeners), hence (6, 3).
        o2_2 builder5 = new o2_2(6, 3);
        builder5.f(this.appDeps.primaryLoadListener);
        builder5.f(this.appDeps.secondaryLoadListener);
        builder5.k(this.appDeps.loadListenerSet);
        builder5.k(this.appDeps.sharedLoadListenerSet);
        builder5.f(this.pingLoadListener);
        builder5.f(this.queuedLoadListener);
        builder5.f(this.appEventLoadListener);
        builder5.f(this.signalLoadListener);
        builder5.k(this.dispatcherLoadListeners);
        this.loadListeners = builder5.m();
        // loadEmitter is read by lifecycleMonitor and returned by getLoadEmitter.
        Provider rawLoadEmitter = new ScopeFactory(this.loadListeners, 6);
        this.loadEmitter = rawLoadEmitter instanceof DoubleCheckProvider ? rawLoadEmitter : new DoubleCheckProvider(rawLoadEmitter);
        // In the render chain, renderListener reads settings and telemetry. Its main-thread pair
        // joins the app render set, and SessionFactory turns that set into renderEmitter.
        Provider rawRenderListener = new DispatcherFactory(this.settings, this.moduleDeps.telemetryProvider, 5);
        this.renderListener = rawRenderListener instanceof DoubleCheckProvider ? rawRenderListener : new DoubleCheckProvider(rawRenderListener);
        Provider rawRenderListenerPair = new ResultFactory(this.renderListener, mainThreadExecutor, 1);
        this.renderListenerPair = rawRenderListenerPair;
        o2_2 builder6 = new o2_2(1, 1);
        builder6.k(this.appDeps.renderListenerSet);
        builder6.f(this.renderListenerPair);
        this.renderListeners = builder6.m();
        Provider rawRenderEmitter = new SessionFactory(this.renderListeners, 8);
        this.renderEmitter = rawRenderEmitter instanceof DoubleCheckProvider ? rawRenderEmitter : new DoubleCheckProvider(rawRenderEmitter);
        Provider rawQueuedShowListener = new QueueFactory(this.dispatcherProvider, this.moduleDeps.executorProvider, 7);
        this.queuedShowListener = rawQueuedShowListener instanceof DoubleCheckProvider ? rawQueuedShowListener : new DoubleCheckProvider(rawQueuedShowListener);
        // Show set: the app show listeners plus the queued show listener. showEmitter is read only
        // by adController.
        o2_2 builder7 = new o2_2(1, 1);
        builder7.k(this.appDeps.showListenerSet);
        builder7.f(this.queuedShowListener);
        this.showListeners = builder7.m();
        Provider rawShowEmitter = new ScopeFactory(this.showListeners, 11);
        this.showEmitter = rawShowEmitter instanceof DoubleCheckProvider ? rawShowEmitter : new DoubleCheckProvider(rawShowEmitter);
        Provider rawQueuedCloseListener = new QueueFactory(this.dispatcherProvider, this.moduleDeps.executorProvider, 6);
        this.queuedCloseListener = rawQueuedCloseListener instanceof DoubleCheckProvider ? rawQueuedCloseListener : new DoubleCheckProvider(rawQueuedCloseListener);
        Provider rawAppEventCloseListener = new DispatcherFactory(this.appEventEmitter, mainThreadExecutor, 0);
        this.appEventCloseListener = rawAppEventCloseListener;
        // Close set: the app close set plus the queued and app-event close listeners, hence (2,
        // 1). closeEmitter then joins loadEmitter as an input of lifecycleMonitor.
        o2_2 builder8 = new o2_2(2, 1);
        builder8.k(this.appDeps.closeListenerSet);
        builder8.f(this.queuedCloseListener);
        builder8.f(this.appEventCloseListener);
        this.closeListeners = builder8.m();
        Provider rawCloseEmitter = new ScopeFactory(this.closeListeners, 8);
        this.closeEmitter = rawCloseEmitter instanceof DoubleCheckProvider ? rawCloseEmitter : new DoubleCheckProvider(rawCloseEmitter);
        Provider rawLifecycleMonitor = new EventFactory(this.settings, this.loadEmitter, this.closeEmitter, 10);
        this.lifecycleMonitor = rawLifecycleMonitor instanceof DoubleCheckProvider ? rawLifecycleMonitor : new DoubleCheckProvider(rawLifecycleMonitor);
        // A set provider built from locator and lifecycleMonitor without the wrap;
        // StateBindingFactory below builds the state counterpart from the same two inputs.
        this.boundFailureListeners = new BindingFactory(this.locator, this.lifecycleMonitor);
        // OnceFactory is used twice: here with eventBus and settingsProvider, and for
        // clickOverlayListener with eventBus and clickHandler.
        Provider rawCachedFailureListener = new OnceFactory(this.eventBus, this.settingsProvider, 1);
        this.cachedFailureListener = rawCachedFailureListener instanceof DoubleCheckProvider ? rawCachedFailureListener : new DoubleCheckProvider(rawCachedFailureListener);
        Provider rawSignalFailureListener = new CounterFactory(this.signalProvider, mainThreadExecutor, 3);
        this.signalFailureListener = rawSignalFailureListener;
        // Failure set, with six single listeners (primary, secondary, tertiary, late, cached,
        // signal) and four sets (three app sets and boundFailureListeners), hence (6, 4).
        o2_2 builder9 = new o2_2(6, 4);
        builder9.f(this.appDeps.primaryFailureListener);
        builder9.f(this.appDeps.secondaryFailureListener);
        builder9.f(this.appDeps.tertiaryFailureListener);
        builder9.k(this.appDeps.failureListenerSet);
        builder9.k(this.appDeps.sharedFailureListenerSet);
        builder9.k(this.appDeps.extraFailureListenerSet);
        builder9.f(this.appDeps.lateFailureListener);
        builder9.k(this.boundFailureListeners);
        builder9.f(this.cachedFailureListener);
        builder9.f(this.signalFailureListener);
        this.failureListeners = builder9.m();
        Provider rawFailureEmitter = new ScopeFactory(this.failureListeners, 7);
        this.failureEmitter = rawFailureEmitter instanceof DoubleCheckProvider ? rawFailureEmitter : new DoubleCheckProvider(rawFailureEmitter);
        // clickHandler wraps clickEmitter, and clickOverlayListener wraps clickHandler with
        // eventBus, so the overlay set holds a listener that depends on the click set.
        Provider rawClickHandler = new ScopeFactory(this.clickEmitter, 5);
        this.clickHandler = rawClickHandler instanceof DoubleCheckProvider ? rawClickHandler : new DoubleCheckProvider(rawClickHandler);
        this.clickOverlayListener = new OnceFactory(this.eventBus, this.clickHandler, 0);
        Provider rawQueuedOverlayListener = new DispatcherFactory(this.dispatcherProvider, this.moduleDeps.executorProvider, 4);
        this.queuedOverlayListener = rawQueuedOverlayListener instanceof DoubleCheckProvider ? rawQueuedOverlayListener : new DoubleCheckProvider(rawQueuedOverlayListener);
        o2_2 builder10 = new o2_2(2, 1);
        builder10.k(this.appDeps.overlayListenerSet);
        builder10.f(this.clickOverlayListener);
        builder10.f(this.queuedOverlayListener);
        this.overlayListeners = builder10.m();
        Provider rawOverlayEmitter = new SessionFactory(this.overlayListeners, 5);
        this.overlayEmitter = rawOverlayEmitter instanceof DoubleCheckProvider ? rawOverlayEmitter : new DoubleCheckProvider(rawOverlayEmitter);
        // Video callbacks come only from the app set, with no single contributions, hence (0, 1);
        // VideoCallbacksFactory turns that set into videoController.
        o2_2 builder11 = new o2_2(0, 1);
        builder11.k(this.appDeps.videoCallbacksSet);
        this.videoCallbacks = builder11.m();
        Provider rawVideoController = new VideoCallbacksFactory(this.videoCallbacks);
        this.videoController = rawVideoController instanceof DoubleCheckProvider ? rawVideoController : new DoubleCheckProvider(rawVideoController);
        Provider rawPingLeaveListener = new EventFactory(this.pingTracker, mainThreadExecutor, this.reportTracker, 13);
        this.pingLeaveListener = rawPingLeaveListener instanceof DoubleCheckProvider ? rawPingLeaveListener : new DoubleCheckProvider(rawPingLeaveListener);
        // 3 - 3 evaluates to 0, so the leave set has exactly one single listener,
        // pingLeaveListener, and no set contributions from the app.
        o2_2 builder12 = new o2_2(1, 3 - 3);
        builder12.f(this.pingLeaveListener);
        this.leaveListeners = builder12.m();
        Provider rawLeaveEmitter = new SessionFactory(this.leaveListeners, 6);
        this.leaveEmitter = rawLeaveEmitter instanceof DoubleCheckProvider ? rawLeaveEmitter : new DoubleCheckProvider(rawLeaveEmitter);
        // The resume set is the app resume set plus the queued and signal resume listeners.
        // resumeEmitter is left unwrapped and is read by pauseEmitter, so the resume chain must be
        // built before the pause chain.
        Provider rawQueuedResumeListener = new ResultFactory(this.dispatcherProvider, this.moduleDeps.executorProvider, 3);
        this.queuedResumeListener = rawQueuedResumeListener instanceof DoubleCheckProvider ? rawQueuedResumeListener : new DoubleCheckProvider(rawQueuedResumeListener);
        Provider rawSignalResumeListener = new DispatcherFactory(this.signalProvider, mainThreadExecutor, 2);
        this.signalResumeListener = rawSignalResumeListener;
        o2_2 builder13 = new o2_2(2, 1);
        builder13.k(this.appDeps.resumeListenerSet);
        builder13.f(this.queuedResumeListener);
        builder13.f(this.signalResumeListener);
        this.resumeListeners = builder13.m();
        this.resumeEmitter = new ResumeEmitterFactory(this.resumeListeners);
        Provider rawPingPauseListener = new EventFactory(this.pingTracker, mainThreadExecutor, this.reportTracker, 12);
        this.pingPauseListener = rawPingPauseListener instanceof DoubleCheckProvider ? rawPingPauseListener : new DoubleCheckProvider(rawPingPauseListener);
        // Again (1, 0): pingPauseListener is the only pause contribution.
        o2_2 builder14 = new o2_2(1, 3 - 3);
        builder14.f(this.pingPauseListener);
        this.pauseListeners = builder14.m();
        // pauseEmitter combines resumeEmitter, the pause set, mainThreadExecutor and the module
        // scheduled executor.
        Provider rawPauseEmitter = new WrapperFactory(this.resumeEmitter, this.pauseListeners, mainThreadExecutor, this.moduleDeps.scheduledExecutorProvider, 5);
        this.pauseEmitter = rawPauseEmitter instanceof DoubleCheckProvider ? rawPauseEmitter : new DoubleCheckProvider(rawPauseEmitter);
        this.boundStateListeners = new StateBindingFactory(this.locator, this.lifecycleMonitor);
        Provider rawDispatcherStateListeners = new EventFactory(this.requestDispatcher, mainThreadExecutor, this.jsonConfig, 6);
        this.dispatcherStateListeners = rawDispatcherStateListeners instanceof DoubleCheckProvider ? rawDispatcherStateListeners : new DoubleCheckProvider(rawDispatcherStateListeners);
        // State set, with three set contributions (the app set, boundStateListeners,
        // dispatcherStateListeners) and no single listeners, hence (0, 3).
        o2_2 builder15 = new o2_2(0, 3);
        builder15.k(this.appDeps.stateListenerSet);
        builder15.k(this.boundStateListeners);
        builder15.k(this.dispatcherStateListeners);
        this.stateListeners = builder15.m();
        // stateMonitor reads the app context, the state set and settings, and is passed on to
        // adController.
        Provider rawStateMonitor = new EventFactory(this.appDeps.appContextProvider, this.stateListeners, this.settings, 18);
        this.stateMonitor = rawStateMonitor instanceof DoubleCheckProvider ? rawStateMonitor : new DoubleCheckProvider(rawStateMonitor);
        // signalKey reads pool, the app context, SDK info, settings and device info. sdkHelper
        // adds frameCounter and the app context, and adController takes both.
        Provider rawSignalKey = new KeyFactory(this.pool, this.appDeps.appContextProvider, this.moduleDeps.sdkInfoProvider, this.settings, this.moduleDeps.deviceInfoProvider);
        this.signalKey = rawSignalKey instanceof DoubleCheckProvider ? rawSignalKey : new DoubleCheckProvider(rawSignalKey);
        Provider rawSdkHelper = new SdkHelperFactory(this.frameCounter, this.appDeps.appContextProvider, this.signalKey);
        this.sdkHelper = rawSdkHelper instanceof DoubleCheckProvider ? rawSdkHelper : new DoubleCheckProvider(rawSdkHelper);
        // 3 - 2 evaluates to 1, matching the single k call for the app reward set; with no single
        // contributions the first argument is 0.
        o2_2 builder16 = new o2_2(0, 3 - 2);
        builder16.k(this.appDeps.rewardListenerSet);
        this.rewardListeners = builder16.m();
        Provider rawRewardEmitter = new ScopeFactory(this.rewardListeners, 9);
        this.rewardEmitter = rawRewardEmitter instanceof DoubleCheckProvider ? rawRewardEmitter : new DoubleCheckProvider(rawRewardEmitter);
        // Takes seventeen providers plus a trailing 1, including the open, click, overlay, reward
        // and show emitters, so this has to be the final step.
        Provider rawAdController = new AdControllerFactory(this.openEmitter, this.clickEmitter, this.appDeps.uiConfigProvider, this.overlayEmitter, this.appDeps.eventHandlerProvider, this.moduleDeps.executorProvider, this.stateMonitor, this.requestDispatcher, this.sdkHelper, this.signalKey, this.moduleDeps.networkProvider, this.rewardEmitter, this.moduleDeps.trackerProvider, this.moduleDeps.telemetryProvider, this.moduleDeps.signalCollectorProvider, this.moduleDeps.consentProvider, this.showEmitter, 1);
        this.adController = rawAdController instanceof DoubleCheckProvider ? rawAdController : new DoubleCheckProvider(rawAdController);
    }

    /**
     * Implements the BaseComponent accessor by calling get on loadEmitter, which is a
     * DoubleCheckProvider unless ScopeFactory already returned one.
     */
    @Override
    public final LoadEmitter getLoadEmitter() {
        return this.loadEmitter.get();
    }
}
