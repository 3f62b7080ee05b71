/*
 * Forwards a dialog cancel to one of two targets, remembered in kind by the constructor used: 0
 * for a zzav, 1 for a zzl.
 */
package app.ads2;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzav;

/**
 * Helper implementation of DialogInterface.OnCancelListener that dismisses the dialog.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(zzav target) {
        kind = 0;
        this.target = target;
    }

    public CancelListener(zzl target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Kind 0 casts the target and calls zzb on the zzav directly; every other kind is treated
        // as a zzl, whose zzb is called only when the target is non-null.
        switch (kind) {
            case 0:
                ((zzav)target).zzb();
                break;
            default:
                zzl target2 = (zzl)target;
                if (target2 != null) {
                    target2.zzb();
                }
                break;
        }
    }
}
