/*
 * Writes true to the static field zzs.i when a network becomes available and false when one is
 * lost, each write made under the lock on the zzs class.
 */
package app.ads2;

import android.net.ConnectivityManager;
import android.net.Network;

import com.google.android.gms.ads.internal.util.zzs;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback
{

    @Override
    public final void onAvailable(Network network)
    {
        synchronized(zzs.class)
        {
            zzs.i = true;
        }
    }

    @Override
    public final void onLost(Network network)
    {
        synchronized(zzs.class)
        {
            zzs.i = false;
        }
    }
}
