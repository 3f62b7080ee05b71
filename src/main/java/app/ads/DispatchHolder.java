/*
 * A single callback type that stands in for many listener interfaces. Each instance carries an
 * integer kind and one payload whose type depends on that kind. Each constructor fixes the kind
 * for its argument type, and most methods cast payload back to one fixed type. A method called on
 * an instance made by a non-matching constructor therefore fails with ClassCastException.
 * getAdapterStatusMap, onSuccess, clearTarget and deliverTo switch on kind, and updates to shared
 * owner objects are made under those owners' own monitors or locks.
 */
package app.ads;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.zzbdn;
import com.google.android.gms.internal.ads.zzcbj;
import com.google.android.gms.internal.ads.zzccl;

import ads.adapter.AdAdapter;
import flow.ErrorHandler;
import flow.ResultHandler;
import tasks.ConnectorTask;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

/**
 * Multi-purpose callback; the behavior of each method is selected by {@link #kind}.
 */
public final class DispatchHolder implements AdListener, InitializationStatus, SessionCallback, ResultHandler, ErrorHandler, AdStateSink, ErrorEventSink, ResultListener, ClickListener, RewardedVideoListener, zzf, EventConsumer, ViewAttachListener, AdapterFactory, TokenIterable, FileSupplier {
    /**
     * Set at construction. It picks the branch in the switching methods and tells which type
     * payload holds.
     */
    public final int kind;
    /**
     * The only mutable field. Kind 28 keeps a listener list here, kind 27 a private byte copy, and
     * the other constructors the argument they were given.
     */
    public Object payload;

    public DispatchHolder(int kind) {
        this.kind = kind;
        // Any kind other than 28 returns early and leaves payload null.
        if (kind != 28) {
            return;
        }
        // Kind 28 holds a list of listener entries.
        this.payload = new CopyOnWriteArrayList<>();
    }

    public DispatchHolder(zzbdn config) {
        this.kind = 23;
        this.payload = config;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.b0_2 initStatus) {
        this.kind = 4;
        this.payload = initStatus;
    }

    public DispatchHolder(zzccl reward) {
        this.kind = 14;
        this.payload = reward;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.l1_2 overlayFuture) {
        this.kind = 17;
        this.payload = overlayFuture;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.r1_2 stateOwner) {
        this.kind = 8;
        this.payload = stateOwner;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.h2_2 scheduler) {
        this.kind = 0;
        this.payload = scheduler;
    }

    public DispatchHolder(i2_2 loader) {
        this.kind = 13;
        this.payload = loader;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.r3_2 resultOwner) {
        this.kind = 20;
        this.payload = resultOwner;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.x3_2 adapterSource) {
        this.kind = 21;
        this.payload = adapterSource;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.y3_2 sessionOwner) {
        this.kind = 22;
        this.payload = sessionOwner;
    }

    public DispatchHolder(File file) {
        this.kind = 29;
        this.payload = file;
    }

    public DispatchHolder(Map map) {
        this.kind = 5;
        this.payload = map;
    }

    public DispatchHolder(TrackFormat format) {
        this.kind = 1;
        this.payload = format;
    }

    public DispatchHolder(ViewHolder viewHolder) {
        this.kind = 2;
        this.payload = viewHolder;
    }

    public DispatchHolder(ConnectionFuture future) {
        this.kind = 9;
        this.payload = future;
    }

    public DispatchHolder(EngineController engineController) {
        this.kind = 6;
        this.payload = engineController;
    }

    public DispatchHolder(AdCallback adCallback) {
        this.kind = 7;
        this.payload = adCallback;
    }

    public DispatchHolder(AdComponent component) {
        this.kind = 16;
        this.payload = component;
    }

    public DispatchHolder(ResultHolder resultHolder) {
        this.kind = 10;
        this.payload = resultHolder;
    }

    public DispatchHolder(AdController controller) {
        this.kind = 18;
        this.payload = controller;
    }

