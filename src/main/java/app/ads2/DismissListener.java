/*
 * Calls zzb on the zzav it was built with whenever a dialog button is clicked, ignoring which
 * button and which dialog.
 */
package app.ads2;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.util.zzav;

public final class DismissListener implements DialogInterface.OnClickListener {

    public final zzav host;

    public DismissListener(zzav host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        host.zzb();
    }
}
