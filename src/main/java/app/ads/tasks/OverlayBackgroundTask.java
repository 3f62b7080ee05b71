/*
 * Loads the bitmap named in the overlay's configuration, wraps it as a Drawable using two more
 * values from that configuration, and posts a kind-0 DispatchTask through zzs.zza that sets it as
 * the window background.
 */
package app.ads.tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzad;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;

public final class OverlayBackgroundTask extends zzb {

    public final zzl overlay;

    public OverlayBackgroundTask(zzl l) {
        super();
        this.overlay = l;
    }


    @Override
    public final void zza() {
        // Loads the overlay's background bitmap and posts it to be set as the window background.
        Bitmap bitmap = zzt.zzv().zza(this.overlay.i.zzo.zzf);
        // Without a bitmap, nothing is posted and the window keeps its current background.
        if (bitmap == null) {
            return;
        }

        zzad adUtils = zzt.zze();
        zzl overlay = this.overlay;


        zzj config = overlay.i.zzo;
        Drawable drawable = adUtils.zzd(overlay.h, bitmap
                , config.zzd, config.zze);

        zzs.zza.post(new DispatchTask
                (this, drawable));
    }

}
