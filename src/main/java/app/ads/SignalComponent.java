/*
 * Wires a graph of providers in the constructor and exposes one result: zza returns what the
 * signal manager provider yields. The constructor turns the shared component's providers and its
 * own arguments into typed factories, and wraps many of them in DoubleCheckProvider. Each factory
 * is built only from providers created earlier in the same constructor. Task providers are merged
 * into one task set, then a task group and a timed task provider. Thirty-two signal entries are
 * merged into one set, handed to a lazy provider and then to an aggregator. The manager joins the
 * timed tasks, a request-queue-based source factory and that aggregator.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzab;
import com.google.android.gms.ads.nonagon.signalgeneration.zzac;
import com.google.android.gms.ads.nonagon.signalgeneration.zzad;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaf;
import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzah;
import com.google.android.gms.ads.nonagon.signalgeneration.zzg;
import com.google.android.gms.ads.nonagon.signalgeneration.zzz;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import time.Clock;
import util.Lazy;

public final class SignalComponent extends zzg {
    /**
     * The shared component whose providers the constructor reads: context, clock, executors,
     * lookup, flags, storage and others.
     */
    public final AdsServiceComponent module;
    /**
     * Built from loaderModule and the component's context; rootContext, contextName and many
     * signal providers are built on top of it.
     */
    public final Provider<Context> applicationContext;
    public final Provider<String> contextName;
    public final Provider<com.google.android.gms.internal.ads.u_2> adRequestInfo;
    /**
     * A single shared provider read by signalSource, renderingTaskSource, appStateSignals and the
     * aggregator.
     */
    public final Provider<String> requestSecret;
    public final Provider<com.google.android.gms.internal.ads.t_2> signalSource;
    public final Provider<SignalProcessor> signalsProcessor;
    public final Provider<SignalProcessor> rendererProcessor;
    /**
     * Maps SIGNALS to signalsProcessor and RENDERER to rendererProcessor, in that insertion order.
     */
    public final Provider<Map<com.google.android.gms.internal.ads.t4_2, SignalProcessor>> processorsByType;
    public final Provider<SignalCollector> signalCollector;
    /**
     * Built from the executor source and signalCollector; one of the two set-valued members of
     * allTaskSet, beside pendingTaskSet.
     */
    public final Provider<Set<ScopedBinding<SignalTask>>> signalTasks;
    public final Provider<HeaderLoader> headerLoader;
    public final Provider<HeaderTask> headerTasks;
    public final Provider extraTaskFactories;
    public final Provider<SignalBuilder> signalBuilder;
    public final Provider renderingTaskList;
    public final Provider<RenderingTaskSource> renderingTaskSource;
    public final Provider<RenderingTasks> renderingTasks;
    public final Provider<ScopedBinding<SignalTask>> renderingBuilder;
    public final Provider<com.google.android.gms.internal.ads.y2_2> pendingSignals;
    public final Provider<Set<ScopedBinding<SignalTask>>> pendingTaskSet;
    public final Provider<TrackerFactory> trackerProvider;
    public final Provider<Tracker> tracker;
    public final Provider<ScopedBinding<SignalTask>> trackerTasks;
    /**
     * Union of the signal, rendering, pending and tracker task providers, and the only input of
     * taskGroup.
     */
    public final Provider<Set<ScopedBinding<SignalTask>>> allTaskSet;
    public final Provider taskGroup;
    /**
     * Built from the executor source, the scheduler and taskGroup, and shared by webViewTasks, the
     * aggregator and the manager.
     */
    public final Provider<TimedTask> timedTasks;
    public final Provider<Storage> storage;
    public final Provider<com.google.android.gms.internal.ads.g3_2> networkClient;
    public final Provider<RequestQueue> requestQueue;
    public final Provider<zzaf> signalSourceFactory;
    /**
     * Built from contextHolder and applicationContext. It backs app info, package info,
     * webViewTasks, deviceSignals, signalRunner and jsSignals.
     */
    public final Provider<Context> rootContext;
    public final Provider<ApplicationInfo> appInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;
    public final Provider<TaskFuture<String>> webViewTasks;
    public final Provider<com.google.android.gms.ads.internal.util.zzg> mainLooperLoader;
    /**
     * Built from contextHolder alone and reused by storageTasks, signalRunner, jsSignals and most
     * of the time-based signal providers.
     */
    public final Provider<TimeModule> timeModule;
    public final Provider<com.google.android.gms.internal.ads.g1_2> storageTasks;
    public final Provider<ConfigProvider> configProvider;
    public final Provider<String> configName;
    public final Provider<com.google.android.gms.internal.ads.o4_2> dataProvider;
    public final Provider<MainSignals> mainSignals;
    public final Provider<AdSignals> adSignals;
    public final Provider<FlagSignals> flagSignals;
    /**
     * Comes from signalModule and feeds sdkSignals and configLoader; it is not itself an entry of
     * signalSet.
     */
    public final Provider<Set<String>> flagsProvider;
    public final Provider<SignalGenerator> sdkSignals;
    public final Provider<AdSignals> dataSignals;
    public final Provider<DeviceSignals> deviceSignals;
    public final Provider configLoader;
    public final Provider<Bundle> deviceInfoProvider;
    public final Provider<BundleSignals> bundleSignals;
    public final Provider<FlagSignals> contextSignals;
    public final Provider<PackageSignals> packageSignals;
    public final Provider<ConfigHolder> configHolderProvider;
    public final Provider<OptionalSignals> optionalSignals;
    public final Provider<AdSignals> versionSignals;
    public final Provider<AppSignals> appSignals;
    public final Provider<TaskFuture<String>> packageNameTask;
    public final Provider<MediaSignals> mediaSignals;
    public final Provider<SignalGenerator> sessionSignals;
    public final Provider<UserSignals> userSignals;
    public final Provider<NetworkStateSignals> networkStateSignals;
    public final Provider<SignalGenerator> localeSignals;
    public final Provider<ScreenSignals> screenSignals;
    public final Provider<FlagSignals> deviceIdSignals;
    public final Provider<FlagSignals> rendererSignals;
    /**
     * Comes from signalModule and is shared by signalRunner, adIdSignals and jsSignals.
     */
    public final Provider<String> sessionIdProvider;
    public final Provider<com.google.android.gms.internal.ads.m3_2> timeoutSignals;
    public final Provider<SignalRunner> signalRunner;
    public final Provider<DeviceSignals> gpsSignals;
    public final Provider<com.google.android.gms.internal.ads.b4_2> nullProvider;
    public final Provider<NullSignals> nullSignals;
    public final Provider<String> appStateProvider;
    public final Provider<AppSignals> appStateSignals;
    public final Provider<AdSignals> adIdSignals;
    public final Provider<MediaSignals> scriptSignals;
    public final Provider<JsSignals> jsSignals;
    public final Provider<FlagSignals> localFlagSignals;
    public final Provider<DebugSignals> debugSignals;
    /**
     * Holds 32 entries. Five are passed through f, among them the module's signalCacheProvider and
     * extraSignalsProvider; the other 27 are added to the builder's i list.
     */
    public final Provider<Set<SignalDescriptor<? extends SignalValue<Bundle>>>> signalSet;
    /**
     * Built from the executor source and signalSet, and passed to the aggregator as its last
     * argument.
     */
    public final Provider<Lazy> lazySignals;
    public final Provider<SignalAggregator> signalAggregator;
    /**
     * Root of the graph and the only provider zza reads.
     */
    public final Provider<TaskFuture<zzah>> signalManager;

    /**
     * signalModule feeds adRequestInfo, flagsProvider and sessionIdProvider. contextHolder feeds
     * rootContext, timeModule, configName and deviceInfoProvider. loaderModule feeds
     * applicationContext, headerLoader and mainLooperLoader. executors reaches only
     * pendingTaskSet, while configHolder and nullSource are wrapped as instance providers.
     */
    public SignalComponent(AdsServiceComponent component, zzz signalModule, ServiceConfig serviceConfig, Executors executors, ContextHolder contextHolder, LoaderModule loaderModule, ConfigHolder configHolder, com.google.android.gms.internal.ads.b4_2 nullSource) {
        // Assigned first because later steps read this.module; the early steps read the same
        // providers through the component parameter.
        this.module = component;
        Provider<Context> contextProvider = component.contextProvider;
        this.applicationContext = new ContextFactory(loaderModule, contextProvider);
        this.contextName = new ContextSupplier(this.applicationContext);
        zzaa requestInfoFactory = new zzaa(signalModule);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // The pattern used throughout: a factory is wrapped in DoubleCheckProvider unless it
        // already is one, so no provider is wrapped twice. Fields given a bare factory, such as
        // contextName, signalCollector, headerLoader or storage, stay unwrapped.
        this.adRequestInfo = (Object) requestInfoFactory instanceof DoubleCheckProvider ? requestInfoFactory : new DoubleCheckProvider<>(requestInfoFactory);
        Provider stringSource = StringSource.INSTANCE;
        requestSecret = !(stringSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stringSource) : stringSource;
        Provider<Context> contextProvider2 = component.contextProvider;
        Provider<zzcgz> versionInfo = component.cgzProvider;
        // Combines the application context, its name, the component's version info, the request
        // info and the secret.
        Provider signalFactory = new ProcessorsFactory(contextProvider2, this.contextName, versionInfo, this.adRequestInfo, requestSecret, 6);
        signalSource = !(signalFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalFactory) : signalFactory;
        Provider processorSource = ProcessorSource.INSTANCE;
        signalsProcessor = !(processorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(processorSource) : processorSource;
        Provider rendererSource = RendererSource.INSTANCE;
        rendererProcessor = !(rendererSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererSource) : rendererSource;
        int mapSize = MapProvider.EMPTY_SIZE;
        // A LinkedHashMap keeps SIGNALS ahead of RENDERER in the map handed to MapProvider.
        LinkedHashMap map = new LinkedHashMap<>(com.google.android.gms.internal.ads.z7.l(2));
        map.put(com.google.android.gms.internal.ads.t4_2.SIGNALS, signalsProcessor);
        map.put(com.google.android.gms.internal.ads.t4_2.RENDERER, rendererProcessor);
        this.processorsByType = new MapProvider<>(map);
        // Reads signalSource and the processor map; signalTasks then pairs it with the executor
        // source.
        this.signalCollector = new SignalCollectorFactory(signalSource, this.processorsByType);
        // One executor source object, reused by many providers below, including the
        // executorSourceRef alias.
        StaticProvider executorSource = ExecutorSource.INSTANCE;
        Provider signalTaskFactory = new TransformProvider(executorSource, this.signalCollector, 9);
        signalTasks = !(signalTaskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalTaskFactory) : signalTaskFactory;
        Provider<com.google.android.gms.internal.ads.h1_2> lookup = component.lookupProvider;
        // Reused by headerTasks, storageTasks, dataProvider and versionSignals.
        headerLoader = new HeaderLoaderFactory(loaderModule, lookup);
        Provider<ConfigSource> configSource = component.configSourceProvider;
        Provider headerTaskFactory = new TransformProvider(configSource, headerLoader, 10);
        headerTasks = !(headerTaskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(headerTaskFactory) : headerTaskFactory;
        int setSize = SetFactory.EMPTY_SIZE;
        // The first argument of 1 matches the single provider, HeaderSource, added to i.
        com.google.android.gms.internal.ads.o2_2 headerTaskSet = new com.google.android.gms.internal.ads.o2_2(1, 0);
        StaticProvider headerSource = HeaderSource.INSTANCE;
        ((List) headerTaskSet.i).add(headerSource);
        extraTaskFactories = headerTaskSet.m();
        Provider<Clock> clock = component.clockProvider;
        // Built from the header tasks, the extra task set and the component clock;
        // renderingBuilder is its only user.
        Provider builderFactory = new DelayedProvider(headerTasks, extraTaskFactories, clock, 0);
        this.signalBuilder = !(builderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(builderFactory) : builderFactory;
        com.google.android.gms.internal.ads.o2_2 renderingTaskSet = new com.google.android.gms.internal.ads.o2_2(1, 0);
        FixedProvider signalSetSource = SignalSetSource.INSTANCE;
        ((List) renderingTaskSet.i).add(signalSetSource);
        this.renderingTaskList = renderingTaskSet.m();
        // renderingTaskSource derives from requestSecret alone, and renderingTasks pairs it with
        // the rendering task list.
        Provider renderingSourceFactory = new ProviderWrapper(requestSecret, 19);
        this.renderingTaskSource = !(renderingSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderingSourceFactory) : renderingSourceFactory;
        Provider renderingTaskFactory = new TransformProvider(this.renderingTaskList, this.renderingTaskSource, 15);
        renderingTasks = !(renderingTaskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderingTaskFactory) : renderingTaskFactory;
        // Joins signalBuilder, the executor source and renderingTasks into one scoped task
        // binding.
        Provider renderingBuilderFactory = new CombineProvider(this.signalBuilder, executorSource, renderingTasks, 29);
        this.renderingBuilder = !(renderingBuilderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderingBuilderFactory) : renderingBuilderFactory;
        Provider<PendingSource> pendingSource = component.pendingSourceProvider;
        Provider<com.google.android.gms.internal.ads.z1_2> flags = component.flagsProvider;
        // Built from the component's pending source and flags; pendingTaskSet pairs it with the
        // executors argument and the executor source.
        Provider pendingFactory = new ComposeProvider(pendingSource, flags, 9);
        pendingSignals = !(pendingFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pendingFactory) : pendingFactory;
        this.pendingTaskSet = (Provider<Set<ScopedBinding<SignalTask>>>) (Provider) new SignalTasksFactory(executors, pendingSignals, executorSource, 8);
        Provider trackerSource = TrackerSource.INSTANCE;
        trackerProvider = !(trackerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackerSource) : trackerSource;
        // tracker is built on the wrapped trackerProvider, and trackerTasks pairs it with the
        // executor source.
        this.tracker = new TrackerSetFactory(trackerProvider);
        Provider trackerTaskFactory = new ValueProvider(this.tracker, executorSource, 14);
        trackerTasks = !(trackerTaskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackerTaskFactory) : trackerTaskFactory;
        // The arguments (2, 2) match the adds below: the Set providers signalTasks and
        // pendingTaskSet go to j, and the single bindings renderingBuilder and trackerTasks go to
        // i.
        com.google.android.gms.internal.ads.o2_2 taskSet = new com.google.android.gms.internal.ads.o2_2(2, 2);
        ((List) taskSet.j).add(signalTasks);
        ((List) taskSet.i).add(this.renderingBuilder);
        ((List) taskSet.j).add(this.pendingTaskSet);
        ((List) taskSet.i).add(trackerTasks);
        this.allTaskSet = taskSet.m();
        // taskGroup sees only allTaskSet, so a new task provider has to be added to the builder
        // above to reach it.
        this.taskGroup = new SignalTaskGroup(this.allTaskSet);
        Provider<ScheduledExecutorService> scheduler = this.module.scheduledExecutorProvider;
        Provider timedTaskFactory = new DelayedProvider(executorSource, scheduler, this.taskGroup, 16);
        timedTasks = !(timedTaskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(timedTaskFactory) : timedTaskFactory;
        Provider<Context> contextProvider3 = this.module.contextProvider;
        // storage, networkClient, requestQueue and signalSourceFactory form a chain that ends in
        // the manager's second input.
        storage = new StorageFactory(contextProvider3);
        Provider<Context> contextProvider4 = this.module.contextProvider;
        Provider<Executor> executor = this.module.executorProvider;
        ConstantProvider schedulerSource = SchedulerSource.INSTANCE;
        Provider<com.google.android.gms.internal.ads.z1_2> listeners = this.module.listenerProvider;
        Provider<RequestFilter> requestFilter = this.module.requestFilterProvider;
        Provider<ArrayDeque<QueuedRequest>> queue = this.module.queueProvider;
        ValueSource defaultSource = DefaultSource.INSTANCE;
        // Built from the module's context, executor, listeners, request filter and queue, plus two
        // static sources.
        networkClient = (Provider<com.google.android.gms.internal.ads.g3_2>) (Provider) new NetworkClientFactory(contextProvider4, executor, schedulerSource, listeners, requestFilter, queue, defaultSource, 1);
        Provider<ScheduledExecutorService> scheduler2 = this.module.scheduledExecutorProvider;
        // Takes the scheduler, the executor source, storage and the network client;
        // signalSourceFactory then pairs it with the executor source.
        requestQueue = new RequestQueueFactory(scheduler2, (Provider) executorSource, storage, networkClient);
        signalSourceFactory = new zzag((Provider) executorSource, requestQueue);
        ContextSource rootContextSource = new ContextSource(contextHolder, this.applicationContext);
        rootContext = (Object) rootContextSource instanceof DoubleCheckProvider ? (Provider<Context>) (Provider) rootContextSource : new DoubleCheckProvider<>(rootContextSource);
        appInfoProvider = new AppInfoFactory(rootContext);
        // Built from rootContext and appInfoProvider; feeds packageSignals and the aggregator.
        Provider packageInfoFactory = new ComposedProvider(rootContext, appInfoProvider, 0);
        packageInfoProvider = !(packageInfoFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageInfoFactory) : packageInfoFactory;
        Provider webViewTaskFactory = new TransformProvider(timedTasks, rootContext, 14);
        webViewTasks = !(webViewTaskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(webViewTaskFactory) : webViewTaskFactory;
        Provider<com.google.android.gms.internal.ads.h1_2> lookup2 = this.module.lookupProvider;
        mainLooperLoader = new LooperFactory(loaderModule, lookup2);
        timeModule = new TimeModuleFactory(contextHolder);
        Provider<Clock> clock2 = this.module.clockProvider;
        // Combines the clock, headerLoader and timeModule. configProvider adds the clock again,
        // and configName then adds contextHolder.
        Provider storageTaskFactory = new CombineProvider(clock2, headerLoader, timeModule, 11);
        storageTasks = !(storageTaskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageTaskFactory) : storageTaskFactory;
        Provider<Clock> clock3 = this.module.clockProvider;
        ValueProvider configFactory = new ValueProvider(clock3, storageTasks, 1);
        configProvider = (Object) configFactory instanceof DoubleCheckProvider ? (Provider<ConfigProvider>) (Provider) configFactory : new DoubleCheckProvider<>(configFactory);
        configName = new ConfigFactory(contextHolder, configProvider);
        ComposedProvider dataFactory = new ComposedProvider(this.applicationContext, headerLoader, 19);
        dataProvider = (Object) dataFactory instanceof DoubleCheckProvider ? (Provider<com.google.android.gms.internal.ads.o4_2>) (Provider) dataFactory : new DoubleCheckProvider<>(dataFactory);
        Provider<String> packageName = this.module.packageNameProvider;
        // Draws on configName, the package name, configProvider, dataProvider and timeModule.
        mainSignals = (Provider<MainSignals>) (Provider) new ProcessorsFactory(configName, packageName, configProvider, dataProvider, timeModule, 11);
        Provider<SignalCache<com.google.android.gms.internal.ads.v3_2>> signalCache = this.module.signalCacheProvider;
        Provider<com.google.android.gms.internal.ads.h1_2> lookup3 = this.module.lookupProvider;
        adSignals = (Provider<AdSignals>) (Provider) new CompositeProvider(signalCache, timeModule, this.applicationContext, lookup3, 21);
        Provider<Clock> clock4 = this.module.clockProvider;
        flagSignals = (Provider<FlagSignals>) (Provider) new ValueProvider(clock4, timeModule, 15);
        Provider flagsFactory = new zzac(signalModule);
        flagsProvider = !(flagsFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(flagsFactory) : flagsFactory;
        // The Ref locals alias fields assigned earlier. They hold the same provider objects, and
        // many of the signal set builder calls below receive them.
        Provider<AdSignals> adSignalsRef = adSignals;
        sdkSignals = (Provider<SignalGenerator>) (Provider) new DelayedProvider(executorSource, this.applicationContext, flagsProvider, 9);
        Provider<StorageSource> storageSource = this.module.storageSourceProvider;
        Provider<RequestSettings> requestSettings = this.module.requestSettingsProvider;
        Provider<IdentitySource> identity = this.module.identityProvider;
        Provider<SignalGenerator> sdkSignalsRef = sdkSignals;
        Provider<MainSignals> mainSignalsRef = mainSignals;
        Provider<FlagSignals> flagSignalsRef = flagSignals;
        dataSignals = (Provider<AdSignals>) (Provider) new CompositeProvider(executorSource, storageSource, requestSettings, identity, 22);
        deviceSignals = (Provider<DeviceSignals>) (Provider) new ComposeProvider(rootContext, executorSource, 18);
        configLoader = new ProviderWrapper(flagsProvider, 22);
        deviceInfoProvider = new BundleFactory(contextHolder);
        bundleSignals = (Provider<BundleSignals>) (Provider) new TransformProvider(executorSource, deviceInfoProvider, 17);
        contextSignals = (Provider<FlagSignals>) (Provider) new ValueProvider(this.applicationContext, executorSource, 17);
        this.packageSignals = (Provider<PackageSignals>) (Provider) new ComposedProvider(appInfoProvider, packageInfoProvider, 18);
        // optionalSignals reads the config holder the component was built with.
        configHolderProvider = InstanceProvider.of(configHolder);
        this.optionalSignals = (Provider<OptionalSignals>) (Provider) new SimpleProvider(configHolderProvider, 19);
        Provider<zzcgz> versionInfo2 = this.module.cgzProvider;
        this.versionSignals = (Provider<AdSignals>) (Provider) new CompositeProvider(executorSource, timeModule, versionInfo2, headerLoader, 23);
        this.appSignals = (Provider<AppSignals>) (Provider) new ComposedProvider(executorSource, this.applicationContext, 17);
        Provider<PackageSource> packageSource = this.module.packageSourceProvider;
        Provider<FlagSignals> contextSignalsRef = contextSignals;
        Provider configLoaderRef = configLoader;
        Provider packageNameTaskFactory = new DelayedProvider(packageSource, this.applicationContext, executorSource, 1);
        // Combines the package source, the application context and the executor source, and feeds
        // mediaSignals.
        packageNameTask = !(packageNameTaskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageNameTaskFactory) : packageNameTaskFactory;
        this.mediaSignals = (Provider<MediaSignals>) (Provider) new ComposeProvider(packageNameTask, executorSource, 16);
        Provider<zzcgz> versionInfo3 = this.module.cgzProvider;
        Provider<AdSignals> versionSignalsRef = this.versionSignals;
        this.sessionSignals = (Provider<SignalGenerator>) (Provider) new DelayedProvider(executorSource, this.applicationContext, versionInfo3, 11);
        this.userSignals = (Provider<UserSignals>) (Provider) new TransformProvider(executorSource, this.applicationContext, 18);
        this.networkStateSignals = (Provider<NetworkStateSignals>) (Provider) new SimpleProvider(executorSource, 18);
        Provider<com.google.android.gms.internal.ads.d1_2> dataSource = this.module.dataProvider;
        Provider<NetworkStateSignals> networkStateRef = this.networkStateSignals;
        Provider<MediaSignals> mediaSignalsRef = this.mediaSignals;
        Provider<SignalGenerator> sessionSignalsRef = this.sessionSignals;
        this.localeSignals = (Provider<SignalGenerator>) (Provider) new DelayedProvider(dataSource, executorSource, this.applicationContext, 10);
        this.screenSignals = (Provider<ScreenSignals>) (Provider) new SimpleProvider(executorSource, 17);
        Provider<com.google.android.gms.internal.ads.l4_2> location = this.module.locationProvider;
        Provider<ScreenSignals> screenSignalsRef = this.screenSignals;
        this.deviceIdSignals = (Provider<FlagSignals>) (Provider) new ValueProvider(executorSource, location, 19);
        Provider<com.google.android.gms.internal.ads.h1_2> lookup4 = this.module.lookupProvider;
        Provider<FlagSignals> deviceIdSignalsRef = this.deviceIdSignals;
        this.rendererSignals = (Provider<FlagSignals>) (Provider) new ValueProvider(executorSource, lookup4, 16);
        zzab sessionIdFactory = new zzab(signalModule);
        this.sessionIdProvider = (Object) sessionIdFactory instanceof DoubleCheckProvider ? sessionIdFactory : new DoubleCheckProvider<>(sessionIdFactory);
        Provider<StorageSource> storageSource2 = this.module.storageSourceProvider;
        Provider<FlagSignals> rendererSignalsRef = this.rendererSignals;
        SimpleProvider timeoutFactory = new SimpleProvider(storageSource2, 16);
        // Built from the storage source and used only by signalRunner.
        timeoutSignals = (Object) timeoutFactory instanceof DoubleCheckProvider ? (Provider<com.google.android.gms.internal.ads.m3_2>) (Provider) timeoutFactory : new DoubleCheckProvider<>(timeoutFactory);
        Provider<ScheduledExecutorService> scheduler3 = this.module.scheduledExecutorProvider;
        Provider<Dispatcher> dispatcher = this.module.dispatcherProvider;
        Provider<StorageSource> storageSource3 = this.module.storageSourceProvider;
        Provider<SignalGenerator> localeSignalsRef = this.localeSignals;
        Provider<AppSignals> appSignalsRef = this.appSignals;
        Provider<OptionalSignals> optionalSignalsRef = this.optionalSignals;
        Provider<PackageSignals> packageSignalsRef = this.packageSignals;
        Provider<UserSignals> userSignalsRef = this.userSignals;
        Provider<DeviceSignals> deviceSignalsRef = deviceSignals;
        // Pulls together the executor source, scheduler, session id, dispatcher, rootContext,
        // timeModule, timeoutSignals and storage source.
        signalRunner = (Provider<SignalRunner>) (Provider) new SignalRunnerFactory(executorSource, scheduler3, this.sessionIdProvider, dispatcher, rootContext, timeModule, timeoutSignals, storageSource3, 1);
        gpsSignals = (Provider<DeviceSignals>) (Provider) new ComposeProvider(executorSource, this.applicationContext, 20);
        // nullSignals reads the component's last argument, nullSource.
        nullProvider = InstanceProvider.of(nullSource);
        nullSignals = (Provider<NullSignals>) (Provider) new SingleProvider(nullProvider, 12);
        Provider appStateSource = AppStateSource.INSTANCE;
        // appStateProvider is not a signalSet entry; it reaches the set only through
        // appStateSignals, which pairs it with requestSecret.
        appStateProvider = !(appStateSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appStateSource) : appStateSource;
        appStateSignals = (Provider<AppSignals>) (Provider) new ValueProvider(requestSecret, appStateProvider, 20);
        Provider<HomeSource> home = this.module.homeProvider;
        StaticProvider executorSourceRef;
        // executorSourceRef is assigned inside the argument list. It is the same executor source
        // object, and jsSignals reuses it.
        this.adIdSignals = (Provider<AdSignals>) (Provider) new CompositeProvider(executorSourceRef = executorSource, home, timeModule, this.sessionIdProvider, 24);
        Provider<GestureController> gestures = this.module.gestureProvider;
        // Pairs the module's gesture provider with the executor source.
        this.scriptSignals = (Provider<MediaSignals>) (Provider) new ComposeProvider(executorSource, gestures, 19);
        Provider<ScheduledExecutorService> scheduler4 = this.module.scheduledExecutorProvider;
        Provider<MediaSignals> scriptSignalsRef = this.scriptSignals;
        Provider<com.google.android.gms.internal.ads.z1_2> flags2 = this.module.flagsProvider;
        Provider<AdSignals> adIdSignalsRef = this.adIdSignals;
        jsSignals = (Provider<JsSignals>) (Provider) new JsSignalsFactory(executorSourceRef, scheduler4, this.sessionIdProvider, rootContext, timeModule, flags2, 4);
        localFlagSignals = (Provider<FlagSignals>) (Provider) new ValueProvider(executorSource, timeModule, 18);
        debugSignals = (Provider<DebugSignals>) (Provider) new ProviderWrapper(this.applicationContext, 23);
        // 32 equals the 27 providers added to the builder's i list below plus the 5 passed to f.
        com.google.android.gms.internal.ads.o2_2 signalSetBuilder = new com.google.android.gms.internal.ads.o2_2(32, 0);
        signalSetBuilder.f(mainSignalsRef);
        signalSetBuilder.f(adSignalsRef);
        signalSetBuilder.f(flagSignalsRef);
        ((List) signalSetBuilder.i).add(sdkSignalsRef);
        ((List) signalSetBuilder.i).add(dataSignals);
        ((List) signalSetBuilder.i).add(deviceSignalsRef);
        ((List) signalSetBuilder.i).add(configLoaderRef);
        ((List) signalSetBuilder.i).add(bundleSignals);
        ((List) signalSetBuilder.i).add(contextSignalsRef);
        ((List) signalSetBuilder.i).add(packageSignalsRef);
        ((List) signalSetBuilder.i).add(optionalSignalsRef);
        ((List) signalSetBuilder.i).add(versionSignalsRef);
        ((List) signalSetBuilder.i).add(appSignalsRef);
        ((List) signalSetBuilder.i).add(mediaSignalsRef);
        ((List) signalSetBuilder.i).add(sessionSignalsRef);
        // These two entries come straight from the module rather than from providers built here;
        // signalCacheProvider also feeds adSignals.
        signalSetBuilder.f(this.module.signalCacheProvider);
        ((List) signalSetBuilder.i).add(userSignalsRef);
        signalSetBuilder.f(this.module.extraSignalsProvider);
        ((List) signalSetBuilder.i).add(networkStateRef);
        ((List) signalSetBuilder.i).add(localeSignalsRef);
        ((List) signalSetBuilder.i).add(screenSignalsRef);
        ((List) signalSetBuilder.i).add(deviceIdSignalsRef);
        ((List) signalSetBuilder.i).add(rendererSignalsRef);
        ((List) signalSetBuilder.i).add(signalRunner);
        ((List) signalSetBuilder.i).add(gpsSignals);
        ((List) signalSetBuilder.i).add(nullSignals);
        ((List) signalSetBuilder.i).add(appStateSignals);
        ((List) signalSetBuilder.i).add(adIdSignalsRef);
        ((List) signalSetBuilder.i).add(scriptSignalsRef);
        ((List) signalSetBuilder.i).add(jsSignals);
        ((List) signalSetBuilder.i).add(localFlagSignals);
        ((List) signalSetBuilder.i).add(debugSignals);
        // signalSet is read only by lazySignals.
        signalSet = signalSetBuilder.m();
        lazySignals = new LazySignalsFactory<>((Provider) executorSource, signalSet);
        Provider<zzcgz> versionInfo4 = this.module.cgzProvider;
        DefaultProvider appSettingsSource = AppSettingsSource.INSTANCE;
        // Takes timedTasks, version info, app and package info, the context name, the static app
        // settings source, webViewTasks, the main looper loader, requestSecret and lazySignals.
        signalAggregator = new SignalAggregatorFactory(timedTasks, versionInfo4, appInfoProvider, this.contextName, (Provider) appSettingsSource, packageInfoProvider, webViewTasks, mainLooperLoader, requestSecret, lazySignals);
        // Built last because it needs timedTasks, signalSourceFactory and the aggregator to exist
        // already.
        Provider managerFactory = new zzad(timedTasks, signalSourceFactory, signalAggregator);
        signalManager = !(managerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(managerFactory) : managerFactory;
    }

    @Override // com.google.android.gms.ads.nonagon.signalgeneration.zzg
    public final TaskFuture<zzah> zza() {
        // Delegates to the root provider built last in the constructor.
        return signalManager.zzb();
    }
}
