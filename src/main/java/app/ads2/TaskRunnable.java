/*
 * Bundles many small deferred actions into one Runnable. Each constructor fixes a numeric task id
 * and fills two untyped slots, and run() switches on that id, casts the slots back to the types
 * that constructor took, and performs one action. The actions include caching a WebView user
 * agent, queueing a signal, dispatching ad and video events, building a script engine,
 * initializing mediation adapters, copying a stream into a file descriptor and producing an app
 * set ID for a task. All three fields are final, so an instance carries only what its constructor
 * was given.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzcd;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.i3_2;
import com.google.android.gms.internal.ads.i4_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.z0_2;
import com.google.android.gms.internal.ads.z3_2;
import com.google.android.gms.internal.ads.zzanm;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.gms.internal.ads.zzcgz;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.ads.ActiveViewNotifier;
import app.ads.AdCallback;
import app.ads.AdEventSink;
import app.ads.AdFlags;
import app.ads.AdLogger;
import app.ads.AdWebView;
import app.ads.AdapterEntry;
import app.ads.AdapterException;
import app.ads.AdapterSettings;
import app.ads.AdapterWrapper;
import app.ads.AsyncDispatcher;
import app.ads.CallbackDispatcher;
import app.ads.ClientRegistry;
import app.ads.DeviceInfo;
import app.ads.DispatchHandler;
import app.ads.DispatchItem;
import app.ads.EngineCallback;
import app.ads.EngineClient;
import app.ads.EngineLoadCallback;
import app.ads.EngineReadyListener;
import app.ads.Flag;
import app.ads.HtmlLoadTask;
import app.ads.JsHandlerAdapter;
import app.ads.ListenerNotifier;
import app.ads.LoadTimeoutTask;
import app.ads.MessageForwarder;
import app.ads.MessageRelay;
import app.ads.MultiRoleHandler;
import app.ads.NativeVideoConfigurer;
import app.ads.PendingResult;
import app.ads.PlayerAdapter;
import app.ads.QueuedRequest;
import app.ads.RemoteCallback;
import app.ads.RemoteResultCallback;
import app.ads.RequestDispatcher;
import app.ads.ResultProvider;
import app.ads.SignalEntry;
import app.ads.TrackHolder;
import app.ads.VideoHost;
import app.ads.ViewStateReporter;
import app.ads.Wrappers;
import appset.AppSetException;
import appset.AppSetIdStore;
import callbacks.Callback;
import engine.ScriptPageLoadTask;
import info.AppSetIdInfo;
import remote.RemoteArgument;
import streams.StreamCopier;
import tasks.CompletionHandler;
import tasks.Task;
import tasks.TaskSource;
import wrap.ContextWrapper;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable
{

    // Selects which action run() performs; set by the constructor that was used.
    public final int taskId;
    /**
     * Which slot holds which value depends on taskId, and constructors do not keep one order: id 0
     * puts the zzs in target, while id 6 puts the engine in argument. Each case in run() therefore
     * casts target and argument to exactly the types its own constructor stored.
     */
    public final Object target;
    public final Object argument;

    /**
     * Id 0: run() later stores a user agent string in zzs1, obtained from a WebView created with
     * context.
     */
    public TaskRunnable(zzs zzs1, Context context)
    {
        taskId = 0;
        target = zzs1;
        argument = context;
    }

    /**
     * Id 1: run() reads only the first element of entries, so the caller may fill or change it
     * after construction.
     */
    public TaskRunnable(zzv generator, SignalEntry[] entries)
    {
        taskId = 1;
        argument = generator;
        target = entries;
    }

    /**
     * Every case ends the method itself. Case 5 and case 6 leave the switch with break, which also
     * ends the method because nothing follows the switch.
     */
    @Override
    public final void run()
    {
        int taskId = this.taskId;
        // Shared by two cases: case 4 uses it as its loop index from 0, and case 16 turns it into
        // the container-present flag.
        int i = 0;
        switch (taskId) {
            case 0:
                // The whole step runs under the monitor of zzs.d, so no thread can see util.e half
                // set.
                synchronized (((zzs) this.target).d) {
                    zzs util = (zzs) this.target;
                    Context context = (Context) this.argument;
                    String userAgentString;
                    try {
                        // Any failure while building the WebView or reading its settings falls
                        // back to zzs.g(), so util.e is always assigned before waiters are woken.
                        userAgentString = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable t) {
                        userAgentString = zzs.g();
                    }
                    // Assigned before notifyAll, so a thread woken from a wait on d finds the user
                    // agent already stored.
                    util.e = userAgentString;
                    ((zzs) this.target).d.notifyAll();
                }
                return;
            case 1:
            {
                zzv generator = (zzv) this.argument;
                SignalEntry[] entries = (SignalEntry[]) this.target;
                SignalEntry entry = entries[0];
                // A null first element leaves the queue untouched.
                if (entry != null) {
                    m4_2 queue = generator.k;
                    PendingResult result = n4_2.e(entry);
                    synchronized (queue) {
                        // Added at the front instead of the back, and under the queue's own lock,
                        // so other code synchronizing on the same m4_2 sees the addition
                        // atomically.
                        queue.a.addFirst(result);
                    }
                }
                return;
            }
            case 3:
            {
                VideoHost host = (VideoHost) ((MultiRoleHandler) this.target).second;
                zzanm format = (zzanm) this.argument;
                // get() can return null, and the null check below then suppresses the event.
                AdEventSink sink = (AdWebView) ((r1_2) host).s.get();
                Flag<Boolean> flag = AdFlags.audioMetadataEvents;
                // The event goes out only when the audio metadata flag is on and both the sink and
                // the format exist; the three map values are copied from the format's fields.
                if (ClientRegistry.instance.flags.get(flag).booleanValue() && sink != null && format != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("audioMime", format.zze);
                    hashMap.put("audioSampleMime", format.zzf);
                    hashMap.put("audioCodec", format.zzc);
                    sink.dispatchEvent("onMetadataEvent", hashMap);
                }
                return;
            }
            case 4:
            {
                ((CallbackDispatcher) this.argument).dispatch();
                // The dispatcher runs before any track is released, and every track held at that
                // moment is then released by index from 0 to size minus 1.
                int size = ((TrackHolder) this.target).tracks.size();
                for (; i < size; i++) {
                    ((TrackHolder) this.target).tracks.valueAt(i).release();
                }
                return;
            }
            case 5:
                break;
            case 6:
            {
                n0_2 engine = (n0_2) this.argument;
                String message = (String) this.target;
                // Hands the message to the engine's h object.
                engine.h.a(message);
                break;
            }
            case 7:
            {
                o0_2 factory = (o0_2) this.argument;
                EngineLoadCallback callback = (EngineLoadCallback) this.target;
                n0_2 engine;
                // If the engine cannot be created, the error is logged and reported under the tag
                // SdkJavascriptFactory.loadJavascriptEngine, the callback gets onFailure, and none
                // of the wiring below happens.
                try {
                    Context context = factory.b;
                    zzcgz versionInfo = factory.d;
                    engine = new n0_2(context, versionInfo);
                } catch (Throwable t) {
                    AdLogger.zzg("Error creating webview.", t);
                    h1_2 manager = zzt.zzg();
                    z0_2.d(manager.e, manager.f).a(t, "SdkJavascriptFactory.loadJavascriptEngine");
                    callback.onFailure();
                    return;
                }
                // The ready listener is attached to the engine's client before any page is loaded,
                // so the page's readiness cannot be missed.
                CallbackDispatcher dispatcher = new CallbackDispatcher(factory, callback, engine);
                EngineClient client = engine.h.l();
                EngineReadyListener readyListener = new EngineReadyListener(dispatcher);
                ((v1_2) client).o = readyListener;
                // The /jsLoaded handler reports success to the caller's callback through
                // loadedCallback.
                EngineCallback loadedCallback = new EngineCallback(factory, callback, engine);
                engine.h.Y("/jsLoaded", new JsHandlerAdapter(engine, loadedCallback));
                // The holder is created empty because reloadCallback needs it as a constructor
                // argument; the callback is then placed into its own holder before the
                // /requestReload handler is registered.
                zzcd reloadHolder = new zzcd<>();
                EngineCallback reloadCallback = new EngineCallback(factory, engine, reloadHolder);
                reloadHolder.zzb(reloadCallback);
                engine.h.Y("/requestReload", new JsHandlerAdapter(engine, reloadCallback));
                // The source string picks one of three loaders. A value ending in .js, such as
                // lib.js, becomes a minimal page whose script tag has src="lib.js". A value
                // starting with <html> is loaded as given. Anything else goes to the inline script
                // loader. The .js test runs first, so an <html> string that ends in .js is treated
                // as a script URL.
                if (factory.c.endsWith(".js")) {
                    String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                            factory.c);
                    n0_2.f(new ScriptPageLoadTask(engine, html));
                } else if (factory.c.startsWith("<html>")) {
                    n0_2.f(new HtmlLoadTask(engine, factory.c));
                } else {
                    n0_2.f(new InlineScriptLoadTask(engine, factory.c));
                }
                // Posts a timeout check that runs 60000 ms, or 60 seconds, after loading starts,
                // on the zzs.zza handler.
                zzs.zza.postDelayed(new LoadTimeoutTask(factory, callback, engine, 1), 60000L);
                return;
            }
            case 8:
                // The argument is wrapped before it is delivered across the remote interface; a
                // RemoteException is logged rather than thrown out of run().
                try {
                    ((RemoteCallback) ((AdCallback) this.target).payload).deliver(Wrappers.wrap((RemoteArgument) this.argument));
                } catch (RemoteException e) {
                    AdLogger.zzl("#007 Could not call remote method.", e);
                }
                return;
            case 9:
            {
                zzt.zzb();
                zzm.zza(((zzbye) this.target).a, (AdOverlayInfoParcel) this.argument, true);
                return;
            }
            case 10:
            {
                PlayerAdapter adapter = (PlayerAdapter) this.argument;
                String extra = (String) this.target;
                o1_2 listener = adapter.listener;
                // With no listener attached the exception is dropped. Otherwise it is reported as
                // an "exception" event whose "what" field is fixed and whose "extra" field carries
                // the given string.
                if (listener != null) {
                    ((p1_2) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                }
                return;
            }
            case 11:
            {
                AdEventSink sink = (AdWebView) this.argument;
                Map info = (Map) this.target;
                int ignored = t1_2.C;
                sink.dispatchEvent("onGcacheInfoEvent", info);
                return;
            }
            case 12:
            {
                y1_2 controller = (y1_2) this.argument;
                Map command = (Map) this.target;
                // Forwards the command map unchanged as a pubVideoCmd message through the
                // controller's h object.
                controller.h.j("pubVideoCmd", command);
                return;
            }
            case 13:
            {
                a2_2 initializer = (a2_2) this.argument;
                Runnable runnable = (Runnable) this.target;
                com.google.android.gms.common.internal.f_2.d("Adapters must be initialized on the main thread.");
                Map<String, AdapterSettings> settingsMap = zzt.zzg().f().zzn().c;
                // With no adapter settings at all, neither the runnable nor any adapter is
                // touched.
                if (!settingsMap.isEmpty()) {
                    if (runnable != null) {
                        try {
                            // The runnable runs before any adapter work; if it throws, the failure
                            // is logged and adapter initialization is skipped entirely.
                            runnable.run();
                        } catch (Throwable t) {
                            AdLogger.zzj("Could not initialize rewarded ads.", t);
                            return;
                        }
                    }
                    // Adapters are initialized only when initializer.j.b currently holds a
                    // non-null value.
                    if (initializer.j.b.get() != null) {
                        // Groups class names by adapter name across every settings entry. For
                        // example, two configs that both list adapter A, one with class X and one
                        // with class Y, give A -> [X, Y]. An adapter whose config has a null class
                        // name still gets a key, possibly with an empty list, and duplicate class
                        // names are kept.
                        HashMap<String, List<String>> adapterClasses = new HashMap<>();
                        for (AdapterSettings settings : settingsMap.values()) {
                            for (s0_2 config : settings.entries) {
                                String className = config.g;
                                for (String adapterName : config.a) {
                                    if (!adapterClasses.containsKey(adapterName)) {
                                        adapterClasses.put(adapterName, new ArrayList<>());
                                    }
                                    if (className != null) {
                                        adapterClasses.get(adapterName).add(className);
                                    }
                                }
                            }
                        }
                        // A single empty JSONObject is passed to every adapter lookup.
                        JSONObject jsonObject = new JSONObject();
                        for (Map.Entry<String, List<String>> next : adapterClasses.entrySet()) {
                            String key = next.getKey();
                            try {
                                // A null entry or an unavailable wrapper skips that adapter
                                // quietly.
                                AdapterEntry adapterEntry = initializer.k.a(key, jsonObject);
                                if (adapterEntry != null) {
                                    AdapterWrapper wrapper = (AdapterWrapper) adapterEntry.adapter;
                                    if (!wrapper.isUnavailable()) {
                                        boolean initialized;
                                        try {
                                            // Any Throwable from the adapter is wrapped in
                                            // AdapterException, and the catch below handles it per
                                            // adapter, so one failing adapter does not stop the
                                            // loop over the rest.
                                            initialized = wrapper.adapter.zzx();
                                        } catch (Throwable t) {
                                            throw new AdapterException(t);
                                        }
                                        // A2 receives the wrapped context, the entry's listener
                                        // and the class names grouped for this adapter, and it is
                                        // called only when zzx() returned true.
                                        if (initialized) {
                                            i3_2 listener = (i3_2) adapterEntry.listener;
                                            List<String> value = next.getValue();
                                            Context context = initializer.h;
                                            try {
                                                wrapper.adapter.A2(new ContextWrapper<>(context), listener, value);
                                            } catch (Throwable t) {
                                                throw new AdapterException(t);
                                            }
                                            AdLogger.zzd("Initialized rewarded video mediation adapter " + key);
                                        }
                                    }
                                }
                            } catch (AdapterException e) {
                                AdLogger.zzj("Failed to initialize rewarded video mediation adapter \"" + key + "\"", e);
                            }
                        }
                    }
                }
                return;
            }
            case 14:
            {
                ActiveViewNotifier notifier = (ActiveViewNotifier) this.argument;
                JSONObject update = (JSONObject) this.target;
                // Passes the update object to the engine's AFMA_updateActiveView JavaScript
                // function.
                notifier.engine.invokeJs("AFMA_updateActiveView", update);
                return;
            }
            case 15:
            {
                ListenerNotifier notifier = (ListenerNotifier) this.argument;
                Object event = this.target;
                // Any Throwable from the listener is reported under the tag EventEmitter.notify
                // and also logged, so it never escapes run().
                try {
                    notifier.notifyListener(event);
                } catch (Throwable t) {
                    zzt.zzg().e(t, "EventEmitter.notify");
                    zze.zzb("Event emitter exception.", t);
                }
                return;
            }
            case 16:
            {
                ViewStateReporter reporter = (ViewStateReporter) this.argument;
                // The flag is true exactly when a container was supplied.
                if ((ViewGroup) this.target != null) {
                    i = 1;
                }
                boolean flag = i != 0;
                // Nothing is reported when the ad has no view.
                if (reporter.ad.getView() != null) {
                    // Formats 1 and 2 report their own number as the string, "1" or "2". Format 6
                    // reports both "2" and "1" for the same slot, and any other format reports
                    // nothing.
                    if (reporter.ad.getFormat() == 2 || reporter.ad.getFormat() == 1) {
                        reporter.settings.zzw(reporter.adConfig.slotId, String.valueOf(reporter.ad.getFormat()), flag);
                    } else if (reporter.ad.getFormat() == 6) {
                        reporter.settings.zzw(reporter.adConfig.slotId, "2", flag);
                        reporter.settings.zzw(reporter.adConfig.slotId, "1", flag);
                    }
                }
                return;
            }
            case 17:
            {
                ResultProvider provider = (ResultProvider) this.argument;
                RemoteResultCallback callback = (RemoteResultCallback) this.target;
                try {
                    // A RemoteException from the callback is logged with an empty message and
                    // otherwise ignored.
                    callback.onResult(provider.getResult());
                } catch (RemoteException e) {
                    AdLogger.zzg("", e);
                }
                return;
            }
            case 18:
            {
                NativeVideoConfigurer configurer = (NativeVideoConfigurer) this.argument;
                u1_2 owner = (u1_2) this.target;
                // zzL() is called before zzh() is read. The video options are applied only when
                // both the options and the handler are non-null.
                owner.zzL();
                y1_2 handler = owner.zzh();
                zzbis videoOptions = configurer.options.videoOptions;
                if (videoOptions != null && handler != null) {
                    handler.U2(videoOptions);
                }
                return;
            }
            case 19:
            {
                // Differs from case 20 only in casting the owner to z3_2; both pass the same error
                // to the owner's d.w.
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.argument;
                zzbcz error = (zzbcz) this.target;
                ((z3_2) dispatcher.owner).d.w(error);
                return;
            }
            case 20:
            {
                // Reached through the constructor that takes the extra marker parameter; the owner
                // is cast to i4_2 here.
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.argument;
                zzbcz error = (zzbcz) this.target;
                ((i4_2) dispatcher.owner).d.w(error);
                return;
            }
            case 21:
            {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.target;
                // Both streams are closed on leaving the block, the output stream first, whether
                // or not the copy succeeds.
                try (InputStream input = (InputStream) this.argument;
                     OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
                    StreamCopier.copy(input, stream, false, 1024);
                } catch (IOException e) {
                    // a failed copy is ignored
                }
                return;
            }
            case 22:
            {
                MessageForwarder forwarder = (MessageForwarder) this.argument;
                String message = (String) this.target;
                forwarder.receiver.accept(message);
                return;
            }
            case 23:
            {
                MessageRelay relay = (MessageRelay) this.argument;
                String message = (String) this.target;
                relay.receiver.accept(message);
                return;
            }
            case 24:
            {
                AsyncDispatcher dispatcher = (AsyncDispatcher) this.argument;
                DispatchItem item = (DispatchItem) this.target;
                // The empty block only acquires and releases the item's monitor, so it waits for
                // any thread that holds that lock and makes that thread's writes visible here
                // before the handler runs.
                synchronized (item) {}
                DispatchHandler handler = dispatcher.handler;
                int ignored = DeviceInfo.sdkInt;
                handler.handle(item);
                return;
            }
            case 25:
                // If interrupted while putting, the request is not queued and the thread's
                // interrupt status is set again so callers can still see it.
                try {
                    ((RequestDispatcher) this.target).queue.put((QueuedRequest) this.argument);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 26:
            {
                AppSetIdStore store = (AppSetIdStore) this.argument;
                TaskSource source = (TaskSource) this.target;
                // A null here means no app set ID has been stored yet.
                String appSetId = AppSetIdStore.getPreferences(store.context).getString("app_set_id", null);
                long expirationTime = store.getExpirationTime();
                stored: {
                    AppSetException failure;
                    // A stored ID is reused while the current time is at or before its expiration
                    // time, so a clock equal to the expiration still counts as valid; reuse also
                    // pushes the expiration forward.
                    if (appSetId != null && System.currentTimeMillis() <= expirationTime) {
                        try {
                            AppSetIdStore.extendExpiration(store.context);
                            break stored;
                        } catch (AppSetException e) {
                            failure = e;
                        }
                    } else {
                        // Otherwise a fresh random UUID replaces it. The ID, a new expiration and
                        // its creation time are committed in that order, and any failed commit
                        // becomes the task's exception.
                        appSetId = UUID.randomUUID().toString();
                        try {
                            Context context = store.context;
                            // commit() writes synchronously and returns false on failure, which is
                            // what allows each failure to be turned into an exception here.
                            if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                                Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                                throw new AppSetException("Failed to store the app set ID.");
                            }
                            AppSetIdStore.extendExpiration(context);
                            Context storeContext = store.context;
                            SharedPreferences preferences = AppSetIdStore.getPreferences(storeContext);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                                Log.e("AppSet", "Failed to store app set ID creation time for App " + storeContext.getPackageName());
                                throw new AppSetException("Failed to store the app set ID creation time.");
                            }
                            break stored;
                        } catch (AppSetException e) {
                            failure = e;
                        }
                    }
                    // Reached only when one of the steps above threw; each success path leaves the
                    // labeled block with break and skips this line.
                    source.task.setException(failure);
                    return;
                }
                // The task is completed with the ID only after every storage step has succeeded.
                AppSetIdInfo info = new AppSetIdInfo(appSetId, 1);
                source.task.setResult(info);
                return;
            }
            default:
                // Reached by id 27, the only id set by a constructor here that has no case of its
                // own. The listener is read and called under the handler's lock, and a null
                // listener means the completed task is not reported.
                synchronized (((CompletionHandler) this.target).lock) {
                    CompletionHandler handler = (CompletionHandler) this.target;
                    if (handler.listener != null) {
                        handler.listener.onComplete((Task) this.argument);
                    }
                }
                return;
        }
    }

    public TaskRunnable(n0_2 engine, String message)
    {
        taskId = 6;
        argument = engine;
        target = message;
    }

    /**
     * Id 7: the factory supplies the context, the version info and the script source that run()
     * loads into a new engine.
     */
    public TaskRunnable(o0_2 factory, EngineLoadCallback callback)
    {
        taskId = 7;
        argument = factory;
        target = callback;
    }

    public TaskRunnable(zzbye zzbye1, AdOverlayInfoParcel parcel)
    {
        taskId = 9;
        target = zzbye1;
        argument = parcel;
    }

    public TaskRunnable(y1_2 controller, Map command)
    {
        taskId = 12;
        argument = controller;
        target = command;
    }

    /**
     * Id 13: runnable may be null, in which case run() skips straight to adapter initialization.
     */
    public TaskRunnable(a2_2 initializer, Runnable runnable)
    {
        taskId = 13;
        argument = initializer;
        target = runnable;
    }

    /**
     * Id 21: run() copies all of input into descriptor and closes both.
     */
    public TaskRunnable(InputStream input, ParcelFileDescriptor descriptor)
    {
        taskId = 21;
        argument = input;
        target = descriptor;
    }

    public TaskRunnable(TrackHolder holder, CallbackDispatcher dispatcher)
    {
        taskId = 4;
        target = holder;
        argument = dispatcher;
    }

    /**
     * Id 19: the counterpart of the next constructor with the same first two parameter types.
     */
    public TaskRunnable(CallbackDispatcher dispatcher, zzbcz error)
    {
        taskId = 19;
        argument = dispatcher;
        target = error;
    }

    // The marker parameter only selects this overload.
    public TaskRunnable(CallbackDispatcher dispatcher, zzbcz error, Marker marker)
    {
        taskId = 20;
        argument = dispatcher;
        target = error;
    }

    public TaskRunnable(MultiRoleHandler handler, zzanm format)
    {
        taskId = 3;
        target = handler;
        argument = format;
    }

    public TaskRunnable(AdWebView webView, Map info)
    {
        taskId = 11;
        argument = webView;
        target = info;
    }

    public TaskRunnable(PlayerAdapter adapter, String extra)
    {
        taskId = 10;
        argument = adapter;
        target = extra;
    }

    public TaskRunnable(ActiveViewNotifier notifier, JSONObject update)
    {
        taskId = 14;
        argument = notifier;
        target = update;
    }

    public TaskRunnable(AdCallback callback, RemoteArgument remoteArgument)
    {
        taskId = 8;
        target = callback;
        argument = remoteArgument;
    }

    public TaskRunnable(ListenerNotifier notifier, Object event)
    {
        taskId = 15;
        argument = notifier;
        target = event;
    }

    /**
     * Id 16: only whether container is null matters to run().
     */
    public TaskRunnable(ViewStateReporter reporter, ViewGroup container)
    {
        taskId = 16;
        argument = reporter;
        target = container;
    }

    public TaskRunnable(ResultProvider provider, RemoteResultCallback callback)
    {
        taskId = 17;
        argument = provider;
        target = callback;
    }

    public TaskRunnable(NativeVideoConfigurer configurer, u1_2 owner)
    {
        taskId = 18;
        argument = configurer;
        target = owner;
    }

    public TaskRunnable(MessageForwarder forwarder, String message)
    {
        taskId = 22;
        argument = forwarder;
        target = message;
    }

    public TaskRunnable(MessageRelay relay, String message)
    {
        taskId = 23;
        argument = relay;
        target = message;
    }

    public TaskRunnable(AsyncDispatcher dispatcher, DispatchItem item)
    {
        taskId = 24;
        argument = dispatcher;
        target = item;
    }

    public TaskRunnable(RequestDispatcher dispatcher, QueuedRequest request)
    {
        taskId = 25;
        target = dispatcher;
        argument = request;
    }

    public TaskRunnable(Callback callback, String s)
    {
        taskId = 5;
        target = callback;
        argument = s;
    }

    /**
     * Id 26: run() completes source.task with an app set ID or with the storage failure.
     */
    public TaskRunnable(AppSetIdStore store, TaskSource source)
    {
        taskId = 26;
        argument = store;
        target = source;
    }

    /**
     * Id 27: has no case of its own, so run() handles it in the default branch.
     */
    public TaskRunnable(CompletionHandler handler, Task task)
    {
        taskId = 27;
        target = handler;
        argument = task;
    }
}
