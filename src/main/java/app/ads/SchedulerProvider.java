/*
 * Makes a new h2_2 on each zzb call from an executor and a clock. Both are fetched from their
 * providers at call time, not at construction, so each call uses whatever the providers give at
 * that moment.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

import time.TimeSource;

public final class SchedulerProvider implements ValueFactory<com.google.android.gms.internal.ads.h2_2> {
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<TimeSource> clockProvider;

    public SchedulerProvider(Provider<ScheduledExecutorService> executorProvider, Provider<TimeSource> clockProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final com.google.android.gms.internal.ads.h2_2 zzb() {
        return new com.google.android.gms.internal.ads.h2_2(this.executorProvider.zzb(), this.clockProvider.zzb());
    }
}
