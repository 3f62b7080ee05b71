/*
 * Service-backed app set ID source. It registers the app set API with its client factory under a
 * fresh key. Each request first checks service availability against a minimum version. If that
 * passes, it submits a call for the app set ID feature; otherwise it returns a task that has
 * already failed.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import api.ApiFailure;
import api.ApiSpec;
import api.ServiceClient;

import apicalls.CallSpec;

import appsetinfo.AppSetFeatures;
import appsetinfo.AppSetIdDetails;
import appsetinfo.AppSetIdSource;

import availability.ServiceAvailability;

import calls.AppSetIdCall;

import tasks.PendingTask;
import tasks.TaskFactory;

public final class AppSetIdServiceClient extends ServiceClient<ApiSpec.Options.None> implements AppSetIdSource {
    public static final ApiSpec<ApiSpec.Options.None> API;

    static {
        ApiSpec.Key clientKey = new ApiSpec.Key<>();
        AppSetClientFactory appSetClientFactory = new AppSetClientFactory();
        API = new ApiSpec<>("AppSet.API", appSetClientFactory, clientKey);
    }

    public final ServiceAvailability availability;
    public final Context context;

    public AppSetIdServiceClient(Context context, ServiceAvailability availability) {
        super(context, API, ApiSpec.Options.NONE, ServiceClient.Settings.DEFAULTS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final PendingTask<AppSetIdDetails> getAppSetIdInfo() {
        // Only a check result of 0 leads to a submitted call.
        if (this.availability.check(this.context, 212800000) == 0) {
            CallSpec.Builder builder = new CallSpec.Builder<>();
            builder.features = new Feature[]{AppSetFeatures.ID};
            builder.invocation = new AppSetIdCall(this);
            // The call is built with auto-resolution off and the fixed method key, and submitted
            // with 0 as its first argument.
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return submit(0, builder.build());
        }
        // When the availability check fails, no call is made and the caller gets an already failed
        // task carrying status 17.
        Status status = new Status(17);
        return TaskFactory.failed(new ApiFailure(status));
    }
}
