/*
 * Lets one class serve as many unrelated callback objects. Each constructor fixes a kind code and
 * stores two references in payload and target. Each interface method casts those fields to the
 * types its matching constructor stored, and switches on kind where several behaviours share one
 * method. The uses include forwarding custom-event native callbacks (kind 0), reporting mediation
 * load results (kind 6), chaining result futures (kind 10), building caption tracks (kind 21),
 * storing offline pings (kind 15) and creating an engine (kind 20). Calling a method on an
 * instance built by a different constructor fails with ClassCastException, so the pairing of
 * constructor and method is the main rule to keep.
 */
package ads.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v1_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import tasks.TaskAction;

import wrapper.ContextWrapper;

import app.ads.tasks.DispatchTask;

import notifier.ErrorNotifier;

import app.ads.AckHandler;
import app.ads.AdCallback;
import app.ads.AdEventSink;
import app.ads.AdFailure;
import app.ads.AdHolder;
import app.ads.AdListener;
import app.ads.AdLogger;
import app.ads.AdStateSink;
import app.ads.ByteSink;
import app.ads.ByteWriter;
import app.ads.CaptionTrack;
import app.ads.CaptionTrackArray;
import ads.DatabaseCallback;
import app.ads.DatabaseTask;
import app.ads.DbHelper;
import app.ads.DispatchHolder;
import ads.EmitterListener;
import app.ads.EmptyCloser;
import app.ads.EngineController;
import app.ads.EngineImpl;
import app.ads.EngineProvider;
import app.ads.EngineResult;
import app.ads.ExecutorTask;
import app.ads.FormatBuilder;
import app.ads.FormatInfo;
import app.ads.FrameTiming;
import app.ads.FrameUpdater;
import app.ads.GmsgHandler;
import app.ads.HtmlMessenger;
import app.ads.JsBridge;
import app.ads.LineIterable;
import app.ads.ListenerKey;
import ads.LoadResult;
import app.ads.MessageSender;
import app.ads.NativeAd;
import app.ads.NativeAdImpl;
import app.ads.OfflinePing;
import app.ads.ResultCollector;
import app.ads.ResultHolder;
import app.ads.ResultList;
import app.ads.ResultListener;
import app.ads.ResultProvider;
import app.ads.ResultSink;
import app.ads.ResultWrapper;
import app.ads.SourceBase;
import ads.SourceSpec;
import app.ads.SourceWrapper;
import app.ads.TaskBuffer;
import app.ads.TaskExecutor;
import app.ads.TaskFuture;
import app.ads.ThrowingConsumer;
import app.ads.TokenIterable;
import app.ads.TrackContext;
import app.ads.TrackEmitter;
import app.ads.TrackWrapper;

import mapping.ErrorMapper;
import mapping.ResultMapper;

/**
 * Both fields are typed Object, so nothing here checks types at compile time; correctness depends
 * on each caller using the constructor that stores the types the called method casts to.
 */
