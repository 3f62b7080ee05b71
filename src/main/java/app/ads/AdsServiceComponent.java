/*
 * Builds and holds a dependency graph for the ads service: the constructor turns five modules into
 * provider fields, and the overridden methods hand out objects either by calling zzb() on one of
 * those providers or by creating a new builder or handle around this component. Each factory
 * receives the provider objects passed to it when it is created, so the constructor assigns fields
 * in dependency order, and a provider must exist before any factory that takes it. Most providers
 * are wrapped in DoubleCheckProvider once, after an instanceof test that stops an already wrapped
 * source from being wrapped again. Static getters expose selected providers to other code.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.nonagon.signalgeneration.zzb;
import com.google.android.gms.ads.nonagon.signalgeneration.zzd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzw;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.h3_2;
import com.google.android.gms.internal.ads.i3_2;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.ads.zzcgz;

import common.TimeSource;
import support.ListenerModule;
import support.VendorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AdsServiceComponent extends z1_2 {
	/**
	 * All of these fields are final and set only in the constructor; some hold a
	 * DoubleCheckProvider wrapper and others the bare factory, so two fields built from similar
	 * factories can differ in that respect.
	 */
	public final Provider<AdOptions> optionsProvider;
	public final Provider<String> hostStringProvider;
	public final Provider<SignalSource> signalProvider;
	public final Provider<BundleStore> bundleProvider;
	public final Provider<BundleStore> bundleProviderLazy;
	public final Provider<Context> contextProvider;
	public final Provider<zzcgz> cgzProvider;
	public final Provider<NetworkMonitor> networkProvider;
	public final Provider<UploadManager> uploadProvider;
	public final Provider<UploadPreferences> uploadPrefProvider;
	public final Provider<ThreadFactory> threadFactoryProvider;
	public final Provider<ScheduledExecutorService> scheduledExecutorProvider;
	public final Provider<UploadStream> streamProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<TaskExecutor> clockProvider;
	public final Provider<TimeSource> clientProvider;
	public final Provider<w2_2> appStateProvider;
	public final Provider<TaskDispatcher> dispatcherProvider;
	public final Provider<KeyedTaskStore<TaskKey, i3_2>> taskProvider;
	public final Provider<SignalProcessor> processorProvider;
	public final Provider<WeakReference<Context>> weakContextProvider;
	public final Provider<String> packageNameProvider;
	public final Provider<AdConfig> configProvider;
	public final Provider<AdSettings> settingsProvider;
	public final Provider<AdController> controllerProvider;
	public final Provider<Set<ScopedBinding<AdInterceptor>>> interceptorSetProvider;
	public final Provider<Set<ScopedBinding<AdInterceptor>>> interceptorSetLazy;
	public final Provider<InterceptorHolder> interceptorHolderProvider;
	public final Provider<AdRequestBuilder> requestProvider;
	public final Provider<d1_2> adapterProvider;
	public final Provider<AdJsonParser> jsonProvider;
	public final Provider<AdServices> servicesProvider;
	public final Provider<f3_2> httpProvider;
	public final Provider<z2_2> storageProvider;
	public final Provider<AdDataSource> dataProvider;
	public final Provider<AdEventHandler> handlerProvider;
	public final Provider<a2_2> responseProvider;
	public final Provider<z1_2> listenerProvider;
	public final Provider<PermissionChecker> permissionProvider;
	public final Provider<zza> loggerProvider;
	public final Provider<DbHelper> dbHelperProvider;
	public final Provider<SignalCollector> signalsProvider;
	public final Provider<TokenSource> tokenProvider;
	public final Provider<BundleBuilder> bundleBuilderProvider;
	public final Provider<m4_2<AdBundle>> resultProvider;
	public final Provider<zzv> serviceProvider;
	public final Provider<zzb> singletonProvider;
	public final Provider<AdReporter> reportProvider;
	public final Provider<h1_2> lookupProvider;
	public final Provider<AdTimer> timerProvider;
	public final Provider<TaskExecutor> clockSourceProvider;
	/**
	 * Declared as a raw Provider, so values taken from it are typed Object; the same holds for
	 * compressorProvider.
	 */
	public final Provider taskRunnerProvider;
	public final Provider<FutureSource<v3_2>> futureProvider;
	public final Provider<AdFilter> filterProvider;
	public final Provider<FileStore> fileProvider;
	public final Provider<FutureSource<FileInfo>> futureTwoProvider;
	public final Provider<l4_2> cacheProvider;
	public final Provider<VendorInfo> vendorProvider;
	public final Provider<FlagStore> flagProvider;
	public final Provider<EventSink> eventProvider;
	public final Provider<KeyedTaskStore<TaskKey, h3_2>> dialogProvider;
	public final Provider<z1_2> observerProvider;
	public final Provider<AdScheduler> schedulerProvider;
	public final Provider<ArrayDeque<QueuedRequest>> queueProvider;
	public final Provider<AdFactory> factoryProvider;
	public final Provider<q0_2> gcProvider;
	public final Provider<AdCallback> callbackProvider;
	public final Provider<h2_2> counterProvider;
	public final Provider<AdStateTracker> stateProvider;
	public final Provider<AdLoaderPool> loaderProvider;
	public final Provider<MetricsReporter> metricsProvider;
	public final Provider<AdCodec> codecProvider;
	public final Provider compressorProvider;
	public final AdsHostModule host;
	/**
	 * Field initializers run before the constructor body, so self already refers to this component
	 * when the constructor hands it to InstanceFactory.of.
	 */
	public final AdsServiceComponent self = this;

	/**
	 * host is handed to ten factories and serviceModule to five, while engineModule,
	 * listenerModule and clientModule are each used once.
	 */
	public AdsServiceComponent(AdsHostModule host, AdsServiceModule serviceModule, AdClientModule clientModule, ListenerModule listenerModule, EngineModule engineModule) {
	  this.host = host;
	  // Every provider built from serviceModule, this one included, is stored without a
	  // DoubleCheckProvider wrapper.
	  optionsProvider = new ServiceModuleFactory(serviceModule, 0);
	  // The same HostModuleFactory class with argument 0 later yields lookupProvider; the integer
	  // is what separates the two bindings.
	  Provider hostStringSource = new HostModuleFactory(host, 1);
	  Object sentinel = DoubleCheckProvider.SENTINEL;
	  // Wrap in a double-check provider unless it already is one
	  hostStringProvider = !(hostStringSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(hostStringSource) : hostStringSource;
	  // The only field built through SingleCheckProvider.of rather than DoubleCheckProvider; it
	  // takes optionsProvider and hostStringProvider, so it has to come right after them.
	  signalProvider = SingleCheckProvider.of(new PairFactory(optionsProvider, hostStringProvider, 1));
	  // This one shared object is an input to many later factories, from bundleProvider through
	  // fileProvider, and is cast to a raw Provider where a factory parameter needs that type.
	  SharedInstanceProvider shared = SharedInstances.INSTANCE;
	  // The chained assignment makes bundleSource and the bundleProvider field the same unwrapped
	  // PairFactory, so bundleProvider keeps the bare factory and bundleProviderLazy gets the
	  // wrapped form; the cast through raw Provider is unchecked, so nothing verifies at run time
	  // that the factory yields BundleStore.
	  Provider bundleSource = this.bundleProvider = (Provider<BundleStore>) (Provider) new PairFactory(shared, signalProvider, 21);
	  bundleProviderLazy = !(this.bundleProvider instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(this.bundleProvider) : bundleSource;
	  this.contextProvider = new HostContextFactory(host);
	  this.cgzProvider = new HostVersionFactory(host);
	  // contextProvider and cgzProvider are assigned on the two lines above; creating this factory
	  // before them would give it null fields.
	  networkProvider = new NetworkMonitorFactory(this.contextProvider, this.cgzProvider);
	  // uploadSettings is reused for uploadProvider, uploadPrefProvider and configProvider.
	  UploadSettingsProvider uploadSettings = UploadSettings.INSTANCE;
	  Provider uploadSource = new TripleFactory(bundleProviderLazy, uploadSettings, networkProvider, 18);
	  uploadProvider = !(uploadSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(uploadSource) : uploadSource;
	  // Takes the same uploadSettings and networkProvider that uploadProvider uses, but is left
	  // unwrapped.
	  uploadPrefProvider = (Provider<UploadPreferences>) (Provider) new BoundPairFactory(uploadSettings, networkProvider, 21);
	  Provider threadFactorySource = ThreadFactories.INSTANCE;
	  this.threadFactoryProvider = !(threadFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(threadFactorySource) : threadFactorySource;
	  // scheduledExecutorProvider is built on threadFactoryProvider, and streamProvider then on
	  // uploadProvider, uploadPrefProvider and the scheduled executor, so these assignments must
	  // keep this order.
	  SingleFactory scheduledSource = new SingleFactory(this.threadFactoryProvider, 15);
	  // Casting to Object lets the instanceof test compile however SingleFactory's declared type
	  // relates to DoubleCheckProvider; the branches are the reverse of the negated form used
	  // elsewhere but give the same outcome.
	  this.scheduledExecutorProvider = (Object) scheduledSource instanceof DoubleCheckProvider ? (Provider<ScheduledExecutorService>) (Provider) scheduledSource : new DoubleCheckProvider<>(scheduledSource);
	  TripleFactory streamSource = new TripleFactory(uploadProvider, uploadPrefProvider, this.scheduledExecutorProvider, 17);
	  streamProvider = (Object) streamSource instanceof DoubleCheckProvider ? (Provider<UploadStream>) (Provider) streamSource : new DoubleCheckProvider<>(streamSource);
	  ExecutorProvider executorSource = ExecutorProviders.INSTANCE;
	  this.executorProvider = (Object) executorSource instanceof DoubleCheckProvider ? (Provider<Executor>) (Provider) executorSource : new DoubleCheckProvider<>(executorSource);
	  Provider taskExecutorSource = TaskExecutorProviders.INSTANCE;
	  this.clockProvider = !(taskExecutorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskExecutorSource) : taskExecutorSource;
	  // engineModule's only use: this TimeSource later feeds timerProvider, futureProvider,
	  // futureTwoProvider, cacheProvider, counterProvider and i().
	  ModuleFactory clientSource = new ModuleFactory(engineModule);
	  this.clientProvider = (Object) clientSource instanceof DoubleCheckProvider ? (Provider<TimeSource>) (Provider) clientSource : new DoubleCheckProvider<>(clientSource);
	  AppStateProvider appStateSource = AppStateProviders.INSTANCE;
	  this.appStateProvider = (Object) appStateSource instanceof DoubleCheckProvider ? appStateSource : new DoubleCheckProvider<>(appStateSource);
	  SingleBindingFactory dispatcherSource = new SingleBindingFactory(this.appStateProvider, 17);
	  this.dispatcherProvider = (Object) dispatcherSource instanceof DoubleCheckProvider ? (Provider<TaskDispatcher>) (Provider) dispatcherSource : new DoubleCheckProvider<>(dispatcherSource);
	  // Reads dispatcherProvider, so the dispatcher, itself built on appStateProvider, must be
	  // assigned first; DialogTaskStoreFactory later takes the same host and dispatcher pair.
	  TaskStoreFactory taskSource = new TaskStoreFactory(host, this.dispatcherProvider);
	  // These locals copy fields and shadow them by name, so an unqualified name in the calls
	  // below means the local, which holds the same object as the field.
	  Provider<Executor> executorProvider = this.executorProvider;
	  this.taskProvider = (Object) taskSource instanceof DoubleCheckProvider ? (Provider<KeyedTaskStore<TaskKey, i3_2>>) (Provider) taskSource
	          : new DoubleCheckProvider<>(taskSource);
	  Provider<KeyedTaskStore<TaskKey, i3_2>> taskProvider = this.taskProvider;
	  SingleBindingFactory processorSource = new SingleBindingFactory(shared, 20);
	  this.processorProvider = (Object) processorSource instanceof DoubleCheckProvider ? (Provider<SignalProcessor>) (Provider) processorSource : new DoubleCheckProvider<>(processorSource);
	  this.weakContextProvider = new WeakContextFactory(host);
	  Provider<WeakReference<Context>> weakContextProvider = this.weakContextProvider;
	  PackageNameFactory packageNameSource = new PackageNameFactory(host);
	  Provider<SignalProcessor> processorProvider = this.processorProvider;
	  this.packageNameProvider = (Object) packageNameSource instanceof DoubleCheckProvider ? (Provider<String>) (Provider) packageNameSource : new DoubleCheckProvider<>(packageNameSource);
	  Provider<String> packageNameProvider = this.packageNameProvider;
	  Provider<TimeSource> clientProvider = this.clientProvider;
	  // configProvider joins shared, signalProvider, networkProvider and uploadSettings;
	  // settingsProvider and tokenProvider are built on it, so it has to come before both.
	  Provider configSource = new QuadFactory(shared, signalProvider, networkProvider, uploadSettings, 12);
	  configProvider = !(configSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configSource) : configSource;
	  Provider settingsSource = new LinkedPairFactory(packageNameProvider, configProvider, 11);
	  settingsProvider = !(settingsSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsSource) : settingsSource;
	  // controllerProvider needs streamProvider, and interceptorSetProvider in turn needs
	  // controllerProvider.
	  Provider controllerSource = new BoundPairFactory(packageNameProvider, streamProvider, 13);
	  controllerProvider = !(controllerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(controllerSource) : controllerSource;
	  Provider interceptorSource = new MappedPairFactory(controllerProvider, shared, 1);
	  interceptorSetProvider = !(interceptorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(interceptorSource) : interceptorSource;
	  int setSizeHint = SetFactory.SIZE_HINT;
	  // interceptorSetProvider is put into the builder's list j before m() is called, and the
	  // provider that m() returns is what InterceptorHolderFactory receives.
	  o2_2 setBuilder = new o2_2(0, 1);
	  ((List) setBuilder.j).add(interceptorSetProvider);
	  interceptorSetLazy = setBuilder.m();
	  interceptorHolderProvider = new InterceptorHolderFactory(interceptorSetLazy);
	  Provider<Context> contextProvider = this.contextProvider;
	  // Declared without a value and assigned inside the argument list of the next call; under
	  // Java's definite-assignment rule that assignment must stay ahead of its later uses for
	  // servicesProvider, handlerProvider, responseProvider and bundleBuilderProvider, or the
	  // constructor stops compiling.
	  Provider<zzcgz> cgzProvider;
	  // MultiBindingFactory is used twice with nine inputs each, with 2 here and 0 for
	  // responseProvider; requestProvider then feeds dataProvider and responseProvider.
	  Provider requestSource = new MultiBindingFactory(executorProvider, this.contextProvider, weakContextProvider, shared, this.dispatcherProvider, this.scheduledExecutorProvider, settingsProvider, cgzProvider = this.cgzProvider, interceptorHolderProvider, 2);
	  requestProvider = !(requestSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestSource) : requestSource;
	  // listenerModule's single use; unlike loggerProvider, which uses the same
	  // ModuleInstanceFactory class on serviceModule, this one is wrapped.
	  Provider adapterSource = new ModuleInstanceFactory(listenerModule);
	  adapterProvider = !(adapterSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adapterSource) : adapterSource;
	  SingleFactory jsonSource = new SingleFactory(shared, 11);
	  this.jsonProvider = (Object) jsonSource instanceof DoubleCheckProvider ? (Provider<AdJsonParser>) (Provider) jsonSource : new DoubleCheckProvider<>(jsonSource);
	  PairFactory servicesSource = new PairFactory(contextProvider, cgzProvider, 11);
	  servicesProvider = (Object) servicesSource instanceof DoubleCheckProvider ? (Provider<AdServices>) (Provider) servicesSource : new DoubleCheckProvider<>(servicesSource);
	  Provider httpSource = new SingleBindingFactory(contextProvider, 18);
	  httpProvider = !(httpSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(httpSource) : httpSource;
	  SingleSourceFactory storageSource = new SingleSourceFactory(contextProvider, 15);
	  storageProvider = (Object) storageSource instanceof DoubleCheckProvider ? (Provider<z2_2>) (Provider) storageSource : new DoubleCheckProvider<>(storageSource);
	  Provider<ScheduledExecutorService> scheduledExecutorProvider = this.scheduledExecutorProvider;
	  // dataProvider must follow requestProvider, and handlerProvider must follow dataProvider,
	  // because each factory takes the previous provider as an input.
	  LinkedPairFactory dataSource = new LinkedPairFactory(requestProvider, this.appStateProvider, 13);
	  dataProvider = (Object) dataSource instanceof DoubleCheckProvider ? (Provider<AdDataSource>) (Provider) dataSource : new DoubleCheckProvider<>(dataSource);
	  Provider<AdJsonParser> jsonProvider = this.jsonProvider;
	  Provider handlerSource = new HandlerFactory(servicesProvider, httpProvider, storageProvider, contextProvider, cgzProvider, dataProvider, 2);
	  handlerProvider = !(handlerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(handlerSource) : handlerSource;
	  // Gathers nine earlier providers, handlerProvider among them, so it can only be built after
	  // all of them; k() reads from it.
	  MultiBindingFactory responseSource = new MultiBindingFactory(contextProvider, cgzProvider, this.dispatcherProvider, taskProvider, processorProvider, requestProvider, adapterProvider, jsonProvider, handlerProvider, 0);
	  responseProvider = (Object) responseSource instanceof DoubleCheckProvider ? responseSource : new DoubleCheckProvider<>(responseSource);
	  // Puts this component itself into the graph; serviceProvider and observerProvider receive it
	  // through listenerProvider.
	  listenerProvider = InstanceFactory.of(this.self);
	  ModuleFactory permissionSource = new ModuleFactory(host);
	  permissionProvider = (Object) permissionSource instanceof DoubleCheckProvider ? (Provider<PermissionChecker>) (Provider) permissionSource : new DoubleCheckProvider<>(permissionSource);
	  loggerProvider = new ModuleInstanceFactory(serviceModule);
	  PairFactory dbHelperSource = new PairFactory(contextProvider, shared, 15);
	  dbHelperProvider = (Object) dbHelperSource instanceof DoubleCheckProvider ? (Provider<DbHelper>) (Provider) dbHelperSource : new DoubleCheckProvider<>(dbHelperSource);
	  PairFactory signalsSource = new PairFactory(shared, signalProvider, 22);
	  signalsProvider = (Object) signalsSource instanceof DoubleCheckProvider ? (Provider<SignalCollector>) (Provider) signalsSource : new DoubleCheckProvider<>(signalsSource);
	  MappedPairFactory tokenSource = new MappedPairFactory(configProvider, shared, 13);
	  tokenProvider = (Object) tokenSource instanceof DoubleCheckProvider ? (Provider<TokenSource>) (Provider) tokenSource : new DoubleCheckProvider<>(tokenSource);
	  // Passed to BundleBuilderFactory as it is, without a DoubleCheckProvider wrapper.
	  DefaultValueProvider defaultValue = DefaultValues.INSTANCE;
	  // Ten inputs, several created only just above (dbHelperProvider, signalsProvider,
	  // tokenProvider), which fixes this line after them; resultProvider, and so z(), depend on
	  // it.
	  Provider bundleBuilderSource = new BundleBuilderFactory(this.contextProvider, executorProvider, permissionProvider, cgzProvider, loggerProvider, defaultValue, dbHelperProvider, signalsProvider, tokenProvider, streamProvider, 1);
	  bundleBuilderProvider = !(bundleBuilderSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(bundleBuilderSource) : bundleBuilderSource;
	  PairFactory resultSource = new PairFactory(bundleBuilderProvider, shared, 0);
	  resultProvider = (Object) resultSource instanceof DoubleCheckProvider ? resultSource : new DoubleCheckProvider<>(resultSource);
	  // zzw is created directly as the provider here rather than through a named factory, and is
	  // wrapped like the rest before w() reads it.
	  Provider serviceSource = new zzw(listenerProvider, this.contextProvider, permissionProvider, resultProvider, (Provider) shared, scheduledExecutorProvider, tokenProvider, streamProvider, signalsProvider, this.cgzProvider);
	  serviceProvider = !(serviceSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(serviceSource) : serviceSource;
	  // Wrapped through DoubleCheckProvider.wrap instead of the inline instanceof test used for
	  // the other fields.
	  singletonProvider = DoubleCheckProvider.wrap(zzd.zza());
	  Provider reportSource = new ReporterFactory(this.contextProvider, dbHelperProvider, signalProvider, tokenProvider, streamProvider, 8);
	  reportProvider = !(reportSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(reportSource) : reportSource;
	  Provider lookupSource = new HostModuleFactory(host, 0);
	  lookupProvider = !(lookupSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(lookupSource) : lookupSource;
	  Provider timerSource = new SingleSourceFactory(clientProvider, 14);
	  timerProvider = !(timerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(timerSource) : timerSource;
	  Provider clockSource = BackgroundExecutors.INSTANCE;
	  clockSourceProvider = !(clockSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockSource) : clockSource;
	  // Kept as a raw, unwrapped provider; futureProvider combines it with clientProvider, as
	  // futureTwoProvider does with fileProvider.
	  taskRunnerProvider = new TaskRunnerFactory((Provider) shared, this.contextProvider);
	  Provider futureSource = new PairFactory(taskRunnerProvider, clientProvider, 17);
	  futureProvider = !(futureSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(futureSource) : futureSource;
	  Provider filterSource = FilterProviders.INSTANCE;
	  filterProvider = !(filterSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(filterSource) : filterSource;
	  fileProvider = new FileStoreFactory((Provider) shared, this.contextProvider);
	  Provider futureTwoSource = new LinkedPairFactory(fileProvider, this.clientProvider, 16);
	  futureTwoProvider = !(futureTwoSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(futureTwoSource) : futureTwoSource;
	  Provider cacheSource = new SingleBindingFactory(this.clientProvider, 24);
	  cacheProvider = !(cacheSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cacheSource) : cacheSource;
	  vendorProvider = new VendorInfoFactory(this.contextProvider);
	  Provider flagSource = FlagStoreProviders.INSTANCE;
	  flagProvider = !(flagSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(flagSource) : flagSource;
	  // ServiceModuleBindings appears twice, with 0 here and 1 for factoryProvider; neither is
	  // wrapped.
	  eventProvider = new ServiceModuleBindings(serviceModule, 0);
	  Provider dialogSource = new DialogTaskStoreFactory(host, this.dispatcherProvider);
	  dialogProvider = !(dialogSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dialogSource) : dialogSource;
	  observerProvider = new ListenerFactory(host, listenerProvider);
	  schedulerProvider = new SchedulerFactory(this.contextProvider);
	  Provider queueSource = QueueProviders.INSTANCE;
	  queueProvider = !(queueSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(queueSource) : queueSource;
	  factoryProvider = (Provider<AdFactory>) (Provider) new ServiceModuleBindings(serviceModule, 1);
	  Provider gcSource = new ClientBindingFactory(clientModule, this.contextProvider, this.cgzProvider);
	  gcProvider = !(gcSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(gcSource) : gcSource;
	  callbackProvider = (Provider<AdCallback>) (Provider) new ServiceModuleFactory(serviceModule, 1);
	  // Takes the same scheduled executor and time-source providers that i() reads, but i() builds
	  // its h2_2 directly and does not go through this provider.
	  counterProvider = new CounterFactory(this.scheduledExecutorProvider, this.clientProvider);
	  Provider stateSource = StateTrackerProviders.INSTANCE;
	  stateProvider = !(stateSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateSource) : stateSource;
	  Provider loaderSource = LoaderPoolProviders.INSTANCE;
	  loaderProvider = !(loaderSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loaderSource) : loaderSource;
	  Provider metricsSource = new SingleFactory(this.contextProvider, 0);
	  metricsProvider = !(metricsSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(metricsSource) : metricsSource;
	  Provider codecSource = CodecProviders.INSTANCE;
	  codecProvider = !(codecSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(codecSource) : codecSource;
	  Provider compressorSource = new SingleBindingFactory(this.contextProvider, 25);
	  compressorProvider = !(compressorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(compressorSource) : compressorSource;
	}

	/**
	 * Each static getter returns the stored field itself as a raw Provider, so a caller receives
	 * Object from it and has to cast; no getter wraps anything.
	 */
	public static Provider getContextProvider(AdsServiceComponent inst) {
	    return inst.contextProvider;
	}

	public static Provider getCgzProvider(AdsServiceComponent inst) {
	    return inst.cgzProvider;
	}

	public static Provider getScheduledExecutorProvider(AdsServiceComponent inst) {
	    return inst.scheduledExecutorProvider;
	}

	public static Provider getStreamProvider(AdsServiceComponent inst) {
	    return inst.streamProvider;
	}

	public static Provider getExecutorProvider(AdsServiceComponent inst) {
	    return inst.executorProvider;
	}

	public static Provider getClientProvider(AdsServiceComponent inst) {
	    return inst.clientProvider;
	}

	public static Provider getAppStateProvider(AdsServiceComponent inst) {
	    return inst.appStateProvider;
	}

	public static Provider getTaskProvider(AdsServiceComponent inst) {
	    return inst.taskProvider;
	}

	public static Provider getPackageNameProvider(AdsServiceComponent inst) {
	    return inst.packageNameProvider;
	}

	public static Provider getHandlerProvider(AdsServiceComponent inst) {
	    return inst.handlerProvider;
	}

	public static Provider getListenerProvider(AdsServiceComponent inst) {
	    return inst.listenerProvider;
	}

	public static Provider getPermissionProvider(AdsServiceComponent inst) {
	    return inst.permissionProvider;
	}

	public static Provider getLoggerProvider(AdsServiceComponent inst) {
	    return inst.loggerProvider;
	}

	public static Provider getSignalsProvider(AdsServiceComponent inst) {
	    return inst.signalsProvider;
	}

	public static Provider getTokenProvider(AdsServiceComponent inst) {
	    return inst.tokenProvider;
	}

	public static Provider getClockSourceProvider(AdsServiceComponent inst) {
	    return inst.clockSourceProvider;
	}

	public static Provider getCacheProvider(AdsServiceComponent inst) {
	    return inst.cacheProvider;
	}

	public static Provider getVendorProvider(AdsServiceComponent inst) {
	    return inst.vendorProvider;
	}

	public static Provider getFlagProvider(AdsServiceComponent inst) {
	    return inst.flagProvider;
	}

	public static Provider getEventProvider(AdsServiceComponent inst) {
	    return inst.eventProvider;
	}

	public static Provider getDialogProvider(AdsServiceComponent inst) {
	    return inst.dialogProvider;
	}

	public static Provider getObserverProvider(AdsServiceComponent inst) {
	    return inst.observerProvider;
	}

	public static Provider getSchedulerProvider(AdsServiceComponent inst) {
	    return inst.schedulerProvider;
	}

	public static Provider getQueueProvider(AdsServiceComponent inst) {
	    return inst.queueProvider;
	}

	public static Provider getCounterProvider(AdsServiceComponent inst) {
	    return inst.counterProvider;
	}

	@Override
	public final AdEventHandler A() {
	  return handlerProvider.zzb();
	}

	@Override
	public final RequestComponent a(RequestModule requestModule) {
	  // A new RequestComponent is made on every call from the caller's RequestModule and this
	  // component via self; nothing is kept here.
	  return new RequestComponent(self, requestModule);
	}

	@Override
	public final LoaderHandle b() {
	  // b() and v() both create a LoaderHandle around self and differ only in the integer, 13 here
	  // and 14 in v(), which returns it as zzf.
	  return new LoaderHandle(self, 13);
	}

	@Override
	public final UploadStream e() {
	  return streamProvider.zzb();
	}

	@Override
	public final Executor f() {
	  return executorProvider.zzb();
	}

	@Override
	public final ScheduledExecutorService g() {
	  return scheduledExecutorProvider.zzb();
	}

	@Override
	public final TaskExecutor h() {
	  return clockProvider.zzb();
	}

	@Override
	public final h2_2 i() {
	  // Unlike the other getters, this builds a fresh h2_2 on each call from the current scheduled
	  // executor and time source.
	  ScheduledExecutorService service = scheduledExecutorProvider.zzb();
	  TimeSource timeSource = clientProvider.zzb();
	  return new h2_2(service, timeSource);
	}

	@Override
	public final TaskDispatcher j() {
	  return dispatcherProvider.zzb();
	}

	@Override
	public final a2_2 k() {
	  return responseProvider.zzb();
	}

	@Override
	public final ComponentBuilder l() {
	  // The builder methods from l() to u() each return a new object holding self; several share a
	  // class and differ only in the integer, such as m() and r() with 0 and 1, or o(), n() and
	  // t() with 0, 1 and 2.
	  return new ComponentBuilder(self);
	}

	@Override
	public final IndexedComponentBuilder m() {
	  return new IndexedComponentBuilder(self, 0);
	}

	@Override
	public final TypedComponentBuilder n() {
	  return new TypedComponentBuilder(self, 1);
	}

	@Override
	public final TypedComponentBuilder o() {
	  return new TypedComponentBuilder(self, 0);
	}

	@Override
	public final VariantComponentBuilder p() {
	  return new VariantComponentBuilder(self, 0);
	}

	@Override
	public final SimpleComponentBuilder q() {
	  return new SimpleComponentBuilder(self);
	}

	@Override
	public final IndexedComponentBuilder r() {
	  return new IndexedComponentBuilder(self, 1);
	}

	@Override
	public final SignalComponentBuilder s() {
	  return new SignalComponentBuilder(self);
	}

	@Override
	public final TypedComponentBuilder t() {
	  return new TypedComponentBuilder(self, 2);
	}

	@Override
	public final VariantComponentBuilder u() {
	  return new VariantComponentBuilder(self, 1);
	}

	@Override
	public final zzf v() {
	  return new LoaderHandle(self, 14);
	}

	@Override
	public final zzv w() {
	  return serviceProvider.zzb();
	}

	@Override
	public final zzb x() {
	  return singletonProvider.zzb();
	}

	@Override
	public final AdReporter y() {
	  return reportProvider.zzb();
	}

	@Override
	public final m4_2<AdBundle> z() {
	  // resultProvider sits on bundleBuilderProvider and so on its ten inputs.
	  return resultProvider.zzb();
	}
}
