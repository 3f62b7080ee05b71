/*
 * Builds, in its constructor, a graph of providers for one ad component. Provider fields read from
 * moduleComponent are combined with the constructor's module arguments into factories, and each
 * factory is stored in a final field so later factories can take it as input. Signal sources are
 * gathered into one set and aggregated into an ad builder, manager and ad service. Callback
 * bindings feed a dispatcher and a listener, command handlers go into two string-keyed maps, and
 * renderer, loader and listener sets are assembled around these. Statement order matters because
 * each factory keeps the provider objects passed to it, and the overridden getters then read a
 * field or a provider.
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
 * Overrides five ComponentBase methods. Besides holding the provider graph, it passes itself into
 * that graph through componentProvider and into every AdsComponentImpl that createRenderer makes,
 * so those objects receive this instance rather than a separate one.
 */
public final class AdsComponent5 extends ComponentBase {
  /**
   * Holds the same reference as this so the instance can be handed out as a value. It is wrapped
   * by InstanceProvider.of for componentProvider and passed to each AdsComponentImpl built by
   * createRenderer.
   */
  public final AdsComponent5 self = this;

  /**
   * Parent component. Its provider fields (context, lookup, config store, executors, version info,
   * settings sources and others) are read throughout the constructor, and its static getters
   * supply the native, media and render providers. createRenderer forwards it to each new
   * AdsComponentImpl.
   */
  public final AdsServiceComponent moduleComponent;

  /**
   * Passed to SignalCollectorFactory, ModuleProviderFactory, NameFactory, ExtrasBundleFactory and
   * TokenFactorySource during construction. getSignalCollector reads it again on every call.
   */
  public final ContextHolder contextHolder;

  /**
   * getSettings returns its settings field. Every ConfigSetFactory, ConfigBindingFactory and
   * ConfigListenerFactory below takes it as the first argument, as do VideoCallbackSetFactory, the
   * ModuleBindingFactory behind adServiceProvider and the QuadFactory behind trackingProvider.
   */
  public final ConfigHolder configHolder;

  /**
   * Built from mediaAdapter and the parent's context provider instead of reusing the parent's
   * provider directly. The ad request, string, app-context, database and many signal-source
   * factories are layered on top of it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AdRequest> adRequestProvider;

  /**
   * Wrapped once and then shared by two consumers: the ModuleBindingFactory that yields
   * signalSetProvider and the QuintupleFactory that yields identitySignalProvider. Both therefore
   * receive the same wrapper object.
   */
  public final Provider<com.google.android.gms.internal.ads.o4_2> signalBindingProvider;

  public final Provider<ScopedBinding<AdSignal>> signalSetProvider;

  public final Provider<String> stringProvider;

  /**
   * A single wrapper around UserAgentDefaults.INSTANCE. The ad loader, the request factory,
   * userAgentSignalProvider and the ad builder all take this one field.
   */
  public final Provider<String> userAgentProvider;

  public final Provider<com.google.android.gms.internal.ads.t_2> adLoaderProvider;

  /**
   * May hold a null clock module, because it is created with ofNullable. rendererProvider and
   * configSignalProvider both depend on it.
   */
  public final Provider<Clock> clockProvider;

  public final Provider<com.google.android.gms.internal.ads.x2_2> rendererProvider;

  public final Provider<ScopedBinding<AdSignal>> rendererSetProvider;

  public final Provider<AdSettings> adSettingsProvider;

  public final Provider<SettingsManager> settingsProvider;

  public final Provider<RequestInfo> requestProvider;

  public final Provider<AdRequestFactory> adRequestFactoryProvider;

  /**
   * Built from the same three inputs as loggerScopedProvider, completionScopedProvider and
   * appOpenProvider. The four TrioFactory constructions differ only in the trailing number: 27
   * here, then 25, 26 and 28.
   */
  public final Provider<ScopedBinding<AdSignal>> responseProvider;

  /**
   * Shared by all nine SetFactory constructions. Each of those also takes pluginSetMaker and
   * executorFactory, and their trailing numbers are 0 through 8, each used once.
   */
  public final Provider<com.google.android.gms.internal.ads.y2_2> networkProvider;

  public final Provider<Set<ScopedBinding<AdSignal>>> adNetworkSetProvider;

  public final Provider<Set<ScopedBinding<AdSignal>>> adNetworkSetBinding;

  /**
   * Stored without the DoubleCheckProvider wrapper and passed to many factories, including about a
   * dozen of the signal sources. getSignalCollector does not read this field; it calls
   * SignalCollectorFactory.create with contextHolder instead.
   */
  public final Provider<SignalCollector> signalCollectorProvider;

  public final Provider<AdEvent> eventProvider;

  public final Provider<ScopedBinding<AdSignal>> eventBinding;

  public final Provider<AdRenderer> adSlotProvider;

  public final Provider<AdRenderer> adSlotBackupProvider;

  /**
   * Keyed by the two t4_2 constants SIGNALS and RENDERER. Its only consumer is
   * RendererRouterFactory, together with adLoaderProvider.
   */
  public final Provider<Map<com.google.android.gms.internal.ads.t4_2, AdRenderer>> rendererMapProvider;

  public final Provider<RendererRouter> rendererRouterProvider;

  public final Provider<Set<ScopedBinding<AdCallback>>> rendererSetBinding;

  /**
   * Declared as a raw Provider because it holds the result of the converter set builder's m call.
   * It is consumed by the converter TripleFactory.
   */
  public final Provider converterSetProvider;

  public final Provider<Converter> converterProvider;

  public final Provider jsonConverterSetProvider;

  public final Provider<JsonConverter> jsonConverterProvider;

  public final Provider<ScopedBinding<AdCallback>> converterBinding;

  public final Provider<Set<ScopedBinding<AdCallback>>> callbackSetProvider;

  public final Provider<HttpRouter> httpRouterProvider;

  public final Provider<HttpClient> httpClientProvider;

  public final Provider<ScopedBinding<AdCallback>> httpBinding;

  public final Provider<Set<ScopedBinding<AdCallback>>> callbackSetBinding;

  public final Provider callbackDispatcherProvider;

  public final Provider<CallbackListener> callbackListenerProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<ApplicationInfo> applicationInfoProvider;

  public final Provider<PackageInfo> packageInfoProvider;

  /**
   * Built from callbackListenerProvider and appContextProvider, so the callback chain must exist
   * before this field is set. AdBuilderFactory consumes it.
   */
  public final Provider<TaskFuture<String>> appInfoProvider;

  public final Provider<zzg> logProvider;

  public final Provider<com.google.android.gms.internal.ads.g1_2> pingProvider;

  public final Provider<Identity> identityProvider;

  public final Provider<String> nameProvider;

  public final Provider<IdentitySignalSource> identitySignalProvider;

  public final Provider<CachedSignalSource> cachedSignalProvider;

  public final Provider<ImmediateSignalSource> environmentSignalProvider;

  /**
   * Holds the one-entry set built from signalKeyFactory. Both keySignalProvider and
   * keySetSignalProvider read it.
   */
  public final Provider<Set<String>> signalKeySetProvider;

  public final Provider<BundleSignalSource> keySignalProvider;

  public final Provider<CachedSignalSource> settingsSignalProvider;

  public final Provider<DeviceSignalSource> deviceSignalProvider;

  public final Provider keySetSignalProvider;

  public final Provider<Bundle> extrasBundleProvider;

  public final Provider<ExtrasSignalSource> extrasSignalProvider;

  public final Provider<ImmediateSignalSource> contextImmediateSignalProvider;

  public final Provider<PackageSignalSource> packageSignalProvider;

  public final Provider<ConfigSignalSource> configSignalProvider;

  public final Provider<CachedSignalSource> versionSignalProvider;

  public final Provider<StringSignalSource> stringSignalProvider;

  public final Provider<TaskFuture<String>> adIdFutureProvider;

  public final Provider<AsyncSignalSource> adIdSignalProvider;

  public final Provider<BundleSignalSource> versionBundleSignalProvider;

  public final Provider<ContextSignalSource> contextSignalProvider;

  public final Provider<BackgroundSignalSource> backgroundSignalProvider;

  public final Provider<BundleSignalSource> storageSignalProvider;

  public final Provider<SimpleSignalSource> simpleSignalProvider;

  public final Provider<ImmediateSignalSource> flagsSignalProvider;

  public final Provider<ImmediateSignalSource> lookupSignalProvider;

  public final Provider<com.google.android.gms.internal.ads.m3_2> sharedSignalProvider;

  public final Provider<ScheduledSignalSource> scheduledSignalProvider;

  public final Provider<DeviceSignalSource> contextDeviceSignalProvider;

  public final Provider<com.google.android.gms.internal.ads.b4_2> adOptionsConfigProvider;

  public final Provider<OptionsSignalSource> optionsSignalProvider;

  public final Provider<String> defaultStringProvider;

