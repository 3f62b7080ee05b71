package app.ads2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.internal.ads.zzbcz;

import app.ads.ResponseCallback;

/**
 * Callback that passes the value of a received [zzbcz] to [zzaz] together with its context.
 */
public final class AppAdCallback extends ResponseCallback {
    public final zzaz loader;
    public final Context context;

    public AppAdCallback(zzaz loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final void onResponse(@Nullable zzbcz response) {
        // A null response is dropped without calling the loader.
        if (response == null) {
            return;
        }
        loader.a(context, response.zzb, true, true);
    }
}
