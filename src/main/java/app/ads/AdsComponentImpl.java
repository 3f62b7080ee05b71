/*
 * Builds and holds one ad request's object graph by chaining provider objects, then hands out
 * ready-made handlers, loaders, request controllers and settings from it. The constructor runs
 * once and creates every provider in dependency order: each factory takes earlier providers from
 * the app module (appModule), the net module (netModule), the request module and the view and
 * scheduler modules. Providers that several consumers share are wrapped in CachingProvider.
 * Listener providers of one kind are gathered into o2_2 set builders, whose m() result feeds a
 * holder factory. The four public methods then call get() on the finished providers, and
 * createHandler also builds some objects directly.
 */
package app.ads;

import android.content.Context;
import android.view.View;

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
 * Every dependency is a final field set in the constructor, so the graph is fixed once the
 * constructor returns. The constructor reads earlier fields through this while it builds later
 * ones. Java lets it read a final field before that field is assigned, and the value it gets then
 * is null. So if a factory line moves above the assignment of a provider it uses, that factory
 * silently receives null.
 */
public final class AdsComponentImpl extends BaseAdsComponent {

    /**
     * App-wide inputs. Executors, the SDK version, logging, the clock source, attribution, device
     * info and the report sender are all read from this module's provider fields.
     */
    public final AdsServiceComponent appModule;

    /**
     * Per-context inputs. Contexts, the package name, display info, the ad unit and the externally
     * supplied listener providers that are merged into each listener set come from here.
     */
    public final AdsComponent5 netModule;

    /**
     * Built here with the argument 1. It is passed as the first input to the cookie, close-binding
     * and video bindings.
     */
    public final com.google.android.gms.internal.ads.e1_2 clockProvider;

    public final AdRequestModule requestModule;

    /**
     * View-side module. It is passed as the first argument to the handler, wrapper, view and
     * binding factories, and createHandler reads viewHelper and viewBinder from it directly.
     */
    public final AdViewModule executorHolder;

    /**
     * Only its mode field is used, once, when createHandler builds a NativeAdHandler.
     */
    public final SchedulerModule schedulerHolder;

    public final RetryPolicy retryPolicy;

    public final SignalModule signalHolder;

    /**
     * Not wrapped in CachingProvider. Many factories below take it as an input, including the
     * config, request, client, consent, session, render and settings factories.
     */
    public final Provider<RequestContext> contextProvider;

    public final Provider configProvider;

    public final Provider<ScopedBinding<LoadListener>> cookieProvider;

    public final Provider<JsonParser> jsonProvider;

    public final Provider<JSONObject> jsonObjectProvider;

    public final Provider<AdRequestPayload> requestProvider;

    public final Provider<AdResponseHandler> responseProvider;

    public final Provider<HeaderSource> headerProvider;

    public final Provider<com.google.android.gms.internal.ads.c2_2> loaderProvider;

    public final Provider<Set<ScopedBinding<LoadListener>>> loaderSetProvider;

    public final Provider<Set<ScopedBinding<LoadListener>>> loaderSetBindings;

    public final Provider<LoadListenerSet> listenerProvider;

    /**
     * Paired with appModule.executor to build seven listener bindings. These are adSetProvider,
     * eventSetProvider, impressionProvider, tagBindingProvider, pipelineBinding, adViewProvider
     * and callbackBinding, and each one lands in a different listener set.
     */
    public final Provider<i2_2> executorServiceProvider;

    public final Provider<ScopedBinding<AdEventListener>> adSetProvider;

    public final Provider<RequestTiming> timingProvider;

    public final Provider<RequestTimer> timerProvider;

    public final Provider<RequestPipeline> pipelineProvider;

    public final Provider<View> viewProvider;

    /**
     * Built from twelve inputs. It is reused by five wrappers, each paired with the executor
     * factory: clientSetProvider, clientBinding, interstitialBinding, mediaProvider and
     * renderBinding2. Through these it feeds the ad-event, impression, tag, close and
     * render-callback sets.
     */
    public final Provider<com.google.android.gms.internal.ads.b2_2> clientProvider;

    public final Provider<ScopedBinding<AdEventListener>> clientSetProvider;

    public final Provider<ConsentState> consentProvider;

    public final Provider<SessionConfig> sessionConfigProvider;

    public final Provider<ScopedBinding<ImpressionListener>> eventProvider;

    public final Provider<ScopedBinding<ImpressionListener>> eventSetProvider;

    public final Provider<ScopedBinding<com.google.android.gms.internal.ads.g2_2>> impressionProvider;

    public final Provider<Set<ScopedBinding<com.google.android.gms.internal.ads.g2_2>>> impressionSetProvider;

    public final Provider<ImpressionListenerList> impressionListProvider;

    public final Provider<ScopedBinding<ImpressionListener>> impressionBinding;

    public final Provider<ScopedBinding<ImpressionListener>> clientBinding;

    public final Provider<Set<ScopedBinding<ImpressionListener>>> bindingSetProvider;

    public final Provider<Set<ScopedBinding<ImpressionListener>>> mappingSetProvider;

    public final Provider<AdLoader> adLoaderProvider;

    public final Provider<AdHandler> adHandlerProvider;

    public final Provider<Set<ScopedBinding<AdEventListener>>> hubProvider;

    public final Provider<AdWrapper> adWrapperProvider;

    public final Provider<View> viewHolderProvider;

    public final Provider<com.google.android.gms.internal.ads.n2_2> bannerProvider;

    public final Provider<ScopedBinding<AdEventListener>> selectorProvider;

    public final Provider<Set<ScopedBinding<AdEventListener>>> adSetBindings;

    public final Provider<AdPipeline> adPipelineProvider;

    public final Provider<ScopedBinding<TagListener>> tagProvider;

    public final Provider<ScopedBinding<TagListener>> tagBindingProvider;

    public final Provider<ScopedBinding<TagListener>> interstitialBinding;

    public final Provider<Set<ScopedBinding<TagListener>>> tagSetProvider;

    public final Provider<TagHolder> tagHolder;

    public final Provider<RenderListener> renderProvider;

    public final Provider<ScopedBinding<RenderListener>> renderBinding;

    public final Provider<Set<ScopedBinding<RenderListener>>> renderSetProvider;

    public final Provider<AdCache> adCacheProvider;

    public final Provider<ScopedBinding<CacheListener>> pipelineBinding;

