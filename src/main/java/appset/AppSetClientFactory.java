/*
 * Builds the app set connection. The options must be the no-options marker, or the cast fails, and
 * they are not passed on to the connection.
 */
package appset;

import android.content.Context;
import android.os.Looper;

import api.ApiSpec;

import apicalls.ConnectionListener;
import apicalls.FailureListener;

public final class AppSetClientFactory extends ApiSpec.ClientFactory {
    @Override
    public final ApiSpec.Connection buildClient(Context context, Looper looper, com.google.android.gms.common.internal.c_2 settings, Object options, ConnectionListener connectionListener, FailureListener failureListener) {
        ApiSpec.Options.None noOptions = (ApiSpec.Options.None) options;
        return new AppSetConnection(context, looper, settings, connectionListener, failureListener);
    }
}
