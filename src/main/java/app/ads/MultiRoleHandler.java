/*
 * Multi-purpose callback and helper whose role is fixed by the kind set in each constructor. Two
 * untyped slots, first and second, hold that role's collaborators, and every method casts them
 * back to the types its role stored. The shared callback methods switch on kind. The role-specific
 * methods assume the matching constructor was used, and calling them on another kind fails with
 * ClassCastException or NullPointerException. For example, kind 2 wraps two measurement managers
 * and forwards to one of them, while kind 6 accumulates Base64 text that toString returns once.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64OutputStream;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.internal.ads.zzcgz;

import app.ads.tasks.DispatchTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class MultiRoleHandler<T> implements ResultListener, MeasurementManager, AdListener, ResultSink, MediationAdLoadCallback, EngineProvider, AdStateSink, RewardedVideoListener, CallbackRole, FileSupplier {
    /**
     * Meaning depends on kind. Kinds 8, 9 and 21 store their constructor arguments in reverse
     * order, so first holds the second argument.
     */
    public Object first;
    public Object second;
    /**
     * Fixed at construction. onResult, onError, onFailure, onSuccess, onFailed, toString and
     * accept branch on it.
     */
    public final int kind;

    /**
     * Kind 25: getFile reads the context from second, and first stays null until getFile fills it.
     */
    public MultiRoleHandler(Context context) {
        this.kind = 25;
        this.second = context;
        this.first = null;
    }

    /**
     * Kind 2: currentDelegate picks between the two managers on every MeasurementManager call.
     */
    public MultiRoleHandler(MeasurementManager primary, MeasurementManager fallback) {
        this.kind = 2;
        this.first = primary;
        this.second = fallback;
    }

    /**
     * Kind 1: onResult passes the value to the listener, and onError notifies the sink. subscribe
     * builds this kind.
     */
    public MultiRoleHandler(SessionListener listener, ResultSink sink) {
        this.kind = 1;
        this.first = listener;
        this.second = sink;
    }

    /**
     * Kind 14: createEngine wraps the byte data together with the provider's engine.
     */
    public MultiRoleHandler(EngineProvider engineProvider, byte[] data) {
        this.kind = 14;
        this.first = engineProvider;
        this.second = data;
    }

    /**
     * Kind 19: used by show.
     */
    public MultiRoleHandler(InterstitialRenderer renderer, AdapterHolder holder) {
        this.kind = 19;
        this.first = renderer;
        this.second = holder;
    }

    /**
     * Kind 20: onFailed, through its default branch, passes the state to the dispatcher's
     * delegate.
     */
    public MultiRoleHandler(AdStateDispatcher dispatcher, com.google.android.gms.internal.ads.h0_2 state) {
        this.kind = 20;
        this.first = dispatcher;
        this.second = state;
    }

    /**
     * Kind 9: the callback goes in first and the holder in second, which is the layout onFailure
     * and onSuccess expect.
     */
    public MultiRoleHandler(AdHolder adHolder, AdCallback adCallback) {
        this.kind = 9;
        this.second = adHolder;
        this.first = adCallback;
    }

    /**
     * Kind 10: handled by the default branches of onFailure and onSuccess. The interscroller
     * callback gets load results, and the AdCallback is wrapped into the event bridge.
     */
    public MultiRoleHandler(InterscrollerCallback interscrollerCallback, AdCallback adCallback) {
        this.kind = 10;
        this.first = interscrollerCallback;
        this.second = adCallback;
    }

    /**
     * Kind 3: only second is set; requestCancel uses it.
     */
    public MultiRoleHandler(com.google.android.gms.internal.ads.c_2 target) {
        this.kind = 3;
        this.second = target;
    }

    /**
     * Kind 18: onResult hands both infos to the result's t0, and onError ignores errors.
     */
    public MultiRoleHandler(AdRequestInfo requestInfo, AdResponseInfo responseInfo) {
        this.kind = 18;
        this.first = requestInfo;
        this.second = responseInfo;
    }

    /**
     * Kind 8: engine state is kept in second and the engine in first, as onFailed expects.
     */
    public MultiRoleHandler(com.google.android.gms.internal.ads.o0_2 engineState, JsEngine engine) {
        this.kind = 8;
        this.second = engineState;
        this.first = engine;
    }

    /**
     * Kind 4: the handler is checked for null here, so postTask can post without a check.
     */
    public MultiRoleHandler(Handler handler, EventReceiver receiver) {
        this.kind = 4;
        Objects.requireNonNull(handler);
        this.first = handler;
        this.second = receiver;
    }

    /**
     * Kind 17: onLoadComplete reads the id from the map.
     */
    public MultiRoleHandler(ValidatorBridge bridge, Map map) {
        this.kind = 17;
        this.first = bridge;
        this.second = map;
    }

    /**
     * Kind 24: the caption track array is created with the list's size and filled index by index
     * by configureCaptions. handleHeader passes the array on.
     */
    public MultiRoleHandler(List list) {
        this.kind = 24;
        this.first = list;
        this.second = new CaptionTrack[list.size()];
    }

    public MultiRoleHandler(long[] values, long[] otherValues) {
        this.kind = 22;
        this.first = values;
        this.second = otherValues;
    }

    /**
     * Kind 21: the future goes in first and the tracker in second. The default branches of
     * onResult and onError report to the tracker owner's listener.
     */
    public MultiRoleHandler(TaskTracker tracker, TaggedFuture taggedFuture) {
        this.kind = 21;
        this.second = tracker;
        this.first = taggedFuture;
    }

    /**
     * The flag is read on every call, so changing it redirects later calls. When it is true the
     * primary manager is used; when false, the fallback.
     */
    public MeasurementManager currentDelegate() {
        ConfigFlag flag = FlagRegistry.PREFER_PRIMARY_MANAGER;
        return (MeasurementManager) (((Boolean) ClientSettings.INSTANCE.flags.get(flag)).booleanValue() ? this.first : this.second);
    }

    /**
     * Kinds 15, 13, 12, 16, 11 and 7 pair a ResultHolder with one payload. accept calls the
     * handler only for kinds 7 and 13.
     */
    public MultiRoleHandler(ResultHolder resultHolder, ConfigGroup configGroup) {
        this.kind = 15;
        this.first = resultHolder;
        this.second = configGroup;
    }

    public MultiRoleHandler(ResultHolder resultHolder, StateInfo stateInfo) {
        this.kind = 13;
        this.first = resultHolder;
        this.second = stateInfo;
    }

    public MultiRoleHandler(ResultHolder resultHolder, PositionInfo positionInfo) {
        this.kind = 12;
        this.first = resultHolder;
        this.second = positionInfo;
    }

    public MultiRoleHandler(ResultHolder resultHolder, UpdateInfo updateInfo) {
        this.kind = 16;
        this.first = resultHolder;
        this.second = updateInfo;
    }

    public MultiRoleHandler(ResultHolder resultHolder, MediaData mediaData) {
        this.kind = 11;
        this.first = resultHolder;
        this.second = mediaData;
    }

    public MultiRoleHandler(ResultHolder resultHolder, LoadData loadData) {
        this.kind = 7;
        this.first = resultHolder;
        this.second = loadData;
    }

    @Override
    public void bindView(wrappers.WrappedRef ref, View view) {
        currentDelegate().bindView(ref, view);
    }

    @Override
    @Nullable
    public String getVersion(Context context) {
        return currentDelegate().getVersion(context);
    }

    @Override
    @Nullable
    public wrappers.WrappedRef createWebViewSession(String str, WebView webView, String str2, String str3, @Nullable String str4, com.google.android.gms.internal.ads.v0_2 ownerKind, com.google.android.gms.internal.ads.u0_2 creativeKind, @Nullable String str5) {
        // The caller's str2 and str3 are replaced by "" and "javascript". The other arguments pass
        // through unchanged.
        return currentDelegate().createWebViewSession(str, webView, "", "javascript", str4, ownerKind, creativeKind, str5);
    }

    @Override
    @Nullable
    public wrappers.WrappedRef createNativeSession(String str, WebView webView, String str2, String str3, @Nullable String str4, String str5, com.google.android.gms.internal.ads.v0_2 ownerKind, com.google.android.gms.internal.ads.u0_2 creativeKind, @Nullable String str6) {
        // Same substitution as createWebViewSession: str2 becomes "" and str3 becomes
        // "javascript".
        return currentDelegate().createNativeSession(str, webView, "", "javascript", str4, str5, ownerKind, creativeKind, str6);
    }

    @Override
    public void bindOverlayView(wrappers.WrappedRef ref, View view) {
        currentDelegate().bindOverlayView(ref, view);
    }

    @Override
    public void show(boolean z, Context context, ShowOptions options) throws ShowFailedException {
        InterstitialRenderer renderer = (InterstitialRenderer) this.first;
        AdapterHolder holder = (AdapterHolder) this.second;
        Objects.requireNonNull(renderer);
        try {
            ((MediationAdapter) holder.adapter).setImmersiveMode(z);
            if (((zzcgz) renderer.versionInfo).zzc < ((Integer) ClientSettings.INSTANCE.flags.get(FlagRegistry.MIN_SHOW_VERSION)).intValue()) {
                MediationAdapter adapter = (MediationAdapter) holder.adapter;
                Objects.requireNonNull(adapter);
                try {
                    adapter.delegate.showAd();
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            } else {
                MediationAdapter adapter = (MediationAdapter) holder.adapter;
                Objects.requireNonNull(adapter);
                try {
                    adapter.delegate.showAdWithContext(new wrappers.ObjectRef<>(context));
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            }
        } catch (AdapterException e) {
            AdLogger.error("Cannot show interstitial.");
            throw new ShowFailedException(e.getCause());
        }
    }

    /**
     * Kind 24: the header needs at least 9 bytes, two ints and one byte. Those 9 bytes are
     * consumed even when the values do not match. The rest of the data and the track array go to
     * f_2.e only when all three values equal the expected constants.
     */
    public void handleHeader(long timeUs, FrameTiming data) {
        if (data.bytesLeft() < 9) {
            return;
        }
        int startCode = data.readInt();
        int identifier = data.readInt();
        int typeCode = data.readUnsignedByte();
        if (startCode != 434 || identifier != 1195456820 || typeCode != 3) {
            return;
        }
        com.google.android.gms.internal.ads.f_2.e(timeUs, data, (CaptionTrack[]) this.second);
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 1:
                ((SessionListener) this.first).onLoaded(obj);
                break;
            case 18:
                ((com.google.android.gms.internal.ads.u1_2) obj).t0((AdRequestInfo) this.first, (AdResponseInfo) this.second);
                break;
            default:
                ((TaskTracker) this.second).owner.listener.onTaskSucceeded((TaggedFuture) this.first);
                break;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 1:
                ((ResultSink) this.second).onFailed();
                break;
            case 18:
                break;
            default:
                ((TaskTracker) this.second).owner.listener.onTaskFailed((TaggedFuture) this.first, th);
                break;
        }
    }

    @Override
    public void onFailure(AdError adError) {
        switch (this.kind) {
            case 9:
                try {
                    String canonicalName = ((AdHolder) this.second).adapter.getClass().getCanonicalName();
                    int code = adError.getCode();
                    String message = adError.getMessage();
                    String domain = adError.getDomain();
                    AdLogger.debug(canonicalName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + domain);
                    ((AdCallback) this.first).onAdFailedWithError(adError.zza());
                    ((AdCallback) this.first).onAdFailedWithMessage(adError.getCode(), adError.getMessage());
                    ((AdCallback) this.first).onAdFailedWithCode(adError.getCode());
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("", e);
                    return;
                }
            default:
                try {
                    ((InterscrollerCallback) this.first).onFailedWithError(adError.zza());
                    return;
                } catch (RemoteException e2) {
                    AdLogger.warn("", e2);
                    return;
                }
        }
    }

    @Override
    public Object onSuccess(Object obj) {
        switch (this.kind) {
            case 9:
                MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) obj;
                try {
                    ((AdHolder) this.second).interstitialAd = mediationInterstitialAd;
                    ((AdCallback) this.first).onAdLoaded();
                } catch (RemoteException e) {
                    AdLogger.warn("", e);
                }
                return new InterstitialCallbackBridge((AdCallback) this.first);
            default:
                MediationInterscrollerAd mediationInterscrollerAd = (MediationInterscrollerAd) obj;
                if (mediationInterscrollerAd == null) {
                    AdLogger.info("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        ((InterscrollerCallback) this.first).onFailedWithMessage("Adapter returned null.");
                        return null;
                    } catch (RemoteException e2) {
                        AdLogger.warn("", e2);
                        return null;
                    }
                }
                try {
                    ((InterscrollerCallback) this.first).onAdLoaded(new InterscrollerAdBridge(mediationInterscrollerAd));
                } catch (RemoteException e3) {
                    AdLogger.warn("", e3);
                }
                return new InterscrollerEventBridge((AdCallback) this.second);
        }
    }

    /**
     * Kind 5: on the first call, makes an unmodifiable copy of the map in first and caches it in
     * second. Later changes to first are not seen. The method is synchronized, so concurrent first
     * calls build only one copy.
     */
    public synchronized Map<String, String> getHeaders() {
        if (this.second == null) {
            this.second = Collections.unmodifiableMap(new HashMap((Map) this.first));
        }
        return (Map) this.second;
    }

    @Override
    public void onFailure(String str) {
        switch (this.kind) {
            case 9:
                onFailure(new AdError(0, str, "undefined"));
                return;
            default:
                onFailure(new AdError(0, str, "undefined"));
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                try {
                    ((Base64OutputStream) this.second).close();
                } catch (IOException e) {
                    AdLogger.warn("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.first).close();
                    return ((ByteArrayOutputStream) this.first).toString();
                } catch (IOException e2) {
                    AdLogger.warn("HashManager: Unable to convert to Base64.", e2);
                    return "";
                } finally {
                    this.second = null;
                    this.first = null;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 4: posts a DispatchTask for this handler and the event to the stored Handler.
     */
    public void postTask(EventData data) {
        ((Handler) this.first).post(new DispatchTask(this, data));
    }

    @Deprecated
    public void subscribe(SessionListener<T> listener, ResultSink sink) {
        com.google.android.gms.internal.ads.l1_2 future = (com.google.android.gms.internal.ads.l1_2) this.first;
        MultiRoleHandler handler = new MultiRoleHandler(listener, sink);
        TaskExecutor executor = ExecutorPool.DEFAULT_EXECUTOR;
        DispatchTask task = new DispatchTask(future, handler);
        future.h.a(task, executor);
    }

    /**
     * Kind 3: passes a CancelListener bound to this handler to the stored c_2 through g.
     */
    public void requestCancel() {
        ((com.google.android.gms.internal.ads.c_2) this.second).g(new CancelListener(this));
    }

    @Override
    public void onFailed() {
        switch (this.kind) {
            case 8:
                synchronized (((com.google.android.gms.internal.ads.o0_2) this.second).a) {
                    ((com.google.android.gms.internal.ads.o0_2) this.second).h = 1;
                    zze.zza("Failed loading new engine. Marking new engine destroyable.");
                    ((JsEngine) this.first).release();
                }
                break;
            default:
                AdStateDispatcher dispatcher = (AdStateDispatcher) this.first;
                com.google.android.gms.internal.ads.h0_2 state = (com.google.android.gms.internal.ads.h0_2) this.second;
                dispatcher.delegate.dispatch(state);
                break;
        }
    }

    @Deprecated
    public void reportFailure() {
        ((com.google.android.gms.internal.ads.l1_2) this.first).c(new Exception());
    }

    @Deprecated
    public int pendingCount() {
        return ((AtomicInteger) this.second).get();
    }

    @Override
    public File getFile() {
        if (((File) this.first) == null) {
            this.first = new File(((Context) this.second).getCacheDir(), "volley");
        }
        return (File) this.first;
    }

    @Override
    public EngineResult createEngine() {
        EngineProvider engineProvider = (EngineProvider) this.first;
        byte[] data = (byte[]) this.second;
        int i = com.google.android.gms.internal.ads.t1_2.C;
        EngineResult engine = engineProvider.createEngine();
        return new ChainedSource(new ByteArrayDataSource(data), data.length, engine);
    }

    @Override
    public boolean initialize(Context context) {
        return currentDelegate().initialize(context);
    }

    @Override
    public void startSession(wrappers.WrappedRef ref) {
        currentDelegate().startSession(ref);
    }

    @Override
    public void finishSession(wrappers.WrappedRef ref) {
        currentDelegate().finishSession(ref);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 7: {
                ResultHolder holder = (ResultHolder) this.first;
                LoadData loadData = (LoadData) this.second;
                ((AckHandler) obj).onLoadData(holder, loadData);
                int dataType = loadData.dataType;
                break;
            }
            case 11: {
                AckHandler handler = (AckHandler) obj;
                break;
            }
            case 12: {
                AckHandler handler = (AckHandler) obj;
                break;
            }
            case 13: {
                ResultHolder holder = (ResultHolder) this.first;
                StateInfo stateInfo = (StateInfo) this.second;
                ((AckHandler) obj).onStateUpdate(holder, stateInfo);
                break;
            }
            case 15: {
                AckHandler handler = (AckHandler) obj;
                break;
            }
            default: {
                AckHandler handler = (AckHandler) obj;
                break;
            }
        }
    }

    /**
     * Kind 24: one track per format in the list, each with a fresh track id and type 3. Each
     * format must have a CEA-608 or CEA-708 mime type, and d_2.i is passed that check and the
     * message. A new format copies id, mime type, selection flags, language, accessibility channel
     * and initialization data. The track is stored at the same index as its format. For example,
     * two formats fill slots 0 and 1.
     */
    public void configureCaptions(CaptionTrackArray trackArray, TrackContext trackContext) {
        for (int i = 0; i < ((CaptionTrack[]) this.second).length; i++) {
            trackContext.generateNewId();
            CaptionTrack track = trackArray.track(trackContext.getTrackId(), 3);
            FormatInfo format = (FormatInfo) ((List) this.first).get(i);
            String str = format.mimeType;
            boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            String strValueOf = String.valueOf(str);
            com.google.android.gms.internal.ads.d_2.i(z, strValueOf.length() != 0 ? "Invalid closed caption mime type provided: ".concat(strValueOf) : new String("Invalid closed caption mime type provided: "));
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = trackContext.getFormatId();
            formatBuilder.mimeType = str;
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.language = format.language;
            formatBuilder.accessibilityChannel = format.accessibilityChannel;
            formatBuilder.initializationData = format.initializationData;
            track.format(new FormatInfo(formatBuilder));
            ((CaptionTrack[]) this.second)[i] = track;
        }
    }

    @Override
    public void onLoadComplete(boolean z) {
        ValidatorBridge bridge = (ValidatorBridge) this.first;
        Map map = (Map) this.second;
        Objects.requireNonNull(bridge);
        HashMap message = new HashMap();
        message.put("messageType", "validatorHtmlLoaded");
        message.put("id", (String) map.get("id"));
        bridge.messenger.send("sendMessageToNativeJs", message);
    }

    /**
     * Kind 5 starts an empty map for getHeaders. Kind 6 pairs a 4096-byte initial buffer with a
     * Base64 stream writing into it, for toString. Kind 23 leaves both slots null. Any other value
     * creates an l1_2 future and a zero counter, and registers a task on the future that notifies
     * an AdsCallbackAdapter bound to this handler.
     */
    public MultiRoleHandler(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.first = new HashMap();
                break;
            case 6:
                this.first = new ByteArrayOutputStream(4096);
                this.second = new Base64OutputStream((ByteArrayOutputStream) this.first, 10);
                break;
            case 23:
                break;
            default:
                this.first = new com.google.android.gms.internal.ads.l1_2<>();
                this.second = new AtomicInteger(0);
                com.google.android.gms.internal.ads.l1_2 future = (com.google.android.gms.internal.ads.l1_2) this.first;
                AdsCallbackAdapter adapter = new AdsCallbackAdapter(this);
                TaskExecutor executor = ExecutorPool.DEFAULT_EXECUTOR;
                future.a(new DispatchTask(future, adapter), executor);
                break;
        }
    }
}
