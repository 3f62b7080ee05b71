/*
 * Handles popup-menu choices for one row of the download list and routes each one to the
 * fragment's downloader, the request fragment's location pickers, or the download repository.
 * Queue, start, pause, retry and cancel act only when the row's record is a ResumableDownloadTask.
 * Any record can be deleted. When the row has no record, the click is consumed and nothing is
 * done.
 */
package app.download.ui;

import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.io.File;
import java.util.Objects;

import mm.vkvideo.download.FilePickerActivityHelper;
import mm.vkvideo.download.R;

import app.download.ui2.DownloadPathHelper;
import queue.DownloadQueue;
import request.DownloadRequestFragment;
import request.PendingStartCallback;
import app.download.DownloadRecord;
import app.storage.DownloadFile;
import app.download.ResumableDownloadTask;

public final class DownloadMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DownloadListFragment.ItemViewHolder holder;

    public DownloadMenuClickListener(DownloadListFragment.ItemViewHolder itemViewHolder) {
        this.holder = itemViewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadListFragment downloadListFragment = this.holder.fragment;
        // Fails fast with a NullPointerException if the holder no longer has its fragment.
        Objects.requireNonNull(downloadListFragment);
        DownloadRecord download = this.holder.record;
        if (download != null) {
            int itemId = menuItem.getItemId();
            // Records that are not resumable tasks skip the switch, so only the delete check below
            // applies to them.
            ResumableDownloadTask downloadTask = download instanceof ResumableDownloadTask ? (ResumableDownloadTask) download : null;
            if (downloadTask != null) {
                switch (itemId) {
                    case R.id.queue:
                        {
                            // The new queued flag is the inverse of the checkbox. It is written to
                            // the task and saved on a background thread so that the save does not
                            // run on the UI thread.
                            boolean queued = !this.holder.queueCheck.isChecked();
                            this.holder.queueCheck.setChecked(queued);
                            downloadTask.queued = queued;
                            new Thread(new TaskSaver(downloadTask)).start();
                            downloadListFragment.updateQueueCheck(this.holder);
                            return true;
                        }
                    case R.id.start:
                        // Shows a placeholder until the downloader reports real progress.
                        this.holder.progressText.setText("--.-%");
                        downloadListFragment.downloader.start(downloadTask);
                        return true;
                    case R.id.pause:
                        {
                            Objects.requireNonNull(downloadListFragment.downloader);
                            // Pausing acts only on an active task. The queued flag is cleared and
                            // saved before stop, so the stored record shows the task as not
                            // queued.
                            if (downloadTask.active) {
                                downloadTask.queued = false;
                                new Thread(new TaskSaver(downloadTask)).start();
                                downloadTask.stop();
                            }
                            return true;
                        }
                    case R.id.retry:
                        // If the task can resume, it is cancelled with true and nothing else
                        // happens. Otherwise it is prepared, and then either a save location is
                        // requested or the download starts directly.
                        if (downloadTask.canResume()) {
                            downloadTask.cancel(true);
                            return true;
                        }
                        downloadListFragment.downloader.prepare(downloadTask);
                        if (downloadTask.info.needsPicker()) {
                            // Let the user choose where the file is saved before downloading again
                            DownloadRequestFragment requestFragment = ((PendingStartCallback) downloadListFragment.requestCallback).fragment;
                            // pendingTask is set before either picker opens, and both pickers use
                            // request code REQUEST_LOCATION.
                            requestFragment.pendingTask = downloadTask;
                            // With the Storage Access Framework enabled, a document request asks
                            // for the location. Otherwise the file picker opens on a default path:
                            // a media type of "video" gives the Movies directory, and any other
                            // type gives the Music directory.
                            if (DownloadPathHelper.isSafEnabled(requestFragment.context)) {
                                DownloadFile.requestDocument(requestFragment.getActivity(), DownloadRequestFragment.REQUEST_LOCATION,
                                        downloadTask.info.getFileName(), downloadTask.info.getMediaType());
                                return true;
                            }
                            File directory = DownloadPathHelper.getStorageDir("video".equals(downloadTask.info.getMediaType())
                                    ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_MUSIC);
                            File file = new File(directory, downloadTask.info.getFileName());
                            requestFragment.startActivityForResult(
                                    FilePickerActivityHelper.createIntent(requestFragment.context, file.getAbsolutePath()), DownloadRequestFragment.REQUEST_LOCATION);
                            return true;
                        }
                        downloadListFragment.startDownload(downloadTask);
                        return true;
                    case R.id.cancel:
                        downloadTask.cancel(false);
                        // Cancel returns false, so this click is reported as not consumed, unlike
                        // the other task actions.
                        return false;
                }
            }
            // Any item other than delete reaches here unhandled and returns false.
            if (itemId != R.id.delete) {
                return false;
            }
            DownloadQueue repository = downloadListFragment.repository;
            // The record is added to the store's deleted set and inserted at index 0 of
            // recentlyDeleted, so the newest deletion comes first. The queue is then saved and
            // both views are refreshed.
            repository.store.deleted.add(download);
            repository.recentlyDeleted.add(0, download);
            repository.save();
            downloadListFragment.updateEmptyView();
            downloadListFragment.refreshList();
            return true;
        }
        // A row without a record still consumes the click.
        return true;
    }
}
