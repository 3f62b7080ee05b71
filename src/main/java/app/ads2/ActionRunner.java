/*
 * Wraps one deferred action per instance as a Runnable: each constructor stores its argument in
 * target together with a fixed kind code, and run() switches on that code, casts target back to
 * the constructor's type and performs the matching step. Most branches forward to a single method
 * on the target. A few carry their own logic: a lock-guarded, flag-gated logger setup, a
 * reflective method lookup that releases a latch, the init-finished event report, and a choice
 * between an inline call and an executor. Instances keep no state beyond the two final fields, so
 * anything a branch checks is read from the target when run() executes.
 */
package app.ads2;

import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.s2_2;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.y3_2;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.ads.AdEventListener;
import app.ads.AdEventSink;
import app.ads.AdInitializer;
import app.ads.AdListenerAdapter;
import app.ads.AdLogger;
import app.ads.AdSession;
import app.ads.AdShieldHolder;
import app.ads.AdShowListener;
import app.ads.AdViewBinder;
import app.ads.ClientServices;
import app.ads.ClientUtil;
import app.ads.DecodeException;
import app.ads.DelayedTask;
import app.ads.EventLogger;
import app.ads.Flag;
import app.ads.FlagSettings;
import app.ads.Flags;
import app.ads.InitCompletionNotifier;
import app.ads.InitEventReporter;
import app.ads.InitFinishedListener;
import app.ads.InitListener;
import app.ads.ListenerAction;
import app.ads.LoaderEnvironment;
import app.ads.MethodLoader;
import app.ads.PendingCall;
import app.ads.QueuedRequest;
import app.ads.RemoteAdCallback;
import app.ads.ResultException;
import app.ads.ResultListener;
import app.ads.ScheduledTask;
import app.ads.ShowException;
import app.ads.TimeoutTask;
import app.ads.UpdateMonitor;
import app.ads.VideoOverlay;
import app.ads.WorkerTask;
import app.support.ObjectHandle;

/**
 * Runs one of several deferred actions; the constructor used selects the action.
 */
public final class ActionRunner implements Runnable {
    /**
     * Branch selector fixed by the constructor: the constructors use 0 and 2 through 29, and only
     * 29 reaches the default branch of run().
     */
    public final int kind;
    /**
     * The object the selected branch acts on, cast back in run() to the constructor's parameter
     * type; kind 18 stores a WeakReference to it instead of the object itself.
     */
    public final Object target;

    /**
     * Kind 0: run() checks the stored owner for null and then calls its zza().
     */
    public ActionRunner(zzb owner) {
        kind = 0;
        target = owner;
    }

