package androidx.appcompat.widget;

import app.download.DownloadTask;

/** Saves a task to its file, off the UI thread. */
public final class d_2 implements Runnable {
    public final DownloadTask task;

    public d_2(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.records != null) {
            task.records.save(task);
        }
    }
}
