package mm.vkvideo.download;

import android.view.View;

/** Runs on the UI thread when video.get could not be sent or answered: shows the error layout. */
public final class ConnectionErrorTask implements Runnable {
    public final MainActivity activity;

    public ConnectionErrorTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // It changes views, so it must run on the UI thread, as Android requires.
        activity.errorText.setText("connection error");
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.progressLayout.setVisibility(View.GONE);
        activity.videoLayout.setVisibility(View.GONE);
        activity.searchButton.setVisibility(View.VISIBLE);
    }
}
