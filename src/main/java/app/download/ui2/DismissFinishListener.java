/*
 * Click handler that closes its dialog and then finishes the activity, so one tap leaves both the
 * dialog and the screen.
 */
package app.download.ui2;

import android.app.Dialog;
import android.view.View;

import mm.vkvideo.download.MainActivity;

public final class DismissFinishListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissFinishListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
