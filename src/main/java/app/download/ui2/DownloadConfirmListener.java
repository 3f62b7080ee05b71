/*
 * Handles the confirm button of a download dialog. It dismisses the dialog, then acts on the case
 * that TargetState.toCase maps code to. One case builds a new DownloadFile in the chosen folder
 * and hands it to the download service with the link, quality, duration, file name and suffix.
 * Another queues the existing target with the shared download manager. Fields are fixed at
 * construction and read only here.
 */
package app.download.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import java.io.IOException;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.R;
import mm.vkvideo.download.TargetState;
import app.storage.DownloadFile;
import app.storage.StorageHandle;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final int code;

    public final DownloadFile target;

    public final String name;

    public final String link;

    public final Activity activity;

    public final StorageHandle folder;

    public final Uri uri;

    public final String quality;

    public final int duration;

    public final String fileName;

    public final String suffix;

    public DownloadConfirmListener(int code, DownloadFile target, String name, String link, Activity activity, StorageHandle folder, Uri uri, String quality, int duration, String fileName, String suffix) {
        this.code = code;
        this.target = target;
        this.name = name;
        this.link = link;
        this.activity = activity;
        this.folder = folder;
        this.uri = uri;
        this.quality = quality;
        this.duration = duration;
        this.fileName = fileName;
        this.suffix = suffix;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog closes before any branch runs, so it is gone even when nothing else happens.
        dialogInterface.dismiss();
        // The branch comes from TargetState.toCase applied to code. 0 creates a new target file, 1
        // queues target in the download manager, and any other value does nothing more.
        switch (TargetState.toCase(code)) {
            case 0:
                DownloadFile fallback = null;
                try {
                    // An IOException leaves fallback null, and the check below treats that the
                    // same as a file that is not available.
                    fallback = new DownloadFile(activity, folder.getUri(), uri, folder.tag);
                } catch (IOException ignored) {
                }
                if (fallback == null || !fallback.isAvailable()) {
                    MainActivity.showErrorDialog(activity, R.string.error_file_creation);
                    return;
                } else {
                    // Only this path uses quality, duration, fileName and suffix; the queue path
                    // passes just target, name and link.
                    MainActivity.startDownloadService(activity, fallback, link, quality, duration, fileName, suffix);
                    return;
                }
            case 1:
                MainActivity.downloadManager.addDownload(target, name, link);
                return;
            default:
                return;
        }
    }
}
