/*
 * On a click, hands zzs.zzP the host's field a and a chooser titled "Share via" wrapping a
 * plain-text ACTION_SEND that carries the stored text.
 */
package app.ads2;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzav;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.Objects;

/**
 * Helper implementation of DialogInterface.OnClickListener that shares a string of text.
 */
public final class ShareTextListener implements DialogInterface.OnClickListener {
    public final zzav host;
    public final String text;

    public ShareTextListener(zzav host, String text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        zzav dialog2 = this.host;
        String str = this.text;
        Objects.requireNonNull(dialog2);
        // The result of zzt.zzc() is not used; the clicked dialog and button index are ignored.
        zzt.zzc();
        // The text goes in EXTRA_TEXT with type text/plain, so receiving apps get it as plain
        // text.
        zzs.zzP(dialog2.a, Intent
            .createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra("android.intent.extra.TEXT", str), "Share via"));
    }
}
