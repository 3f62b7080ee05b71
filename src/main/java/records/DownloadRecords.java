package records;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.download.DownloadRecord;
import app.download.DownloadRecordCopy;
import app.download.DownloadTask;
import app.download.ResumableDownloadTask;
import app.storage.DownloadFile;
import app.storage.ProgressListener;
import app.storage.StorageHandle;

/**
 * The downloads: the unfinished tasks, each kept in a file of its own under dir so that it resumes
 * after a restart, and the finished ones, kept together in one file. The download folder is
 * folder; null when none is set.
 */
public class DownloadRecords {
    /**
     * Lives in dir beside the task files; load tells it apart only by this name.
     */
    public static final String FINISHED_FILE = "finished.records";
    /** Progress is saved and reported at most this often, in milliseconds. */
    public static final long REPORT_INTERVAL = 1000;

    public StorageHandle folder;
    public final File dir;
    public final List<ResumableDownloadTask> tasks = new ArrayList<>();
    public final List<DownloadRecord> finished = new ArrayList<>();
    /** Records deleted from the downloads screen, removed for good by removeDeleted. */
    public final List<DownloadRecord> deleted = new ArrayList<>();
    /**
     * Used only for new tasks; a task given a new URL keeps its own count.
     */
    public int threads = 3;
    public ProgressListener listener;
    private long lastReport;

    public DownloadRecords(Context context, StorageHandle folder) {
        this.folder = folder;
        this.dir = new File(context.getFilesDir(), "downloads");
        // Made before load; if it can't be made, listFiles gives null and nothing loads.
        dir.mkdirs();
        load();
    }

    /** The unfinished task that writes target, or null. */
    public synchronized ResumableDownloadTask getTask(DownloadFile target) {
        for (ResumableDownloadTask task : tasks) {
            // Matched by isSameAs, so two records of one target are the same download.
            if (target.isSameAs(task.info)) {
                return task;
            }
        }
        return null;
    }

    /** The index of the finished download of target, or -1 when there is none. */
    public synchronized int register(DownloadFile target) {
        for (int i = 0; i < finished.size(); i++) {
            if (target.isSameAs(finished.get(i).info)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Downloads url into target, as name: an unfinished task of the same target takes the new URL
     * and starts again; else a new task starts, in threads threads.
     */
    public synchronized ResumableDownloadTask addDownload(DownloadFile target, String name, String url) {
        ResumableDownloadTask task = getTask(target);
        if (task != null) {
            // Stopped before its URLs change; it restarts below with the new one.
            task.stop();
            task.urls = new String[]{url};
            task.url = url;
        } else {
            int index = register(target);
            if (index >= 0) {
                // A finished record of the same target is dropped and the change written at once,
                // so the target is listed once.
                finished.remove(index);
                saveFinished();
            }
            task = new ResumableDownloadTask(url, target);
            task.name = name;
            task.fileName = name;
            task.threadCount = threads;
            task.records = this;
            tasks.add(task);
        }
        // Saved before it starts, so a restart during the download still finds the task.
        save(task);
        start(task);
        return task;
    }

    public void start(ResumableDownloadTask task) {
        task.queued = true;
        task.start();
    }

    /** Makes a failed task ready to be started again, with what it had written. */
    public void prepare(ResumableDownloadTask task) {
        task.stop();
        task.stopReason = -1;
        task.error = null;
        task.status = DownloadTask.STATUS_PENDING;
        // Not started here; save keeps the pending state across a restart.
        task.pending = true;
        save(task);
    }

    /** The records as the downloads screen lists them: the unfinished, then the finished. */
    public synchronized List<DownloadRecord> getRecords() {
        // A new list each call, unfinished first; removeAll drops deleted records by equals.
        List<DownloadRecord> records = new ArrayList<>(tasks);
        records.addAll(finished);
        records.removeAll(deleted);
        return records;
    }

    public void onProgress(DownloadTask task) {
        long now = System.currentTimeMillis();
        // One clock for all tasks: with calls at 0, 400 and 1100 ms, only the first and last save
        // and report.
        if (now - lastReport < REPORT_INTERVAL) {
            return;
        }
        lastReport = now;
        save(task);
        report();
    }

    public void onFinished(DownloadTask task) {
        synchronized (this) {
            // Taken out of tasks first, so a later save of it returns at its contains check and
            // doesn't write its task file again.
            tasks.remove(task);
            finished.add(0, new DownloadRecordCopy(task));
            saveFinished();
            new File(dir, fileOf(task)).delete();
        }
        // The listener is called outside the lock.
        report();
    }

    /** Removes task from the records; with deleteFile, the file it wrote goes too. */
    public synchronized void remove(DownloadRecord record, boolean deleteFile) {
        if (record instanceof DownloadTask) {
            ((DownloadTask) record).stop();
            tasks.remove(record);
            // Its task file goes too, so load won't bring it back.
            new File(dir, fileOf(record)).delete();
        } else {
            finished.remove(record);
            saveFinished();
        }
        // Only a DownloadFile target with an ioFile has its file deleted; any other keeps it.
        if (deleteFile && record.info instanceof DownloadFile) {
            DownloadFile file = (DownloadFile) record.info;
            if (file.ioFile != null) {
                file.ioFile.delete();
            }
        }
    }

    /** Removes the deleted records, and their files, for good. */
    public synchronized void removeDeleted() {
        for (DownloadRecord record : new ArrayList<>(deleted)) {
            remove(record, true);
        }
        // Cleared only after every record is removed.
        deleted.clear();
    }

    public synchronized void save(DownloadTask task) {
        // Only listed tasks are written; a finished or removed one gets no file back.
        if (!tasks.contains(task)) {
            return;
        }
        write(new File(dir, fileOf(task)), task);
    }

    public synchronized void saveFinished() {
        // A copy is written; load reads it back as a List.
        write(new File(dir, FINISHED_FILE), new ArrayList<>(finished));
    }

    private void report() {
        if (listener == null) {
            return;
        }
        long done = 0;
        synchronized (this) {
            for (DownloadTask task : tasks) {
                // Only running tasks count toward done.
                if (task.running) {
                    done += task.done;
                }
            }
        }
        listener.onProgress(done);
    }

    private static String fileOf(DownloadRecord record) {
        // Named by timestamp, as in 123.task; tasks with the same timestamp share a file.
        return record.timestamp + ".task";
    }

    private static void write(File file, Object value) {
        // Written to a temporary file and renamed, so a failed write leaves the old file whole.
        File temp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(value);
        } catch (IOException e) {
            return;
        }
        temp.renameTo(file);
    }

    @SuppressWarnings("unchecked")
    private void load() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                Object value = in.readObject();
                // The finished file is known by name; any other file counts only if it holds a
                // ResumableDownloadTask.
                if (file.getName().equals(FINISHED_FILE)) {
                    finished.addAll((List<DownloadRecord>) value);
                } else if (value instanceof ResumableDownloadTask) {
                    ResumableDownloadTask task = (ResumableDownloadTask) value;
                    task.records = this;
                    tasks.add(task);
                }
            } catch (IOException | ClassNotFoundException | ClassCastException ignored) {
                // A file that can't be read back is left out.
            }
        }
    }
}
