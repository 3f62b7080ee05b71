/*
 * On a click, compares the current value of a shared AtomicInteger with three configured values,
 * may set a gesture on the host's GestureManager, then calls zzb on the host.
 */
package app.ads2;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.util.zzav;
import com.google.android.gms.internal.ads.b3_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.GestureManager;

/**
 * Helper implementation of DialogInterface.OnClickListener that applies the gesture chosen
 * in the selector list and dismisses the dialog.
 */
public final class FeedbackChoiceListener implements DialogInterface.OnClickListener {
    public final zzav dialog;
    public final AtomicInteger choice;
    public final int shakeValue;
    public final int flickValue;
    public final int noneValue;

    public FeedbackChoiceListener(zzav dialog, AtomicInteger choice,
                                  int shakeValue, int flickValue, int noneValue) {
        this.dialog = dialog;
        this.choice = choice;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
        this.noneValue = noneValue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        zzav host = this.dialog;
        AtomicInteger choice = this.choice;
        int shakeValue = this.shakeValue;
        int flickValue = this.flickValue;
        int noneValue = this.noneValue;
        Objects.requireNonNull(host);
        // The choice is read when clicked, not when built. A value equal to shakeValue leaves the
        // gesture unchanged, flickValue applies SHAKE, noneValue applies FLICK, and anything else
        // applies NONE, each passed with true.
        if (choice.get() != shakeValue) {
            GestureManager manager;
            b3_2 gesture;
            if (choice.get() == flickValue) {
                manager = host.b;
                gesture = b3_2.SHAKE;
            } else if (choice.get() == noneValue) {
                manager = host.b;
                gesture = b3_2.FLICK;
            } else {
                manager = host.b;
                gesture = b3_2.NONE;
            }
            manager.setGesture(gesture, true);
        }
        // Runs whether or not a gesture was set.
        host.zzb();
    }
}
