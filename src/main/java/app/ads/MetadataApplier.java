/*
 * Maps an AdResponseInfo to a zzav built for the stored context. The zzav is filled from the
 * response's debug id and debug info, the ad config's zza and the request's identifier. The input
 * must be an AdResponseInfo, or the cast throws ClassCastException.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzav;
import com.google.android.gms.internal.ads.zzcgz;

public final class MetadataApplier implements ValueMapper {
    public final Context context;
    public final zzcgz adConfig;
    public final RequestContext requestInfo;

    public MetadataApplier(Context context, zzcgz adConfig, RequestContext requestInfo) {
        this.context = context;
        this.adConfig = adConfig;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object apply(Object obj) {
        AdResponseInfo responseInfo = (AdResponseInfo) obj;
        zzav signals = new zzav(context);
        signals.zze(responseInfo.debugId);
        // debugInfo is turned into a string with toString(), so a null debugInfo throws
        // NullPointerException.
        signals.zzf(responseInfo.debugInfo.toString());
        signals.zzd(adConfig.zza);
        signals.zzc(requestInfo.identifier);
        return signals;
    }
}
