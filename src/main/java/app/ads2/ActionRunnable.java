/*
 * Bundles many small deferred actions into one Runnable. Each constructor stores its argument in
 * target and a fixed number in kind, and run() switches on kind to cast target back and perform
 * the matching step. Most steps are a single call on the target. A few carry their own logic:
 * guarding a signal task against overlapping runs, finishing media preparation once every sample
 * queue has a format, timing a spinner frame grab, delivering a native ad to its template
 * listener, clearing an expired stored ID, and persisting flags no more often than a configured
 * interval. Locking, where present, uses monitors owned by the targets.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.i4_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.zzanm;

import app.ads.AdComponent;
import app.ads.AdExecutors;
import app.ads.AdFlags;
import app.ads.AdLogger;
import app.ads.AdSignal;
import app.ads.AdTaskRunner;
import app.ads.CommonUtils;
import app.ads.ComponentHolder;
import app.ads.ConditionGate;
import app.ads.DeferredTask;
import app.ads.DurationTimeline;
import app.ads.DynamicLinkRequest;
import app.ads.FlagInitializer;
import app.ads.FlagSettings;
import app.ads.FlagStore;
import app.ads.FlagsWriter;
import app.ads.FormatGroup;
import app.ads.FormatGroupArray;
import app.ads.MediaLoader;
import app.ads.MultiRoleHandler;
import app.ads.NativeAdLoadNotifier;
import app.ads.NextTaskScheduler;
import app.ads.PendingOperation;
import app.ads.PoolEntry;
import app.ads.RemoteAdCallback;
import app.ads.ResultCollector;
import app.ads.SignalTask;
import app.ads.StateHolder;
import app.ads.Template7Listener;
import appset.AppSetIdStore;

import org.json.JSONObject;

public final  class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(). Each constructor sets a distinct value from 0 to 25, and each
     * value matches exactly one case.
     */
    public final int kind;
    /**
     * The action's subject, typed only through the constructor overload. Both fields are final and
     * set together, so run() can rely on kind to know which cast to apply.
     */
    public final Object target;

    /**
     * Kind 10. run() casts target to p1_2 rather than o1_2, so the object passed here must also be
     * a p1_2, or run() throws ClassCastException.
     */
    public ActionRunnable(o1_2 spinner){
        super();
        kind = 10;
        target = spinner;
    }

    /**
     * Kind 16: run() destroys this web view.
     */
    public ActionRunnable(u1_2 adWebView) {
        super();
        kind = 16;
        target = adWebView;
    }

    public ActionRunnable(b2_2 panel) {
        super();
        kind = 12;
        target = panel;
    }

    /* persists the ad flags */
    public ActionRunnable(g3_2 cache) {
        super();
        kind = 19;
        target = cache;
    }

    /**
     * Kind 21: run() passes the result of n4_2.p(6, null, null) to notifyFailure on input.d.k,
     * which must hold an AdSignal for the cast to succeed.
     */
    public ActionRunnable(t3_2 input) {
        super();
        kind = 21;
        target = input;
    }

    public ActionRunnable(w3_2 service) {
        super();
        kind = 22;
        target = service;
    }

    /**
     * Kind 24: run() passes the result of n4_2.p(6, null, null) to w on closeTarget.d.
     */
    public ActionRunnable(i4_2 closeTarget) {
        super();
        kind = 24;
        target = closeTarget;
    }

    /**
     * Kind 2: run() executes the task unless another run of the same task is already in progress.
     */
    public ActionRunnable(SignalTask listenerHolder) {
        super();
        kind = 2;
        target = listenerHolder;
    }

    /**
     * Kind 1: run() calls a() on the connection via AdClicked.
     */
    public ActionRunnable(com.google.android.gms.common.api.internal.d_2 listenerServiceConnection) {
        super();
        kind = 1;
        target = listenerServiceConnection;
    }

    /**
     * Kind 3: run() initializes AdFlags with this initializer's context.
     */
    public ActionRunnable(FlagInitializer logger) {
        super();
        kind = 3;
        target = logger;
    }

    /**
     * Kind 5: run() completes media preparation once every track has a format.
     */
    public ActionRunnable(MediaLoader loader) {
        super();
        kind = 5;
        target = loader;
    }

    public ActionRunnable(StateHolder clock) {
        super();
        kind = 6;
        target = clock;
    }

    public ActionRunnable(AdComponent component) {
        super();
        kind = 8;
        target = component;
    }


    /**
     * Kind 23: run() requires holder.component to be an h4_2 and calls zzf on its d member.
     */
    public ActionRunnable(ComponentHolder holder) {
        super();
        kind = 23;
        target = holder;
    }

    /**
     * Kind 7: a null callback is accepted, and run() then does nothing.
     */
    public ActionRunnable(RemoteAdCallback adUnitKeyBrokerCallback) {
        super();
        kind = 7;
        target = adUnitKeyBrokerCallback;
    }

    public ActionRunnable(MultiRoleHandler gcmBroadcaster) {
        super();
        kind = 4;
        target = gcmBroadcaster;
    }

    public ActionRunnable(AdTaskRunner taskRunner) {
        super();
        kind = 9;
        target = taskRunner;
    }

    /**
     * Kind 11: run() removes this entry from the collection returned by zzt.zzy().
     */
    public ActionRunnable(PoolEntry poolEnqueuer) {
        super();
        kind = 11;
        target = poolEnqueuer;
    }

    public ActionRunnable(ResultCollector collectSignalsCache) {
        super();
        kind = 13;
        target = collectSignalsCache;
    }

    /**
     * Kind 14: run() completes the request's result with true unless the result is already done.
     */
    public ActionRunnable(DynamicLinkRequest dynamicLinkRequest) {
        super();
        kind = 14;
        target = dynamicLinkRequest;
    }

    /**
     * Kind 15: run() hands the loaded native ad to the listener for its template id.
     */
    public ActionRunnable(NativeAdLoadNotifier notifier) {
        super();
        kind = 15;
        target = notifier;
    }

    public ActionRunnable(NextTaskScheduler scheduleNextRunnable) {
        super();
        kind = 17;
        target = scheduleNextRunnable;
    }

    public ActionRunnable(PendingOperation operation) {
        super();
        kind = 18;
        target = operation;
    }

    public ActionRunnable(zzj zzj) {
        super();
        kind = 0;
        target = zzj;
    }

    public ActionRunnable(DeferredTask deferredTask) {
        super();
        kind = 20;
        target = deferredTask;
    }

    /**
     * Kind 25: run() clears the stored ID once its expiry time has passed.
     */
    public ActionRunnable(AppSetIdStore appSetIdStore) {
        super();
        kind = 25;
        target = appSetIdStore;
    }

    /**
     * Removes this pool entry from the entries collection of the object returned by zzt.zzy(), so
     * that collection stops holding it.
     */
    private void CheckAdPopulated(){
        PoolEntry poolEnqueuer = (PoolEntry) target;
        zzt.zzy().entries.remove(poolEnqueuer);
    }

    private void AdService(){
        w3_2 service = (w3_2) target;
        service.T2(5);
    }

    private void AdCloseOnClick(){
        i4_2 closeTarget = (i4_2) target;
        closeTarget.d.w(n4_2.p(6, null, null));
    }

    /**
     * Ids 1, 2 and 6 use dedicated listener fields, id 3 looks up a listener by the custom
     * template id, and id 7 uses the template 7 listener. Any other id only logs an error. When
     * the matching listener is null, nothing is delivered. A RemoteException from a provider or
     * listener is logged and not rethrown.
     */
    private void AdExposed(){
        NativeAdLoadNotifier notifier = (NativeAdLoadNotifier) target;
        try {
            switch (notifier.adInfo.getTemplateId()) {
                case 1:
                    if (notifier.listeners.template1Listener != null) {
                        // The source is recorded before zzb() and the listener run, so it stays
                        // recorded even if either of them then throws.
                        notifier.recordAdSource("Google", true);
                        notifier.listeners.template1Listener.onTemplate1Loaded(notifier.template1Provider.zzb());
                    }
                    break;
                case 2:
                    if (notifier.listeners.template2Listener != null) {
                        notifier.recordAdSource("Google", true);
                        notifier.listeners.template2Listener.onTemplate2Loaded(notifier.template2Provider.zzb());
                    }
                    break;
                case 3:
                    if (notifier.listeners.customTemplateListeners.get(notifier.adInfo.getCustomTemplateId()) != null) {
                        // For custom templates the source is recorded only when template data is
                        // present, but the listener is called whether or not data exists.
                        if (notifier.adInfo.getCustomTemplateData() != null) {
                            notifier.recordAdSource("Google", true);
                        }
                        notifier.listeners.customTemplateListeners.get(notifier.adInfo.getCustomTemplateId()).onCustomTemplateLoaded(notifier.customTemplateProvider.zzb());
                        break;
                    }
                    break;
                case 6:
                    if (notifier.listeners.template6Listener != null) {
                        notifier.recordAdSource("Google", true);
                        notifier.listeners.template6Listener.onTemplate6Loaded(notifier.template6Provider.zzb());
                        break;
                    }
                    break;
                case 7:
                    // Unlike ids 1, 2, 3 and 6, template 7 delivers without calling
                    // recordAdSource.
                    Template7Listener e = notifier.listeners.template7Listener;
                    if (e != null) {
                        e.onTemplate7Loaded(notifier.template7Provider.zzb());
                        break;
                    }
                    break;
                default:
                    AdLogger.logError("Wrong native template id!");
                    break;
            }
        } catch (RemoteException e) {
            AdLogger.logErrorWithCause("RemoteException when notifyAdLoad is called", e);
        }
    }

    private void AdClicked(){
        com.google.android.gms.common.api.internal.d_2 listenerServiceConnection = (com.google.android.gms.common.api.internal.d_2) target;
        listenerServiceConnection.a();
    }

    /**
     * Uses getExpiryTime as the deadline. An expiry of -1 is excluded from the check, so nothing
     * is cleared in that case.
     */
    private void IdHandler(){
        AppSetIdStore appSetIdStore = (AppSetIdStore) target;
        long b = appSetIdStore.getExpiryTime();
        // Example: expiry 1000 with a current time of 1500 clears both keys. A current time of
        // 900, or an expiry of -1, leaves both keys in place.
        if (b != -1 && System.currentTimeMillis() > b) {
            Context context = appSetIdStore.context;
            // Each key is removed in its own synchronous commit, so a failed first commit does not
            // stop the second one. Failures are only logged.
            if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                String packageName = String.valueOf(context.getPackageName());
                Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
            }
            if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                String packageName = String.valueOf(context.getPackageName());
                Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns right after its work, so one call performs exactly the one action
        // chosen by kind.
        switch (kind) {
            case 0:
                zzj zzj = (zzj) target;
                zzj.zzb();
                return;
            case 1:
                AdClicked();
                return;
            case 2:
                // The running flag, read and written only under runLock here, turns an overlapping
                // run of the same task into an immediate return instead of a wait.
                SignalTask listenerHolder = (SignalTask) target;
                synchronized (listenerHolder.runLock) {
                    if (listenerHolder.running) {
                        return;
                    } else {
                        listenerHolder.running = true;
                    }
                }
                try {
                    // Any Exception from execute is recorded with the event logger and swallowed,
                    // so control still reaches the reset of running below.
                    SignalTask.execute(listenerHolder);
                } catch (Exception e) {
                    listenerHolder.eventLogger.recordError(2023, -1L, e);
                }
                // Clearing the flag under the same lock lets the next run of this task proceed.
                synchronized (listenerHolder.runLock) {
                    listenerHolder.running = false;
                }
                return;
            case 3:
                FlagInitializer logger = (FlagInitializer) target;
                AdFlags.initialize(logger.context);
                return;
            case 4:
                return;
            case 5:
                MediaLoader loader = (MediaLoader) target;
                // Builds the track groups once every sample queue has a format.
                boolean attachSourceBuffers = false;
                // Preparation happens only when the loader is not released, not yet prepared, has
                // seek info and has built its tracks. If any sample queue still lacks a format,
                // the loop returns and nothing is changed.
                if(!loader.released && !loader.prepared && loader.seekInfo != null && loader.tracksBuilt){
                    int trackGroupCount = loader.sampleQueues.size();
                    for (int i = 0; i < trackGroupCount; ++i){
                        if (loader.sampleQueues.valueAt(i).getFormat() == null) {
                            return;
                        }
                    }
                   attachSourceBuffers = true;
                }
                if(attachSourceBuffers){
                    ConditionGate loadGate = loader.loadCondition;
                    synchronized (loadGate){
                        loadGate.isOpen = false;
                    }
                    int trackGroupCount = loader.sampleQueues.size();
                    FormatGroup[] groups = new FormatGroup[trackGroupCount];
                    // The per-track arrays are sized to the current queue count, so index i refers
                    // to the same track in sampleQueues, groups, audioVideoFlags and
                    // enabledStates.
                    loader.audioVideoFlags = new boolean[trackGroupCount];
                    loader.enabledStates = new boolean[trackGroupCount];
                    loader.durationUs = loader.seekInfo.zzb();
                    for (int i2 = 0; i2 < trackGroupCount; ++i2){
                        zzanm format = loader.sampleQueues.valueAt(i2).getFormat();
                        groups[i2] = new FormatGroup(new zzanm[]{format});
                        String mimeType = format.zzf;
                        // A track is flagged when its MIME type is video or audio. hasAudioVideo
                        // is OR-ed, so it turns true if any track qualifies and is never cleared
                        // here. For example, a video track plus a text track sets it, while two
                        // text tracks leave it as it was.
                        loader.audioVideoFlags[i2] = CommonUtils.isVideoMimeType(mimeType) || CommonUtils.isAudioMimeType(mimeType);
                        loader.hasAudioVideo |= loader.audioVideoFlags[i2];
                    }
                    loader.trackGroups = new FormatGroupArray(groups);
                    // prepared is set before the listener and callback run, so a re-entrant run of
                    // this action during those calls skips preparation.
                    loader.prepared = true;
                    // The duration is copied into a local before seekInfo.zza() is called, and
                    // that copy builds the timeline passed to the listener.
                    long durationUs = loader.durationUs;
                    loader.seekInfo.zza();
                    loader.listener.onTimelineChanged(new DurationTimeline(durationUs), null);
                    loader.callback.onPrepared(loader);
                }
                return;
            case 6:
                StateHolder clock = (StateHolder) target;
                clock.updateState(3);
                return;
            case 7:
                RemoteAdCallback adUnitKeyBrokerCallback = (RemoteAdCallback) target;
                // A null callback skips the notification. A RemoteException from the remote side
                // is logged and not rethrown.
                if(adUnitKeyBrokerCallback != null){
                    try {
                        adUnitKeyBrokerCallback.notifyCode(1);
                    } catch (RemoteException e) {
                        AdLogger.logRemoteError("#007 Could not call remote method.", e);
                    }
                }
                return;
            case 8:
                AdComponent component = (AdComponent) target;
                component.onScheduled();
                return;
            case 9:
                AdTaskRunner taskRunner = (AdTaskRunner) target;
                taskRunner.runPending();
                return;
            case 10:
                p1_2 spinner = (p1_2) target;
                if (spinner.o && spinner.x.getParent() != null)
                    spinner.i.removeView(spinner.x);
                if (spinner.w != null) {
                    // Times the getBitmap call on n using the elapsed-realtime clock. y_3 is set
                    // only when a bitmap comes back, so a null result leaves it unchanged.
                    long start = zzt.zzj().elapsedRealtime();
                    if (spinner.n.getBitmap(spinner.w) != null) {
                        spinner.y_3 = true;
                    }
                    long elapsed = zzt.zzj().elapsedRealtime() - start;
                    if (zze.zzc())
                        zze.zza("Spinner frame grab took " + elapsed + "ms");
                    // Exceeding the threshold m clears r and w. Because the grab runs only while w
                    // is non-null, later runs skip it, and the elapsed time is reported through k
                    // when k is present. Example: m = 16 and a 25 ms grab suspends the spinner.
                    if (elapsed > spinner.m) {
                        AdLogger.logWarning("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        spinner.r = false;
                        spinner.w = null;
                        com.google.android.gms.internal.ads.g0_2 reporter = spinner.k;

                        if (reporter != null)
                            reporter.c("spinner_jank", Long.toString(elapsed));
                    }
                }
                return;
            case 11:
                CheckAdPopulated();
                return;
            case 12:
                b2_2 panel = (b2_2) target;
                panel.f();
                return;
            case 13:
                ResultCollector collectSignalsCache = (ResultCollector) target;
                collectSignalsCache.inProgress = false;
                return;
            case 14:
                DynamicLinkRequest dynamicLinkRequest = (DynamicLinkRequest) target;
                // Checking isDone under the request's monitor makes completion idempotent. A
                // result that is already done keeps its existing value.
                synchronized (dynamicLinkRequest) {
                    if (!dynamicLinkRequest.result.isDone()) {
                        dynamicLinkRequest.result.set(true);
                    }
                }
                return;
            case 15:
                AdExposed();
                return;
            case 16:
                u1_2 adWebView = (u1_2) target;
                adWebView.destroy();
                return;
            case 17:
                NextTaskScheduler scheduleNextRunnable = (NextTaskScheduler) target;
                scheduleNextRunnable.scheduleNext();
                return;
            case 18:
                PendingOperation operation = (PendingOperation) target;
                operation.perform();
                return;
            case 19:
                persistFlags();
                return;
            case 20:
                DeferredTask deferredTask = (DeferredTask) target;
                deferredTask.runTask();
                return;
            case 21:
                t3_2 input = (t3_2) target;
                ((AdSignal) input.d.k).notifyFailure(n4_2.p(6, null, null));
                return;
            case 22:
                AdService();
                return;
            case 23:
                ComponentHolder holder = (ComponentHolder) target;
                ((h4_2) holder.component).d.zzf();
                return;
            case 24:
                AdCloseOnClick();
                return;
            case 25:
                IdHandler();
                return;
        }
    }

    /**
     * Loads the flags and writes them through FlagsWriter, unless the time stored under
     * js_last_update is more recent than FlagSettings.updateInterval. Both branches hand a future
     * to CommonUtils.watchFuture under the same label.
     */
    private void persistFlags() {
        final FlagStore store;
        store = (FlagStore) ((g3_2) this.target).j;
        // prefs is created lazily under store.lock, so concurrent runs open the preferences only
        // once. Afterwards it is read outside the lock.
        synchronized (store.lock) {
            if (store.prefs == null) {
                store.prefs = store.context.getSharedPreferences("google_ads_flags_meta", 0);
            }
        }
        // Times are in milliseconds. Example: with an interval of 3600000 and a last update
        // 1000000 ms ago, the update is skipped. A missing key reads as 0, so a first run updates
        // whenever the clock is past the interval.
        if (zzt.zzj().currentTimeMillis() - store.prefs.getLong("js_last_update", 0L) < ((Long) FlagSettings.updateInterval.read()).longValue()) {
            // hold off of updating this often
            CommonUtils.watchFuture(n4_2.e(null), "persistFlags");
            return;
        }
        // The flags JSON is built synchronously on the calling thread. The load and the
        // FlagsWriter step are combined through n4_2.z using the background executor.
        final JSONObject flags = FlagStore.buildFlagsJson(store.context);
        CommonUtils.watchFuture(n4_2.z(store.flagSource.load(flags), new FlagsWriter (store), AdExecutors.backgroundExecutor),"persistFlags");
    }

}
