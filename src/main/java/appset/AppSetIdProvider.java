/*
 * Asks the service-backed client for the app set ID first, then hands its result to a
 * FallbackContinuation that is built around this provider and so can reach the local client. The
 * local client is a process-wide singleton. It is created lazily from the application context
 * under a lock on its class, so every provider shares the same instance.
 */
package appset;

import android.content.Context;

import appsetinfo.AppSetIdDetails;
import appsetinfo.AppSetIdSource;

import availability.ServiceAvailability;

import continuations.FallbackContinuation;

import tasks.PendingTask;

public final class AppSetIdProvider implements AppSetIdSource {
    public final AppSetIdSource fallbackClient;
    public final AppSetIdSource primaryClient;

    public AppSetIdProvider(Context context) {
        this.primaryClient = new AppSetIdServiceClient(context, ServiceAvailability.INSTANCE);
        AppSetIdSource localClient;
        synchronized (AppSetLocalClient.class) {
            com.google.android.gms.common.internal.f_2.g(context, "Context must not be null");
            if (AppSetLocalClient.instance == null) {
                AppSetLocalClient.instance = new AppSetLocalClient(context.getApplicationContext());
            }
            localClient = AppSetLocalClient.instance;
        }
        this.fallbackClient = localClient;
    }

    @Override
    public final PendingTask<AppSetIdDetails> getAppSetIdInfo() {
        return this.primaryClient.getAppSetIdInfo().then(new FallbackContinuation(this));
    }
}
