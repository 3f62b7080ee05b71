package androidx.constraintlayout.helper.widget;

import android.view.View;

import mm.vkvideo.download.MainActivity;

/** Runs on the UI thread when video.get could not be sent or answered: shows the error layout. */
public final class a_2 implements Runnable {
    public final MainActivity activity;

    public a_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.errorText.setText("connection error");
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.progressLayout.setVisibility(View.GONE);
        activity.videoLayout.setVisibility(View.GONE);
        activity.searchButton.setVisibility(View.VISIBLE);
    }
}
