/*
 * Bridges many ad SDK callback interfaces onto one wrapped target object: future completions,
 * connection requests, signal and initialization callbacks, reward item queries, latency reports,
 * refresh pause and resume, and JavaScript event dispatch to a publisher web view. Each
 * constructor fixes the target and an integer type. onResult, onError, apply, zza_5 and zzb branch
 * on that type, while every other method casts the target straight to the class it needs, so an
 * instance only answers the callbacks that match how it was built. Work is often handed onward:
 * the event helpers serialize an AfmaEvent and send it through the bridge, a finished
 * initialization reports adapter status and then queues an AdapterInitTask, and a connection
 * request starts one service connection whose result future all callers share. The type-9 form
 * peeks consecutive ID3 tags from a media input, decodes the first tag that parses into metadata
 * and advances past all of them.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzaiv;
import com.google.android.gms.internal.ads.zzajx;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzcbj;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import strings.MessageBuilder;
import tasks.AdapterInitTask;
import tasks.ConnectionListenerTask;
import tasks.StartupTask;

// The type value selects which wrapped target and which behaviour each callback uses.
public final class AdsCallbackAdapter implements ResultListener, DataSourceFactory, LatencyListener, OnH5AdsEventListener, ResultSink, InitializationCompleteCallback, SignalCallbacks, RewardItem, EngineProvider, AdStateSink, zzl, AsyncRequestFunction, RewardedVideoCallback, DisplayConsumer {
    public static AdsCallbackAdapter instance;
    /**
     * Holds whatever the chosen constructor received, or the object the int constructor created;
     * each method casts it to the one class it needs, so calling a method meant for another target
     * type throws ClassCastException.
     */
    public final Object target;
    /**
     * Read only by the five switch-based methods onResult, onError, apply, zza_5 and zzb; the
     * other methods ignore it.
     */
    public final int type;

    /**
     * Creates the target itself: type 9 gets a ByteParser(10, 0) whose data buffer parseId3Tag
     * fills with each 10-byte tag header, type 11 gets a FlagListBuilder for the signal methods,
     * and any other value gets an AtomicBoolean starting false for startOnce.
     */
    public AdsCallbackAdapter(int type) {
        this.type = type;
        if (type != 9) {
            if (type != 11) {
                this.target = new AtomicBoolean(false);
                return;
            }
            this.target = new FlagListBuilder();
            return;
        }
        this.target = new ByteParser(10, 0);
    }

    public AdsCallbackAdapter(com.google.android.gms.internal.ads.u1_2 owner) {
        this.type = 28;
        this.target = owner;
    }

    public AdsCallbackAdapter(com.google.android.gms.internal.ads.l1_2 future) {
        this.type = 15;
        this.target = future;
    }

    /**
     * Delegates to type 0, so the target is a fresh AtomicBoolean and the guard argument is not
     * stored.
     */
    public AdsCallbackAdapter(nfWrapperGuard unusedGuard) {
        this(0);
    }

    /**
     * The four dispatch helpers each build one AfmaEvent and route it through dispatchEvent, so
     * they need a PublisherWebViewBridge target (type 23); j becomes the event's objectId and i,
     * where given, its errorCode.
     */
    public final void dispatchInterstitialLoadFailed(long j, int i) {
        AfmaEvent event = new AfmaEvent("interstitial");
        event.objectId = j;
        event.eventName = "onAdFailedToLoad";
        event.errorCode = i;
        dispatchEvent(event);
    }

    public final void dispatchObjectNotCreated(long j) {
        AfmaEvent event = new AfmaEvent("creation");
        event.objectId = j;
        event.eventName = "nativeObjectNotCreated";
        dispatchEvent(event);
    }

    public final void dispatchRewardedLoadFailed(long j, int i) {
        AfmaEvent event = new AfmaEvent("rewarded");
        event.objectId = j;
        event.eventName = "onRewardedAdFailedToLoad";
        event.errorCode = i;
        dispatchEvent(event);
    }

    public final void dispatchRewardedShowFailed(long j, int i) {
        AfmaEvent event = new AfmaEvent("rewarded");
        event.objectId = j;
        event.eventName = "onRewardedAdFailedToShow";
        event.errorCode = i;
        dispatchEvent(event);
    }

    /**
     * Passes the milliseconds elapsed since j to the LatencyTracker target (type 10); for example
     * a j taken 1500 ms before this call records 1500 along with code i and message str, with null
     * for the three middle arguments.
     */
    @Override
    public void reportFailure(int i, long j, String str) {
        ((LatencyTracker) this.target).recordFailure(i, System.currentTimeMillis() - j, null, null, null, str);
    }

    /**
     * Success side of the type-coded callbacks; onError handles the failure side of the same
     * codes.
     */
    @Override
    public void onResult(Object obj) {
        int i = this.type;
        int i2 = 1;
        switch (i) {
            // The LoadStateHolder state moves to 1 on success, while onError sets it to -1.
            case 2:
                ((AtomicInteger) ((LoadStateHolder) this.target).state).set(1);
                return;
            // obj is substituted into the configuration's trackingUrls while they are expanded;
            // the pings are then sent with 2 when zzs.zzI returns true for owner.h and with 1
            // otherwise, i2 supplying that 1.
            case 3:
                String str = (String) obj;
                com.google.android.gms.internal.ads.b2_2 owner = (com.google.android.gms.internal.ads.b2_2) this.target;
                PingSender pingSender = owner.o;
                UrlMacroExpander expander = owner.n;
                ServerResponse response = owner.l;
                AdConfiguration config = owner.m;
                List<String> urls = expander.expand(response, config, false, "", str, config.trackingUrls);
                zzt.zzc();
                pingSender.send(urls, true == zzs.zzI(((com.google.android.gms.internal.ads.b2_2) this.target).h) ? 2 : i2);
                return;
            // Tells the banner status sink the load succeeded; onError reports false to the same
            // sink.
            case 4:
                ((BannerLoadMonitor) this.target).statusSink.setLoaded(true);
                return;
            case 5:
                ((AdLoadNotifier) this.target).listener.zza();
                return;
            // obj is the adapter name. Holding this lock, the tracker is marked complete and the
            // MobileAds entry is reported with true, an empty message and the int difference
            // between zzt.zzj().b() and startTime, and only then is AdapterInitTask queued on the
            // tracker's executor.
            case 6:
                String adapterName = (String) obj;
                synchronized (this) {
                    InitializationTracker tracker = (InitializationTracker) this.target;
                    tracker.completed = true;
                    InitializationTracker.reportAdapterStatus(tracker, "com.google.android.gms.ads.MobileAds", true, "",
                            (int) (zzt.zzj().b() - ((InitializationTracker) this.target).startTime));
                    ((InitializationTracker) this.target).executor.execute(new AdapterInitTask(this, adapterName));
                    return;
                }
            // Both onResult and onError remove the wrapped future from the static field on c1_2,
            // so it leaves that collection however it completes.
            case 19:
                com.google.android.gms.internal.ads.c1_2.l.remove((TaskFuture) this.target);
                return;
            // Any other type treats the result itself as a DeferredAction and runs it on the
            // calling thread.
            default:
                ((DeferredAction) obj).run();
                return;
        }
    }

    /**
     * Type 24 starts or joins a service connection; type 25 forwards the request to the service
     * obtained from the component's LazyProvider.
     */
    @Override
    public TaskFuture apply(zzcbj request) {
        switch (this.type) {
            // Under task.lock, states other than 1 or 2 get a future built from
            // ConnectionError(2). In states 1 and 2 only the first call while not connecting moves
            // the state to 2, records the request, starts connecting and attaches a
            // ConnectionListenerTask with the background executor, and every caller in those
            // states receives the same resultFuture.
            case 24:
                ServiceConnectionTask task = (ServiceConnectionTask) this.target;
                synchronized (task.lock) {
                    int i2 = task.state;
                    TaskFuture future;
                    if (i2 != 1 && i2 != 2) {
                        ConnectionError error = new ConnectionError(2);
                        future = new com.google.android.gms.internal.ads.s7<>(error);
                    } else {
                        if (!task.connecting) {
                            task.state = 2;
                            task.connecting = true;
                            task.request = request;
                            task.client.checkAvailabilityAndConnect();
                            com.google.android.gms.internal.ads.l1_2 resultFuture = task.resultFuture;
                            ConnectionListenerTask listener = new ConnectionListenerTask(task);
                            ListeningExecutor executor = AdExecutors.background;
                            resultFuture.h.a(listener, executor);
                        }
                        future = task.resultFuture;
                    }
                    return future;
                }
            // AdFlags.useAlternateRequest chooses whether request.zzh or request.zzj is passed on.
            default:
                return ((com.google.android.gms.internal.ads.g3_2) ((LazyProvider) ((RequestServiceComponent) this.target).service).zzb())
                        .V2(((Boolean) AdFlags.useAlternateRequest.get()).booleanValue() ? request.zzh : request.zzj);
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.type) {
            case 2:
                ((AtomicInteger) ((LoadStateHolder) this.target).state).set(-1);
                return;
            case 3:
                break;
            case 4:
                ((BannerLoadMonitor) this.target).statusSink.setLoaded(false);
                break;
            case 5:
                return;
            // Same bookkeeping as onResult case 6, but it reports false with "Internal Error." and
            // fails initFuture instead of queueing adapter initialization.
            case 6:
                synchronized (this) {
                    InitializationTracker tracker = (InitializationTracker) this.target;
                    tracker.completed = true;
                    InitializationTracker.reportAdapterStatus(tracker, "com.google.android.gms.ads.MobileAds", false, "Internal Error.",
                            (int) (zzt.zzj().b() - ((InitializationTracker) this.target).startTime));
                    ((InitializationTracker) this.target).initFuture.setException(new Exception());
                    return;
                }
            case 19:
                com.google.android.gms.internal.ads.c1_2.l.remove((TaskFuture) this.target);
                return;
            // Requires a DelayedBannerAdLoader target (type 27); one zzbcz, built from th and the
            // current request, is both emitted inside a FailureNotifier and passed on with its zza
            // code under the tag DelayedBannerAd.onFailure, so listeners and the log see the same
            // error.
            default:
                zzbcz error = com.google.android.gms.internal.ads.n4_2.i(th, ((DelayedBannerAdLoader) this.target).requestState.current().request);
                ((DelayedBannerAdLoader) this.target).eventEmitter.v0(new FailureNotifier(error, 0));
                com.google.android.gms.internal.ads.k1_2.a(error.zza, th, "DelayedBannerAd.onFailure");
                return;
        }
    }

    /**
     * Walks consecutive ID3 tags at the start of input, decoding tags only until one yields
     * metadata, and returns that zzaiv or null. For example two back-to-back tags with
     * framesLength 1000 and 500 give tagLength 1010 and 510, so peekedLength ends at 1520 while
     * only the first tag's frames are kept.
     */
    @Nullable
    public zzaiv parseId3Tag(MediaInput input, @Nullable FramePredicate predicate) {
        zzaiv metadata = null;
        int peekedLength = 0;
        while (true) {
            // Frame header size: set to 10 at each header peek and lowered to 6 for version 2
            // tags.
            int frameHeaderLength;
            try {
                // Declares the checked exception for the catch below.
                if (false) {
                    throw (EOFException) null;
                }
                byte[] data = ((ByteParser) this.target).data;
                PeekableMediaInput peekable = (PeekableMediaInput) input;
                frameHeaderLength = 10;
                // An EOFException from a short input ends the scan, keeping the tags already
                // counted.
                peekable.peekFully(data, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            ((ByteParser) this.target).setPosition(0);
            // 4801587 is "ID3".
            if (((ByteParser) this.target).readUnsignedInt24() != 4801587) {
                // A header that is not ID3 also ends the scan, and its bytes are not counted in
                // peekedLength.
                break;
            }
            ((ByteParser) this.target).skipBytes(3);
            int framesLength = ((ByteParser) this.target).readSynchsafeInt();
            int tagLength = framesLength + 10;
            tagParse: {
                // Decoded only while no earlier tag has produced metadata; once one has, later
                // tags are just stepped over.
                if (metadata == null) {
                    byte[] tagData = new byte[tagLength];
                    // Reuses the 10 header bytes already peeked, then peeks the frames after them,
                    // so tagData holds the whole tag.
                    System.arraycopy(((ByteParser) this.target).data, 0, tagData, 0, 10);
                    ((PeekableMediaInput) input).peekFully(tagData, 10, framesLength, false);
                    ArrayList list = new ArrayList<>();
                    ByteParser tag = new ByteParser(tagData, tagLength);
                    int bytesLeft = tag.bytesLeft();
                    boolean alternateFrameSize = true;
                    Id3Header header;
                    // Fewer than 10 bytes, a wrong id, an unsupported version or version 2
                    // compression each log a warning and leave header null.
                    headerParse: {
                        String message;
                        if (bytesLeft < 10) {
                            message = "Data too short to be an ID3 tag";
                            Log.w("Id3Decoder", message);
                            header = null;
                        } else {
                            int id = tag.readUnsignedInt24();
                            if (id == 4801587) {
                                int majorVersion = tag.readUnsignedByte();
                                tag.skipBytes(1);
                                int flags = tag.readUnsignedByte();
                                int framesSize = tag.readSynchsafeInt();
                                // Version 2 with flag bit 64 set is skipped because that
                                // compression scheme is not handled.
                                if (majorVersion == 2) {
                                    if ((flags & 64) != 0) {
                                        message = "Skipped ID3 tag with majorVersion=2 and undefined compression scheme";
                                        Log.w("Id3Decoder", message);
                                        header = null;
                                        break headerParse;
                                    }
                                } else if (majorVersion == 3) {
                                    // In version 3 the extended header size is a plain int that
                                    // excludes its own 4 bytes, so framesSize drops by size + 4; a
                                    // size of 6 removes 10.
                                    if ((flags & 64) != 0) {
                                        int extendedHeaderSize = tag.readInt();
                                        tag.skipBytes(extendedHeaderSize);
                                        framesSize -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        message = MessageBuilder.withNumber(57, "Skipped ID3 tag with unsupported majorVersion=", majorVersion);
                                        Log.w("Id3Decoder", message);
                                        header = null;
                                        break headerParse;
                                    }
                                    // In version 4 the synchsafe size includes its own 4 bytes, so
                                    // only size - 4 is skipped and framesSize drops by the size
                                    // itself.
                                    if ((flags & 64) != 0) {
                                        int extendedHeaderSize = tag.readSynchsafeInt();
                                        tag.skipBytes(extendedHeaderSize - 4);
                                        framesSize -= extendedHeaderSize;
                                    }
                                    // Flag 16 marks a 10-byte footer after the frames, which is
                                    // not frame data.
                                    if ((flags & 16) != 0) {
                                        framesSize -= 10;
                                    }
                                }
                                // Unsynchronization is taken from flag 128 only for versions below
                                // 4.
                                boolean unsynchronized = majorVersion < 4 && (flags & 128) != 0;
                                header = new Id3Header(majorVersion, unsynchronized, framesSize);
                            } else {
                                String format = String.valueOf(String.format("%06X", Integer.valueOf(id)));
                                message = format.length() != 0 ? "Unexpected first three bytes of ID3 tag header: 0x".concat(format) : new String("Unexpected first three bytes of ID3 tag header: 0x");
                                Log.w("Id3Decoder", message);
                                header = null;
                            }
                        }
                    }
                    if (header != null) {
                        int position = tag.getPosition();
                        if (header.majorVersion == 2) {
                            frameHeaderLength = 6;
                        }
                        int framesSize = header.framesSize;
                        if (header.unsynchronized) {
                            // Removing unsynchronization shrinks the data, so the returned size
                            // replaces framesSize before the limit is set.
                            framesSize = Id3FrameReader.removeUnsynchronization(tag, framesSize);
                        }
                        // Limits reads to the frame area so padding, footer or following data is
                        // not decoded as frames.
                        tag.setLimit(position + framesSize);
                        // Frames are first checked with the normal size encoding; a version 4 tag
                        // that fails is retried with the alternative one, and only when both fail
                        // is the tag dropped with null metadata. alternateFrameSize stays true
                        // only when that retry succeeds.
                        if (!Id3FrameReader.validateFrames(tag, header.majorVersion, frameHeaderLength, false)) {
                            if (header.majorVersion != 4 || !Id3FrameReader.validateFrames(tag, 4, frameHeaderLength, true)) {
                                int majorVersion = header.majorVersion;
                                StringBuilder sb2 = new StringBuilder(56);
                                sb2.append("Failed to validate ID3 tag with majorVersion=");
                                sb2.append(majorVersion);
                                Log.w("Id3Decoder", sb2.toString());
                                metadata = null;
                                break tagParse;
                            }
                        } else {
                            alternateFrameSize = false;
                        }
                        // Decoding stops once fewer bytes remain than one frame header; null
                        // frames are left out of the list.
                        while (tag.bytesLeft() >= frameHeaderLength) {
                            zzajx frame = Id3FrameReader.decodeFrame(header.majorVersion, tag, alternateFrameSize, frameHeaderLength, predicate);
                            if (frame != null) {
                                list.add(frame);
                            }
                        }
                        metadata = new zzaiv(list);
                    } else {
                        metadata = null;
                    }
                } else {
                    ((PeekableMediaInput) input).advancePeekPosition(framesLength, false);
                }
            }
            // Counts header plus frames of every tag walked, decoded or skipped.
            peekedLength += tagLength;
        }
        // Following zzl, advancing by peekedLength covers every tag walked, whether decoded or
        // not.
        input.zzl();
        ((PeekableMediaInput) input).advancePeekPosition(peekedLength, false);
        return metadata;
    }

    /**
     * Serializes the event once, logs it and passes the same string to the PublisherWebViewBridge
     * target; the builder capacity is the string length plus 48, enough for the 45-character
     * prefix.
     */
    public final void dispatchEvent(AfmaEvent event) {
        String a = AfmaEvent.serialize(event);
        StringBuilder sb = new StringBuilder(a.length() + 48);
        sb.append("Dispatching AFMA event on publisher webview: ");
        sb.append(a);
        AdLogger.zzh(sb.toString());
        ((PublisherWebViewBridge) this.target).dispatch(a);
    }

    /**
     * Appends every flag from signals, in order, to the type-11 builder and returns this so calls
     * can be chained before buildSignals.
     */
    public AdsCallbackAdapter addAllSignals(SignalSet signals) {
        FlagListBuilder builder = (FlagListBuilder) this.target;
        FlagList flags = signals.flags;
        for (int i = 0; i < flags.size(); i++) {
            builder.add(flags.get(i));
        }
        return this;
    }

    /**
     * Adds flag i only when z is true, again returning this for chaining.
     */
    public AdsCallbackAdapter addIfEnabled(int i, boolean z) {
        FlagListBuilder builder = (FlagListBuilder) this.target;
        if (z) {
            builder.add(i);
        }
        return this;
    }

    /**
     * Needs a WindowManager target (type 8) and hands its default display to sink.
     */
    @Override
    public final void accept(DisplaySink sink) {
        sink.setDisplay(((WindowManager) this.target).getDefaultDisplay());
    }

    /**
     * Wraps the builder's current build() result in a new SignalSet.
     */
    public SignalSet buildSignals() {
        return new SignalSet(((FlagListBuilder) this.target).build());
    }

    /**
     * Forwards to the RewardItemDelegate target (type 18); a null delegate or a RemoteException
     * both yield 0, the latter after logging, so callers never see the remote failure.
     */
    @Override
    public int getAmount() {
        if (((RewardItemDelegate) this.target) == null) {
            return 0;
        }
        try {
            return ((RewardItemDelegate) this.target).zzf();
        } catch (RemoteException e) {
            AdLogger.zzj("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }

    /**
     * Maps the JSON target's media_type (type 7): 0 gives 2, 1 gives 1, and a missing key, read as
     * -1, or any other value gives 3.
     */
    public int getMediaType() {
        int optInt = ((JSONObject) this.target).optInt("media_type", -1);
        if (optInt == 0) {
            return 2;
        }
        if (optInt == 1) {
            return 1;
        }
        return 3;
    }

    /**
     * Same forwarding as getAmount, with null in place of 0.
     */
    @Override
    public String getType() {
        if (((RewardItemDelegate) this.target) == null) {
            return null;
        }
        try {
            return ((RewardItemDelegate) this.target).zze();
        } catch (RemoteException e) {
            AdLogger.zzj("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    /**
     * Like reportFailure, records the milliseconds elapsed since j with code i.
     */
    @Override
    public void reportSuccess(int i, long j) {
        ((LatencyTracker) this.target).recordSuccess(i, System.currentTimeMillis() - j);
    }

    /**
     * Signal callbacks (type 17) forward to the SignalCallbackDelegate; a RemoteException is
     * logged with an empty message and not rethrown.
     */
    @Override
    public void onFailure(AdError adError) {
        try {
            ((SignalCallbackDelegate) this.target).reportError(adError.zza());
        } catch (RemoteException e) {
            AdLogger.zzg("", e);
        }
    }

    @Override
    public void onFailure(String str) {
        try {
            ((SignalCallbackDelegate) this.target).reportFailure(str);
        } catch (RemoteException e) {
            AdLogger.zzg("", e);
        }
    }

    /**
     * Runs str as JavaScript in the WebView target (type 13) without a result callback.
     */
    @Override
    public void onH5AdsEvent(String str) {
        WebView webView = (WebView) this.target;
        int apiVersion = H5AdsSupport.apiVersion;
        webView.evaluateJavascript(str, null);
    }

    /**
     * Initialization callbacks (type 16) forward to the delegate; remote failures are logged, not
     * rethrown.
     */
    @Override
    public void onInitializationFailed(String str) {
        try {
            ((InitializationCallbackDelegate) this.target).onFailed(str);
        } catch (RemoteException e) {
            AdLogger.zzg("", e);
        }
    }

    @Override
    public void onInitializationSucceeded() {
        try {
            ((InitializationCallbackDelegate) this.target).zze();
        } catch (RemoteException e) {
            AdLogger.zzg("", e);
        }
    }

    @Override
    public void onSuccess(String str) {
        try {
            ((SignalCallbackDelegate) this.target).zze(str);
        } catch (RemoteException e) {
            AdLogger.zzg("", e);
        }
    }

    /**
     * Each call wraps the byte array target (type 20) in a new ByteArrayDataSource.
     */
    @Override
    public ByteDataSource zza_4() {
        return new ByteArrayDataSource((byte[]) this.target);
    }

    /**
     * Image web view outcome (type 21): true completes the loader with its stored result, false
     * fails it with AdLoadError code 1.
     */
    @Override
    public void zza(boolean z) {
        ImageWebViewLoader loader = (ImageWebViewLoader) this.target;
        if (z) {
            loader.complete(loader.result);
        } else {
            loader.fail(new AdLoadError(1, "Image Web View failed to load."));
        }
    }

    /**
     * Needs an AdapterWrapper target (type 26); a null wrapper throws NullPointerException before
     * the try, while any Throwable from zzB, errors included, is wrapped in AdapterException.
     */
    @Override
    public AdapterInfo zza() throws AdapterException {
        AdapterWrapper wrapper = (AdapterWrapper) this.target;
        Objects.requireNonNull(wrapper);
        try {
            return wrapper.adapter.zzB();
        } catch (Throwable th) {
            throw new AdapterException(th);
        }
    }

    /**
     * Type 15 fails the wrapped future with the message "Cannot get Javascript Engine"; other
     * types send an initialize event through the publisher bridge.
     */
    @Override
    public void zza_5() {
        switch (this.type) {
            case 15:
                ((com.google.android.gms.internal.ads.l1_2) this.target).c(new AdErrorReport("Cannot get Javascript Engine"));
                return;
            default:
                dispatchEvent(new AfmaEvent("initialize"));
                return;
        }
    }

    /**
     * compareAndSet lets only one caller, even among concurrent ones, start the StartupTask
     * thread; each later call returns null. The returned thread has already been started.
     */
    @Nullable
    public Thread startOnce(Context context, @Nullable String str) {
        if (!((AtomicBoolean) this.target).compareAndSet(false, true)) {
            return null;
        }
        Thread thread = new Thread(new StartupTask(this, context, str));
        thread.start();
        return thread;
    }

    /**
     * Type 8 ignores this callback; other types call zzK on the u1_2 target (type 28).
     */
    @Override
    public void zzb() {
        switch (this.type) {
            case 8:
                return;
            default:
                ((com.google.android.gms.internal.ads.u1_2) this.target).zzK();
                return;
        }
    }

    /**
     * Pauses the refresh timer under its own lock: if its scheduled future is live it is cancelled
     * and the difference computed from the timer fields is saved for zzbn, otherwise -1 is saved.
     * Setting timer.m at the end makes repeat calls do nothing until zzbn runs.
     */
    @Override
    public void zzbm() {
        com.google.android.gms.internal.ads.h2_2 timer = ((RefreshController) this.target).refreshTimer;
        synchronized (timer) {
            if (!timer.m) {
                ScheduledFuture scheduledFuture = timer.n;
                if (scheduledFuture == null || scheduledFuture.isCancelled()) {
                    timer.l = -1L;
                } else {
                    timer.n.cancel(true);
                    timer.l = timer.k - timer.j.b();
                }
                timer.m = true;
            }
        }
    }

    /**
     * Acts only after zzbm, passing the saved value to x0 when it is positive and the future was
     * cancelled; the positive check runs first, so the -1 saved when no future existed never
     * reaches the isCancelled call.
     */
    @Override
    public void zzbn() {
        com.google.android.gms.internal.ads.h2_2 timer = ((RefreshController) this.target).refreshTimer;
        synchronized (timer) {
            if (timer.m) {
                if (timer.l > 0L && timer.n.isCancelled()) {
                    timer.x0(timer.l);
                }
                timer.m = false;
            }
        }
    }

    /**
     * The remaining constructors store their argument as target and fix type; this one shares type
     * 0 with the int constructor's default case, so both reach the default branches of the switch
     * methods.
     */
    public AdsCallbackAdapter(ViewGroup viewGroup) {
        this.type = 0;
        this.target = viewGroup;
    }

    public AdsCallbackAdapter(WindowManager windowManager) {
        this.type = 8;
        this.target = windowManager;
    }

    public AdsCallbackAdapter(WebView webView) {
        this.type = 13;
        this.target = webView;
    }

    public AdsCallbackAdapter(com.google.android.gms.internal.ads.b2_2 owner) {
        this.type = 3;
        this.target = owner;
    }

    public AdsCallbackAdapter(AdViewHolder holder) {
        this.type = 12;
        this.target = holder;
    }

    public AdsCallbackAdapter(ImageWebViewLoader loader) {
        this.type = 21;
        this.target = loader;
    }

    public AdsCallbackAdapter(MediationAdapterHolder holder) {
        this.type = 14;
        this.target = holder;
    }

    public AdsCallbackAdapter(PublisherWebViewBridge bridge) {
        this.type = 23;
        this.target = bridge;
    }

    public AdsCallbackAdapter(InitializationCallbackDelegate delegate) {
        this.type = 16;
        this.target = delegate;
    }

    public AdsCallbackAdapter(RequestServiceComponent component) {
        this.type = 25;
        this.target = component;
    }

    public AdsCallbackAdapter(SignalCallbackDelegate delegate) {
        this.type = 17;
        this.target = delegate;
    }

    public AdsCallbackAdapter(RewardItemDelegate delegate) {
        this.type = 18;
        this.target = delegate;
    }

    public AdsCallbackAdapter(LoadStateHolder holder) {
        this.type = 2;
        this.target = holder;
    }

    public AdsCallbackAdapter(BannerLoadMonitor monitor) {
        this.type = 4;
        this.target = monitor;
    }

    public AdsCallbackAdapter(AdLoadNotifier notifier) {
        this.type = 5;
        this.target = notifier;
    }

    public AdsCallbackAdapter(NativeAdComponent component) {
        this.type = 29;
        this.target = component;
    }

    public AdsCallbackAdapter(RefreshController controller) {
        this.type = 22;
        this.target = controller;
    }

    public AdsCallbackAdapter(InitializationTracker tracker) {
        this.type = 6;
        this.target = tracker;
    }

    public AdsCallbackAdapter(ServiceConnectionTask task) {
        this.type = 24;
        this.target = task;
    }

    public AdsCallbackAdapter(DelayedBannerAdLoader loader) {
        this.type = 27;
        this.target = loader;
    }

    public AdsCallbackAdapter(AdapterWrapper wrapper) {
        this.type = 26;
        this.target = wrapper;
    }

    public AdsCallbackAdapter(LatencyTracker tracker) {
        this.type = 10;
        this.target = tracker;
    }

    public AdsCallbackAdapter(TaskFuture future) {
        this.type = 19;
        this.target = future;
    }

    public AdsCallbackAdapter(JSONObject jsonObject) {
        this.type = 7;
        this.target = jsonObject;
    }

    public AdsCallbackAdapter(byte[] bArr) {
        this.type = 20;
        this.target = bArr;
    }
}
