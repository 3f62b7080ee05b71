/*
 * Service that owns the shared DownloadRecords. onCreate builds them over the video folder saved
 * in the preferences and makes the service their progress listener. Each ACTION_RUN start turns
 * the intent's Uris into a DownloadFile and queues a task for the first URL. Bound clients in the
 * same process get the instance through LocalBinder and reach records directly. Progress callbacks
 * rebuild one reused notification, which is cancelled once no task runs.
 */
package us.shandian.giga.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import java.io.IOException;

import app.download.ResumableDownloadTask;
import app.storage.DownloadFile;
import app.storage.ProgressListener;
import app.storage.StorageHandle;
import mm.vkvideo.download.R;
import records.DownloadRecords;

/**
 * Runs the downloads. A start with ACTION_RUN and the extras of MainActivity.startDownloadService
 * adds a download to the records; a bound client reaches the records through the binder. The
 * progress of all downloads shows in one notification (NOTIFICATION_ID) on the channel MyApp
 * creates.
 */
public class DownloadManagerService extends Service implements ProgressListener {
    /**
     * Only the first entry of the URL array is downloaded. THREADS defaults to 3 and KIND to 'v',
     * which is stored as the task's delimiter. PATH must be present, while PARENT_PATH may be
     * absent.
     */
    public static final String EXTRA_URLS = "DownloadManagerService.extra.urls";
    public static final String EXTRA_THREADS = "DownloadManagerService.extra.threads";
    public static final String EXTRA_PARENT_PATH = "DownloadManagerService.extra.storageParentPath";
    public static final String EXTRA_PATH = "DownloadManagerService.extra.storagePath";
    public static final String EXTRA_TAG = "DownloadManagerService.extra.storageTag";
    public static final String EXTRA_KIND = "DownloadManagerService.extra.kind";
    public static final String EXTRA_SOURCE = "DownloadManagerService.extra.source";
    public static final String EXTRA_DESCRIPTION = "DownloadManagerService.extra.description";
    /** The tag of the video download folder. */
    public static final String TAG_VIDEO = "video";

    /** The id of the progress notification. */
    public static final int NOTIFICATION_ID = 1000;

    /**
     * Shared with bound clients; this class reads its tasks and sets its threads only while
     * synchronized on it.
     */
    public DownloadRecords records;
    public SharedPreferences preferences;
    private NotificationManager notificationManager;
    /**
     * Built once in onCreate; each progress update only replaces its text and bar before notify.
     */
    private NotificationCompat.Builder notification;

    public class LocalBinder extends Binder {
        public DownloadManagerService getService() {
            return DownloadManagerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are read first because loadFolder needs them.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        records = new DownloadRecords(this, loadFolder());
        // From here on the records report progress to onProgress.
        records.listener = this;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new NotificationCompat.Builder(this, getString(R.string.app_name))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_name))
                .setOnlyAlertOnce(true);
    }

    /** The video folder of the settings, or null when none is set or it can't be opened. */
    private StorageHandle loadFolder() {
        String path = preferences.getString(getString(R.string.download_path_video_key), null);
        // An empty saved path counts as no folder, as does a Uri that StorageHandle rejects; the
        // records then start with a null folder.
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            return new StorageHandle(this, Uri.parse(path), TAG_VIDEO);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Intent.ACTION_RUN.equals(intent.getAction())) {
            String[] urls = intent.getStringArrayExtra(EXTRA_URLS);
            Uri path = intent.getParcelableExtra(EXTRA_PATH);
            Uri parent = intent.getParcelableExtra(EXTRA_PARENT_PATH);
            if (urls != null && urls.length > 0 && path != null) {
                try {
                    DownloadFile target = new DownloadFile(this, parent, path, intent.getStringExtra(EXTRA_TAG));
                    // threads is one value for all records, so it is set and the task is added
                    // under the same lock, and another start can't change it in between.
                    synchronized (records) {
                        records.threads = intent.getIntExtra(EXTRA_THREADS, 3);
                        ResumableDownloadTask task = records.addDownload(target, target.name, urls[0]);
                        task.delimiter = intent.getCharExtra(EXTRA_KIND, 'v');
                        task.description = intent.getStringExtra(EXTRA_DESCRIPTION);
                        task.extra = intent.getStringExtra(EXTRA_SOURCE);
                    }
                } catch (IOException ignored) {
                    // A target that can't be opened is not downloaded.
                }
            }
        }
        // A killed service is not restarted to replay a start.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /** Shows the downloaded share of the running downloads. */
    @Override
    public void onProgress(long done) {
        // Only running tasks count, and an unknown (negative) length adds 0. Example: running
        // tasks of 300 and 700 bytes with done 250 give total 1000, 25% and the text "2 · 25%".
        long total = 0;
        int running = 0;
        synchronized (records) {
            for (ResumableDownloadTask task : records.tasks) {
                if (task.running) {
                    running++;
                    total += Math.max(task.totalLength, 0);
                }
            }
        }
        // With nothing running, the notification is removed instead of being left at its last
        // value.
        if (running == 0) {
            notificationManager.cancel(NOTIFICATION_ID);
            return;
        }
        // A result over 100 is capped. With no known length the value stays 0 and the bar is shown
        // as indeterminate.
        int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
        notification.setContentText(running + " · " + percent + "%").setProgress(100, percent, total <= 0);
        notificationManager.notify(NOTIFICATION_ID, notification.build());
    }
}
