/*
 * Performs one of three debug-linking steps for a zzav owner, chosen by kind. Kind 0 sets g to 4
 * and calls zzb. Kind 1 checks and reports the device link state through the helper returned by
 * zzt.zzm(). Any other value calls zzc on that helper with the owner's context a.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zzav;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.zzt;

import app.ads.AdLogger;

public final class DebugLinkRunnable implements Runnable {
    public final int kind;
    public final zzav owner;

    public DebugLinkRunnable(zzav runnableCreator, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 0:
                owner = runnableCreator;
                return;
            case 1:
                owner = runnableCreator;
                return;
            case 2:
                owner = runnableCreator;
                return;
            default:
                owner = runnableCreator;
                return;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                zzav runnableCreator = (zzav) owner;
                runnableCreator.g = 4;
                runnableCreator.zzb();
                return;
            case 1:
                runnableCreator = (zzav) owner;
                zzaz zzm = zzt.zzm();
                runnableCreator = (zzav) owner;
                Context context = runnableCreator.a;
                runnableCreator = (zzav) owner;
                String str = runnableCreator.d;
                runnableCreator = (zzav) owner;
                String str2 = runnableCreator.e;
                runnableCreator = (zzav) owner;
                String str3 = runnableCreator.f;
                // The linked state is captured before zzl runs, so the branch below can tell a
                // link made by this run from one that already existed.
                boolean zzm2 = zzm.zzm();
                String zze = zzm.zze(context, str, str2);
                zzm.zzl(zze);
                if (zzm.zzm()) {
                    // zzh runs only for a link made by this run and only when str3, read from f,
                    // is non-empty. An already linked device just logs and shows the success
                    // message again.
                    if (!zzm2 && !TextUtils.isEmpty(str3))
                        zzm.zzh(context, str2, str3, str);
                    AdLogger.logDebug("Device is linked for debug signals.");
                    zzm.a(context, "The device is successfully linked for troubleshooting.", false, true);
                    return;
                }
                // If the device is still not linked after zzl, zzf is called with the same context
                // and the d and e values.
                zzm.zzf(context, str, str2);
                return;
            default:
                runnableCreator = (zzav) owner;
                zzt.zzm().zzc(runnableCreator.a);
        }
    }
}
