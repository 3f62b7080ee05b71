package app.download.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import java.io.IOException;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.MyApp;
import mm.vkvideo.download.R;
import mm.vkvideo.download.TargetState;
import app.storage.DownloadFile;
import app.storage.StorageHandle;

/**
 * Runs the confirmed download choice. The dialog is dismissed first, so it closes on every branch,
 * including failure and unknown values.
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final int rippleCount;

    public final DownloadFile downloadInfo;

    public final String videoUrl;

    public final String fileName;

    public final Activity activity;

    public final StorageHandle format;

    public final Uri uri;

    public final String mimeType;

    public final int size;

    public final String title;

    public final String path;

    public DownloadConfirmListener(int rippleCount2, DownloadFile uiState2, String textfieldType2, String quality2, Activity videoUrl2, StorageHandle saveBounds2, Uri height2, String thumb2, int index2, String itagInt2, String videoId2) {
        this.rippleCount = rippleCount2;
        this.downloadInfo = uiState2;
        this.videoUrl = textfieldType2;
        this.fileName = quality2;
        this.activity = videoUrl2;
        this.format = saveBounds2;
        this.uri = height2;
        this.mimeType = thumb2;
        this.size = index2;
        this.title = itagInt2;
        this.path = videoId2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int rippleCount2 = this.rippleCount;
        DownloadFile uiState2 = this.downloadInfo;
        String textfieldType2 = this.videoUrl;
        String quality2 = this.fileName;
        Activity videoUrl2 = this.activity;
        StorageHandle saveBounds2 = this.format;
        Uri height2 = this.uri;
        String thumb2 = this.mimeType;
        int index2 = this.size;
        String itagInt2 = this.title;
        String videoId2 = this.path;
        MyApp app = MainActivity.app;
        dialogInterface.dismiss();
        // The branch comes from TargetState.toCase applied to rippleCount. 0 creates a new target file, 1
        // queues downloadInfo in the download manager, and any other value does nothing more.
        switch (TargetState.toCase(rippleCount2)) {
            case 0:
                DownloadFile fallback = null;
                try {
                    // An IOException leaves fallback null. The check below then treats it the same
                    // as a file that is not available.
                    fallback = new DownloadFile(videoUrl2, saveBounds2.getUri(), height2, saveBounds2.tag);
                } catch (IOException ignored) {
                }
                if (fallback == null || !fallback.isAvailable()) {
                    MainActivity.showErrorDialog(videoUrl2, R.string.error_file_creation);
                    return;
                } else {
                    // The service is started only with a created, available file. Otherwise the
                    // user sees the file-creation error and nothing is queued.
                    MainActivity.startDownloadService(videoUrl2, fallback, quality2, thumb2, index2, itagInt2, videoId2);
                    return;
                }
            case 1:
                MainActivity.downloadManager.addDownload(uiState2, textfieldType2, quality2);
                return;
            default:
                return;
        }
    }
}
