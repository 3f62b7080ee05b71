package app.download.ui2;

import android.view.View;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.MyApp;

/**
 * Starts a download of one video at the quality chosen by doc.
 */
public final class QualityClickListener implements View.OnClickListener {

    public final int index;
    public final String title;
    public final String videoUrl;
    public final String thumbUrl;

    public final int doc;
    public final MainActivity activity;

    public QualityClickListener(MainActivity activity, String videoUrl, String title, String thumbUrl, int index, int mode) {
        this.doc = mode;
        this.activity = activity;
        this.videoUrl = videoUrl;
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.index = index;
    }


    @Override
    public final void onClick(View view) {
        // 0 maps to 1080P, 1 to 720P, 2 to 480P and 3 to 360P. Any other value, including a
        // negative one, falls to 240P. Each branch passes the same url, title, thumb and index.
        switch (doc){
            case 0:
                MainActivity downloadStateDir = activity;
                String textfieldType = videoUrl;
                String itagInt = title;
                String thumb = thumbUrl;
                int index2 = index;
                MyApp app = MainActivity.app;
                downloadStateDir.startDownload(textfieldType, itagInt, "1080P", thumb, index2);
                return;
            case 1:
                MainActivity downloadStateDir2 = activity;
                String textfieldType2 = videoUrl;
                String itagInt2 = title;
                String thumb2 = thumbUrl;
                int index3 = index;
                MyApp app2 = MainActivity.app;
                downloadStateDir2.startDownload(textfieldType2, itagInt2, "720P", thumb2, index3);
                return;
            case 2:
                MainActivity downloadStateDir3 = activity;
                String textfieldType3 = videoUrl;
                String itagInt3 = title;
                String thumb3 = thumbUrl;
                int index4 = index;
                MyApp app3 = MainActivity.app;
                downloadStateDir3.startDownload(textfieldType3, itagInt3, "480P", thumb3, index4);
                return;
            case 3:
                MainActivity downloadStateDir4 = activity;
                String textfieldType4 = videoUrl;
                String itagInt4 = title;
                String thumb4 = thumbUrl;
                int index5 = index;
                MyApp app4 = MainActivity.app;
                downloadStateDir4.startDownload(textfieldType4, itagInt4, "360P", thumb4, index5);
                return;

            default:
                MainActivity downloadStateDir5 = activity;
                String textfieldType5 = videoUrl;
                String itagInt5 = title;
                String thumb5 = thumbUrl;
                int index6 = index;
                MyApp app5 = MainActivity.app;
                downloadStateDir5.startDownload(textfieldType5, itagInt5, "240P", thumb5, index6);
        }
    }
}
