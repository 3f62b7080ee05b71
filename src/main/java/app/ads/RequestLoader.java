/*
 * Turns an incoming ad request into a future that later stages extend: a request whose zzd string
 * zzs.zzF accepts becomes an s7 built from RequestFailedException(1), and any other request is
 * submitted as an AdRequestTask on the queue's executor. RequestFailedException is then paired
 * with a fallback, the result is passed through ErrorMapper, and a timeout stage is added when a
 * config flag enables it. A DispatchTask is registered on the final future before it is returned.
 */
package app.ads;

import android.os.Binder;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.c_2;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.s7;
import com.google.android.gms.internal.ads.zzcbj;
import app.ads.requests.AdRequestTask;
import app.ads.tasks.DispatchTask;
import app.ads.transforms.ErrorMapper;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class RequestLoader implements AdRequestHandler {

    public final RequestClient client;
    public final TaskExecutor backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final c_2 requestQueue;
    public final AdSettings settings;

    /**
     * Group 1 captures whatever text follows "code: " in the message.
     */
    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");

    public RequestLoader(RequestClient client, c_2 requestQueue, TaskExecutor backgroundExecutor, ScheduledExecutorService scheduler, AdSettings settings) {
        this.client = client;
        this.requestQueue = requestQueue;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.settings = settings;
    }

    @Override
    public final TaskFuture<AdResponse> handleRequest(zzcbj request) {
        c_2 queue = requestQueue;
        Objects.requireNonNull(queue);
        String constructAdHttpRequest = request.zzd;
        zzt.zzc();
        TaskFuture tvalue;
        if (zzs.zzF(constructAdHttpRequest)) {
            RequestFailedException exception = new RequestFailedException(1);
            tvalue = new s7<>(exception);
        } else {
            // The AdRequestTask runs on queue.i; ExecutionExceptionHandler.INSTANCE is paired with
            // ExecutionException on queue.j.
            tvalue = n4_2.w(((TaskExecutor) queue.i).submitTask(new AdRequestTask(queue, request)), ExecutionException.class, ExecutionExceptionHandler.INSTANCE, (TaskExecutor) queue.j);
        }
        // Read here, on the thread serving the incoming Binder call, because Binder.getCallingUid
        // only reports the caller there; the fallback gets this value.
        int uid = Binder.getCallingUid();
        TaskExecutor taskExecutor = (TaskExecutor) queue.j;
        TaskFuture futureWitTimeouts = n4_2.y(n4_2.w(tvalue, RequestFailedException.class, new RequestExceptionFallback(queue, request, uid), taskExecutor), new ErrorMapper(this), this.backgroundExecutor);
        ConfigFlag<Boolean> timeoutEnabledFlag = ConfigFlags.REQUEST_TIMEOUT_ENABLED;
        // With the flag on, the limit comes from REQUEST_TIMEOUT_SECONDS, measured on scheduler,
        // and TimeoutException is paired with TimeoutExceptionHandler.
        if (FlagRegistry.INSTANCE.values.get(timeoutEnabledFlag).booleanValue()) {
            ConfigFlag<Integer> timeoutSecondsFlag = ConfigFlags.REQUEST_TIMEOUT_SECONDS;
            futureWitTimeouts = n4_2.w(n4_2.x(futureWitTimeouts, FlagRegistry.INSTANCE.values.get(timeoutSecondsFlag).intValue(), TimeUnit.SECONDS, this.scheduler), TimeoutException.class, TimeoutExceptionHandler.INSTANCE, AdExecutors.BACKGROUND);
        }
        DispatchHolder holder = new DispatchHolder(this);
        TaskExecutor executor = AdExecutors.BACKGROUND;
        ((g7) futureWitTimeouts).a(new DispatchTask(futureWitTimeouts, holder), executor);
        return futureWitTimeouts;
    }
}
