package app.download;

import storage.StorageTarget;

/**
 * A download as the records and the downloads screen handle it: pending while it isn't running,
 * queued while it should start with the others, and cancelled for good or kept for a resume.
 */
public class ResumableDownloadTask extends DownloadTask {
    private static final long serialVersionUID = 1L;

    public boolean pending = true;
    public boolean queued = true;
    public transient boolean active;

    public ResumableDownloadTask(String url, StorageTarget info) {
        super(url, info);
    }

    @Override
    public void setRunning(boolean running) {
        super.setRunning(running);
        active = running;
        // Pending means stopped and not finished. active is transient, so it is false after a
        // restore.
        pending = !running && !isFinished();
    }

    /** True while no error stopped the task, so that it goes on from where it is. */
    public boolean canResume() {
        // False after fail has set stopReason.
        return stopReason == -1 && !isFinished();
    }

    /**
     * Stops the task. With keep, it stays in the records to be started again; without, its file
     * and its record are deleted.
     */
    public void cancel(boolean keep) {
        // The workers are stopped before the record and file are removed.
        stop();
        if (!keep && records != null) {
            records.remove(this, true);
        }
    }
}