    public DispatchHolder(AdEventPayload eventPayload) {
        this.kind = 11;
        this.payload = eventPayload;
    }

    public DispatchHolder(RequestLoader requestLoader) {
        this.kind = 15;
        this.payload = requestLoader;
    }

    public DispatchHolder(RequestContext requestContext) {
        this.kind = 24;
        this.payload = requestContext;
    }

    public DispatchHolder(SourceRequest sourceRequest) {
        this.kind = 25;
        this.payload = sourceRequest;
    }

    public DispatchHolder(SourceBase sourceBase) {
        this.kind = 26;
        this.payload = sourceBase;
    }

    /**
     * Copies the first length bytes, so later changes to source do not reach the payload. A
     * negative length throws NegativeArraySizeException. A length greater than source.length
     * throws on the copy: for example, a 4-byte source with length 6 fails.
     */
    public DispatchHolder(byte[] source, int length) {
        this.kind = 27;
        Object copy = new byte[length];
        this.payload = copy;
        System.arraycopy(source, 0, copy, 0, length);
    }

    public DispatchHolder(Pair pair) {
        this.kind = 19;
        this.payload = pair;
    }

    public DispatchHolder(Context context) {
        this.kind = 12;
        this.payload = context;
    }

    @Override
    public Iterator iterator(AdAdapter adapter, CharSequence sequence) {
        // Ignores payload. The returned SplitIterator holds this instance together with the
        // adapter and the sequence.
        return new SplitIterator(this, adapter, sequence);
    }

    public void notifyState(boolean flag, long value) {
        // Kind 8: forwards to the StateListener held by the r1_2 owner, and does nothing when none
        // is set.
        StateListener listener = ((com.google.android.gms.internal.ads.r1_2) this.payload).t;
        if (listener != null) {
            listener.onStateChanged(flag, value);
        }
    }

    @Override
    public AdapterWrapper createAdapter(AdapterConfig config) {
        // Kind 21: adapter creation is delegated to the x3_2 payload.
        return ((com.google.android.gms.internal.ads.x3_2) this.payload).c(config);
    }

    @Override
    public File zza() {
        // Kind 29: returns the File given to the constructor.
        return (File) this.payload;
    }

    @Override
    public void zza(View view) {
    }

    @Override
    public void zza(boolean z) {
        // Kind 9: completes the ConnectionFuture with its own current result field. The boolean
        // argument is ignored.
        ConnectionFuture future = (ConnectionFuture) this.payload;
        future.complete(future.result);
    }

