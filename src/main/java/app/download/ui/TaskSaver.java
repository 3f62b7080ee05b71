package app.download.ui;

import app.download.DownloadTask;

/** Saves a task to its file, off the UI thread. */
public final class TaskSaver implements Runnable {
    public final DownloadTask task;

    public TaskSaver(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // With no records to save into, nothing is written.
        if (task.records != null) {
            task.records.save(task);
        }
    }
}