public final class AdAdapter
    implements CustomEventNativeListener, AdListener, ResultSink, MediationAdLoadCallback, AdEventSink, ResultProvider, ResultListener, AdStateSink, ThrowingConsumer, EngineProvider {
    // Selects which behaviour the shared callback methods run for this instance.
    public final int kind;
    /**
     * First constructor-supplied reference; depending on kind it holds a listener, callback,
     * owner, executor, string, list or buffer.
     */
    public final Object payload;
    /**
     * Second constructor-supplied reference; for kind 21 it is the CaptionTrack array that
     * fillCaptionTracks fills, and for one kind-19 constructor it is null.
     */
    public final Object target;
    /**
     * Unlike the other constructors, this one builds its own pair. Kind 17 gets a ByteSink with a
     * ByteWriter over it; every other kind gets a ByteArrayOutputStream with a 512-byte initial
     * size, wrapped in a DataOutputStream. Either way, bytes written through target end up in
     * payload.
     */
    public AdAdapter(int kind) {
        this.kind = kind;
        if (kind != 17) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
            this.payload = stream;
            this.target = new DataOutputStream(stream);
            // Returning here keeps the final fields from being assigned a second time by the
            // kind-17 branch below.
            return;
        }
        ByteSink sink = new ByteSink();
        this.payload = sink;
        this.target = new ByteWriter(sink);
    }

    /**
     * Requires the (DatabaseTask, TaskExecutor) constructor, kind 14. It submits the task wrapped
     * in a TaskAction, then attaches a DispatchTask that pairs the resulting future with a
     * DatabaseCallback around the consumer. That listener runs on the same executor.
     */
    public final void runWithDatabase(ThrowingConsumer<SQLiteDatabase, Void> consumer) {
        TaskExecutor executor = (TaskExecutor) this.target;
        DatabaseTask task = (DatabaseTask) this.payload;
        TaskFuture future = executor.submit(new TaskAction(task));
        DatabaseCallback callback = new DatabaseCallback(consumer, 0);
        TaskExecutor listenerExecutor = (TaskExecutor) this.target;
        future.addListener(new DispatchTask(future, callback), listenerExecutor);
    }

    /**
     * Requires the List constructor, kind 21, which sizes the array to the list, so array slot i
     * always matches format i. Each pass advances the context, asks output for a track with the
     * next id and type 3, copies selected fields of the format, and stores the track.
     */
    public final void fillCaptionTracks(CaptionTrackArray output, TrackContext trackContext) {
        for (int index = 0; index < ((CaptionTrack[]) this.target).length; index++) {
            trackContext.advance();
            CaptionTrack track = output.track(trackContext.nextId(), 3);
            FormatInfo format = (FormatInfo) ((List) this.payload).get(index);
            String mimeType = format.sampleMimeType;
            // The condition is true only for the two CEA mime types. The 46 is only an initial
            // capacity for the message builder, a little over the 43-character fixed prefix, and
            // the builder grows if needed.
            d_2.i("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), new StringBuilder(String.valueOf(mimeType).length() + 46).append("Invalid closed caption mime type provided: ").append(mimeType).toString());
            String language = format.language;
            // A format without a language takes the context's default, so the rebuilt format never
            // carries a null language.
            if (language == null) {
                language = trackContext.defaultLanguage();
            }
            // Only these six fields are copied; every other field of the new FormatInfo keeps the
            // builder's default.
            FormatBuilder builder = new FormatBuilder();
            builder.language = language;
            builder.sampleMimeType = mimeType;
            builder.roleFlags = format.roleFlags;
            builder.selectionFlags = format.selectionFlags;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.label = format.label;
            track.setFormat(new FormatInfo(builder));
            ((CaptionTrack[]) this.target)[index] = track;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Kind 10 collects results through a ResultCollector. Every other kind takes the default
        // branch, which matches the (String, GmsgHandler) constructor, kind 13.
        switch (this.kind) {
            case 10:
                ResultList results = (ResultList) obj;
                ResultCollector collector = (ResultCollector) this.target;
                List list = results.futures;
                ResultListener listener = (ResultListener) this.payload;
                // A null or empty list builds no chain; the listener is notified through an
                // ErrorNotifier on the collector's executor instead.
                if (list == null || list.isEmpty()) {
                    collector.executor.execute(new ErrorNotifier(listener));
                    return;
                }
                // Each loop pass builds a new chain from the previous one, adding an ErrorMapper
                // for the listener and a ResultMapper for the current future, all on the
                // collector's executor. Futures are therefore linked in list order.
                TaskFuture chain = n4_2.e(null);
                for (TaskFuture future : (List<TaskFuture>) list) {
                    chain = n4_2.y(n4_2.w(chain, Throwable.class, new ErrorMapper(listener), collector.executor), new ResultMapper(collector, listener, future), collector.executor);
                }
                // Only the last link of the chain gets the final DispatchTask, with a callback
                // built from the collector and the listener.
                o2_2 callback = new o2_2(collector, listener);
                chain.addListener(new DispatchTask(chain, callback), collector.executor);
                return;
            default:
                ((u1_2) obj).b0((String) this.payload, (GmsgHandler) this.target);
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Only kind 10 reacts. It tells the listener first and then clears the collector, so the
        // listener sees the error before the collector is reset; every other kind ignores errors.
        switch (this.kind) {
            case 10:
                ((ResultListener) this.payload).onError(error);
                ResultCollector.clear((ResultCollector) this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailure(AdError error) {
        // Requires the (AdHolder, AdCallback) constructor, kind 6. It logs the failure, then calls
        // the callback with the response info, then the code and message, then the code alone. A
        // RemoteException from any call skips the calls after it and is only logged.
        try {
            String canonicalName = ((AdHolder) this.target).holder.getClass().getCanonicalName();
            int code = error.getCode();
            String message = error.getMessage();
            String domain = error.getDomain();
            // The 85 is the 74 characters of fixed text plus 11 for the widest int code, such as
            // -2147483648. String.valueOf turns null parts into "null" so their lengths still
            // count; for example, a 20-character class name, a 10-character message and a
            // 5-character domain give a capacity of 120.
            int length = String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length();
            AdLogger.debug(new StringBuilder(length).append(canonicalName).append("failed to load mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
            ((AdCallback) this.payload).onResponseInfo(error.zza());
            ((AdCallback) this.payload).onFailureDetails(error.getCode(), error.getMessage());
            ((AdCallback) this.payload).onErrorCode(error.getCode());
        } catch (RemoteException e) {
            AdLogger.warn("", e);
        }
    }

    @Override
    public final Object onSuccess(Object result) {
        // The rewarded ad is stored on the holder before the callback hears onLoaded. The
        // ResultWrapper is returned even when the callback threw.
        MediationRewardedAd rewardedAd = (MediationRewardedAd) result;
        try {
            ((AdHolder) this.target).rewardedAd = rewardedAd;
            ((AdCallback) this.payload).onLoaded();
        } catch (RemoteException e) {
            AdLogger.warn("", e);
        }
        return new ResultWrapper((AdCallback) this.payload);
    }

    @Override
    public final Object insertOfflinePing(Object db) {
        // Requires the (DbHelper, OfflinePing) constructor, kind 15. It inserts one row into
        // offline_buffered_pings and then tries to schedule the sender. A null sender skips
        // scheduling, and a RemoteException is only logged. The method always returns null.
        DbHelper helper = (DbHelper) this.payload;
        OfflinePing ping = (OfflinePing) this.target;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // Fails fast on a missing helper before any row is written.
        Objects.requireNonNull(helper);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", (String) ping.gwsQueryId);
        contentValues.put("url", (String) ping.url);
        // The stored state is one less than the ping's value; for example, an eventState of 1 is
        // written as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        zzt.zzc();
        zzbu sender = zzs.zzD(helper.context);
        if (sender != null) {
            try {
                Context context = helper.context;
                sender.zzf(new ContextWrapper<>(context));
            } catch (RemoteException e) {
                zze.zzb("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    /**
     * Keeps the application context rather than the given one, so the stored reference outlives a
     * short-lived context. The TaskBuffer in target is what createEngine later reads.
     */
    public AdAdapter(Context context) {
        this.kind = 20;
        TaskBuffer buffer = new TaskBuffer();
        this.payload = context.getApplicationContext();
        this.target = buffer;
    }

    @Override
    public final void onFailure(String error) {
        try {
            String canonicalName = ((AdHolder) this.target).holder.getClass().getCanonicalName();
            // The 31 is the exact length of the fixed text; an error of "timeout" gives a capacity
            // equal to the class-name length plus 38.
            int length = String.valueOf(canonicalName).length() + 31 + String.valueOf(error).length();
            AdLogger.debug(new StringBuilder(length).append(canonicalName).append("failed to loaded mediation ad: ").append(error).toString());
            ((AdCallback) this.payload).onFailureDetails(0, error);
            ((AdCallback) this.payload).onErrorCode(0);
        } catch (RemoteException e) {
            AdLogger.warn("", e);
        }
    }

    /**
     * Kind 3; a null handler fails here rather than later inside postUpdate.
     */
    public AdAdapter(Handler handler, ListenerKey listener) {
        this.kind = 3;
        Objects.requireNonNull(handler);
        this.payload = handler;
        this.target = listener;
    }

    @Override
    public final NativeAd provideResult() {
        r1_2 owner = (r1_2) this.payload;
        ResultProvider provider = (ResultProvider) this.target;
        return new NativeAdImpl(owner.j, provider.provideResult(), owner.x, owner.y, owner, new DispatchHolder(owner));
    }

    /**
     * Kind 0; the adapter stays the source reported with every event the native listener receives.
     */
    public AdAdapter(CustomEventAdapter customEventAdapter, MediationNativeListener mediationNativeListener) {
        this.kind = 0;
        this.payload = customEventAdapter;
        this.target = mediationNativeListener;
    }

    @Override
    public final void onCallback(Object obj) {
        switch (this.kind) {
            // Kind 1 hands the emitter's source together with the stored wrapper to the listener
            // passed in.
            case 1:
                TrackEmitter emitter = (TrackEmitter) this.payload;
                TrackWrapper wrapper = (TrackWrapper) this.target;
                ((EmitterListener) obj).handle(emitter.source, wrapper);
                return;
            case 4:
                AckHandler handler = (AckHandler) obj;
                return;
            default:
                AckHandler otherHandler = (AckHandler) obj;
                return;
        }
    }

    /**
     * Kind 5; the owner receives failures in onJsEngineFailed, and the controller is released
     * after that.
     */
    public AdAdapter(l1_2 owner, EngineController controller) {
        this.kind = 5;
        this.payload = owner;
        this.target = controller;
    }

    public AdAdapter(r1_2 owner, ResultProvider provider) {
        this.kind = 9;
        this.payload = owner;
        this.target = provider;
    }

    /**
     * Kind 8; sendAppMessage sends the string and the bundle together.
     */
    public AdAdapter(String str, Bundle bundle) {
        this.kind = 8;
        this.payload = str;
        this.target = bundle;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        switch (this.kind) {
            // Kind 11 sends an htmlLoaded message carrying the map's id. A missing id puts null
            // into the message, and a non-String id throws ClassCastException.
            case 11:
                HtmlMessenger messenger = (HtmlMessenger) this.payload;
                Map map = (Map) this.target;
                Objects.requireNonNull(messenger);
                HashMap hashMap = new HashMap<>();
                hashMap.put("messageType", "htmlLoaded");
                hashMap.put("id", (String) map.get("id"));
                messenger.bridge.send("sendMessageToNativeJs", hashMap);
                return;
            default:
                // Kind 16 calls zzL on the owner before x on the object returned by its l().
                JsBridge bridge = (JsBridge) this.payload;
                u1_2 engineOwner = (u1_2) this.target;
                engineOwner.zzL();
                ((v1_2) engineOwner.l()).x();
                return;
        }
    }

    public AdAdapter(String str, GmsgHandler handler) {
        this.kind = 13;
        this.payload = str;
        this.target = handler;
    }

    /**
     * Kind 21; an empty list gives a zero-length array, so fillCaptionTracks and addFrame work on
     * no tracks.
     */
    public AdAdapter(List list) {
        this.kind = 21;
        this.payload = list;
        this.target = new CaptionTrack[list.size()];
    }

    /**
     * Kind 12; neither field is read by any method here.
     */
    public AdAdapter(Executor executor, ExecutorTask task) {
        this.kind = 12;
        this.payload = executor;
        this.target = task;
    }

    public AdAdapter(TrackEmitter emitter, TrackWrapper wrapper) {
        this.kind = 1;
        this.payload = emitter;
        this.target = wrapper;
    }

    public AdAdapter(AdHolder holder, AdCallback callback) {
        this.kind = 6;
        this.target = holder;
        this.payload = callback;
    }

    public AdAdapter(ResultCollector collector, ResultListener listener) {
        this.kind = 10;
        this.target = collector;
        this.payload = listener;
    }

    /**
     * Kinds 4 and 7 share ResultHolder as payload and differ only in the type stored in target.
     */
    public AdAdapter(ResultHolder holder, Exception exc) {
        this.kind = 4;
        this.payload = holder;
        this.target = exc;
    }

    public AdAdapter(ResultHolder holder, LoadResult result) {
        this.kind = 7;
        this.payload = holder;
        this.target = result;
    }

    public AdAdapter(HtmlMessenger messenger, Map map) {
        this.kind = 11;
        this.payload = messenger;
        this.target = map;
    }

    public AdAdapter(JsBridge bridge, u1_2 engineOwner) {
        this.kind = 16;
        this.payload = bridge;
        this.target = engineOwner;
    }

    public AdAdapter(DatabaseTask task, TaskExecutor executor) {
        this.kind = 14;
        this.payload = task;
        this.target = executor;
    }

    public AdAdapter(DbHelper helper, OfflinePing ping) {
        this.kind = 15;
        this.payload = helper;
        this.target = ping;
    }

    /**
     * Kind 18; tokenIterator passes this instance to the strategy, so the strategy can reach the
     * stored closer.
     */
    public AdAdapter(TokenIterable strategy) {
        this.kind = 18;
        EmptyCloser closer = EmptyCloser.INSTANCE;
        this.target = strategy;
        this.payload = closer;
    }

    /**
     * Kind 19 has two constructors; each sets one field and leaves the other null, so code must
     * check which one is present.
     */
    public AdAdapter(SourceWrapper source) {
        this.kind = 19;
        this.payload = source;
        this.target = null;
    }

    public AdAdapter(SourceBase source) {
        this.kind = 19;
        this.payload = null;
        this.target = source;
    }

    public static AdAdapter wrapSource(SourceSpec spec) {
        return new AdAdapter(new DispatchHolder(spec));
    }

    /**
     * Uses the array filled by fillCaptionTracks; until that method has run, its slots are null.
     */
    public final void addFrame(long time, FrameTiming timing) {
        com.google.android.gms.internal.ads.f_2.c(time, timing, (CaptionTrack[]) this.target);
    }

    /**
     * A null input throws NullPointerException here; otherwise the returned LineIterable is bound
     * to this instance.
     */
    public final Iterable<String> tokenize(CharSequence charSequence) {
        Objects.requireNonNull(charSequence);
        return new LineIterable(this, charSequence);
    }

    /**
     * The frame values go through a FrameUpdater posted to the handler's thread, so the update
     * runs there and not on the caller's thread.
     */
    public final void postUpdate(int width, int height, int rotation, float ratio) {
        ((Handler) this.payload).post(new FrameUpdater(this, width, height, rotation, ratio));
    }

    public final Iterator<String> tokenIterator(CharSequence charSequence) {
        return ((TokenIterable) this.target).iterator(this, charSequence);
    }

    @Override
    public final void sendAppMessage(MessageSender sender) {
        sender.send("am", (String) this.payload, (Bundle) this.target);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
    public final void onAdClicked() {
        // Every custom-event callback from here to the end logs first and then forwards to the
        // native listener, passing the stored adapter as the source.
        AdLogger.debug("Custom event adapter called onAdClicked.");
        ((MediationNativeListener) this.target).onAdClicked((CustomEventAdapter) this.payload);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
    public final void onAdClosed() {
        AdLogger.debug("Custom event adapter called onAdClosed.");
        ((MediationNativeListener) this.target).onAdClosed((CustomEventAdapter) this.payload);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
    public final void onAdFailedToLoad(int errorCode) {
        AdLogger.debug("Custom event adapter called onAdFailedToLoad.");
        ((MediationNativeListener) this.target).onAdFailedToLoad((CustomEventAdapter) this.payload, errorCode);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
    public final void onAdFailedToLoad(AdError error) {
        AdLogger.debug("Custom event adapter called onAdFailedToLoad.");
        ((MediationNativeListener) this.target).onAdFailedToLoad((CustomEventAdapter) this.payload, error);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
    public final void onAdImpression() {
        AdLogger.debug("Custom event adapter called onAdImpression.");
        ((MediationNativeListener) this.target).onAdImpression((CustomEventAdapter) this.payload);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
    public final void onAdLeftApplication() {
        AdLogger.debug("Custom event adapter called onAdLeftApplication.");
        ((MediationNativeListener) this.target).onAdLeftApplication((CustomEventAdapter) this.payload);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
    public final void onAdLoaded(UnifiedNativeAdMapper unifiedNativeAdMapper) {
        AdLogger.debug("Custom event adapter called onAdLoaded.");
        ((MediationNativeListener) this.target).onAdLoaded((CustomEventAdapter) this.payload, unifiedNativeAdMapper);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
    public final void onAdOpened() {
        AdLogger.debug("Custom event adapter called onAdOpened.");
        ((MediationNativeListener) this.target).onAdOpened((CustomEventAdapter) this.payload);
    }

    @Override
    public final EngineResult createEngine() {
        return new EngineImpl((Context) this.payload, ((TaskBuffer) ((EngineProvider) this.target)).createEngine());
    }

    @Override
    public final void onJsEngineFailed() {
        ((l1_2) this.payload).c(new AdFailure("Unable to obtain a JavascriptEngine."));
        ((EngineController) this.target).release();
    }
}