    /**
     * Reads kind once and runs exactly one branch; each branch returns as soon as its step is
     * done, so no case falls into the next.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        boolean ready = false;
        switch (kind) {
            case 0:
                {
                    zzb owner = (zzb) target;
                    Thread.currentThread();
                    // Throws NullPointerException for a null owner before zza() is attempted.
                    Objects.requireNonNull(owner);
                    ((zzb) target).zza();
                    return;
                }
            case 2:
                // Double-checked setup: the unlocked test skips the lock once enabled is set, and
                // the repeated test inside the lock lets only the first thread to enter compute
                // it.
                if (((AdShieldHolder) target).enabled == null) {
                    synchronized (AdShieldHolder.lock) {
                        if (((AdShieldHolder) target).enabled == null) {
                            boolean enabled;
                            // A flag read that throws IllegalStateException counts as disabled.
                            try {
                                enabled = (Boolean) Flags.adShieldEnabled.value();
                            } catch (IllegalStateException e) {
                                enabled = false;
                            }
                            // When the flag is on, enabled becomes true only if the EventLogger is
                            // built; for example, flag true with a constructor that throws leaves
                            // ready false, so the holder is stored as disabled.
                            if (enabled) {
                                try {
                                    AdShieldHolder.logger = new EventLogger(((AdShieldHolder) target).config.context, "ADSHIELD", null);
                                    ready = enabled;
                                } catch (Throwable e) {}
                            } else {
                                ready = enabled;
                            }
                            ((AdShieldHolder) target).enabled = ready;
                            // The lock is opened only after the result is stored, and only by the
                            // thread that computed it.
                            AdShieldHolder.lock.open();
                        }
                    }
                }
                return;
            case 3:
                {
                    UpdateMonitor monitor = (UpdateMonitor) target;
                    Handler handler = UpdateMonitor.handler;
                    monitor.update();
                    return;
                }
            case 4:
                {
                    MethodLoader loader = (MethodLoader) target;
                    // Both names are decoded with the environment key before lookup; the method is
                    // looked up only when a class came back, using the loader's parameter types.
                    try {
                        LoaderEnvironment environment = loader.environment;
                        Class c = environment.classLoader.loadClass(loader.decode(environment.key, loader.encodedClassName));
                        if (c != null) {
                            loader.method = c.getMethod(loader.decode(loader.environment.key, loader.encodedMethodName), loader.parameterTypes);
                        }
                    } catch (DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {} finally {
                        loader.latch.countDown();
                    }
                    return;
                }
            case 5:
                {
                    QueuedRequest request = (QueuedRequest) target;
                    // Canceled is read when the runner executes, so a request canceled after this
                    // runner was created but before it ran is never added to its queue.
                    if (!request.canceled) {
                        request.queue.add(request);
                    }
                    return;
                }
            case 6:
                com.google.android.gms.internal.ads.r_2.d((com.google.android.gms.internal.ads.r_2) target);
                return;
            case 7:
                {
                    InitListener listener = ((InitCompletionNotifier) target).listener;
                    // A null listener is skipped; a RemoteException from onComplete, which always
                    // gets an empty list here, is logged and not rethrown.
                    if (listener != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            listener.onComplete(Collections.emptyList());
                        } catch (RemoteException e) {
                            AdLogger.zzj("Could not notify onComplete event.", e);
                        }
                    }
                    return;
                }
            case 8:
                ((f2_2) target).l.d();
                return;
            case 9:
                {
                    VideoOverlay overlay = (VideoOverlay) target;
                    o1_2 player = overlay.player;
                    if (player != null) {
                        // playerHidden makes the hide step happen once; f() is still called on
                        // every run while a player is set.
                        if (!overlay.playerHidden) {
                            ((p1_2) player).j.setVisibility(View.INVISIBLE);
                            ((VideoOverlay) target).playerHidden = true;
                        }
                        ((p1_2) ((VideoOverlay) target).player).f();
                    }
                    return;
                }
            case 10:
                {
                    p1_2 view = (p1_2) target;
                    String[] args = new String[0];
                    int state = p1_2.z;
                    view.c("surfaceCreated", args);
                    return;
                }
            case 11:
                {
                    v1_2 client = (v1_2) target;
                    // q() runs before the overlay is fetched, and zzv() is called only when g()
                    // returns an overlay.
                    client.h.q();
                    zzl overlay = client.h.g();
                    if (overlay != null) {
                        overlay.zzv();
                    }
                    return;
                }
            case 12:
                {
                    ObjectHandle handle = (ObjectHandle) target;
                    zzt.zzr().zzg(handle);
                    return;
                }
            case 13:
                x1_2.u0((x1_2) target);
                return;
            case 14:
                {
                    a2_2 task = (a2_2) target;
                    Objects.requireNonNull(task);
                    // Only when zzI() is true: the stored string from zzK() is checked with
                    // zzm().zze() against task.h and task.i.zza, and a false result resets the
                    // stored flag to false and the string to empty.
                    if (zzt.zzg().f().zzI()) {
                        String storedValue = zzt.zzg().f().zzK();
                        if (!zzt.zzm().zze(task.h, storedValue, task.i.zza)) {
                            zzt.zzg().f().zzJ(false);
                            zzt.zzg().f().zzL("");
                        }
                    }
                    return;
                }
            case 15:
                {
                    c2_2 tracker = ((AdSession) ((PendingCall) target).owner).tracker;
                    // b() and setting p happen under the tracker's own lock, so other code
                    // synchronized on the tracker never sees b() done without p set.
                    synchronized (tracker) {
                        tracker.b();
                        tracker.p = true;
                    }
                    return;
                }
            case 16:
                ((ResultListener) target).onFailure(new ResultException(3));
                return;
            case 17:
                {
                    AdShowListener listener = (AdShowListener) target;
                    // Logging, reporting the error and marking timedOut happen together under the
                    // listener's lock, and timedOut is set only after the error is reported.
                    synchronized (listener) {
                        AdLogger.zzf("Timeout waiting for show call succeed to be called.");
                        listener.reportError(new ShowException("Timeout for show call succeed."));
                        listener.timedOut = true;
                    }
                    return;
                }
            case 18:
                {
                    // The weak reference lets the listener set be collected while this runner
                    // waits; if it already was, nothing is notified.
                    j2_2 listenerSet = (h2_2) ((WeakReference) target).get();
                    if (listenerSet != null) {
                        listenerSet.v0((ListenerAction<AdEventListener>) AdEventListener::zza);
                    }
                    return;
                }
            case 19:
                ((AdEventSink) target).zzy();
                return;
            case 20:
                {
                    s2_2 container = (s2_2) target;
                    // The spacer view is made once, full width and zero height, and added only
                    // when container.j is not already its parent, so repeated runs do not add it
                    // twice.
                    if (container.m == null) {
                        (container.m = new View(container.j.getContext())).setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                    }
                    if (container.j != container.m.getParent()) {
                        container.j.addView(container.m);
                    }
                    return;
                }
            case 21:
                {
                    RemoteAdCallback callback = (RemoteAdCallback) target;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.zzc();
                    } catch (RemoteException e) {
                        // A RemoteException from zzc() is logged with the #007 message and not
                        // rethrown.
                        AdLogger.zzl("#007 Could not call remote method.", e);
                    }
                    return;
                }
            case 22:
                ((ScheduledTask) target).execute();
                return;
            case 23:
                {
                    AdInitializer initializer = (AdInitializer) target;
                    InitEventReporter reporter = initializer.eventReporter;
                    // Under the reporter's lock the init_finished event is sent at most once:
                    // reportInitEvents must be on, disableInitFinishedEvent off and reported still
                    // false.
                    synchronized (reporter) {
                        Flag<Boolean> reportFlag = Flags.reportInitEvents;
                        FlagSettings settings = FlagSettings.INSTANCE;
                        if (settings.store.get(reportFlag).booleanValue()) {
                            Flag<Boolean> disableFlag = Flags.disableInitFinishedEvent;
                            if (!settings.store.get(disableFlag).booleanValue() && !reporter.reported) {
                                Map<String, String> event = reporter.createEvent();
                                event.put("action", "init_finished");
                                // The new event joins pendingEvents, and every event in that list
                                // goes to the sink before reported is set.
                                reporter.pendingEvents.add(event);
                                for (Map<String, String> pending : reporter.pendingEvents) {
                                    reporter.sink.report(pending);
                                }
                                reporter.reported = true;
                            }
                        }
                    }
                    // Listener notification and the initialized mark run outside the lock and
                    // happen whatever the flags say.
                    initializer.listeners.v0(InitFinishedListener::zze);
                    initializer.initialized = true;
                    return;
                }
            case 24:
                ((DelayedTask) target).execute();
                return;
            case 25:
                ((TimeoutTask) target).execute();
                return;
            case 26:
                {
                    WorkerTask task = (WorkerTask) target;
                    // The work itself runs later on the task's executor through a TaskRunner, not
                    // on the thread running this action.
                    task.executor.execute(new TaskRunner(task));
                    return;
                }
            case 27:
                ((AdListenerAdapter) ((t3_2) ((AdViewBinder) target).delegate).d.j).zzf();
                return;
            case 28:
                {
                    w3_2 listener = (w3_2) target;
                    Objects.requireNonNull(listener);
                    ClientUtil util = ClientServices.INSTANCE.util;
                    // When ClientUtil allows it, T2(5) runs on this thread; otherwise a TaskRunner
                    // for the listener goes to the executor from listener.h.f().
                    if (ClientUtil.canRunInline()) {
                        listener.T2(5);
                    } else {
                        listener.h.f().execute(new TaskRunner(listener));
                    }
                    return;
                }
            // Only kind 29, from the y3_2 constructor, lands here and calls T2(5) directly.
            default:
                ((y3_2) target).T2(5);
                return;
        }
    }

    public ActionRunner(com.google.android.gms.internal.ads.r_2 request) {
        kind = 6;
        target = request;
    }

    public ActionRunner(p1_2 view) {
        kind = 10;
        target = view;
    }

    public ActionRunner(v1_2 client) {
        kind = 11;
        target = client;
    }

    public ActionRunner(x1_2 webView) {
        kind = 13;
        target = webView;
    }

    public ActionRunner(a2_2 task) {
        kind = 14;
        target = task;
    }

    public ActionRunner(f2_2 owner) {
        kind = 8;
        target = owner;
    }

    /**
     * Keeps only a WeakReference, so this runner does not hold the listener set alive.
     */
    public ActionRunner(h2_2 listenerSet) {
        kind = 18;
        target = new WeakReference<>(listenerSet);
    }