  public final Provider<StringSignalSource> userAgentSignalProvider;

  public final Provider<CachedSignalSource> timeoutSignalProvider;

  public final Provider<AsyncSignalSource> handlerSignalProvider;

  public final Provider<TimedSignalSource> timedSignalProvider;

  public final Provider<ImmediateSignalSource> collectorSignalProvider;

  public final Provider<AppSignalSource> appSignalProvider;

  /**
   * Holds the 32 signal sources gathered in the constructor. SignalAggregatorFactory is its only
   * consumer.
   */
  public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;

  /**
   * The aggregated signals, typed as common.SettingsMap. It is the last of the ten inputs to
   * AdBuilderFactory.
   */
  public final Provider<common.SettingsMap> signalAggregatorProvider;

  public final Provider<AdBuilder> adBuilderProvider;

  public final Provider<DatabaseTask> databaseProvider;

  public final Provider<ads.adapter.AdAdapter> adAdapterProvider;

  public final Provider<AdManager> adManagerProvider;

  public final Provider<AdRequestSet> adManagerSetProvider;

  public final Provider<ScopedBinding<AdSignal>> adSignalProvider;

  public final Provider<Set<ScopedBinding<AdSignal>>> adSignalSetProvider;

  public final Provider<AdService> adServiceProvider;

  public final Provider<ScopedBinding<LoggerScope>> clientScopedProvider;

  public final Provider<ScopedBinding<LoggerScope>> sdkScopedProvider;

  public final Provider<RenderBinding> renderBindingProvider;

  public final Provider<ScopedBinding<LoggerScope>> reportScopedProvider;

  public final Provider<ScopedBinding<LoggerScope>> loggerScopedProvider;

  public final Provider<Set<ScopedBinding<LoggerScope>>> loggerSetProvider;

  public final Provider<Set<ScopedBinding<LoggerScope>>> loggerSetBinding;

  public final Provider<ScopedBinding<LoggerScope>> timedScopedProvider;

  public final Provider cacheStateProvider;

  public final Provider<ScopedBinding<LoggerScope>> cacheScopedProvider;

  public final Provider<Set<ScopedBinding<LoggerScope>>> scopedSetProvider;

  public final Provider<ScopedSetHolder> scopedSetHolder;

  public final Provider<ScopedBinding<CompletionScope>> completionScopedProvider;

  public final Provider<Set<ScopedBinding<CompletionScope>>> completionSetProvider;

  public final Provider<CompletionHolder> completionHolder;

  public final Provider<RendererFactory> rendererFactoryProvider;

  public final Provider measurementBinding;

  /**
   * A map of Command values with one entry. The eight CommandHandler entries live separately in
   * commandMapProvider, and CommandRouterFactory takes both maps.
   */
  public final Provider<Map<String, Command>> commandsProvider;

  public final Provider<GestureCookieHandler> cookieHandlerProvider;

  public final Provider<FlagCommand> renderInBrowserProvider;

  public final Provider<FlagCommand> optedOutProvider;

  public final Provider<OptedOutCommand> optedOutVerticalProvider;

  public final Provider<ConsentCommand> consentProvider;

  public final Provider<GestureCookieHandler> inspectorProvider;

  public final Provider<TestModeCommand> testModeProvider;

  public final Provider<TestModeCommand> violationsProvider;

  public final Provider<Map<String, CommandHandler>> commandMapProvider;

  public final Provider<common.SettingsMap> commandSetProvider;

  public final Provider<com.google.android.gms.internal.ads.c_2> cookieRegistryProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<Tracking> trackingProvider;

  public final Provider<TokenFactory> tokenFactoryProvider;

  public final Provider<AdEventBinding> adEventProvider;

  /**
   * Exposes this instance inside the graph. Its only consumer is the SeptetFactory behind
   * renderedAdProvider.
   */
  public final Provider<ComponentBase> componentProvider;

  public final Provider<NativeLoader> nativeLoaderProvider;

  public final Provider<com.google.android.gms.internal.ads.h2_2> nativeAdProvider;

  public final Provider<AdOptions> adOptionsProvider;

  public final Provider<RenderedAd> renderedAdProvider;

  public final Provider<Map<String, AdRendererFactory<AdResponse>>> rendererFactoryMap;

  public final Provider<RendererHolder<AdResponse>> rendererFactoryHolder;

  public final Provider<RenderRunner<AdResponse>> adRendererProvider;

  public final Provider<ScopedBinding<Message>> messageScopedProvider;

  public final Provider<ScopedBinding<Message>> messageSetScoped;

  public final Provider<Set<ScopedBinding<Message>>> messageSetProvider;

  public final Provider<MessageHolder> messageHolderProvider;

  public final Provider<Dialog> dialogProvider;

  public final Provider<Media> mediaProvider;

  public final Provider<com.google.android.gms.internal.ads.g3_2> mediaFactoryProvider;

  public final Provider<RenderRequest> renderRequestProvider;

  public final Provider<EventReporter> eventReporterProvider;

  public final Provider<com.google.android.gms.internal.ads.c_2> eventHandlerProvider;

  public final Provider<RequestLoader> requestLoaderProvider;

  public final Provider<Map<String, Provider<RenderFactory>>> requestLoaderMap;

  public final Provider<RequestHolder> requestLoaderHolder;

  public final Provider<RenderSet<AdResponse>> renderSetProvider;

  public final Provider<Set<ScopedBinding<ClickHandler>>> clickSetProvider;

  public final Provider<Set<ScopedBinding<ClickHandler>>> clickSetBinding;

  public final Provider<ScopedBinding<Impression>> impressionProvider;

  public final Provider<Set<ScopedBinding<Impression>>> impressionSetProvider;

  public final Provider<Set<ScopedBinding<Impression>>> impressionSetBinding;

  public final Provider<ScopedBinding<Viewability>> viewabilityProvider;

  public final Provider<ScopedBinding<Viewability>> viewabilityBinding;

  public final Provider<Set<ScopedBinding<Viewability>>> viewabilitySetProvider;

  public final Provider<Set<ScopedBinding<Viewability>>> viewabilitySetBinding;

  public final Provider<Set<ScopedBinding<com.google.android.gms.internal.ads.g2_2>>> bannerSetProvider;

  public final Provider<ScopedBinding<VideoScope>> videoScopedProvider;

  public final Provider<ScopedBinding<VideoScope>> videoScopedBinding;

  public final Provider<Set<ScopedBinding<VideoScope>>> videoSetProvider;

  public final Provider<Set<ScopedBinding<VideoScope>>> videoSetBinding;

  public final Provider<Set<ScopedBinding<Session>>> sessionSetProvider;

  public final Provider<Set<ScopedBinding<ListenerScope>>> listenerSetProvider;

  public final Provider<ScopedBinding<Mediator>> interstitialProvider;

  public final Provider<ScopedBinding<Mediator>> rewardedProvider;

  public final Provider<ScopedBinding<Mediator>> appOpenProvider;

  public final Provider<Set<ScopedBinding<Mediator>>> interstitialSetProvider;

  public final Provider<Set<ScopedBinding<Mediator>>> rewardedSetProvider;

  public final Provider<Set<ScopedBinding<Mediator>>> appOpenSetProvider;

  public final Provider<ScopedBinding<Mediator>> nativeProvider;

  public final Provider<Set<ScopedBinding<Exit>>> exitSetProvider;

  public final Provider<Set<ScopedBinding<Exit>>> exitSetBinding;

  public final Provider<Set<ScopedBinding<Exit>>> exitSetAll;

  public final Provider<ExitHolder> exitHolder;

  public final Provider<Set<ScopedBinding<zzo>>> overlaySetProvider;

  public final Provider<Set<ScopedBinding<VideoController.VideoLifecycleCallbacks>>> videoCallbackSetProvider;

  public final Provider<Set<ScopedBinding<AdError>>> adErrorSetProvider;

  public final Provider<Set<ScopedBinding<Tracker>>> trackingSetProvider;

  public final Provider<Set<ScopedBinding<Tracker>>> trackingSetBinding;

  public final Provider<TrackingHolder> trackingHolder;

  public final Provider<Set<ScopedBinding<ReportSource>>> reportSetProvider;

  public final Provider<Set<ScopedBinding<ReadyListener>>> readySetProvider;

