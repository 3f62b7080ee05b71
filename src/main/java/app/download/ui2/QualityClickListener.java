package app.download.ui2;

import android.view.View;

import mm.vkvideo.download.MainActivity;

/**
 * Starts a download of one video at the quality chosen by mode.
 */
public final class QualityClickListener implements View.OnClickListener {

    public final int duration;
    public final String videoUrl;
    public final String title;
    public final String thumbUrl;

    public final int mode;
    public final MainActivity activity;

    public QualityClickListener(MainActivity activity, String title, String videoUrl, String thumbUrl, int duration, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.title = title;
        this.videoUrl = videoUrl;
        this.thumbUrl = thumbUrl;
        this.duration = duration;
    }


    @Override
    public final void onClick(View view) {
        // 0 maps to 1080P, 1 to 720P, 2 to 480P and 3 to 360P. Any other value, including a
        // negative one, falls to 240P. Each branch passes the same title, url, thumb and duration.
        switch (mode){
            case 0:
                activity.startDownload(title, videoUrl, "1080P", thumbUrl, duration);
                return;
            case 1:
                activity.startDownload(title, videoUrl, "720P", thumbUrl, duration);
                return;
            case 2:
                activity.startDownload(title, videoUrl, "480P", thumbUrl, duration);
                return;
            case 3:
                activity.startDownload(title, videoUrl, "360P", thumbUrl, duration);
                return;

            default:
                activity.startDownload(title, videoUrl, "240P", thumbUrl, duration);
        }
    }
}