    public final Provider<Set<ScopedBinding<CacheListener>>> pipelineSetProvider;

    public final Provider<CacheLoader> cacheLoader;

    public final Provider<ScopedBinding<CloseListener>> skipBindingProvider;

    public final Provider<ScopedBinding<CloseListener>> mediaProvider;

    public final Provider<com.google.android.gms.internal.ads.u1_2> mediaHelper;

    public final Provider<MediaSource> mediaSetProvider;

    public final Provider<ScopedBinding<CloseListener>> surfaceProvider;

    public final Provider<ScopedBinding<CloseListener>> surfaceBinding;

    public final Provider<Set<ScopedBinding<CloseListener>>> surfaceSetProvider;

    public final Provider<CloseListenerSet> closeProvider;

    public final Provider<CacheList> cacheListProvider;

    public final Provider<ScopedBinding<zzo>> videoProvider;

    public final Provider<ScopedBinding<zzo>> adViewProvider;

    public final Provider<ScopedBinding<zzo>> adViewBinding;

    public final Provider<Set<ScopedBinding<zzo>>> adViewSet;

    public final Provider<VideoListenerSet> videoSetProvider;

    public final Provider<Set<ScopedBinding<VideoController.VideoLifecycleCallbacks>>> videoCallbackSet;

    public final Provider<com.google.android.gms.internal.ads.l2_2> setProvider;

    public final Provider<ScopedBinding<SkipListener>> skipProvider;

    public final Provider<Set<ScopedBinding<SkipListener>>> skipBindings;

    public final Provider<Set<ScopedBinding<SkipListener>>> skipSetProvider;

    public final Provider<SkipListenerSet> consentProvider2;

    public final Provider<ScopedBinding<RenderCallback>> callbackBinding;

    public final Provider<ScopedBinding<RenderCallback>> renderBinding2;

    public final Provider<Set<ScopedBinding<RenderCallback>>> renderSetBinding;

    public final Provider<Set<ScopedBinding<RenderCallback>>> renderSet;

    public final Provider<Mediator> mediatorProvider;

    public final Provider<ScopedBinding<ActivityListener>> activityProvider;

    public final Provider<Set<ScopedBinding<ActivityListener>>> activitySet;

    public final Provider<MediatorSet> mediatorSetProvider;

    public final Provider<Set<ScopedBinding<CacheEventListener>>> cacheBinding;

    public final Provider<Set<ScopedBinding<CacheEventListener>>> cacheSetProvider;

    public final Provider<com.google.android.gms.internal.ads.k2_2> requestProvider2;

    public final Provider<AdSettingsStore> settingsProvider;

    public final Provider<zzb> loggerProvider;

    public final Provider<ScopedBinding<PeriodicListener>> periodicProvider;

    public final Provider<Set<ScopedBinding<PeriodicListener>>> tagBindings;

    public final Provider<PeriodicListenerSet> tagBindingSet;

    /**
     * Backs getAdRequest. Its factory takes seventeen providers, so almost every branch built in
     * the constructor ends here.
     */
    public final Provider<AdRequestController> messageProvider;

    public final Provider<ListenerRegistry> listenerSetProvider;

    public final Provider<Set<ScopedBinding<ListenerRegistry>>> listenerSetBinding;

    public final Provider<Set<ScopedBinding<ListenerRegistry>>> listenerSetBindingSet;

    public final Provider<ListenerRegistrySet> listenerSetProvider2;

    /**
     * Backs getAdSettings. It combines the video listener holder with the listener registry set,
     * which in turn comes from the load listener holder.
     */
    public final Provider<AdSettings> finalProvider;