  /**
   * Each module argument has few uses. payloadModule is always paired with identityProvider;
   * pluginSetMaker only feeds SetFactory; adapterModule and adContentModule each feed one
   * ModuleBindingFactory; clockModule, utilsModule and mediaModule are wrapped with ofNullable;
   * and mediaAdapter feeds the context, ad request and log providers.
   */
  public AdsComponent5(AdsServiceComponent moduleComponent, RequestFactory payloadModule,
      common.PoolHolder adapterModule, com.google.android.gms.internal.ads.f1_2 adContentModule,
      SetMaker pluginSetMaker, ConfigHolder configHolder, ContextHolder contextHolder,
      ResourceProvider mediaAdapter, Dialog mediaModule, Clock clockModule,
      com.google.android.gms.internal.ads.b4_2 utilsModule) {

    // These three fields are set before any factory is built. The parameters of the same names are
    // what the factories below actually receive.
    this.moduleComponent = moduleComponent;
    this.contextHolder = contextHolder;
    this.configHolder = configHolder;
    Provider<Context> moduleContext = moduleComponent.contextProvider;
    // Factories keep the provider objects they are given, so every provider must be assigned
    // before the first statement that passes it on. Reordering statements could hand a factory a
    // field that is still null.
    contextProvider = new ContextFactory(mediaAdapter, moduleContext);
    Provider<com.google.android.gms.internal.ads.h1_2> lookup = moduleComponent.lookupProvider;
    adRequestProvider = new AdRequestSource(mediaAdapter, lookup);
    Provider signalBinding = new PairedFactory(contextProvider, adRequestProvider, 19);
    // The factory is wrapped only when it is not already a DoubleCheckProvider, so no provider is
    // ever wrapped twice. The same test guards every wrapped field below, and the stored wrapper
    // is the object later factories share.
    signalBindingProvider = !(signalBinding instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalBinding) : signalBinding;
    // Casting through the raw Provider type lets the compiler accept a factory whose declared type
    // argument differs from the field's. The cost is an unchecked conversion: a wrong element type
    // would only fail, with ClassCastException, when a value is used.
    signalSetProvider = (Provider<ScopedBinding<AdSignal>>) (Provider) new ModuleBindingFactory(adapterModule, signalBindingProvider);
    this.stringProvider = new ContextStringFactory(contextProvider);
    Provider userAgentDefault = UserAgentDefaults.INSTANCE;
    // UserAgentDefaults.INSTANCE is a shared singleton, but the wrapper created here belongs to
    // this component alone.
    this.userAgentProvider = !(userAgentDefault instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(userAgentDefault) : userAgentDefault;
    Provider<Context> sharedContext = moduleComponent.contextProvider;
    Provider<zzcgz> versionInfo = moduleComponent.versionInfoProvider;
    ConstantFactory adUnitIdFactory = AdUnitIdDefaults.INSTANCE;
    // Five inputs: the parent context, the string provider, version info, AdUnitIdDefaults and the
    // wrapped user agent. The wrapped result is later consumed by rendererProvider,
    // rendererRouterProvider and adOptionsProvider.
    Provider adLoader = new QuintupleFactory(sharedContext, this.stringProvider, versionInfo, adUnitIdFactory, this.userAgentProvider, 6);
    adLoaderProvider = !(adLoader instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adLoader) : adLoader;
    // ofNullable accepts the clock module even when it is null.
    clockProvider = InstanceProvider.ofNullable(clockModule);
    Provider renderer = new LinkedFactory(adLoaderProvider, clockProvider, 8);
    rendererProvider = !(renderer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderer) : renderer;
    // One unwrapped executor factory is passed as it stands to every factory here that needs an
    // executor. Where a parameter is typed as Provider, it is cast to the raw type, as in the
    // aggregator, renderer factory, render runner, media and request loader calls.
    SingletonFactory executorFactory = ExecutorDefaults.INSTANCE;
    Provider rendererSet = new JoinedFactory(rendererProvider, executorFactory, 9);
    rendererSetProvider = !(rendererSet instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererSet) : rendererSet;
    Provider<ConfigStore> configStore = moduleComponent.configProvider;
    Provider adSettings = new CombinedFactory(configStore, adRequestProvider, 10);
    this.adSettingsProvider = !(adSettings instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSettings) : adSettings;
    Provider<ConfigStore> settingsConfigStore = moduleComponent.configProvider;
    Provider settings = new JoinedFactory(this.adSettingsProvider, settingsConfigStore, 11);
    this.settingsProvider = !(settings instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settings) : settings;
    Provider request = new SingleFactory(this.userAgentProvider, 19);
    requestProvider = !(request instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(request) : request;
    Provider<EventStream> eventStream = moduleComponent.streamProvider;
    Provider adRequestFactory = new TripleFactory(requestProvider, eventStream, adRequestProvider, 2);
    this.adRequestFactoryProvider = !(adRequestFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adRequestFactory) : adRequestFactory;
    // TrioFactory with settings, executor and ad request factory. Only the trailing number
    // separates this from the loggerScoped, completionScoped and appOpen constructions.
    Provider response = new TrioFactory(this.settingsProvider, executorFactory, this.adRequestFactoryProvider, 27);
    this.responseProvider = !(response instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(response) : response;
    Provider<TimerService> timerService = moduleComponent.timerProvider;
    Provider<com.google.android.gms.internal.ads.z1_2> listener = moduleComponent.listenerProvider;
    Provider network = new LinkedFactory(timerService, listener, 9);
    this.networkProvider = !(network instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(network) : network;
    // SetFactory with trailing number 1. Its sibling ConfigSetFactory on the next line also uses
    // 1, and the two are later passed to the ad signal builder through k.
    this.adNetworkSetProvider = (Provider<Set<ScopedBinding<AdSignal>>>) (Provider) new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 1);
    adNetworkSetBinding = (Provider<Set<ScopedBinding<AdSignal>>>) (Provider) new ConfigSetFactory(configHolder, 1);
    // Left unwrapped. Its inputs are only contextHolder, the same holder getSignalCollector passes
    // to SignalCollectorFactory.create.
    this.signalCollectorProvider = new SignalCollectorFactory(contextHolder);
    Provider<HandlerRegistry> handlerRegistry = moduleComponent.handlerProvider;
    // Joins the parent's handler registry with the signal collector. The wrapped result feeds both
    // eventBinding and timedScopedProvider.
    Provider event = new JoinedFactory(handlerRegistry, this.signalCollectorProvider, 12);
    eventProvider = !(event instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(event) : event;
    this.eventBinding = (Provider<ScopedBinding<AdSignal>>) (Provider) new PairedFactory(eventProvider, executorFactory, 15);
    Provider signalsRenderer = SignalsRendererDefaults.INSTANCE;
    this.adSlotProvider = !(signalsRenderer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsRenderer) : signalsRenderer;
    Provider defaultRenderer = RendererDefaults.INSTANCE;
    adSlotBackupProvider = !(defaultRenderer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(defaultRenderer) : defaultRenderer;
    // The argument to z7.l matches the two entries put below. LinkedHashMap keeps SIGNALS before
    // RENDERER, and putting the same key a second time would keep only the later provider.
    LinkedHashMap rendererMap = new LinkedHashMap<>(com.google.android.gms.internal.ads.z7.l(2));
    rendererMap.put(com.google.android.gms.internal.ads.t4_2.SIGNALS, this.adSlotProvider);
    rendererMap.put(com.google.android.gms.internal.ads.t4_2.RENDERER, adSlotBackupProvider);
    rendererMapProvider = new MapProvider<>(rendererMap);
    // The router reads both the loader and the two-entry renderer map. rendererSetBinding wraps it
    // with the executor.
    rendererRouterProvider = new RendererRouterFactory(adLoaderProvider, rendererMapProvider);
    Provider rendererCallbacks = new CombinedFactory(executorFactory, rendererRouterProvider, 9);
    rendererSetBinding = !(rendererCallbacks instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererCallbacks) : rendererCallbacks;
    // Created with (1, 0), and exactly one entry, ConverterDefaults.INSTANCE, is added to i. The
    // same pattern recurs for the JSON converter, the signal keys and the completion set.
    com.google.android.gms.internal.ads.o2_2 converterSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
    SingletonFactory converterDefault = ConverterDefaults.INSTANCE;
    ((List) converterSetBuilder.i).add(converterDefault);
    converterSetProvider = converterSetBuilder.m();
    Provider<util.Environment> environment = this.moduleComponent.environmentProvider;
    // Combines the wrapped ad settings, the converter set and the parent environment, with
    // trailing number 0.
    Provider converter = new TripleFactory(this.adSettingsProvider, converterSetProvider, environment, 0);
    converterProvider = !(converter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(converter) : converter;
    com.google.android.gms.internal.ads.o2_2 jsonConverterSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
    SingletonSource jsonConverterDefault = JsonConverterDefaults.INSTANCE;
    ((List) jsonConverterSetBuilder.i).add(jsonConverterDefault);
    jsonConverterSetProvider = jsonConverterSetBuilder.m();
    Provider jsonConverter = new CombinedFactory(jsonConverterSetProvider, requestProvider, 15);
    jsonConverterProvider = !(jsonConverter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(jsonConverter) : jsonConverter;
    // TrioFactory with trailing number 29, pairing the converter and the JSON converter around the
    // executor. The result is one of the two single callback bindings.
    Provider converterCallback = new TrioFactory(converterProvider, executorFactory, jsonConverterProvider, 29);
    converterBinding = !(converterCallback instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(converterCallback) : converterCallback;
    callbackSetProvider = (Provider<Set<ScopedBinding<AdCallback>>>) (Provider) new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 8);
    Provider httpRouter = HttpRouterDefaults.INSTANCE;
    httpRouterProvider = !(httpRouter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(httpRouter) : httpRouter;
    // The client factory is not wrapped, although it reads the wrapped router. httpBinding then
    // joins it with the executor.
    httpClientProvider = new HttpClientFactory(httpRouterProvider);
    Provider httpCallback = new JoinedFactory(httpClientProvider, executorFactory, 14);
    httpBinding = !(httpCallback instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(httpCallback) : httpCallback;
    // Created with (2, 2). Two providers go into j and two into i. By the declared field types,
    // the j entries (rendererSetBinding, callbackSetProvider) yield sets, while the i entries
    // (converterBinding, httpBinding) yield single bindings.
    com.google.android.gms.internal.ads.o2_2 callbackSetBuilder = new com.google.android.gms.internal.ads.o2_2(2, 2);
    ((List) callbackSetBuilder.j).add(rendererSetBinding);
    ((List) callbackSetBuilder.i).add(converterBinding);
    ((List) callbackSetBuilder.j).add(callbackSetProvider);
    ((List) callbackSetBuilder.i).add(httpBinding);
    callbackSetBinding = callbackSetBuilder.m();
    // Data flows from the callback set to the dispatcher and then to the listener, which also
    // takes the executor and the parent's scheduled executor. callbackListenerProvider feeds
    // appInfo, the ad builder, the render runner and the loader assembly.
    callbackDispatcherProvider = new CallbackDispatcherFactory(callbackSetBinding);
    Provider<ScheduledExecutorService> scheduledExecutor = this.moduleComponent.scheduledExecutorProvider;
    Provider callbackListener = new TripleFactory(executorFactory, scheduledExecutor, callbackDispatcherProvider, 16);
    callbackListenerProvider = !(callbackListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(callbackListener) : callbackListener;
    // Built from contextHolder and this component's contextProvider, then wrapped. The application
    // info, package info, device signal, scheduled and timed signal, event, native and command
    // factories read this one.
    Provider appContext = new ModuleProviderFactory(contextHolder, contextProvider);
    appContextProvider = !(appContext instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appContext) : appContext;
    applicationInfoProvider = new ApplicationInfoFactory(appContextProvider);
    // The package-info factory takes both the app context and the unwrapped application-info
    // factory, and only the package-info result is wrapped.
    Provider packageInfo = new PairedFactory(appContextProvider, applicationInfoProvider, 0);
    packageInfoProvider = !(packageInfo instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageInfo) : packageInfo;
    Provider appInfo = new CombinedFactory(callbackListenerProvider, appContextProvider, 14);
    appInfoProvider = !(appInfo instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appInfo) : appInfo;
    Provider<com.google.android.gms.internal.ads.h1_2> utilLookup = this.moduleComponent.lookupProvider;
    // Built from mediaAdapter and the parent lookup. The ad builder, ad manager, render binding
    // and both opted-out commands share this unwrapped provider.
    logProvider = new UtilSource(mediaAdapter, utilLookup);
    Provider<util.Environment> pingEnvironment = this.moduleComponent.environmentProvider;
    // Uses the environment, ad request and signal collector. The wrapped ping result is then an
    // input to identity.
    Provider ping = new TrioFactory(pingEnvironment, adRequestProvider, this.signalCollectorProvider, 11);
    pingProvider = !(ping instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(ping) : ping;
    Provider<util.Environment> identityEnvironment = this.moduleComponent.environmentProvider;
    JoinedFactory identity = new JoinedFactory(identityEnvironment, pingProvider, 1);
    // The cast to Object is needed because the static type JoinedFactory and DoubleCheckProvider
    // are unrelated classes, and Java rejects an instanceof test between such types. The outcome
    // matches the negated form used elsewhere: wrap unless already wrapped.
    identityProvider = (Object) identity instanceof DoubleCheckProvider ? (Provider<Identity>) (Provider) identity : new DoubleCheckProvider<>(identity);
    nameProvider = new NameFactory(contextHolder, identityProvider);
    Provider<String> appId = this.moduleComponent.appIdProvider;
    // Takes five inputs: name, parent app id, identity, the shared signalBindingProvider and the
    // signal collector. identityProvider thus reaches the signal set both directly and through
    // nameProvider.
    identitySignalProvider = (Provider<IdentitySignalSource>) (Provider) new QuintupleFactory(nameProvider, appId, identityProvider, signalBindingProvider, this.signalCollectorProvider, 11);
    Provider<SignalCache<com.google.android.gms.internal.ads.v3_2>> signalCache = this.moduleComponent.signalCacheProvider;
    Provider<com.google.android.gms.internal.ads.h1_2> signalLookup = this.moduleComponent.lookupProvider;
    // Combines the parent signal cache, the signal collector, this context and the parent lookup,
    // with trailing number 21.
    cachedSignalProvider = (Provider<CachedSignalSource>) (Provider) new QuadFactory(signalCache, this.signalCollectorProvider, contextProvider, signalLookup, 21);
    Provider<util.Environment> signalEnvironment = this.moduleComponent.environmentProvider;
    this.environmentSignalProvider = (Provider<ImmediateSignalSource>) (Provider) new JoinedFactory(signalEnvironment, this.signalCollectorProvider, 15);
    // One-entry set holding signalKeyFactory. The same factory object is also passed directly to
    // the scheduled, timeout and timed signal sources and to RendererFactoryBuilder.
    com.google.android.gms.internal.ads.o2_2 signalKeySetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
    KeyFactory signalKeyFactory = SignalKeyDefaults.INSTANCE;
    ((List) signalKeySetBuilder.i).add(signalKeyFactory);
    signalKeySetProvider = signalKeySetBuilder.m();
    keySignalProvider = (Provider<BundleSignalSource>) (Provider) new TripleFactory(executorFactory, contextProvider, signalKeySetProvider, 9);
    Provider<SettingsSource> settingsSource = this.moduleComponent.settingsSourceProvider;
    Provider<Preferences> preferences = this.moduleComponent.preferencesProvider;
    Provider<SignalStore> signalStore = this.moduleComponent.signalStoreProvider;
    // Reads three parent providers (settings source, preferences and signal store) alongside the
    // executor, with trailing number 22.
    this.settingsSignalProvider = (Provider<CachedSignalSource>) (Provider) new QuadFactory(executorFactory, settingsSource, preferences, signalStore, 22);
    this.deviceSignalProvider = (Provider<DeviceSignalSource>) (Provider) new LinkedFactory(appContextProvider, executorFactory, 18);
    // Uses the same key set as keySignalProvider but through SingleFactory with trailing number
    // 22.
    keySetSignalProvider = new SingleFactory(signalKeySetProvider, 22);
    extrasBundleProvider = new ExtrasBundleFactory(contextHolder);
    this.extrasSignalProvider = (Provider<ExtrasSignalSource>) (Provider) new CombinedFactory(executorFactory, extrasBundleProvider, 17);
    this.contextImmediateSignalProvider = (Provider<ImmediateSignalSource>) (Provider) new JoinedFactory(contextProvider, executorFactory, 17);
    this.packageSignalProvider = (Provider<PackageSignalSource>) (Provider) new PairedFactory(applicationInfoProvider, packageInfoProvider, 18);
    // The only signal source built from clockProvider. A null clock module therefore reaches the
    // signal set through this entry.
    this.configSignalProvider = (Provider<ConfigSignalSource>) (Provider) new UnaryFactory(clockProvider, 19);
    Provider<zzcgz> signalVersionInfo = this.moduleComponent.versionInfoProvider;
    // These locals alias fields assigned just above and are read when the 32-entry signal builder
    // is filled. They hold the same references, so they add no state.
    Provider<ExtrasSignalSource> extrasSignal = this.extrasSignalProvider;
    Provider<PackageSignalSource> packageSignal = this.packageSignalProvider;
    Provider<ConfigSignalSource> configSignal = this.configSignalProvider;
    Provider<ImmediateSignalSource> contextImmediateSignal = this.contextImmediateSignalProvider;
    // QuadFactory with the executor, the signal collector, version info and the ad request,
    // trailing number 23. It is added to the signal builder without a local alias.
    versionSignalProvider = (Provider<CachedSignalSource>) (Provider) new QuadFactory(executorFactory, this.signalCollectorProvider, signalVersionInfo, adRequestProvider, 23);
    this.stringSignalProvider = (Provider<StringSignalSource>) (Provider) new PairedFactory(executorFactory, contextProvider, 17);
    Provider<AdIdSource> adIdSource = this.moduleComponent.adIdSourceProvider;
    Provider adIdFuture = new TripleFactory(adIdSource, contextProvider, executorFactory, 1);
    // The ad-id future is wrapped, but the signal source that reads it on the next line is not.
    adIdFutureProvider = !(adIdFuture instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adIdFuture) : adIdFuture;
    this.adIdSignalProvider = (Provider<AsyncSignalSource>) (Provider) new LinkedFactory(adIdFutureProvider, executorFactory, 16);
    Provider<zzcgz> bundleVersionInfo = this.moduleComponent.versionInfoProvider;
    this.versionBundleSignalProvider = (Provider<BundleSignalSource>) (Provider) new TripleFactory(executorFactory, contextProvider, bundleVersionInfo, 11);
    this.contextSignalProvider = (Provider<ContextSignalSource>) (Provider) new CombinedFactory(executorFactory, contextProvider, 18);
    this.backgroundSignalProvider = (Provider<BackgroundSignalSource>) (Provider) new UnaryFactory(executorFactory, 18);
    Provider<com.google.android.gms.internal.ads.d1_2> storage = this.moduleComponent.storageProvider;
    Provider<ContextSignalSource> contextSignal = this.contextSignalProvider;
    Provider<BackgroundSignalSource> backgroundSignal = this.backgroundSignalProvider;
    Provider<BundleSignalSource> versionBundleSignal = this.versionBundleSignalProvider;
    // Storage, executor and context are given in that order, unlike the executor-first order of
    // the neighbouring signal sources.
    this.storageSignalProvider = (Provider<BundleSignalSource>) (Provider) new TripleFactory(storage, executorFactory, contextProvider, 10);
    this.simpleSignalProvider = (Provider<SimpleSignalSource>) (Provider) new UnaryFactory(executorFactory, 17);
    Provider<com.google.android.gms.internal.ads.l4_2> flags = this.moduleComponent.flagsProvider;
    Provider<SimpleSignalSource> simpleSignal = this.simpleSignalProvider;
    this.flagsSignalProvider = (Provider<ImmediateSignalSource>) (Provider) new JoinedFactory(executorFactory, flags, 19);
    Provider<com.google.android.gms.internal.ads.h1_2> flagsLookup = this.moduleComponent.lookupProvider;
    Provider<ImmediateSignalSource> flagsSignal = this.flagsSignalProvider;
    this.lookupSignalProvider = (Provider<ImmediateSignalSource>) (Provider) new JoinedFactory(executorFactory, flagsLookup, 16);
    Provider<SettingsSource> sharedSettingsSource = this.moduleComponent.settingsSourceProvider;
    Provider<ImmediateSignalSource> lookupSignal = this.lookupSignalProvider;
    UnaryFactory sharedSignal = new UnaryFactory(sharedSettingsSource, 16);
    // The same Object-cast form as the identity check. The wrapped shared signal is consumed only
    // by the OctetFactory behind scheduledSignalProvider.
    sharedSignalProvider = (Object) sharedSignal instanceof DoubleCheckProvider ? (Provider<com.google.android.gms.internal.ads.m3_2>) (Provider) sharedSignal : new DoubleCheckProvider<>(sharedSignal);
    Provider<ScheduledExecutorService> signalScheduledExecutor = this.moduleComponent.scheduledExecutorProvider;
    Provider<WorkerPool> workerPool = this.moduleComponent.workerProvider;
    Provider<BundleSignalSource> storageSignal = this.storageSignalProvider;
    Provider<AsyncSignalSource> adIdSignal = this.adIdSignalProvider;
    Provider<SettingsSource> scheduledSettingsSource = this.moduleComponent.settingsSourceProvider;
    Provider<StringSignalSource> stringSignal = this.stringSignalProvider;
    // Eight inputs plus trailing number 1: executor, scheduled executor, signalKeyFactory, worker
    // pool, app context, signal collector, the wrapped shared signal and the parent settings
    // source.
    scheduledSignalProvider = (Provider<ScheduledSignalSource>) (Provider) new OctetFactory(executorFactory, signalScheduledExecutor, signalKeyFactory, workerPool, appContextProvider, this.signalCollectorProvider, sharedSignalProvider, scheduledSettingsSource, 1);
    this.contextDeviceSignalProvider = (Provider<DeviceSignalSource>) (Provider) new LinkedFactory(executorFactory, contextProvider, 20);
    adOptionsConfigProvider = InstanceProvider.ofNullable(utilsModule);
    // Built over utilsModule through ofNullable, so a null utils module reaches the signal set
    // through this options source.
    optionsSignalProvider = (Provider<OptionsSignalSource>) (Provider) new WrappedFactory(adOptionsConfigProvider, 12);
    Provider defaultString = StringDefaults.INSTANCE;
    defaultStringProvider = !(defaultString instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(defaultString) : defaultString;
    Provider<DeviceSignalSource> contextDeviceSignal = this.contextDeviceSignalProvider;
    // Joins the wrapped user agent with the wrapped StringDefaults value, trailing number 20.
    userAgentSignalProvider = (Provider<StringSignalSource>) (Provider) new JoinedFactory(this.userAgentProvider, defaultStringProvider, 20);
    Provider<TimeoutConfig> timeoutConfig = this.moduleComponent.timeoutProvider;
    Provider<StringSignalSource> userAgentSignal = userAgentSignalProvider;
    timeoutSignalProvider = (Provider<CachedSignalSource>) (Provider) new QuadFactory(executorFactory, timeoutConfig, this.signalCollectorProvider, signalKeyFactory, 24);
    Provider<HandlerRegistry> signalHandlerRegistry = this.moduleComponent.handlerProvider;
    handlerSignalProvider = (Provider<AsyncSignalSource>) (Provider) new LinkedFactory(executorFactory, signalHandlerRegistry, 19);
    Provider<ScheduledExecutorService> timedScheduledExecutor = this.moduleComponent.scheduledExecutorProvider;
    Provider<CachedSignalSource> timeoutSignal = timeoutSignalProvider;
    Provider<com.google.android.gms.internal.ads.z1_2> timedListener = this.moduleComponent.listenerProvider;
    Provider<OptionsSignalSource> optionsSignal = optionsSignalProvider;
    Provider<AsyncSignalSource> handlerSignal = handlerSignalProvider;
    // Six inputs plus trailing number 4. It reuses signalKeyFactory, app context and the signal
    // collector, as the scheduled source does, and adds the parent listener.
    timedSignalProvider = (Provider<TimedSignalSource>) (Provider) new SextetFactory(executorFactory, timedScheduledExecutor, signalKeyFactory, appContextProvider, this.signalCollectorProvider, timedListener, 4);
    collectorSignalProvider = (Provider<ImmediateSignalSource>) (Provider) new JoinedFactory(executorFactory, this.signalCollectorProvider, 18);
    appSignalProvider = (Provider<AppSignalSource>) (Provider) new SingleFactory(contextProvider, 23);
    // Created with (32, 0). The entries below add up to 32: three f calls, twelve adds, one f, one
    // add, one f, then fourteen adds. None goes through k or j.
    com.google.android.gms.internal.ads.o2_2 signalSourceSetBuilder = new com.google.android.gms.internal.ads.o2_2(32, 0);
    signalSourceSetBuilder.f(identitySignalProvider);
    signalSourceSetBuilder.f(cachedSignalProvider);
    signalSourceSetBuilder.f(this.environmentSignalProvider);
    ((List) signalSourceSetBuilder.i).add(keySignalProvider);
    ((List) signalSourceSetBuilder.i).add(this.settingsSignalProvider);
    ((List) signalSourceSetBuilder.i).add(this.deviceSignalProvider);
    ((List) signalSourceSetBuilder.i).add(keySetSignalProvider);
    ((List) signalSourceSetBuilder.i).add(extrasSignal);
    ((List) signalSourceSetBuilder.i).add(contextImmediateSignal);
    ((List) signalSourceSetBuilder.i).add(packageSignal);
    ((List) signalSourceSetBuilder.i).add(configSignal);
    ((List) signalSourceSetBuilder.i).add(versionSignalProvider);
    ((List) signalSourceSetBuilder.i).add(stringSignal);
    ((List) signalSourceSetBuilder.i).add(adIdSignal);
    ((List) signalSourceSetBuilder.i).add(versionBundleSignal);
    // This entry and the f call two lines below take parent providers directly rather than a
    // provider built in this component.
    signalSourceSetBuilder.f(this.moduleComponent.signalCacheProvider);
    ((List) signalSourceSetBuilder.i).add(contextSignal);
    signalSourceSetBuilder.f(this.moduleComponent.extraSignalProvider);
    ((List) signalSourceSetBuilder.i).add(backgroundSignal);
    ((List) signalSourceSetBuilder.i).add(storageSignal);
    ((List) signalSourceSetBuilder.i).add(simpleSignal);
    ((List) signalSourceSetBuilder.i).add(flagsSignal);
    ((List) signalSourceSetBuilder.i).add(lookupSignal);
    ((List) signalSourceSetBuilder.i).add(scheduledSignalProvider);
    ((List) signalSourceSetBuilder.i).add(contextDeviceSignal);
    ((List) signalSourceSetBuilder.i).add(optionsSignal);
    ((List) signalSourceSetBuilder.i).add(userAgentSignal);
    ((List) signalSourceSetBuilder.i).add(timeoutSignal);
    ((List) signalSourceSetBuilder.i).add(handlerSignal);
    ((List) signalSourceSetBuilder.i).add(timedSignalProvider);
    ((List) signalSourceSetBuilder.i).add(collectorSignalProvider);
    ((List) signalSourceSetBuilder.i).add(appSignalProvider);
    // The finished set is combined with the executor by SignalAggregatorFactory, which completes
    // the signal path into the ad builder.
    signalSourcesProvider = signalSourceSetBuilder.m();
    signalAggregatorProvider = new SignalAggregatorFactory<>((Provider) executorFactory, signalSourcesProvider);
    Provider<zzcgz> builderVersionInfo = this.moduleComponent.versionInfoProvider;
    ValueFactory appInfoValueFactory = AppInfoDefaults.INSTANCE;
    // Ten inputs: callback listener, version info, application info, string, the AppInfoDefaults
    // value, package info, appInfo future, log, user agent and the aggregated signals. Each must
    // be assigned above this line.
    adBuilderProvider = new AdBuilderFactory(callbackListenerProvider, builderVersionInfo, applicationInfoProvider, this.stringProvider, (Provider) appInfoValueFactory, packageInfoProvider, appInfoProvider, logProvider, this.userAgentProvider, signalAggregatorProvider);
    databaseProvider = new DatabaseTaskFactory(contextProvider);
    Provider<TaskDispatcher> taskDispatcher = this.moduleComponent.dispatcherProvider;
    adAdapterProvider = new AdAdapterFactory(databaseProvider, taskDispatcher);
    // The chain runs from database task to adapter to manager, which also takes the builder,
    // router and log. The wrapped manager set feeds both adSignalProvider and nativeProvider.
    adManagerProvider = new AdManagerFactory(contextProvider, adBuilderProvider, httpRouterProvider, adAdapterProvider, logProvider);
    Provider adManagerSet = new LinkedFactory(adManagerProvider, logProvider, 14);
    adManagerSetProvider = !(adManagerSet instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adManagerSet) : adManagerSet;
    Provider adSignal = new LinkedFactory(adManagerSetProvider, executorFactory, 13);
    adSignalProvider = !(adSignal instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSignal) : adSignal;
    // Created with (5, 2): four f calls plus one add give 5, and the two k calls give 2. By field
    // type, the k arguments are the set providers adNetworkSetProvider and adNetworkSetBinding.
    com.google.android.gms.internal.ads.o2_2 adSignalSetBuilder = new com.google.android.gms.internal.ads.o2_2(5, 2);
    adSignalSetBuilder.f(signalSetProvider);
    adSignalSetBuilder.f(rendererSetProvider);
    adSignalSetBuilder.f(this.responseProvider);
    adSignalSetBuilder.k(this.adNetworkSetProvider);
    adSignalSetBuilder.k(adNetworkSetBinding);
    adSignalSetBuilder.f(this.eventBinding);
    ((List) adSignalSetBuilder.i).add(adSignalProvider);
    adSignalSetProvider = adSignalSetBuilder.m();
    // ModuleBindingFactory over configHolder and the ad signal set. The wrapped result is returned
    // by getAdService and given to the render runner.
    Provider adService = new ModuleBindingFactory(configHolder, adSignalSetProvider);
    adServiceProvider = !(adService instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adService) : adService;
    clientScopedProvider = (Provider<ScopedBinding<LoggerScope>>) (Provider) new RequestBindingFactory(payloadModule, identityProvider, 1);
    Provider sdkScoped = new JoinedFactory(rendererProvider, executorFactory, 10);
    sdkScopedProvider = !(sdkScoped instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sdkScoped) : sdkScoped;
    Provider<zzcgz> renderVersionInfo = this.moduleComponent.versionInfoProvider;
    Provider<Preferences> renderPreferences = this.moduleComponent.preferencesProvider;
    Provider renderBinding = new QuintupleFactory(contextProvider, this.signalCollectorProvider, renderVersionInfo, logProvider, renderPreferences, 2);
    renderBindingProvider = !(renderBinding instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderBinding) : renderBinding;
    // The only use of adContentModule, combined with the wrapped render binding.
    Provider reportScoped = new ModuleBindingFactory(adContentModule, renderBindingProvider);
    reportScopedProvider = !(reportScoped instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(reportScoped) : reportScoped;
    Provider loggerScoped = new TrioFactory(this.settingsProvider, executorFactory, this.adRequestFactoryProvider, 25);
    loggerScopedProvider = !(loggerScoped instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loggerScoped) : loggerScoped;
    loggerSetProvider = (Provider<Set<ScopedBinding<LoggerScope>>>) (Provider) new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 4);
    loggerSetBinding = (Provider<Set<ScopedBinding<LoggerScope>>>) (Provider) new ConfigSetFactory(configHolder, 4);
    timedScopedProvider = (Provider<ScopedBinding<LoggerScope>>) (Provider) new LinkedFactory(eventProvider, executorFactory, 10);
    Provider<com.google.android.gms.internal.ads.d1_2> cacheStorage = this.moduleComponent.storageProvider;
    this.cacheStateProvider = new CacheStateFactory(contextProvider, cacheStorage);
    Provider cacheScoped = new LinkedFactory(this.cacheStateProvider, executorFactory, 12);
    this.cacheScopedProvider = !(cacheScoped instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cacheScoped) : cacheScoped;
    // Created with (6, 2). Six single-binding providers are added to i, and the two set providers
    // from SetFactory 4 and ConfigSetFactory 4 are added to j.
    com.google.android.gms.internal.ads.o2_2 scopedSetBuilder = new com.google.android.gms.internal.ads.o2_2(6, 2);
    ((List) scopedSetBuilder.i).add(clientScopedProvider);
    ((List) scopedSetBuilder.i).add(sdkScopedProvider);
    ((List) scopedSetBuilder.i).add(reportScopedProvider);
    ((List) scopedSetBuilder.i).add(loggerScopedProvider);
    ((List) scopedSetBuilder.j).add(loggerSetProvider);
    ((List) scopedSetBuilder.j).add(loggerSetBinding);
    ((List) scopedSetBuilder.i).add(timedScopedProvider);
    ((List) scopedSetBuilder.i).add(this.cacheScopedProvider);
    this.scopedSetProvider = scopedSetBuilder.m();
    // The scoped holder is shared by RendererFactoryBuilder and RequestHolderFactory.
    scopedSetHolder = new ScopedSetHolderFactory(this.scopedSetProvider);
    Provider completionScoped = new TrioFactory(this.settingsProvider, executorFactory, this.adRequestFactoryProvider, 26);
    completionScopedProvider = !(completionScoped instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(completionScoped) : completionScoped;
    // One-entry builder, (1, 0), holding only the TrioFactory with trailing number 26.
    com.google.android.gms.internal.ads.o2_2 completionSetBuilder = new com.google.android.gms.internal.ads.o2_2(1, 0);
    ((List) completionSetBuilder.i).add(completionScopedProvider);
    completionSetProvider = completionSetBuilder.m();
    completionHolder = new CompletionHolderFactory(completionSetProvider);
    Provider<com.google.android.gms.internal.ads.z1_2> rendererListener = this.moduleComponent.listenerProvider;
    Provider<zzcgz> rendererVersionInfo = this.moduleComponent.versionInfoProvider;
    rendererFactoryProvider = new RendererFactoryBuilder(rendererListener, contextProvider, rendererVersionInfo, this.signalCollectorProvider, (Provider) executorFactory, signalKeyFactory, scopedSetHolder, completionHolder);
    Provider<common.SettingsMap> settingsMap = this.moduleComponent.settingsMapProvider;
    this.measurementBinding = new WrappedFactory(settingsMap, 2);
    // One entry, matching the z7.l(1) argument. The measurement command is typed as a Command,
    // unlike the eight CommandHandler entries built next.
    LinkedHashMap commandMap = new LinkedHashMap<>(com.google.android.gms.internal.ads.z7.l(1));
    commandMap.put("setAppMeasurementNPA", this.measurementBinding);
    this.commandsProvider = new MapProvider<>(commandMap);
    cookieHandlerProvider = (Provider<GestureCookieHandler>) (Provider) new SingleFactory(appContextProvider, 3);
    Provider<com.google.android.gms.internal.ads.l4_2> commandFlags = this.moduleComponent.flagsProvider;
    renderInBrowserProvider = (Provider<FlagCommand>) (Provider) new UnaryFactory(commandFlags, 3);
    Provider optedOut = new UnaryFactory(logProvider, 1);
    optedOutProvider = !(optedOut instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(optedOut) : optedOut;
    optedOutVerticalProvider = (Provider<OptedOutCommand>) (Provider) new WrappedFactory(logProvider, 1);
    this.consentProvider = (Provider<ConsentCommand>) (Provider) new SingleFactory(contextProvider, 2);
    Provider<HandlerRegistry> inspectorHandlers = this.moduleComponent.handlerProvider;
    this.inspectorProvider = (Provider<GestureCookieHandler>) (Provider) new SingleFactory(inspectorHandlers, 1);
    Provider<HandlerRegistry> testModeHandlers = this.moduleComponent.handlerProvider;
    testModeProvider = (Provider<TestModeCommand>) (Provider) new UnaryFactory(testModeHandlers, 4);
    Provider<HandlerRegistry> violationHandlers = this.moduleComponent.handlerProvider;
    violationsProvider = (Provider<TestModeCommand>) (Provider) new UnaryFactory(violationHandlers, 2);
    // Eight keys, matching z7.l(8), and all keys are distinct. Because of LinkedHashMap, a
    // repeated key would replace the earlier provider while keeping the earlier position.
    LinkedHashMap commandHandlers = new LinkedHashMap<>(com.google.android.gms.internal.ads.z7.l(8));
    commandHandlers.put("setCookie", cookieHandlerProvider);
    commandHandlers.put("setRenderInBrowser", renderInBrowserProvider);
    // Both opted-out settings are built from logProvider, but only the content-URL one is wrapped.
    commandHandlers.put("contentUrlOptedOutSetting", optedOutProvider);
    commandHandlers.put("contentVerticalOptedOutSetting", optedOutVerticalProvider);
    commandHandlers.put("setAppMeasurementConsentConfig", this.consentProvider);
    commandHandlers.put("setInspectorGesture", this.inspectorProvider);
    commandHandlers.put("setTestMode", testModeProvider);
    commandHandlers.put("setPolicyViolations", violationsProvider);
    this.commandMapProvider = new MapProvider<>(commandHandlers);
    // The router receives both maps, so a command name can be served from either the Command map
    // or the CommandHandler map.
    commandSetProvider = new CommandRouterFactory(this.commandsProvider, this.commandMapProvider);
    Provider<TrackerRegistry> trackerRegistry = this.moduleComponent.trackerProvider;
    Provider<com.google.android.gms.internal.ads.w2_2> pingQueue = this.moduleComponent.pingQueueProvider;
    Provider<AdFormatRegistry> adFormats = this.moduleComponent.adFormatProvider;
    Provider<EventStream> cookieEventStream = this.moduleComponent.streamProvider;
    this.cookieRegistryProvider = new CookieRegistryFactory(trackerRegistry, pingQueue, adFormats, cookieEventStream);
    Provider timeFormatDefault = TimeFormatDefaults.INSTANCE;
    timeFormatProvider = !(timeFormatDefault instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(timeFormatDefault) : timeFormatDefault;
    Provider<util.Environment> trackingEnvironment = this.moduleComponent.environmentProvider;
    // This QuadFactory takes no trailing number, unlike the other QuadFactory constructions. The
    // Object-cast check then wraps it.
    QuadFactory tracking = new QuadFactory(configHolder, trackingEnvironment, this.cookieRegistryProvider, timeFormatProvider);
    trackingProvider = (Object) tracking instanceof DoubleCheckProvider ? (Provider<Tracking>) (Provider) tracking : new DoubleCheckProvider<>(tracking);
    tokenFactoryProvider = new TokenFactorySource(contextHolder);
    Provider<zzcgz> eventVersionInfo = this.moduleComponent.versionInfoProvider;
    Provider<String> eventAppId = this.moduleComponent.appIdProvider;
    Provider<util.Environment> eventEnvironment = this.moduleComponent.environmentProvider;
    Provider<AdIdSource> eventAdIdSource = this.moduleComponent.adIdSourceProvider;
    // The static DoubleCheckProvider.provider helper is used here and from here on in place of the
    // explicit instanceof test. This OctetFactory reads tracking, version info, name, app id, app
    // context, token factory, environment and ad-id source.
    this.adEventProvider = DoubleCheckProvider.provider(new OctetFactory(trackingProvider, eventVersionInfo, nameProvider, eventAppId, appContextProvider, tokenFactoryProvider, eventEnvironment, eventAdIdSource, 2));
    // Fields assigned after this line are set only once the constructor finishes, so the renderer
    // factory holding this provider must not run before then.
    this.componentProvider = InstanceProvider.of(self);
    Provider<ScheduledExecutorService> nativeScheduledExecutor = this.moduleComponent.scheduledExecutorProvider;
    Provider<NativeOptions> nativeOptions = this.moduleComponent.nativeOptionsProvider;
    nativeLoaderProvider = DoubleCheckProvider.provider(new TrioFactory(contextProvider, nativeScheduledExecutor, nativeOptions, 0));
    Provider<com.google.android.gms.internal.ads.h2_2> nativeAd = this.moduleComponent.nativeAdProvider;
    nativeAdProvider = (Provider<com.google.android.gms.internal.ads.h2_2>) (Provider) new WrappedFactory(nativeAd, 3);
    ValueFactory nativeLoaderValueFactory = NativeLoaderDefaults.INSTANCE;
    Provider nativeAds = AdsServiceComponent.getNativeAdsProvider(this.moduleComponent);
    Provider adConfig = AdsServiceComponent.getAdConfigProvider(this.moduleComponent);
    Provider adPreferences = AdsServiceComponent.getAdPreferencesProvider(this.moduleComponent);
    // Eight inputs, three of them fetched through AdsServiceComponent's static getters. The
    // nativeLoaderValueFactory goes first, and the native loader, ad loader and native ad follow.
    adOptionsProvider = DoubleCheckProvider.provider(new OctetFactory(nativeLoaderValueFactory, appContextProvider, nativeAds, nativeLoaderProvider, adConfig, adPreferences, adLoaderProvider, nativeAdProvider, 0));
    Provider renderExecutor = AdsServiceComponent.getRenderExecutorProvider(this.moduleComponent);
    Provider renderAdConfig = AdsServiceComponent.getAdConfigProvider(this.moduleComponent);
    TaskFactory renderTaskFactory = RenderTaskDefaults.INSTANCE;
    renderedAdProvider = (Provider<RenderedAd>) (Provider) new SeptetFactory(this.componentProvider, appContextProvider, renderExecutor, adOptionsProvider, this.signalCollectorProvider, renderAdConfig, renderTaskFactory, 3);
    MapProviderBuilder rendererFactories = MapProvider.builder(1);
    // The only key in this one-entry builder. The holder on the line after next wraps the
    // resulting map.
    rendererFactories.put("FirstPartyRendererAppOpenInterstitial", renderedAdProvider);
    rendererFactoryMap = rendererFactories.build();
    rendererFactoryHolder = DoubleCheckProvider.provider(new UnaryFactory(rendererFactoryMap, 6));
    Provider adResponseCache = AdsServiceComponent.getAdResponseCacheProvider(this.moduleComponent);
    Provider uiExecutor = AdsServiceComponent.getUiExecutorProvider(this.moduleComponent);
    // Nine inputs join the callback listener, tracking, ad service, ad event, the parent response
    // cache, the renderer holder, the executor, the UI executor and the time format.
    adRendererProvider = new RenderRunnerProvider<>(callbackListenerProvider, trackingProvider, adServiceProvider, this.adEventProvider, adResponseCache, rendererFactoryHolder, (Provider) executorFactory, uiExecutor, timeFormatProvider);
    messageScopedProvider = (Provider<ScopedBinding<Message>>) (Provider) new RequestListenerFactory(payloadModule, identityProvider, 1);
    messageSetScoped = DoubleCheckProvider.provider(new LinkedFactory(rendererProvider, executorFactory, 7));
    // Created with (2, 0), and the two f calls below supply the two entries.
    com.google.android.gms.internal.ads.o2_2 messageSetBuilder = SetProviders.builder(2, 0);
    messageSetBuilder.f(messageScopedProvider);
    messageSetBuilder.f(messageSetScoped);
    messageSetProvider = messageSetBuilder.m();
    messageHolderProvider = DoubleCheckProvider.provider(new SingleFactory(messageSetProvider, 10));
    // `ofNullable` accepts a null dialog; consumers that read `dialogProvider` then receive null.
    dialogProvider = InstanceProvider.ofNullable(mediaModule);
    Provider mediation = AdsServiceComponent.getMediationProvider(this.moduleComponent);
    mediaProvider = new MediaFactory(mediation);
    Provider mediaMediation = AdsServiceComponent.getMediationProvider(this.moduleComponent);
    Provider mediaRenderExecutor = AdsServiceComponent.getRenderExecutorProvider(this.moduleComponent);
    ConstantFactory mediaStringFactory = MediaStringDefaults.INSTANCE;
    Provider media = AdsServiceComponent.getMediaProvider(this.moduleComponent);
    Provider mediaConfig = AdsServiceComponent.getMediaConfigProvider(this.moduleComponent);
    Provider mediaCache = AdsServiceComponent.getMediaCacheProvider(this.moduleComponent);
    TaskFactory mediaTaskFactory = MediaTaskDefaults.create();
    mediaFactoryProvider = (Provider<com.google.android.gms.internal.ads.g3_2>) (Provider) new SeptetFactory(mediaMediation, mediaRenderExecutor, mediaStringFactory, media, mediaConfig, mediaCache, mediaTaskFactory, 1);
    // Combines the executor, mediaProvider and mediaFactoryProvider. The SeptetFactory feeding it
    // reads the parent's mediation provider a second time, through a separate static-getter call.
    renderRequestProvider = new RenderRequestFactory((Provider) executorFactory, mediaProvider, mediaFactoryProvider);
    eventReporterProvider = new EventReporterFactory(appContextProvider);
    TaskFactory requestTaskFactory = RequestTaskDefaults.INSTANCE;
    eventHandlerProvider = new EventHandlerFactory((Provider) requestTaskFactory, (Provider) executorFactory, eventReporterProvider, mediaFactoryProvider);
    Provider requestUiExecutor = AdsServiceComponent.getUiExecutorProvider(this.moduleComponent);
    // The request loader becomes the single entry of the map-of-providers builder, which
    // RequestHolderFactory reads with the executor and scoped holder.
    requestLoaderProvider = (Provider<RequestLoader>) (Provider) new QuintupleFactory(this.signalCollectorProvider, eventHandlerProvider, executorFactory, requestUiExecutor, httpRouterProvider, 7);
    MapOfProvidersBuilder requestLoaders = MapOfProviders.builder(1);
    requestLoaders.add(requestLoaderProvider);
    requestLoaderMap = requestLoaders.build();
    requestLoaderHolder = new RequestHolderFactory(requestLoaderMap, (Provider) executorFactory, scopedSetHolder);
    // Twelve providers plus trailing number 1. It collects the renderer factory, collector,
    // callback listener, command router, render runner, message holder, dialog, render request, ad
    // builder, executor, request holder and time format. getAdContent reads this wrapped result.
    renderSetProvider = DoubleCheckProvider.provider(new LoaderAssemblyFactory(rendererFactoryProvider, this.signalCollectorProvider, callbackListenerProvider, commandSetProvider, adRendererProvider, messageHolderProvider, dialogProvider, renderRequestProvider, adBuilderProvider, executorFactory, requestLoaderHolder, timeFormatProvider, 1));
    // The remaining fields pair SetFactory providers (numbered 0 to 8) with Config*Factory
    // providers. Within each Config factory class, no trailing number repeats.
    clickSetProvider = (Provider<Set<ScopedBinding<ClickHandler>>>) (Provider) new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 2);
    clickSetBinding = new ConfigBindingFactory(configHolder, 0);
    impressionProvider = new RequestListenerFactory(payloadModule, identityProvider, 0);
    impressionSetProvider = new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 0);
    impressionSetBinding = (Provider<Set<ScopedBinding<Impression>>>) (Provider) new ConfigSetFactory(configHolder, 2);
    this.viewabilityProvider = (Provider<ScopedBinding<Viewability>>) (Provider) new ModuleProviderFactory(payloadModule, identityProvider);
    viewabilityBinding = DoubleCheckProvider.provider(new CombinedFactory(rendererProvider, executorFactory, 8));
    this.viewabilitySetProvider = (Provider<Set<ScopedBinding<Viewability>>>) (Provider) new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 7);
    viewabilitySetBinding = (Provider<Set<ScopedBinding<Viewability>>>) (Provider) new ConfigListenerFactory(configHolder, 2);
    bannerSetProvider = (Provider<Set<ScopedBinding<com.google.android.gms.internal.ads.g2_2>>>) (Provider) new ConfigListenerFactory(configHolder, 4);
    videoScopedProvider = new RequestBindingFactory(payloadModule, identityProvider, 0);
    videoScopedBinding = DoubleCheckProvider.provider(new PairedFactory(rendererProvider, executorFactory, 11));
    videoSetProvider = (Provider<Set<ScopedBinding<VideoScope>>>) (Provider) new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 6);
    videoSetBinding = (Provider<Set<ScopedBinding<VideoScope>>>) (Provider) new ConfigListenerFactory(configHolder, 1);
    this.sessionSetProvider = (Provider<Set<ScopedBinding<Session>>>) (Provider) new ConfigBindingFactory(configHolder, 6);
    listenerSetProvider = (Provider<Set<ScopedBinding<ListenerScope>>>) (Provider) new ConfigListenerFactory(configHolder, 5);
    interstitialProvider = DoubleCheckProvider.provider(new MediatorBindingFactory(payloadModule, identityProvider));
    rewardedProvider = DoubleCheckProvider.provider(new PairedFactory(rendererProvider, executorFactory, 12));
    appOpenProvider = DoubleCheckProvider.provider(new TrioFactory(this.settingsProvider, executorFactory, this.adRequestFactoryProvider, 28));
    this.interstitialSetProvider = (Provider<Set<ScopedBinding<Mediator>>>) (Provider) new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 3);
    this.rewardedSetProvider = (Provider<Set<ScopedBinding<Mediator>>>) (Provider) new ConfigBindingFactory(configHolder, 3);
    appOpenSetProvider = new ConfigListenerFactory(configHolder, 0);
    nativeProvider = DoubleCheckProvider.provider(new PairedFactory(adManagerSetProvider, executorFactory, 16));
    this.exitSetProvider = (Provider<Set<ScopedBinding<Exit>>>) (Provider) new SetFactory(pluginSetMaker, this.networkProvider, executorFactory, 5);
    exitSetBinding = (Provider<Set<ScopedBinding<Exit>>>) (Provider) new ConfigBindingFactory(configHolder, 5);
    // Created with (0, 2). Both entries are set providers passed through k, and UnaryFactory 10
    // wraps the result in the exit holder.
    com.google.android.gms.internal.ads.o2_2 exitSetBuilder = SetProviders.builder(0, 2);
    exitSetBuilder.k(this.exitSetProvider);
    exitSetBuilder.k(exitSetBinding);
    this.exitSetAll = exitSetBuilder.m();
    exitHolder = DoubleCheckProvider.provider(new UnaryFactory(this.exitSetAll, 10));
    overlaySetProvider = new ConfigSetFactory(configHolder, 0);
    videoCallbackSetProvider = new VideoCallbackSetFactory(configHolder);
    this.adErrorSetProvider = (Provider<Set<ScopedBinding<AdError>>>) (Provider) new ConfigBindingFactory(configHolder, 2);
    this.trackingSetProvider = (Provider<Set<ScopedBinding<Tracker>>>) (Provider) new ConfigSetFactory(configHolder, 3);
    // Created with (0, 1), and the one k entry is the ConfigSetFactory 3 set.
    com.google.android.gms.internal.ads.o2_2 trackingSetBuilder = SetProviders.builder(0, 1);
    trackingSetBuilder.k(this.trackingSetProvider);
    trackingSetBinding = trackingSetBuilder.m();
    trackingHolder = DoubleCheckProvider.provider(new UnaryFactory(trackingSetBinding, 9));
    reportSetProvider = (Provider<Set<ScopedBinding<ReportSource>>>) (Provider) new ConfigSetFactory(configHolder, 5);
    readySetProvider = (Provider<Set<ScopedBinding<ReadyListener>>>) (Provider) new ConfigBindingFactory(configHolder, 1);
  }

  @Override
  public final Settings getSettings() {
    // Reads the settings field of the held configHolder on each call.
    return configHolder.settings;
  }

  @Override
  public final AdsRenderer createRenderer(RenderRequest renderRequest, RenderConfig renderConfig,
      RenderOptions renderOptions) {
    // Creates a new AdsComponentImpl on every call, passing the parent component and this instance
    // along with the three render arguments.
    return new AdsComponentImpl(moduleComponent, self, renderRequest, renderConfig, renderOptions);
  }

  @Override
  public final RenderSet<AdResponse> getAdContent() {
    // Returns whatever the wrapped loader-assembly provider yields, built from the twelve inputs
    // wired in the constructor.
    return renderSetProvider.get();
  }

  @Override
  public final SignalCollector getSignalCollector() {
    // Calls the static create method with contextHolder instead of going through
    // signalCollectorProvider.
    return SignalCollectorFactory.create(contextHolder);
  }

  @Override
  public final AdService getAdService() {
    // Reads the wrapped provider built from configHolder and the five-plus-two ad signal set.
    return adServiceProvider.get();
  }
}
