/*
 * On a click, parses a fixed help-page address and passes the Uri, with the owning AlertRunnable's
 * context, to zzs.zzX.
 */
package app.ads2;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

/**
 * Helper implementation of DialogInterface.OnClickListener that opens the support help page.
 */
public final class SupportLinkListener implements DialogInterface.OnClickListener {
    public final AlertRunnable owner;

    public SupportLinkListener(AlertRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The result of zzt.zzc() is not used; the dialog and button index are ignored.
        zzt.zzc();
        zzs.zzX(owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