    @Override
    public TaskFuture requestAvailability(zzcbj request) {
        // Kind 16: works on the component's connector. Calls while a connection is in progress get
        // the connector's shared result future and start no new connection.
        ServiceConnector connector = (ServiceConnector) ((AdComponent) this.payload).connector;
        // The USE_PRIMARY_ID switch decides which request field becomes the token.
        String token = ((Boolean) Switches.USE_PRIMARY_ID.value()).booleanValue() ? request.zzh : request.zzj;
        synchronized (connector.lock) {
            // Only states 1 and 3 accept a request. Any other state returns a new future built
            // around ConnectorException(2).
            if (connector.state == 1 || connector.state == 3) {
                // When connecting is already true, the same pending result is returned, so
                // repeated calls neither reconnect nor overwrite requestToken.
                if (!connector.connecting) {
                    // State, flag and token are all set under connector.lock before connecting, so
                    // a second caller waiting on the lock sees connecting as true.
                    connector.state = 3;
                    connector.connecting = true;
                    connector.requestToken = token;
                    connector.client.checkAvailabilityAndConnect();
                    connector.result.h.a(new ConnectorTask(connector), AdExecutors.DEFAULT);
                }
                return connector.result;
            }
            ConnectorException error = new ConnectorException(2);
            return new com.google.android.gms.internal.ads.s7<>(error);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Flag<Boolean> flag = Flags.RECORD_RESPONSE_STATS;
        if (FlagRegistry.INSTANCE.flags.get(flag).booleanValue()) {
            // String.valueOf turns a null message into "null", which is matched like any other
            // text and does not throw.
            Matcher matcher = RequestLoader.HTTP_ERROR_PATTERN.matcher(String.valueOf(error.getMessage()));
            // matches() needs the whole message to fit the pattern. Group 1 then goes to
            // Integer.parseInt, which throws if it is not a valid int.
            if (matcher.matches()) {
                String group = matcher.group(1);
                ResponseStats stats = ((RequestLoader) this.payload).settings;
                int parseInt = Integer.parseInt(group);
                // Written under codeLock, the same lock onSuccess uses for lastCode.
                synchronized (stats.codeLock) {
                    stats.lastCode = parseInt;
                }
            }
        }
    }

    @Override
    public void zzb() {
        ((AdController) this.payload).clickEvents().dispatch(ClickSink::onAdClicked);
    }

    @Override
    public void zzc() {
        ((AdController) this.payload).impressionEvents().zza();
        ((AdController) this.payload).viewabilityEvents().zza();
    }

    @Override
    public Map getAdapterStatusMap() {
        // Kind 4 builds a fresh map that reports only MobileAds, with a ReadyStatus. Other kinds
        // return payload cast to Map, as stored by the kind 5 constructor.
        switch (this.kind) {
            case 4:
                HashMap hashMap = new HashMap();
                hashMap.put("com.google.android.gms.ads.MobileAds", new ReadyStatus());
                return hashMap;
            default:
                return (Map) this.payload;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            // Kind 15: the response code and value from the metadata are each written under their
            // own lock, codeLock and valueLock.
            case 15: {
                ResponseBundle bundle = (ResponseBundle) obj;
                Flag<Boolean> flag = Flags.RECORD_RESPONSE_STATS;
                if (FlagRegistry.INSTANCE.flags.get(flag).booleanValue()) {
                    ResponseStats stats = ((RequestLoader) this.payload).settings;
                    int code = ((ResponseMeta) bundle.response.metadata).code;
                    synchronized (stats.codeLock) {
                        stats.lastCode = code;
                    }
                    ResponseStats stats2 = ((RequestLoader) this.payload).settings;
                    long value = ((ResponseMeta) bundle.response.metadata).value;
                    synchronized (stats2.valueLock) {
                        stats2.lastValue = value;
                    }
                }
                return;
            }
            // Kind 20: the new result is stored and called while holding the r3_2 owner's monitor,
            // so clearTarget on the same owner cannot run in between.
            case 20: {
                com.google.android.gms.internal.ads.m2_2 result = (com.google.android.gms.internal.ads.m2_2) obj;
                synchronized ((com.google.android.gms.internal.ads.r3_2) this.payload) {
                    com.google.android.gms.internal.ads.r3_2 owner = (com.google.android.gms.internal.ads.r3_2) this.payload;
                    owner.n = result;
                    owner.n.a();
                    return;
                }
            }
            // Used for kind 22. Swaps in a new session: releases any previous one, stores the new
            // one, links it to its host and the owner, binds it, then starts it, all under the
            // y3_2 owner's monitor.
            default: {
                AdSession session = (AdSession) obj;
                synchronized ((com.google.android.gms.internal.ads.y3_2) this.payload) {
                    AdSession previous = ((com.google.android.gms.internal.ads.y3_2) this.payload).p;
                    // previous is null on the first success and after clearTarget.
                    if (previous != null) {
                        previous.release();
                    }
                    com.google.android.gms.internal.ads.y3_2 owner = (com.google.android.gms.internal.ads.y3_2) this.payload;
                    owner.p = session;
                    com.google.android.gms.internal.ads.u1_2 host = session.host;
                    // A session without a host skips the host link but is still bound and started.
                    if (host != null) {
                        host.h0(owner);
                    }
                    // The binder receives the session, the owner, and the owner's m as it is at
                    // this moment.
                    com.google.android.gms.internal.ads.y3_2 current;
                    ((com.google.android.gms.internal.ads.y3_2) this.payload).m
                            .a(new SessionBinder(session, current = (com.google.android.gms.internal.ads.y3_2) this.payload, current.m));
                    // start() runs last, after the session has been stored and bound.
                    session.start();
                    return;
                }
            }
        }
    }

    @Override
    public void clearTarget() {
        switch (this.kind) {
            case 20:
                synchronized (((com.google.android.gms.internal.ads.r3_2) this.payload)) {
                    ((com.google.android.gms.internal.ads.r3_2) this.payload).n = null;
                    return;
                }
            default:
                synchronized (((com.google.android.gms.internal.ads.y3_2) this.payload)) {
                    ((com.google.android.gms.internal.ads.y3_2) this.payload).p = null;
                    return;
                }
        }
    }

    @Override
    public void deliverTo(Object obj) {
        // Casts obj to the listener type that matches kind and passes it the payload. A mismatched
        // obj throws ClassCastException.
        switch (this.kind) {
            case 1:
                ((TrackEmitter) obj).onTrack((TrackFormat) this.payload);
                break;
            case 2:
                ((TrackEmitter) obj).zzQ(ViewHolders.wrap((ViewHolder) this.payload));
                break;
            case 6: {
                // Kind 6: asks the engine for a new JsSession and gives it to the controller's
                // sessionFuture.
                JsEngine engine = (JsEngine) obj;
                zze.zza("Getting a new session for JS Engine.");
                SessionHolder holder = (EngineController) this.payload;
                JsSession session = engine.zzk();
                ((com.google.android.gms.internal.ads.l1_2) holder.sessionFuture).b(session);
                break;
            }
            case 10: {
                // Kind 10 only casts obj to AckHandler and does nothing further.
                AckHandler ackHandler = (AckHandler) obj;
                break;
            }
            case 11:
                ((AdEventListener) obj).onEvent((AdEventPayload) this.payload);
                break;
            case 12:
                ((ContextAware) obj).attach((Context) this.payload);
                break;
            case 14:
                ((RewardListener) obj).onReward((zzccl) this.payload);
                break;
            case 19:
                ((AppEventSink) obj).deliverAppEvent((String) ((Pair) this.payload).first, (String) ((Pair) this.payload).second);
                break;
            case 23:
                ((ConfigListener) obj).onConfig((zzbdn) this.payload);
                break;
            default: {
                // Reached by kind 25 and any other kind not listed above. The SourceRequest's
                // target and label are passed to the sink.
                SourceRequest request = (SourceRequest) this.payload;
                SourceSink sink = (SourceSink) obj;
                Object target = request.target;
                String label = request.label;
                sink.bind((com.google.android.gms.internal.ads.t4_2) target, label);
                break;
            }
        }
    }

    public void removeListener(EventListener listener) {
        // Kind 28: each entry whose listener is the same object (compared by identity, not equals)
        // is marked removed and taken out. CopyOnWriteArrayList iterates over a snapshot, so
        // removing inside the loop does not throw.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
            if (entry.listener == listener) {
                entry.removed = true;
                ((CopyOnWriteArrayList) this.payload).remove(entry);
            }
        }
    }

    @Override
    public void showOverlay(boolean flag, Context context, OverlayTarget target) {
        // Kind 17: blocks on the overlay future and shows the AdOverlayInfoParcel it yields. The
        // flag and target arguments are unused, and any exception, including an interrupt while
        // waiting, is swallowed.
        com.google.android.gms.internal.ads.l1_2 overlayFuture = (com.google.android.gms.internal.ads.l1_2) this.payload;
        try {
            zzt.zzb();
            zzm.zza(context, (AdOverlayInfoParcel) overlayFuture.get(), true);
        } catch (Exception e) {
            // Failures to show the overlay are ignored.
        }
    }

    public DispatchHolder withCallback(AdLoadListener listener) {
        ((i2_2) this.payload).i = listener;
        return this;
    }
}
