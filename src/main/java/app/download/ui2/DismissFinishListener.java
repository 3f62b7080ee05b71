package app.download.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.MyApp;

/**
 * The dialog is dismissed before finish(), so it is not still showing on a finishing activity.
 */
public final class DismissFinishListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissFinishListener(MainActivity threshold, Dialog atomicBoolean) {
        this.activity = threshold;
        this.dialog = atomicBoolean;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        Dialog exitDialog = this.dialog;
        MyApp app = MainActivity.app;
        exitDialog.dismiss();
        activity2.finish();
    }
}
