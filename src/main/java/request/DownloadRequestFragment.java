/*
 * Relocates a download in two steps: onActivityResult points pendingTask at the picked document,
 * resets its progress and runs the parent list's request callback, which calls startPending to
 * save and restart the task. A cancelled pick, a missing URI or a failed open clears pendingTask,
 * so nothing restarts.
 */
package request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.IOException;

import app.download.ResumableDownloadTask;
import app.download.ui.DownloadListFragment;
import app.storage.DownloadFile;

/**
 * Receives the location picked (request 4656) for pendingTask, a download whose target can't be
 * written any more, and continues the download there through the list's request callback.
 */
public class DownloadRequestFragment extends Fragment {
    public static final int REQUEST_LOCATION = 4656;

    public ResumableDownloadTask pendingTask;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LOCATION || pendingTask == null) {
            return;
        }
        Uri picked = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || picked == null) {
            pendingTask = null;
            return;
        }
        try {
            // The storage tag of the old target, when it is a DownloadFile, carries over to the
            // new one.
            pendingTask.info = DownloadFile.picked(context, picked, pendingTask.info instanceof DownloadFile
                    ? ((DownloadFile) pendingTask.info).storageTag : null);
            // Progress is zeroed because the new file holds none of the bytes written before.
            pendingTask.done = 0;
            pendingTask.blockProgress = null;
            pendingTask.streamPosition = 0;
        } catch (IOException e) {
            pendingTask = null;
            return;
        }
        ((DownloadListFragment) requireParentFragment()).requestCallback.run();
    }

    /** Starts pendingTask again, in its new location. */
    public void startPending() {
        ResumableDownloadTask task = pendingTask;
        // Clearing pendingTask first means a second run of the callback starts nothing.
        pendingTask = null;
        if (task != null && task.records != null) {
            task.records.save(task);
            task.records.start(task);
        }
    }
}