    /**
     * Stores the five modules first, because later steps read their fields. It then builds
     * providers strictly in dependency order. Most factories go through the same test: wrap in
     * CachingProvider unless the object already is one, so it is never wrapped twice. Fields
     * assigned without that test hold the bare factory.
     */
    public AdsComponentImpl(
            AdsServiceComponent appModule, AdsComponent5 netModule, AdRequestModule requestModule, AdViewModule executorHolder, SchedulerModule schedulerHolder) {
        this.appModule = appModule;
        this.netModule = netModule;
        // The argument 1 here, like the 1 passed to RetryPolicy and SignalModule below, is a fixed
        // constructor argument. None of these three objects comes from a module.
        this.clockProvider = new com.google.android.gms.internal.ads.e1_2(1);
        this.requestModule = requestModule;
        this.executorHolder = executorHolder;
        this.schedulerHolder = schedulerHolder;
        this.retryPolicy = new RetryPolicy(1);
        this.signalHolder = new SignalModule(1);
        // The request context is read from requestModule. Later factories reference this field, so
        // it must be assigned before any of them.
        this.contextProvider = new RequestContextFactory(requestModule);
        Provider<Context> appContext = netModule.applicationContext;
        Provider<ClientInfo> clientInfo = appModule.clientInfo;
        // Both application-level contexts meet here. The application Context and ClientInfo from
        // the two outer modules are combined with the request context.
        Provider configFactory = new TripleInputFactory(appContext, contextProvider, clientInfo, 17);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // The factory is stored as Provider, so the negated instanceof check compiles. The next
        // factory takes configProvider as an input, which is why this assignment must come first.
        this.configProvider = !(configFactory instanceof CachingProvider) ? new CachingProvider<>(configFactory) : configFactory;
        Provider cookieFactory = new DualBindingFactory(this.clockProvider, this.configProvider);
        this.cookieProvider = !(cookieFactory instanceof CachingProvider) ? new CachingProvider<>(cookieFactory) : cookieFactory;
        Provider<com.google.android.gms.internal.ads.q0_2> settingsSource = appModule.settingsSource;
        SingleSourceFactory jsonFactory = new SingleSourceFactory(settingsSource, 5);
        // The factory variable has a concrete class type, so the cast to Object keeps the
        // instanceof test legal in Java when the types are unrelated. The raw double cast then
        // narrows the result to Provider<JsonParser>.
        this.jsonProvider = (Object) jsonFactory instanceof CachingProvider ? (Provider<JsonParser>) (Provider) jsonFactory : new CachingProvider<>(jsonFactory);
        SingleInputFactory jsonObjectFactory = new SingleInputFactory(this.contextProvider, 0);
        this.jsonObjectProvider = (Object) jsonObjectFactory instanceof CachingProvider ? jsonObjectFactory : new CachingProvider<>(jsonObjectFactory);
        Provider<zzcgz> sdkVersion = appModule.sdkVersion;
        PayloadFactory payloadFactory = PayloadFactoryHolder.INSTANCE;
        Provider<JSONObject> jsonObjects = this.jsonObjectProvider;
        // The payload needs the request context, the SDK version, the JSON object provider and a
        // shared PayloadFactory instance. The response handler and header source below are both
        // built on requestProvider.
        QuadInputFactory requestFactory = new QuadInputFactory(this.contextProvider, sdkVersion, this.jsonObjectProvider, payloadFactory, 0);
        this.requestProvider = (Object) requestFactory instanceof CachingProvider ? requestFactory : new CachingProvider<>(requestFactory);
        Provider<Context> context = netModule.context;
        PairInputFactory responseFactory = new PairInputFactory(context, requestProvider, 2);
        this.responseProvider = (Object) responseFactory instanceof CachingProvider ? (Provider<AdResponseHandler>) (Provider) responseFactory : new CachingProvider<>(responseFactory);
        HeaderFactory headerFactory = HeaderFactoryHolder.INSTANCE;
        Provider headerSourceFactory = new TripleInputFactory(requestProvider, jsonProvider, headerFactory, 3);
        this.headerProvider = !(headerSourceFactory instanceof CachingProvider) ? new CachingProvider<>(headerSourceFactory) : headerSourceFactory;
        Provider<Executor> executor = appModule.executor;
        Provider<common.UsageTracker> usageTracker = appModule.usageTracker;
        // The loader draws on five inputs: JSON parsing, response handling, the app executor,
        // headers and the usage tracker. It feeds three of the triple factories below, namely
        // loaderSetProvider, bindingSetProvider and cacheBinding.
        QuintInputFactory loaderFactory = new QuintInputFactory(jsonProvider, responseProvider, executor, headerProvider, usageTracker, 1);
        this.loaderProvider = (Object) loaderFactory instanceof CachingProvider ? (Provider<com.google.android.gms.internal.ads.c2_2>) (Provider) loaderFactory : new CachingProvider<>(loaderFactory);
        ExecutorFactory executorFactory = ExecutorFactoryHolder.INSTANCE;
        // The same three inputs, loaderProvider, executorFactory and jsonObjects, recur with a
        // different final argument to build bindingSetProvider and cacheBinding. The result is
        // added to a set list, not the single list.
        Provider loaderSetFactory = new TripleInputFactory(loaderProvider, executorFactory, jsonObjects, 5);
        this.loaderSetProvider = !(loaderSetFactory instanceof CachingProvider) ? new CachingProvider<>(loaderSetFactory) : loaderSetFactory;
        int setSizeHint = ProviderSets.SIZE_HINT;
        // o2_2(individual, collection): i holds single providers, j holds set providers
        com.google.android.gms.internal.ads.o2_2 loadListenerSets = new com.google.android.gms.internal.ads.o2_2(1, 3);
        loadListenerSets.k(netModule.defaultLoadListeners);
        loadListenerSets.k(netModule.extraLoadListeners);
        ((List) loadListenerSets.i).add(cookieProvider);
        ((List) loadListenerSets.j).add(loaderSetProvider);
        // The result of m() becomes the load listener set. It is then passed, unwrapped, into the
        // LoadListenerSet factory.
        this.loaderSetBindings = loadListenerSets.m();
        Provider listenerFactory = new SingleDependencyFactory(this.loaderSetBindings, 4);
        this.listenerProvider = !(listenerFactory instanceof CachingProvider) ? new CachingProvider<>(listenerFactory) : listenerFactory;
        Provider serviceProviders = ServiceProviders.INSTANCE;
        // ServiceProviders.INSTANCE is a shared singleton. Because it passes through the same
        // instanceof test, it is wrapped only if it is not already a CachingProvider.
        this.executorServiceProvider = !(serviceProviders instanceof CachingProvider) ? new CachingProvider<>(serviceProviders) : serviceProviders;
        Provider<Executor> adEventExecutor = appModule.executor;
        Provider adSetFactory = new PairBindingFactory(this.executorServiceProvider, adEventExecutor, 3);
        this.adSetProvider = !(adSetFactory instanceof CachingProvider) ? new CachingProvider<>(adSetFactory) : adSetFactory;
        // Timing and timer come straight from requestModule through plain factories without
        // CachingProvider. The request pipeline and the client factory below depend on them.
        this.timingProvider = new RequestTimingFactory(requestModule);
        this.timerProvider = new RequestTimerFactory(requestModule);
        Provider<AdEventLogger> eventLogger = appModule.eventLogger;
        Provider<ClockSource> clockSource = appModule.clockSource;
        Provider<RequestTiming> timingProvider = this.timingProvider;
        Provider<ScopedBinding<AdEventListener>> adSetProvider = this.adSetProvider;
        Provider<com.google.android.gms.internal.ads.c2_2> loaderProvider = this.loaderProvider;
        // The pipeline combines the event logger, the clock source, the request context and the
        // request timer. Its only consumer here is clientProvider.
        Provider pipelineFactory = new QuadInputFactory(eventLogger, clockSource, this.contextProvider, timerProvider, 28);
        this.pipelineProvider = !(pipelineFactory instanceof CachingProvider) ? new CachingProvider<>(pipelineFactory) : pipelineFactory;
        this.viewProvider = new AdViewFactory(executorHolder);
        Provider<Context> clientContext = netModule.context;
        // The inputs count twelve: contexts, two executors, timing, the request context, ad
        // config, the pipeline, the view, the report sender, the config cache and the flag store.
        // All of them must already be assigned, which is why this line comes after viewProvider.
        Provider clientFactory = new TwelveInputFactory(clientContext, executorFactory, appModule.executor, appModule.scheduledExecutor, timingProvider, this.contextProvider, netModule.adConfig, pipelineProvider, viewProvider, appModule.reportSender, netModule.configCache, appModule.flagStore, 0);
        this.clientProvider = !(clientFactory instanceof CachingProvider) ? new CachingProvider<>(clientFactory) : clientFactory;
        // This is a bare factory with no CachingProvider. Every get() goes through
        // PairInputFactory over the shared clientProvider.
        this.clientSetProvider = (Provider<ScopedBinding<AdEventListener>>) (Provider) new PairInputFactory(clientProvider, executorFactory, 4);
        Provider<Context> consentContext = netModule.context;
        // consentProvider and sessionConfigProvider are shared by four triple factories. They
        // produce eventProvider, tagProvider, skipProvider and activityProvider, one binding each
        // for the impression, tag, skip and activity listener sets.
        Provider consentFactory = new SixInputFactory(consentContext, appModule.trackingState, appModule.attribution, timingProvider, this.contextProvider, appModule.eventLogger, 1);
        this.consentProvider = !(consentFactory instanceof CachingProvider) ? new CachingProvider<>(consentFactory) : consentFactory;
        Provider<Context> sessionContext = netModule.context;
        Provider<TrackingState> trackingState = appModule.trackingState;
        Provider<AdEventLogger> sessionLogger = appModule.eventLogger;
        Provider<DeviceInfo> deviceInfo = appModule.deviceInfo;
        Provider<String> packageName = netModule.packageName;
        Provider sessionFactory = new SevenInputFactory(sessionContext, trackingState, timingProvider, this.contextProvider, sessionLogger, deviceInfo, packageName, 2);
        this.sessionConfigProvider = !(sessionFactory instanceof CachingProvider) ? new CachingProvider<>(sessionFactory) : sessionFactory;
        // The consent and session config providers are combined with the executor factory into an
        // impression-listener binding. The same pattern repeats below for tag, skip and activity
        // bindings, which differ only in the final argument.
        Provider eventFactory = new TripleInputFactory(consentProvider, executorFactory, sessionConfigProvider, 15);
        this.eventProvider = !(eventFactory instanceof CachingProvider) ? new CachingProvider<>(eventFactory) : eventFactory;
        Provider eventSetFactory = new PairSourceFactory(executorServiceProvider, appModule.executor, 4);
        this.eventSetProvider = !(eventSetFactory instanceof CachingProvider) ? new CachingProvider<>(eventSetFactory) : eventSetFactory;
        Provider impressionFactory = new PairSourceFactory(executorServiceProvider, appModule.executor, 5);
        this.impressionProvider = !(impressionFactory instanceof CachingProvider) ? new CachingProvider<>(impressionFactory) : impressionFactory;
        // The counts are 1 and 1: the single provider added to i (impressionProvider) and the one
        // k call with netModule.impressionCallbacks.
        com.google.android.gms.internal.ads.o2_2 impressionSets = new com.google.android.gms.internal.ads.o2_2(1, 1);
        impressionSets.k(netModule.impressionCallbacks);
        ((List) impressionSets.i).add(impressionProvider);
        this.impressionSetProvider = impressionSets.m();
        // The merged impression set and the request context build the list object. The list is
        // then rebound with the executor factory as impressionBinding.
        Provider impressionListFactory = new PairDependencyFactory(impressionSetProvider, contextProvider, 4);
        this.impressionListProvider = !(impressionListFactory instanceof CachingProvider) ? new CachingProvider<>(impressionListFactory) : impressionListFactory;
        this.impressionBinding = (Provider<ScopedBinding<ImpressionListener>>) (Provider) new PairInputFactory(impressionListProvider, executorFactory, 3);
        this.clientBinding = (Provider<ScopedBinding<ImpressionListener>>) (Provider) new PairDependencyFactory(clientProvider, executorFactory, 2);
        Provider bindingSetFactory = new TripleInputFactory(loaderProvider, executorFactory, jsonObjects, 4);
        this.bindingSetProvider = !(bindingSetFactory instanceof CachingProvider) ? new CachingProvider<>(bindingSetFactory) : bindingSetFactory;
        // The counts are 6 and 3. Six comes from two f calls plus four providers added to i
        // (eventProvider, eventSetProvider, impressionBinding, clientBinding). Three comes from
        // two k calls plus bindingSetProvider added to j.
        com.google.android.gms.internal.ads.o2_2 impressionListenerSets = new com.google.android.gms.internal.ads.o2_2(6, 3);
        impressionListenerSets.f(netModule.impressionListener);
        impressionListenerSets.f(netModule.secondaryImpressionListener);
        impressionListenerSets.k(netModule.impressionListeners);
        impressionListenerSets.k(netModule.secondaryImpressionListeners);
        ((List) impressionListenerSets.i).add(eventProvider);
        ((List) impressionListenerSets.i).add(eventSetProvider);
        ((List) impressionListenerSets.i).add(impressionBinding);
        ((List) impressionListenerSets.i).add(clientBinding);
        ((List) impressionListenerSets.j).add(bindingSetProvider);
        this.mappingSetProvider = impressionListenerSets.m();
        // getAdLoader returns from this provider. It depends only on the merged impression
        // listener set above.
        SingleInputFactory adLoaderFactory = new SingleInputFactory(mappingSetProvider, 6);
        this.adLoaderProvider = (Object) adLoaderFactory instanceof CachingProvider ? (Provider<AdLoader>) (Provider) adLoaderFactory : new CachingProvider<>(adLoaderFactory);
        Provider<ScheduledExecutorService> handlerScheduler = appModule.scheduledExecutor;
        // adHandlerProvider becomes the base of three set-valued bindings, hubProvider,
        // skipBindings and renderSetBinding, each built together with executorHolder.
        Provider adHandlerFactory = new QuadInputFactory(adLoaderProvider, contextProvider, handlerScheduler, executorFactory, 4);
        this.adHandlerProvider = !(adHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(adHandlerFactory) : adHandlerFactory;
        this.hubProvider = (Provider<Set<ScopedBinding<AdEventListener>>>) (Provider) new HandlerSetFactory(executorHolder, adHandlerProvider, 1);
        Provider<Context> wrapperContext = netModule.context;
        Provider<DisplayInfo> displayInfo = netModule.displayInfo;
        // This is assigned without CachingProvider. bannerProvider combines it with
        // viewHolderProvider, display settings and a shared ConfigDefaults instance.
        AdWrapperFactory adWrapperFactory = new AdWrapperFactory(executorHolder, wrapperContext, displayInfo);
        this.adWrapperProvider = adWrapperFactory;
        this.viewHolderProvider = new AdViewHolderFactory(executorHolder);
        Provider<Context> bannerContext = netModule.context;
        Provider<com.google.android.gms.internal.ads.d1_2> displaySettings = appModule.displaySettings;
        ConfigDefaults defaults = ConfigDefaultsHolder.INSTANCE;
        Provider bannerFactory = new QuintInputFactory(adWrapperProvider, bannerContext, displaySettings, viewHolderProvider, defaults, 4);
        this.bannerProvider = !(bannerFactory instanceof CachingProvider) ? new CachingProvider<>(bannerFactory) : bannerFactory;
        // This binds the banner with the executor factory through executorHolder, and it joins the
        // ad-event listener set below.
        this.selectorProvider = (Provider<ScopedBinding<AdEventListener>>) (Provider) new ModuleTripleFactory(executorHolder, bannerProvider, executorFactory);
        // The counts are 4 and 3. Four comes from one f call plus three providers added to i
        // (adSetProvider, clientSetProvider, selectorProvider). Three comes from two k calls plus
        // hubProvider added to j. The i and j additions are interleaved, but each count only
        // tallies its own list.
        com.google.android.gms.internal.ads.o2_2 adEventListenerSets = new com.google.android.gms.internal.ads.o2_2(4, 3);
        adEventListenerSets.f(netModule.adEventListener);
        adEventListenerSets.k(netModule.adEventListeners);
        adEventListenerSets.k(netModule.secondaryAdEventListeners);
        ((List) adEventListenerSets.i).add(adSetProvider);
        ((List) adEventListenerSets.i).add(clientSetProvider);
        ((List) adEventListenerSets.j).add(hubProvider);
        ((List) adEventListenerSets.i).add(selectorProvider);
        // This set feeds adPipelineProvider. The pipeline flows into cacheListProvider and the
        // video binding, and it is also one of the request controller's inputs.
        this.adSetBindings = adEventListenerSets.m();
        SingleSourceFactory adPipelineFactory = new SingleSourceFactory(adSetBindings, 8);
        this.adPipelineProvider = (Object) adPipelineFactory instanceof CachingProvider ? (Provider<AdPipeline>) (Provider) adPipelineFactory : new CachingProvider<>(adPipelineFactory);
        Provider tagFactory = new TripleInputFactory(consentProvider, executorFactory, sessionConfigProvider, 14);
        this.tagProvider = !(tagFactory instanceof CachingProvider) ? new CachingProvider<>(tagFactory) : tagFactory;
        Provider tagBindingFactory = new PairInputFactory(executorServiceProvider, appModule.executor, 5);
        this.tagBindingProvider = !(tagBindingFactory instanceof CachingProvider) ? new CachingProvider<>(tagBindingFactory) : tagBindingFactory;
        this.interstitialBinding = (Provider<ScopedBinding<TagListener>>) (Provider) new PairSourceFactory(clientProvider, executorFactory, 2);
        // The counts are 5 and 2. Five comes from two f calls plus tagProvider, tagBindingProvider
        // and interstitialBinding added to i. Two comes from the two k calls. No provider is added
        // to j.
        com.google.android.gms.internal.ads.o2_2 tagListenerSets = new com.google.android.gms.internal.ads.o2_2(5, 2);
        tagListenerSets.f(netModule.tagListener);
        tagListenerSets.f(netModule.secondaryTagListener);
        tagListenerSets.k(netModule.tagListeners);
        tagListenerSets.k(netModule.secondaryTagListeners);
        ((List) tagListenerSets.i).add(tagProvider);
        ((List) tagListenerSets.i).add(tagBindingProvider);
        ((List) tagListenerSets.i).add(interstitialBinding);
        this.tagSetProvider = tagListenerSets.m();
        Provider tagHolderFactory = new SingleSourceFactory(tagSetProvider, 7);
        this.tagHolder = !(tagHolderFactory instanceof CachingProvider) ? new CachingProvider<>(tagHolderFactory) : tagHolderFactory;
        Provider<ClockSource> renderClock = appModule.clockSource;
        // The render listener depends only on the request context and the app clock source. It is
        // then bound with the executor factory for the render listener set.
        Provider renderFactory = new PairBindingFactory(this.contextProvider, renderClock, 5);
        this.renderProvider = !(renderFactory instanceof CachingProvider) ? new CachingProvider<>(renderFactory) : renderFactory;
        this.renderBinding = (Provider<ScopedBinding<RenderListener>>) (Provider) new PairDependencyFactory(renderProvider, executorFactory, 1);
        com.google.android.gms.internal.ads.o2_2 renderListenerSets = new com.google.android.gms.internal.ads.o2_2(1, 1);
        renderListenerSets.k(netModule.renderListeners);
        ((List) renderListenerSets.i).add(renderBinding);
        this.renderSetProvider = renderListenerSets.m();
        // The merged render set produces adCacheProvider. No other member in this class reads that
        // field.
        Provider adCacheFactory = new SingleDependencyFactory(renderSetProvider, 8);
        this.adCacheProvider = !(adCacheFactory instanceof CachingProvider) ? new CachingProvider<>(adCacheFactory) : adCacheFactory;
        Provider pipelineBindingFactory = new PairInputFactory(executorServiceProvider, appModule.executor, 7);
        this.pipelineBinding = !(pipelineBindingFactory instanceof CachingProvider) ? new CachingProvider<>(pipelineBindingFactory) : pipelineBindingFactory;
        com.google.android.gms.internal.ads.o2_2 cacheListenerSets = new com.google.android.gms.internal.ads.o2_2(1, 1);
        cacheListenerSets.k(netModule.cacheListeners);
        ((List) cacheListenerSets.i).add(pipelineBinding);
        this.pipelineSetProvider = cacheListenerSets.m();
        Provider cacheLoaderFactory = new SingleInputFactory(pipelineSetProvider, 11);
        this.cacheLoader = !(cacheLoaderFactory instanceof CachingProvider) ? new CachingProvider<>(cacheLoaderFactory) : cacheLoaderFactory;
        // This pairs the clock provider with configProvider, the same two inputs as the cookie
        // binding. It is the first close-listener contribution below.
        ClockBindingFactory closeBindingFactory = new ClockBindingFactory(this.clockProvider, this.configProvider, 1);
        this.skipBindingProvider = (Object) closeBindingFactory instanceof CachingProvider ? (Provider<ScopedBinding<CloseListener>>) (Provider) closeBindingFactory : new CachingProvider<>(closeBindingFactory);
        this.mediaProvider = (Provider<ScopedBinding<CloseListener>>) (Provider) new PairSourceFactory(clientProvider, executorFactory, 3);
        this.mediaHelper = new ViewHelperFactory(executorHolder);
        Provider<Context> mediaContext = netModule.context;
        Provider<zzcgz> mediaSdkVersion = appModule.sdkVersion;
        // The media source needs the view helper from executorHolder, the context, the request
        // context, the SDK version and the same ConfigDefaults instance as the banner. Both
        // surfaceProvider and adViewBinding build on it.
        Provider mediaSetFactory = new QuintInputFactory(mediaContext, mediaHelper, contextProvider, mediaSdkVersion, defaults, 3);
        this.mediaSetProvider = !(mediaSetFactory instanceof CachingProvider) ? new CachingProvider<>(mediaSetFactory) : mediaSetFactory;
        this.surfaceProvider = new ModuleBindingFactory(executorHolder, mediaSetProvider, 0);
        Provider<Context> surfaceContext = netModule.applicationContext;
        Provider<zzcgz> surfaceSdkVersion = appModule.sdkVersion;
        Provider<DisplayInfo> surfaceDisplayInfo = netModule.displayInfo;
        this.surfaceBinding = (Provider<ScopedBinding<CloseListener>>) (Provider) new ModuleQuadFactory(executorHolder, surfaceContext, surfaceSdkVersion, contextProvider, surfaceDisplayInfo);
        // The counts are 8 and 3. Eight comes from four f calls (closeListener, secondary,
        // tertiary, extra) plus four providers added to i. Three comes from three k calls. Note
        // that the fourth f call comes after the k calls.
        com.google.android.gms.internal.ads.o2_2 closeListenerSets = new com.google.android.gms.internal.ads.o2_2(8, 3);
        closeListenerSets.f(netModule.closeListener);
        closeListenerSets.f(netModule.secondaryCloseListener);
        closeListenerSets.f(netModule.tertiaryCloseListener);
        closeListenerSets.k(netModule.closeListeners);
        closeListenerSets.k(netModule.secondaryCloseListeners);
        closeListenerSets.k(netModule.tertiaryCloseListeners);
        closeListenerSets.f(netModule.extraCloseListener);
        ((List) closeListenerSets.i).add(skipBindingProvider);
        ((List) closeListenerSets.i).add(mediaProvider);
        ((List) closeListenerSets.i).add(surfaceProvider);
        ((List) closeListenerSets.i).add(surfaceBinding);
        // This becomes the CloseListenerSet behind closeProvider, which createHandler reads on
        // every call.
        this.surfaceSetProvider = closeListenerSets.m();
        Provider closeFactory = new SingleInputFactory(surfaceSetProvider, 7);
        this.closeProvider = !(closeFactory instanceof CachingProvider) ? new CachingProvider<>(closeFactory) : closeFactory;
        Provider cacheListFactory = new SingleInputFactory(adPipelineProvider, 5);
        this.cacheListProvider = !(cacheListFactory instanceof CachingProvider) ? new CachingProvider<>(cacheListFactory) : cacheListFactory;
        // The clock provider and the cache list are paired. cacheListProvider is built from
        // adPipelineProvider, so overlay listeners depend on the whole ad-event chain.
        this.videoProvider = new ClockBindingFactory(this.clockProvider, this.cacheListProvider, 0);
        Provider adViewFactory = new PairBindingFactory(executorServiceProvider, appModule.executor, 4);
        this.adViewProvider = !(adViewFactory instanceof CachingProvider) ? new CachingProvider<>(adViewFactory) : adViewFactory;
        this.adViewBinding = (Provider<ScopedBinding<zzo>>) (Provider) new DualBindingFactory(executorHolder, mediaSetProvider);
        // The counts are 3 and 1: videoProvider, adViewProvider and adViewBinding added to i, plus
        // one k call for the net module's overlay listeners.
        com.google.android.gms.internal.ads.o2_2 overlayListenerSets = new com.google.android.gms.internal.ads.o2_2(3, 1);
        overlayListenerSets.k(netModule.overlayListeners);
        ((List) overlayListenerSets.i).add(videoProvider);
        ((List) overlayListenerSets.i).add(adViewProvider);
        ((List) overlayListenerSets.i).add(adViewBinding);
        this.adViewSet = overlayListenerSets.m();
        Provider videoSetFactory = new SingleDependencyFactory(adViewSet, 5);
        this.videoSetProvider = !(videoSetFactory instanceof CachingProvider) ? new CachingProvider<>(videoSetFactory) : videoSetFactory;
        // The counts are 0 and 1. Only the net module's video lifecycle callbacks contribute here,
        // so the set holds no providers built in this class.
        com.google.android.gms.internal.ads.o2_2 videoCallbackSets = new com.google.android.gms.internal.ads.o2_2(0, 1);
        videoCallbackSets.k(netModule.videoLifecycleCallbacks);
        this.videoCallbackSet = videoCallbackSets.m();
        Provider videoCallbackFactory = new VideoCallbackSetFactory(videoCallbackSet);
        this.setProvider = !(videoCallbackFactory instanceof CachingProvider) ? new CachingProvider<>(videoCallbackFactory) : videoCallbackFactory;
        Provider skipFactory = new TripleInputFactory(consentProvider, executorFactory, sessionConfigProvider, 13);
        this.skipProvider = !(skipFactory instanceof CachingProvider) ? new CachingProvider<>(skipFactory) : skipFactory;
        // This is the same HandlerSetFactory as hubProvider, with final argument 0 instead of 1.
        // It is added to the skip set as a set contribution.
        this.skipBindings = new HandlerSetFactory(executorHolder, adHandlerProvider, 0);
        // The counts are 1 and 1: skipProvider added to i and skipBindings added to j. No
        // net-module listeners are merged into this set.
        com.google.android.gms.internal.ads.o2_2 skipListenerSets = new com.google.android.gms.internal.ads.o2_2(1, 1);
        ((List) skipListenerSets.i).add(skipProvider);
        ((List) skipListenerSets.j).add(skipBindings);
        this.skipSetProvider = skipListenerSets.m();
        Provider skipSetFactory = new SingleDependencyFactory(skipSetProvider, 6);
        this.consentProvider2 = !(skipSetFactory instanceof CachingProvider) ? new CachingProvider<>(skipSetFactory) : skipSetFactory;
        Provider callbackFactory = new PairDependencyFactory(executorServiceProvider, appModule.executor, 3);
        this.callbackBinding = !(callbackFactory instanceof CachingProvider) ? new CachingProvider<>(callbackFactory) : callbackFactory;
        this.renderBinding2 = (Provider<ScopedBinding<RenderCallback>>) (Provider) new PairBindingFactory(clientProvider, executorFactory, 2);
        // It is built from executorHolder and adHandlerProvider, the same pair as the two
        // handler-set factories above. It is added to j below.
        this.renderSetBinding = new HandlerCallbackFactory(executorHolder, adHandlerProvider, 0);
        // The counts are 2 and 2. Two come from callbackBinding and renderBinding2 added to i, and
        // two from one k call plus renderSetBinding added to j.
        com.google.android.gms.internal.ads.o2_2 renderCallbackSets = new com.google.android.gms.internal.ads.o2_2(2, 2);
        renderCallbackSets.k(netModule.renderCallbacks);
        ((List) renderCallbackSets.i).add(callbackBinding);
        ((List) renderCallbackSets.i).add(renderBinding2);
        ((List) renderCallbackSets.j).add(renderSetBinding);
        this.renderSet = renderCallbackSets.m();
        // The mediator depends only on the render callback set. createHandler reaches it through
        // mediatorSetProvider.
        this.mediatorProvider = new MediatorFactory(renderSet);
        Provider activityFactory = new TripleInputFactory(consentProvider, executorFactory, sessionConfigProvider, 12);
        this.activityProvider = !(activityFactory instanceof CachingProvider) ? new CachingProvider<>(activityFactory) : activityFactory;
        // The counts are 1 and 0: only activityProvider is added to i, and nothing is merged from
        // the net module.
        com.google.android.gms.internal.ads.o2_2 activityListenerSets = new com.google.android.gms.internal.ads.o2_2(1, 0);
        ((List) activityListenerSets.i).add(activityProvider);
        this.activitySet = activityListenerSets.m();
        // The mediator, the activity listener set, the executor factory and the scheduled executor
        // combine into the MediatorSet that every NativeAdHandler receives.
        Provider mediatorSetFactory = new QuadInputFactory(mediatorProvider, activitySet, executorFactory, appModule.scheduledExecutor, 5);
        this.mediatorSetProvider = !(mediatorSetFactory instanceof CachingProvider) ? new CachingProvider<>(mediatorSetFactory) : mediatorSetFactory;
        Provider cacheBindingFactory = new TripleInputFactory(this.loaderProvider, executorFactory, this.jsonObjectProvider, 6);
        this.cacheBinding = !(cacheBindingFactory instanceof CachingProvider) ? new CachingProvider<>(cacheBindingFactory) : cacheBindingFactory;
        // The counts are 0 and 2: one k call plus cacheBinding added to j.
        com.google.android.gms.internal.ads.o2_2 cacheEventListenerSets = new com.google.android.gms.internal.ads.o2_2(0, 2);
        cacheEventListenerSets.k(netModule.cacheEventListeners);
        ((List) cacheEventListenerSets.j).add(cacheBinding);
        this.cacheSetProvider = cacheEventListenerSets.m();
        // This combines the application context, the cache event set and the request context. It
        // is one of the request controller's seventeen inputs.
        TripleInputFactory requestControllerFactory = new TripleInputFactory(netModule.applicationContext, cacheSetProvider, contextProvider, 18);
        this.requestProvider2 = (Object) requestControllerFactory instanceof CachingProvider ? (Provider<com.google.android.gms.internal.ads.k2_2>) (Provider) requestControllerFactory : new CachingProvider<>(requestControllerFactory);
        // The settings store is built through signalHolder. loggerProvider then uses it together
        // with retryPolicy, and the request controller uses both.
        ModuleQuadFactory settingsFactory = new ModuleQuadFactory(signalHolder, netModule.applicationContext, appModule.sdkVersion, contextProvider, appModule.advertisingInfo);
        this.settingsProvider = (Object) settingsFactory instanceof CachingProvider ? settingsFactory : new CachingProvider<>(settingsFactory);
        Provider loggerFactory = new ModuleTripleFactory(retryPolicy, netModule.applicationContext, settingsProvider);
        this.loggerProvider = !(loggerFactory instanceof CachingProvider) ? new CachingProvider<>(loggerFactory) : loggerFactory;
        // This binds the app executor through executorHolder. The result is stored without
        // CachingProvider and is the only provider added to i for the periodic set.
        ModuleBindingFactory periodicFactory = new ModuleBindingFactory(executorHolder, appModule.executor, 1);
        this.periodicProvider = (Provider<ScopedBinding<PeriodicListener>>) (Provider) periodicFactory;
        com.google.android.gms.internal.ads.o2_2 periodicListenerSets = new com.google.android.gms.internal.ads.o2_2(1, 1);
        periodicListenerSets.k(netModule.periodicListeners);
        ((List) periodicListenerSets.i).add(periodicProvider);
        this.tagBindings = periodicListenerSets.m();
        SingleInputFactory periodicSetFactory = new SingleInputFactory(tagBindings, 9);
        this.tagBindingSet = (Object) periodicSetFactory instanceof CachingProvider ? (Provider<PeriodicListenerSet>) (Provider) periodicSetFactory : new CachingProvider<>(periodicSetFactory);
        // The inputs count seventeen. The ones built here are the tag holder, the ad pipeline, the
        // video set, requestProvider2, the loader, the logger, the settings store, the periodic
        // set and the cache loader. The rest come directly from the two modules.
        Provider messageFactory = new SeventeenInputFactory(tagHolder, adPipelineProvider, netModule.signalCollector, videoSetProvider, netModule.frequencyCap, appModule.executor, requestProvider2, this.loaderProvider, loggerProvider, settingsProvider, appModule.reportSender, tagBindingSet, appModule.eventLogger, appModule.clockSource, appModule.attribution, appModule.deviceInfo, cacheLoader, 1);
        this.messageProvider = !(messageFactory instanceof CachingProvider) ? new CachingProvider<>(messageFactory) : messageFactory;
        // The registry chain starts from the load listener holder. It is wrapped, rebound as a set
        // contribution, merged into a one-entry set, turned into ListenerRegistrySet and finally
        // combined in finalProvider.
        Provider listenerRegistryFactory = new SingleInputFactory(listenerProvider, 14);
        this.listenerSetProvider = !(listenerRegistryFactory instanceof CachingProvider) ? new CachingProvider<>(listenerRegistryFactory) : listenerRegistryFactory;
        SingleInputFactory listenerRegistryBindingFactory = new SingleInputFactory(listenerSetProvider, 13);
        this.listenerSetBinding = (Provider<Set<ScopedBinding<ListenerRegistry>>>) (Provider) listenerRegistryBindingFactory;
        // The counts are 0 and 1, for the single listenerSetBinding added to j.
        com.google.android.gms.internal.ads.o2_2 listenerRegistrySets = new com.google.android.gms.internal.ads.o2_2(0, 1);
        ((List) listenerRegistrySets.j).add(listenerSetBinding);
        this.listenerSetBindingSet = listenerRegistrySets.m();
        Provider listenerRegistrySetFactory = new SingleDependencyFactory(listenerSetBindingSet, 7);
        this.listenerSetProvider2 = !(listenerRegistrySetFactory instanceof CachingProvider) ? new CachingProvider<>(listenerRegistrySetFactory) : listenerRegistrySetFactory;
        // This is the last assignment. Both inputs must already exist: videoSetProvider from the
        // overlay chain and listenerSetProvider2 from the chain just above.
        Provider finalFactory = new PairDependencyFactory(videoSetProvider, listenerSetProvider2, 5);
        this.finalProvider = !(finalFactory instanceof CachingProvider) ? new CachingProvider<>(finalFactory) : finalFactory;
    }

    /**
     * Builds a new NativeAdHandler on each call, without any provider of its own. It assembles an
     * AdSession and a fresh AdRequestModule inline. Shared pieces come from get() on the
     * constructor's providers: the load and close listener sets, the executor service and the
     * mediator set.
     */
    @Override
    public final NativeAdHandler createHandler() {
        // requestModule.requestTiming is a plain field, so the null check here is the only guard.
        // A null value throws NullPointerException with the given message before any handler is
        // built.
        RequestTiming timing = (RequestTiming) this.requestModule.requestTiming;
        Objects.requireNonNull(timing, "Cannot return null from a non-@Nullable @Provides method");
        RequestContext requestContext = (RequestContext) this.requestModule.requestContext;
        Objects.requireNonNull(requestContext, "Cannot return null from a non-@Nullable @Provides method");
        // These get() calls return whatever the CachingProvider-wrapped listener holders yield, so
        // this call shares those objects with the other getters.
        LoadListenerSet loadListeners = this.listenerProvider.get();
        CloseListenerSet closeListeners = this.closeProvider.get();
        // The ad unit is read through a chain of fields on netModule, not through a provider.
        AdUnitConfig unitConfig = this.netModule.adUnit.config;
        RequestContext infoContext = (RequestContext) this.requestModule.requestContext;
        Objects.requireNonNull(infoContext, "Cannot return null from a non-@Nullable @Provides method");
        // requestContext is read and null-checked a second time for RequestInfo. The request ID is
        // used as read from the module, without a null check.
        String requestId = (String) this.requestModule.requestId;
        RequestStats stats = this.netModule.requestStats.get();
        RequestTimer timer = this.requestModule.timer();
        // The request info combines the context, the request ID, the stats from the net module's
        // provider and requestModule.timer().
        RequestInfo requestInfo = new RequestInfo(infoContext, requestId, stats, timer);
        i2_2 executorService = this.executorServiceProvider.get();
        int setSizeHint = com.google.android.gms.internal.ads.h6.j;
        // The builder gets the ad unit's trackers through e and one binding of the impression
        // tracker through d. f then produces the collection wrapped in TrackerSet.
        com.google.android.gms.internal.ads.g6 trackersBuilder = new com.google.android.gms.internal.ads.g6<>(2);
        trackersBuilder.e(this.netModule.adUnit.trackers);
        ImpressionTracker impressionTracker = this.netModule.impressionTracker.get();
        CallbackExecutor callbackExecutor = DirectExecutors.INSTANCE;
        Objects.requireNonNull(callbackExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The impression tracker is bound to DirectExecutors.INSTANCE, which is null-checked
        // first. The other listener bindings in this class get their executor from the executor
        // factory instead.
        trackersBuilder.d(new ScopedBinding<>(impressionTracker, callbackExecutor));
        com.google.android.gms.internal.ads.h6 trackers = trackersBuilder.f();
        TrackerSet trackerSet = new TrackerSet(trackers);
        // The session takes the first eight values built above in this order. Changing the
        // constructor's argument order here means changing the AdSession signature.
        AdSession session = new AdSession(timing, requestContext, loadListeners, closeListeners, unitConfig, requestInfo, executorService, trackerSet);
        Context appContext = this.netModule.applicationContext.get();
        com.google.android.gms.internal.ads.u1_2 viewHelper = this.executorHolder.viewHelper;
        int mode = this.schedulerHolder.mode;
        AdAttribution attribution = this.appModule.attribution.get();
        RequestTiming handlerTiming = (RequestTiming) this.requestModule.requestTiming;
        Objects.requireNonNull(handlerTiming, "Cannot return null from a non-@Nullable @Provides method");
        DeviceInfo deviceInfo = this.appModule.deviceInfo.get();
        // This is a fresh AdRequestModule, built from attribution, a third null-checked read of
        // requestTiming and device info. It is unrelated to the requestModule field.
        AdRequestModule handlerModule = new AdRequestModule(attribution, handlerTiming, deviceInfo);
        ViewBinder viewBinder = this.executorHolder.viewBinder;
        Objects.requireNonNull(viewBinder, "Cannot return null from a non-@Nullable @Provides method");
        // The mediator set is read last, after the view binder's null check has passed.
        MediatorSet mediators = this.mediatorSetProvider.get();
        return new NativeAdHandler(session, appContext, viewHelper, mode, handlerModule, viewBinder, mediators);
    }

    /**
     * Returns the AdLoader from adLoaderProvider. That loader is built only from the merged
     * impression listener set.
     */
    @Override
    public final AdLoader getAdLoader() {
        return this.adLoaderProvider.get();
    }

    /**
     * Returns the request controller from messageProvider. The first call pulls its whole
     * seventeen-input graph through the wrapped providers.
     */
    @Override
    public final AdRequestController getAdRequest() {
        return this.messageProvider.get();
    }

    /**
     * Returns the settings that combine the video listener holder with the listener registry set,
     * through finalProvider.
     */
    @Override
    public final AdSettings getAdSettings() {
        return this.finalProvider.get();
    }
}
