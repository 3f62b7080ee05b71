/*
 * Starts an asynchronous connection and returns a future for its result, which is wired into the
 * connected and failed callbacks. The client is assigned to connection.a and told to connect while
 * synchronized on connection.d, so both steps happen under that lock.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzayn;

import java.util.concurrent.Future;

public final class ConnectionStarter {
    public static final Future<CacheResult> initializeAsync(Context context, zzayn offering) {
        com.google.android.gms.internal.ads.s_2 connection = new com.google.android.gms.internal.ads.s_2(context);
        ConnectionFuture future = new ConnectionFuture(connection);
        synchronized (connection.d) {
            connection.a = new AdConnectionClient(context, zzt.zzq().zza(), new ConnectedCallback(connection, offering, future), new FailedCallback(connection, future));
            connection.a.checkAvailabilityAndConnect();
        }
        return future;
    }
}
