/*
 * Packs a kind number and two objects into one Runnable, so that many unrelated small jobs can be
 * posted as the same type. The jobs include setting a window background, finishing a sign-in,
 * applying a playback update, reporting load errors, writing a length-prefixed byte stream,
 * storing a bitmap in a cache, and delivering future results and listener events. Each constructor
 * fixes kind and stores its two arguments in target and payload, and the role of each field
 * differs from one constructor to the next. run() switches on kind and casts both fields back to
 * the types that constructor stored. Kinds 0 through 22 have their own branches, kind 23 reaches
 * the default branch, and any Throwable leaves run() unchanged.
 */
package app.ads.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.util.zzav;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.i_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.z0_2;
import com.google.android.gms.internal.ads.zzanm;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.signin.internal.zak;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import ads.AdEventReceiver;
import ads.AdLoader;
import app.ads.AdLogger;
import ads.AdPlaybackTracker;
import app.ads.AdSignal;
import ads.AdTask;
import ads.AdWebView;
import ads.AdWebViewImpl;
import ads.AdsConfig;
import ads.AdsSettings;
import ads.ArrayTimeline;
import ads.ByteBlock;
import ads.ByteBlockOutput;
import ads.ConfigKey;
import ads.ConnectionHolder;
import ads.DescriptionBuilder;
import ads.EngineHolder;
import ads.EngineHolderHolder;
import ads.Event;
import ads.ExoPlayerHolder;
import ads.FutureWrapper;
import ads.Listener;
import ads.ListenerHolder;
import app.ads.ListenerKey;
import ads.LoadTask;
import ads.LockProvider;
import ads.Message;
import ads.MessageBuilder;
import ads.Monitor;
import ads.ObjectHolder;
import ads.Observer;
import ads.ObserverAdapter;
import ads.PlaybackSnapshot;
import ads.PlaybackTimeline;
import ads.PlaybackUpdate;
import ads.PlayerImpl;
import app.ads.PlayerStateObserver;
import ads.RequestDispatcher;
import ads.RequestPayload;
import app.ads.ResultListener;
import ads.Root;
import app.ads.TaskExecutor;
import ads.TimelineWindow;
import ads.VersionInfo;

import api.ApiDefinition;

import apiclient.ClientConnection;
import apiclient.SignInCallback;
import apiclient.SignInHandler;

import ads.adapter.AdAdapter;

import runnables.ResultRunnable;

import signin.SignInConfig;
import signin.SignInHandle;

import taskapi.TaskCompletion;
import taskapi.TaskResult;
import taskapi.TaskSource;

