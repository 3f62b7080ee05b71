package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzd;

import app.ads.AdLogger;
import app.ads.DebugState;

/**
 * Marks the ad debug logging enablement as out of date when a broadcast is received.
 */
public final class DebugLogReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both flags are cleared while holding DebugState.lock, so code that reads them under the
        // same lock never sees only one of them reset.
        synchronized (DebugState.lock) {
            DebugState.pending = false;
            DebugState.enabled = false;
            AdLogger.log("Ad debug logging enablement is out of date.");
        }
        zzd.zza(context);
    }
}
