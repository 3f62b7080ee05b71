/*
 * Immutable holder for what one ad load task needs: the loader, an adapter, request config and
 * options, the ad unit id, an executor and callbacks. Only the callbacks and executor are reached
 * through the LoadTask interface; the other values are read directly from the public fields.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdr;

import java.util.concurrent.Executor;

public final class TaskConfig<Unit extends AdResult<Args>, Args extends AdComponent>
        implements LoadTask<Unit, Args> {
    public final AdLoader<Unit> loader;
    public final com.google.android.gms.internal.ads.g4_2 adapter;
    public final zzbdg config;
    public final String adUnitId;
    public final Executor executor;
    public final zzbdr options;

    public TaskConfig(
            AdLoader<Unit> loader,
            com.google.android.gms.internal.ads.g4_2 adapter,
            zzbdg config,
            String adUnitId,
            Executor executor,
            zzbdr options,
            TaskCallbacks callbacks) {
        this.loader = loader;
        this.adapter = adapter;
        this.config = config;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public final TaskCallbacks getCallbacks() {
        return callbacks;
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    /**
     * Declared last but assigned in the constructor like the other final fields.
     */
    public final TaskCallbacks callbacks;
}