/**
 * Runnable that performs one of several small tasks, selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {

    /** Case-specific object; see the constructors. */
    public final Object target;

    /** Case-specific object; see the constructors. */
    public final Object payload;

    /** Selects the branch of {@link #run()} to execute. */
    public final int kind;


    /** Runs case {@code 0}. */
    public DispatchTask(OverlayBackgroundTask m, Drawable drawable) {
        this.kind = 0;
        // Which field holds which argument varies by constructor, and run() casts each field back
        // in the same arrangement, so swapping the two assignments in any constructor makes that
        // case fail with a ClassCastException.
        this.payload = m;
        this.target = drawable;
    }

    /** Runs case {@code 1}. */
    public DispatchTask(zzav future, TaskExecutor executor) {
        this.kind = 1;
        this.payload = future;
        this.target = executor;
    }

    /** Runs case {@code 2}. */
    public DispatchTask(SignInHandler handler, zak response) {
        // Here the main object goes in target and the response goes in payload, the reverse of
        // case 0; case 2 in run() reads them back that way.
        this.kind = 2;
        this.target = handler;
        this.payload = response;
    }

    /** Runs case {@code 3}. */
    public DispatchTask(PlayerImpl playerImpl, PlaybackUpdate playbackUpdate) {
        this.kind = 3;
        this.payload = playerImpl;
        this.target = playbackUpdate;
    }

    /** Runs case {@code 4}. */
    public DispatchTask(ConnectionHolder holder, PlayerStateObserver observer) {
        this.kind = 4;
        this.payload = holder;
        this.target = observer;
    }

    /** Runs case {@code 5}. */
    public DispatchTask(LockProvider lockProvider, Monitor monitor) {
        this.kind = 5;
        this.target = lockProvider;
        this.payload = monitor;
    }

    /** Runs case {@code 6}. */
    public DispatchTask(LoadTask task, IOException e) {
        this.kind = 6;
        this.target = task;
        this.payload = e;
    }

    /** Runs case {@code 7}. */
    public DispatchTask(AdAdapter adAdapter, zzanm adMetadata) {
        this.kind = 7;
        this.target = adAdapter;
        this.payload = adMetadata;
    }

    /** Runs case {@code 8}. */
    public DispatchTask(l_2 task, View rootView) {
        this.kind = 8;
        this.target = task;
        this.payload = rootView;
    }

    /** Runs case {@code 9}. */
    public DispatchTask(b0_2 result, OnInitializationCompleteListener listener) {
        this.kind = 9;
        this.payload = result;
        this.target = listener;
    }

    /** Runs case {@code 10}. */
    public DispatchTask(n0_2 holder, String html) {
        this.kind = 10;
        this.payload = holder;
        this.target = html;
    }

    /** Runs case {@code 11}. */
    public DispatchTask(OutputStream parcelFileDescriptor, byte[] bytes) {
        this.kind = 11;
        this.payload = parcelFileDescriptor;
        this.target = bytes;
    }

    /** Runs case {@code 12}. */
    public DispatchTask(c1_2 cache, Bitmap bitmap) {
        this.kind = 12;
        this.payload = cache;
        this.target = bitmap;
    }

    /** Runs case {@code 13}. */
    public DispatchTask(ExoPlayerHolder holder, String message) {
        this.kind = 13;
        this.payload = holder;
        this.target = message;
    }

    /** Runs case {@code 14}. */
    public DispatchTask(EngineHolderHolder engineHolderHolder, String message) {
        this.kind = 14;
        this.payload = engineHolderHolder;
        this.target = message;
    }

    /** Runs case {@code 15}. */
    public DispatchTask(ObserverAdapter observerAdapter, Observer observer) {
        this.kind = 15;
        this.payload = observerAdapter;
        this.target = observer;
    }

    /** Runs case {@code 16}. */
    public DispatchTask(AdLoader adLoader, l1_2 adOwner) {
        this.kind = 16;
        this.payload = adLoader;
        this.target = adOwner;
    }

    /** Runs case {@code 17}. */
    public DispatchTask(DescriptionBuilder builder, zzbcz message) {
        this.kind = 17;
        this.payload = builder;
        this.target = message;
    }

    /** Runs case {@code 18}. */
    public DispatchTask(RequestDispatcher dispatcher, RequestPayload message) {
        this.kind = 18;
        this.payload = dispatcher;
        this.target = message;
    }

    /** Runs case {@code 19}. */
    public DispatchTask(ObjectHolder holder) {
        this.kind = 19;
        this.target = holder;
        // payload captures holder.webView at construction, so case 19 destroys that WebView even
        // if the holder's field changes before the task runs.
        this.payload = holder.webView;
    }

    /** Runs case {@code 20}. */
    public DispatchTask(Future future, ResultListener listener) {
        this.kind = 20;
        this.payload = future;
        this.target = listener;
    }

    /** Runs case {@code 21}. */
    public DispatchTask(ListenerHolder l, Event event) {
        this.kind = 21;
        this.payload = l;
        this.target = event;
    }

    /** Runs case {@code 22}. */
    public DispatchTask(ListenerHolder l, Exception e) {
        this.kind = 22;
        this.payload = l;
        this.target = e;
    }

    /** Runs case {@code 23}. */
    public DispatchTask(TaskSource taskSource, TaskResult taskResult) {
        this.kind = 23;
        this.target = taskSource;
        // Kind 23 has no case label in run(); it is handled by the default branch, which calls
        // setTaskException.
        this.payload = taskResult;
    }


    /**
     * Every branch returns after its work, and a DispatchTask only works with the branch its
     * constructor selected.
     */
    @Override public void run() {
        try {

            // flag is scratch state that starts true on every run: case 3 passes it as the fifth
            // argument to updatePlayback, and case 8 uses it to decide whether to skip queueing.
            boolean flag = true;

            switch (kind) {
                case 0: {
                    OverlayBackgroundTask overlayTask = (OverlayBackgroundTask) payload;
                    Drawable d = (Drawable) target;
                    // This is the only step of case 0; the drawable built by OverlayBackgroundTask
                    // becomes the background of overlay.h's window.
                    overlayTask.overlay.h
                        .getWindow().setBackgroundDrawable(d);
                    return;
                }
                case 1: {
                    zzav f = (zzav) payload;
                    TaskExecutor executor = (TaskExecutor) target;
                    Objects.requireNonNull(f);
                    // When zze returns false for f.a, f.d and f.e, zzf is called with the same
                    // three values and nothing is queued; otherwise a ResultRunnable built from f
                    // and 1 goes to the executor.
                    if (!zzt.zzm().zze(f.a, f.d, f.e)) {
                        zzt.zzm().zzf(f.a, f.d, f.e);
                        return;
                    }
                    executor.execute(new ResultRunnable(f, 1));
                    return;
                }
                case 2: {
                    SignInHandler handler = (SignInHandler) target;
                    zak response = (zak) payload;

                    ApiDefinition.ClientBuilder<? extends SignInHandle, SignInConfig> builder = SignInHandler.clientBuilder;
                    // The outer result is checked first; a failure here reaches the callback and
                    // disconnects the sign-in client without reading the inner response.
                    ConnectionResult connectionResult = response.zaa();

                    if (!connectionResult.isSuccess()) {
                        ((ClientConnection) handler.callback).onSignInFailed(connectionResult);
                        ((b_2) handler.client).disconnect();
                        return;
                    }

                    zav zav1 = response.zab();
                    // A successful outer result must carry an inner response; a null one throws
                    // NullPointerException with the message "null reference", which run()
                    // rethrows.
                    Objects.requireNonNull(zav1, "null reference");
                    ConnectionResult connectionResult1 = zav1.zab();

                    if (!connectionResult1.isSuccess()) {
                        String resultText = String.valueOf(connectionResult1);
                        // The builder is sized to the text length plus 48, the length of the fixed
                        // prefix including its trailing space, so appending never grows it; for
                        // example, a 30-character result gives capacity 78.
                        int lengthOuter = resultText.length();
                        Log.wtf("SignInCoordinator",
                                new StringBuilder(lengthOuter + 48)
                                        .append("Sign-in succeeded with resolve account failure: ")
                                        .append(resultText)
                                        .toString(),
                                new Exception());
                        ((ClientConnection) handler.callback).onSignInFailed(connectionResult1);
                        ((b_2) handler.client).disconnect();
                        return;
                    }

                    SignInCallback callback = handler.callback;
                    com.google.android.gms.common.internal.e_2 accountAccessor = zav1.zaa();
                    Set<Scope> set = handler.scopes;
                    ClientConnection connection = (ClientConnection) callback;

                    Objects.requireNonNull(connection);

                    // The accessor and scopes are stored on the connection even when it is not yet
                    // connected, and the remote service is requested immediately only when
                    // connected is true; if either value is null, the connection fails with a
                    // ConnectionResult built from 4.
                    if (accountAccessor != null && set != null) {
                        connection.accountAccessor = accountAccessor;
                        connection.scopes = set;

                        if (connection.connected) {
                            connection.client.getRemoteService(accountAccessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                new Exception());
                        connection.onSignInFailed(new ConnectionResult(4));

                    }

                    ((b_2) handler.client).disconnect();
                    return;
                }
                case 3: {
                    PlayerImpl playerImpl = (PlayerImpl) payload;
                    PlaybackUpdate update = (PlaybackUpdate) target;
                    // Each update retires update.acks pending acknowledgements; the discontinuity
                    // and change reason are recorded now but applied only once the count reaches
                    // zero. For example, with pendingAcks 2, an update with acks 1 leaves 1 and
                    // only stores reasons, and the next update with acks 1 brings the count to 0
                    // and applies that update's snapshot.
                    playerImpl.pendingAcks -= (update).acks;
                    if ((update).hasDiscontinuity) {
                        playerImpl.discontinuityReason = (update).discontinuityReason;
                        playerImpl.hasDiscontinuity = true;
                    }

                    if (update.hasChangeReason) {
                        playerImpl.changeReason = update.changeReason;
                    }

                    if (playerImpl.pendingAcks == 0) {
                        PlaybackTimeline timeline = (update).snapshot.timeline;

                        // Going from a non-empty timeline to an empty one resets maskedIndex to -1
                        // and maskedPosition to 0, so masking values from the old timeline are not
                        // carried into the empty state.
                        if (!playerImpl.snapshot.timeline.isEmpty() && timeline.isEmpty()) {
                            playerImpl.maskedIndex = -1;
                            playerImpl.maskedPosition = 0L;
                        }

                        if (!timeline.isEmpty()) {
                            // Child timelines are copied onto entries by index, so the condition
                            // that both sizes match is passed to d_2.p before the loop reads both
                            // lists.
                            List<PlaybackTimeline> timelines = Arrays.asList(((ArrayTimeline) timeline).timelines);

                            d_2.p(timelines.size() == playerImpl.entries.size());

                            for (int index = 0; index < timelines.size(); index++) {
                                playerImpl.entries.get(index).timeline = timelines.get(index);
                            }
                        }

                        // position keeps this value, Long.MIN_VALUE plus one, unless the
                        // discontinuity branch below takes a start position from the update.
                        long position = -9223372036854775807L;

                        if (playerImpl.hasDiscontinuity) {

                            // A discontinuity is dropped (flag false) when the update keeps the
                            // same period and starts exactly at the position already requested;
                            // otherwise flag stays true and position comes from the update's start
                            // position.
                            if ((update).snapshot.periodId.equals(playerImpl.snapshot.periodId) && (update).snapshot.startPosition
                                    == playerImpl.snapshot.requestedPosition)
                                flag = false;

                            if (flag) {
                                // Only a non-empty timeline with a non-placeholder period is
                                // passed to applyPosition; otherwise the start position is still
                                // passed on but not applied.
                                if (!timeline.isEmpty() && !(update).snapshot.periodId.isPlaceholder()) {
                                    PlaybackSnapshot snapshot = update.snapshot;
                                    TimelineWindow window = snapshot.periodId;
                                    position = snapshot.startPosition;

                                    playerImpl
                                            .applyPosition(timeline, window, position);
                                } else
                                    position = (update).snapshot.startPosition;
                            }
                        } else
                            flag = false;

                        // The discontinuity is cleared before updatePlayback so the next completed
                        // batch starts without it; flag and position, as chosen above, become the
                        // fifth and seventh arguments.
                        playerImpl.hasDiscontinuity = false;
                        playerImpl.updatePlayback((update).snapshot, 1, playerImpl.changeReason,
                                false, flag, playerImpl.discontinuityReason, position,
                                -1);
                    }

                    return;
                }
                case 4: {
                    ConnectionHolder holder = (ConnectionHolder) payload;
                    PlayerStateObserver observer = (PlayerStateObserver) target;

                    int state;
                    // The state is read under holder.lock, but the observer is called after the
                    // lock is released, so a slow or re-entrant observer cannot block threads
                    // waiting on that lock.
                    synchronized (holder.lock) {
                        state = holder.state;
                    }

                    observer.onStateChanged(state);
                    return;
                }
                case 5: {
                    // Only acquires and releases the monitor.
                    synchronized ((Monitor) payload) {
                    }
                    return;
                }
                case 6: {
                    r1_2 owner = (r1_2) ((LoadTask) target).callback;
                    IOException reason = (IOException) payload;

                    AdPlaybackTracker tracker = owner.t;
                    if (tracker != null) {
                        // With a tracker, the failure is reported as onLoadException when
                        // owner.o.k is true and as onLoadError otherwise; without a tracker it is
                        // dropped.
                        if (owner.o.k) {
                            tracker.reportException("onLoadException", reason);
                            return;
                        }

                        tracker.reportError("onLoadError", reason);
                    }

                    return;
                }
                case 7: {
                    ListenerKey key = (ListenerKey) ((AdAdapter) target).source;
                    zzanm format = (zzanm) payload;

                    r1_2 owner = (r1_2) key;
                    AdWebView webView = (AdWebViewImpl) owner.s.get();

                    ConfigKey<Boolean> flagKey = AdsConfig.metadataEventsEnabled;
                    // The event is sent only when the metadataEventsEnabled setting is on and both
                    // the web view and the format are non-null.
                    boolean enabled = AdsSettings.instance.store.get(flagKey);

                    if (enabled && webView != null && format != null) {
                        HashMap<String, String> metadata = new HashMap<>();
                        metadata.put("frameRate", String.valueOf(format.zzl));
                        metadata.put("bitRate", String.valueOf(format.zzb));

                        int videoWidth = format.zzj;
                        int videoHeight = format.zzk;

                        // Capacity 23 fits two ints of up to 11 characters each plus the "x"; for
                        // example, 1920 and 1080 give "1920x1080".
                        metadata.put("resolution", new StringBuilder(23)
                                .append(videoWidth).append("x").append(videoHeight).toString());
                        metadata.put("videoMime", format.zze);
                        metadata.put("videoSampleMime", format.zzf);
                        metadata.put("videoCodec", format.zzc);

                        webView.dispatchEvent("onMetadataEvent", metadata);
                    }


                    return;
                }
                case 8: {
                    l_2 task = (l_2) target;
                    View rootView = (View) payload;

                    Objects.requireNonNull(task);
                    try {
                        h_2 content = new h_2
                                (task.m,
                                        task.n,
                                        task.o,
                                        task.p,
                                        task.q,
                                        task.r,
                                        task.s,
                                        task.v);

                        // The tag check runs only when a context exists and task.t is non-empty;
                        // if the root view's tag under the configured id equals task.t, the view
                        // is skipped and nothing is queued.
                        Context context = zzt.zzf().e();

                        if (context != null && !TextUtils.isEmpty(task.t)) {
                            Resources resources = context.getResources();

                            ConfigKey<String> tagKey = AdsConfig.viewTagResourceName;

                            String str = AdsSettings.instance.store.get(tagKey);

                            // The id is looked up by name in the app's own package, using the
                            // resource name stored under viewTagResourceName.
                            int identifier = resources.getIdentifier
                                    (str, "id", context.getPackageName());

                            String tag = (String) rootView.getTag(identifier); // maybe null
                            if (tag != null && tag.equals((task).t))
                                return;

                        }

                        AdSignal signal = task.a(rootView, content);
                        content.b();

                        // Nothing is queued when both signal values are zero. With a non-zero
                        // secondary, content goes straight to task.k.j. With secondary zero, it
                        // goes there only when content.k is non-zero and queue.k does not already
                        // contain content, which is checked under queue.i's lock.
                        if (signal.primary != 0 || signal.secondary != 0) {
                            int secondary = signal.secondary;
                            if (secondary != 0 || (content).k != 0) {
                                if (secondary == 0) {
                                    i_2 queue = task.k;
                                    synchronized (queue.i) {
                                        if (!((List) queue.k).contains(content)) {
                                            flag = false;
                                        }
                                    }
                                    // flag is still true here only when the list already contained
                                    // content, so this return keeps the same content from being
                                    // queued twice.
                                    if (flag)
                                        return;
                                }
                                task.k.j(content);
                            }
                        }
                    } catch (Exception exception) {
                        // Any exception while building or queueing content is logged and reported
                        // under ContentFetchTask.fetchContent instead of leaving run().
                        AdLogger.logException("Exception in fetchContentOnUIThread", exception);
                        h1_2 errorContext = zzt.zzg();
                        z0_2 reporter = z0_2.d(errorContext.e, errorContext.f);
                        reporter.a(exception, "ContentFetchTask.fetchContent");

                    }

                    return;
                }
                case 9: {
                    b0_2 result = (b0_2) payload;
                    ((OnInitializationCompleteListener) target)
                            .onInitializationComplete(result.h);
                    return;
                }
                case 10: {
                    n0_2 r = (n0_2) payload;
                    String html = (String) target;
                    r.h.loadData(html, "text/html", "UTF-8");
                    return;
                }
                case 11: {
                    OutputStream stream = (OutputStream) payload;
                    byte[] bytes = (byte[]) target;

                    DataOutputStream dataOutputStream = null;
                    try {
                        // The stream gets a 4-byte big-endian length followed by the bytes; for
                        // example, a 3-byte array becomes 7 bytes: 00 00 00 03, then the three
                        // bytes.
                        dataOutputStream = new DataOutputStream(stream);
                        dataOutputStream.writeInt(bytes.length);
                        dataOutputStream.write(bytes);
                    } catch (IOException iOException) {
                        // A write failure is logged and reported under
                        // LargeParcelTeleporter.pipeData.1 rather than thrown out of run().
                        AdLogger.logException("Error transporting the ad response",
                                iOException);

                        h1_2 context = zzt.zzg();
                        z0_2 reporter = z0_2.d
                                (context.e, context.f);
                        reporter.a(iOException,
                                "LargeParcelTeleporter.pipeData.1");
                    } finally {
                        // Closing the DataOutputStream also closes the stream it wraps; close
                        // failures are ignored so they cannot replace the outcome of the write.
                        if (dataOutputStream != null) {
                            try {
                                dataOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        } else if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }

                    return;
                }
                case 12: {
                    c1_2 cache = (c1_2) payload;
                    Bitmap bitmap = (Bitmap) target;

                    Objects.requireNonNull(cache);
                    ByteBlock empty = ByteBlock.empty;
                    ByteBlockOutput output = new ByteBlockOutput(128);

                    // The bitmap is encoded as PNG before cache.h is taken, so compression does
                    // not hold the lock; the quality argument 0 has no effect for PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                    // Building the image message and storing it on cache.a happen under cache.h,
                    // so concurrent tasks cannot interleave updates to the same root builder.
                    synchronized (cache.h) {
                        MessageBuilder root = cache.a;

                        MessageBuilder imageBuilder = Message.newBuilder();
                        ByteBlock data = output.toBytes();

                        // Before each setter touches the builder's instance, copyOnWrite runs if
                        // needsCopy is set and the flag is then cleared; root gets the same guard
                        // before setImage.
                        if (imageBuilder.needsCopy) {
                            imageBuilder.copyOnWrite();
                            imageBuilder.needsCopy = false;
                        }

                        Message.setData((Message) imageBuilder.instance, data);
                        if (imageBuilder.needsCopy) {
                            imageBuilder.copyOnWrite();
                            imageBuilder.needsCopy = false;
                        }

                        Message.setImageType((Message) imageBuilder.instance);
                        if (imageBuilder.needsCopy) {
                            imageBuilder.copyOnWrite();
                            imageBuilder.needsCopy = false;
                        }

                        Message.setCompression((Message) imageBuilder.instance);
                        Message image = (Message) imageBuilder.build();
                        if (root.needsCopy) {
                            root.copyOnWrite();
                            root.needsCopy = false;
                        }

                        Root
                                .setImage((Root) root.instance, image);
                    }

                    return;
                }
                case 13: {
                    ExoPlayerHolder playerHolder = (ExoPlayerHolder) payload;
                    String string = (String) target;
                    // Without a listener, the error message is dropped silently.
                    o1_2 errorListener = playerHolder.listener;
                    if (errorListener != null) {
                        ((p1_2) errorListener).h(
                                "ExoPlayerAdapter error", string);
                        return;
                    }
                    return;
                }
                case 14: {
                    EngineHolderHolder holder = (EngineHolderHolder) payload;
                    String string1 = (String) target;

                    EngineHolder engine = holder.engine;
                    // The message string is parsed as a Uri and handed to the delegate's client t;
                    // when there is no client, the message is only logged.
                    Uri parse = Uri.parse(string1);
                    v1_2 client = ((x1_2) engine.delegate).t;

                    if (client == null)
                        AdLogger.logMessage("Unable to pass GMSG, no AdWebViewClient for " +
                                "AdWebView!");
                    else
                        client.b(parse);

                    return;
                }
                case 15: {
                    ObserverAdapter observerAdapter = (ObserverAdapter) payload;
                    Observer observer = (Observer) target;
                    observerAdapter.notifyObserver(observer);
                    return;
                }
                case 16: {
                    AdLoader loader = (AdLoader) payload;
                    l1_2 owner = (l1_2) target;


                    // Case 16 does no loading itself; it builds an AdTask from the loader and
                    // owner and runs it on the loader's executor.
                    loader.executor.execute(new AdTask(loader, owner));
                    return;
                }
                case 17: {
                    DescriptionBuilder holder = (DescriptionBuilder) payload;
                    // The error reaches the AdEventReceiver found through the builder's current
                    // node, which must be a t3_2, otherwise the cast throws ClassCastException.
                    zzbcz error = (zzbcz) target;


                    ((AdEventReceiver) ((t3_2) holder.current)
                            .d.k).receive(error);

                    return;
                }
                case 18: {
                    RequestDispatcher dispatcher = (RequestDispatcher) payload;
                    RequestPayload request = (RequestPayload) target;


                    dispatcher.owner.handler.dispatch(request);


                    return;
                }
                case 19: {
                    ((WebView) payload).destroy();
                    return;
                }
                case 20: {
                    Future future = (Future) payload;
                    ResultListener listener;

                    // A FutureWrapper that reports a failure sends it straight to onFailure
                    // without reading the value; any other future, or a wrapper with no failure,
                    // is read through n4_2.D.
                    Throwable failure = !(future instanceof FutureWrapper) ?
                            null : ((FutureWrapper) future).getFailure();

                    if (failure != null) {
                        listener = (ResultListener) target;
                        listener.onFailure(failure);
                        return;
                    }

                    Object value;

                    try {
                        // An ExecutionException is unwrapped so the listener receives its cause,
                        // while a RuntimeException or Error is passed on as thrown; onSuccess is
                        // reached only when reading threw nothing.
                        value = n4_2.D((Future) payload);
                    } catch (ExecutionException executionException) {
                        listener = (ResultListener) target;
                        failure = executionException.getCause();
                        listener.onFailure(failure);
                        return;
                    } catch (RuntimeException runtimeException) {
                        listener = (ResultListener) target;
                        failure = runtimeException;
                        listener.onFailure(failure);
                        return;
                    } catch (Error error) {
                        listener = (ResultListener) target;
                        failure = error;
                        listener.onFailure(failure);
                        return;
                    }

                    listener = (ResultListener) target;
                    listener.onSuccess(value);

                    return;
                }
                case 21: {
                    ListenerHolder holder = (ListenerHolder) payload;
                    Event event = (Event) target;

                    Listener listener = holder.listener;
                    int version = VersionInfo.version;  // Never used
                    // Events, and errors in case 22, go to whichever listener the holder has when
                    // the task runs, not when the task was built.
                    listener.onEvent(event);

                    return;
                }
                case 22: {
                    ListenerHolder holder = (ListenerHolder) payload;
                    Exception exception = (Exception) target;

                    Listener listener = holder.listener;
                    int version = VersionInfo.version; // Never used
                    listener.onError(exception);

                    return;
                }

                default:
                    // Every kind without its own case lands here, and the only constructor that
                    // produces such a kind sets 23.
                    setTaskException();
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw keeps this a valid exit, and checked throwables
            // pass through without being declared or wrapped.
            throw rethrow(thrown);
        }

    }


    @Override
    public String toString() {
        // Only kind 20 gets a custom description: the simple class name plus a node holding the
        // listener, linked after the builder's current node. All other kinds use Object.toString.
        switch (this.kind) {
            case 20: {
                ResultListener listener = (ResultListener) target;

                DescriptionBuilder helper = new DescriptionBuilder(DispatchTask.class.getSimpleName());
                a5 node = new a5();
                ((a5) helper.current).b = node;
                helper.current = node;
                node.a = listener;

                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /** Case {@code 23}: passes the task's exception to the registered callback, if any. */
    private void setTaskException() {

        // The callback is checked and used under the TaskSource lock, so it cannot change between
        // the null check and setException; a null exception from the result throws
        // NullPointerException.
        synchronized (((TaskSource) this.target).lock) {
            if (((TaskSource) this.target).callback != null) {
                TaskCompletion completion = ((TaskSource) this.target).callback;
                Exception item = ((TaskResult) this.payload).getException();
                Objects.requireNonNull(item, "null reference");
                completion.setException(item);
            }
        }
    }

    /** Rethrows the given throwable unchanged, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, with its type and stack trace intact.
        throw (T) thrown;
    }
}
