/*
 * Window-insets callback that, when no cutout string has been stored yet, records the display
 * cutout's bounding rectangles through the shared zzg settings. It then calls zzac.a(false,
 * activity) and hands the insets to the view's default handling. The constructor keeps only the
 * activity; the zzac argument is not stored.
 */
package app.ads2;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.ads.internal.util.zzac;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;

import java.util.List;
import java.util.Locale;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Activity activity2 = this.activity;
        // The cutout string is written only while zzz() returns null; a missing cutout stores an
        // empty string instead.
        if (zzt.zzg().f().zzz() == null) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
                List<Rect> rects = cutout.getBoundingRects();
                String cutouts = "";
                zzg prefs = zzt.zzg().f();
                for (Rect rect : rects) {
                    Locale locale = Locale.US;
                    Object[] objArr = {Integer.valueOf(rect.left), Integer.valueOf(rect.top), Integer.valueOf(rect.right), Integer.valueOf(rect.bottom)};
                    String formattedRect = String.format(locale, "%d,%d,%d,%d", objArr);
                    // Each rect becomes left,top,right,bottom and rects are joined by a bar: rects
                    // (0,0,100,80) then (900,0,1000,80) give 0,0,100,80|900,0,1000,80, with the
                    // bar added only once the string is non-empty.
                    if (TextUtils.isEmpty(cutouts)) {
                        cutouts = "";
                    } else {
                        String valueOf = String.valueOf(cutouts);
                        cutouts = valueOf.length() != 0 ? valueOf.concat("|") : new String(valueOf);
                    }
                    String valueOf2 = String.valueOf(cutouts);
                    String valueOf3 = String.valueOf(formattedRect);
                    cutouts = valueOf3.length() != 0 ? valueOf2.concat(valueOf3) : new String(valueOf2);
                }
                prefs.zzA(cutouts);
            } else {
                zzt.zzg().f().zzA("");
            }
        }
        zzac.a(false, activity2);
        return view.onApplyWindowInsets(insets);
    }

    public InsetsListener(zzac owner, Activity activity) {
        this.activity = activity;
    }
}