    public ActionRunner(s2_2 container) {
        kind = 20;
        target = container;
    }

    public ActionRunner(w3_2 listener) {
        kind = 28;
        target = listener;
    }

    public ActionRunner(y3_2 listener) {
        kind = 29;
        target = listener;
    }

    public ActionRunner(ObjectHandle handle) {
        kind = 12;
        target = handle;
    }

    public ActionRunner(AdShieldHolder holder) {
        kind = 2;
        target = holder;
    }

    public ActionRunner(UpdateMonitor monitor) {
        kind = 3;
        target = monitor;
    }

    /**
     * Kind 4: run() resolves the loader's method reflectively and releases its latch.
     */
    public ActionRunner(MethodLoader loader) {
        kind = 4;
        target = loader;
    }

    public ActionRunner(QueuedRequest request) {
        kind = 5;
        target = request;
    }

    public ActionRunner(InitCompletionNotifier notifier) {
        kind = 7;
        target = notifier;
    }

    public ActionRunner(PendingCall call) {
        kind = 15;
        target = call;
    }

    public ActionRunner(AdViewBinder binder) {
        kind = 27;
        target = binder;
    }

    public ActionRunner(VideoOverlay overlay) {
        kind = 9;
        target = overlay;
    }

    public ActionRunner(AdShowListener listener) {
        kind = 17;
        target = listener;
    }

    public ActionRunner(AdEventSink sink) {
        kind = 19;
        target = sink;
    }

    public ActionRunner(RemoteAdCallback callback) {
        kind = 21;
        target = callback;
    }

    public ActionRunner(ScheduledTask task) {
        kind = 22;
        target = task;
    }

    /**
     * Kind 23: run() reports init_finished if the flags allow, then notifies listeners and marks
     * the initializer as initialized.
     */
    public ActionRunner(AdInitializer initializer) {
        kind = 23;
        target = initializer;
    }

    public ActionRunner(DelayedTask task) {
        kind = 24;
        target = task;
    }

    public ActionRunner(TimeoutTask task) {
        kind = 25;
        target = task;
    }

    public ActionRunner(WorkerTask task) {
        kind = 26;
        target = task;
    }

    public ActionRunner(ResultListener listener) {
        kind = 16;
        target = listener;
    }
}
