/*
 * Exercises downloading end to end under Robolectric. Before each test a fresh AndroidHost wires
 * up the download service, and a MainActivity is built. A test looks a video up, taps a quality
 * row and then pumps the main thread with host.runUntil until the service's DownloadRecords lists
 * the expected finished records. Each written file is compared byte for byte with what its URL
 * serves, and VkServer's request log is searched for the Range headers the workers sent. Teardown
 * stops every task still listed before destroying the activity.
 */
package mm.vkvideo.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.download.DownloadRecord;
import app.download.DownloadTask;
import app.download.ResumableDownloadTask;
import app.download.StreamWorker;
import records.DownloadRecords;
import vkstub.VkServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Rebuilt by start before every test, so each test gets its own service, records and activity.
     */
    AndroidHost host;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        host = new AndroidHost(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked at once.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        // Stops each task still in records().tasks, such as one left stopped or failed by a test,
        // before the activity is destroyed.
        for (ResumableDownloadTask task : records().tasks) {
            task.stop();
        }
        controller.pause().stop().destroy();
    }

    /**
     * The records of the service built by host; show waits until MainActivity.downloadManager is
     * this same object, so the tests read the list the activity writes to.
     */
    DownloadRecords records() {
        return host.service.get().records;
    }

    void show(String link) {
        activity.searchText.setText(link);
        activity.searchButton.performClick();
        // Both must hold before a quality is tapped: the rows are visible and the activity's
        // static downloadManager is the service's records, otherwise finished would be counting a
        // different list.
        assertTrue(host.runUntil(() -> activity.videoLayout.getVisibility() == View.VISIBLE
                && MainActivity.downloadManager == records(), 10000));
    }

    boolean finished(int count) {
        // Reads the size under the records object's monitor, because finished is filled while
        // runUntil polls this from the test thread.
        synchronized (records()) {
            return records().finished.size() == count;
        }
    }

    /**
     * Fetches the whole body with one plain GET and no Range header, giving the reference bytes a
     * downloaded file must equal.
     */
    static byte[] served(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /**
     * For example url("52148310_456239101", "mp4_720") yields VkServer.HOST +
     * "/stub/files/52148310_456239101/mp4_720.mp4".
     */
    static String url(String video, String quality) {
        return VkServer.HOST + "/stub/files/" + video + "/" + quality + ".mp4";
    }

    @Test
    public void twoQualitiesAreDownloadedByRangesIntoTheFolder() throws IOException {
        show(VideoLookupTest.FIVE);
        activity.download720.performClick();
        activity.download360.performClick();
        // Both taps queue a download, and the wait ends only when two records have finished.
        assertTrue(host.runUntil(() -> finished(2), 20000));
        for (String quality : new String[]{"720", "360"}) {
            // Picks each record by the quality token in its URL, such as "mp4_720"; get() fails
            // the test if no record matches.
            DownloadRecord record = records().finished.stream().filter(r -> r.url.contains("mp4_" + quality)).findFirst().get();
            File file = new File(((app.storage.DownloadFile) record.info).ioFile.getPath());
            assertEquals(records().folder.file, file.getParentFile());
            // The title "City lights: a night walk" appears with its colon replaced by an
            // underscore, followed by the quality and "P".
            assertTrue(file.getName().startsWith("City lights_ a night walk" + quality + "P"));
            assertArrayEquals(served(record.url), Files.readAllBytes(file.toPath()));
        }
        // The range 524288-1048575 is the second 524288-byte block, which shows the 720 file was
        // fetched in ranged blocks.
        assertTrue(VkServer.requests().stream().anyMatch(r -> r.contains("mp4_720.mp4 Range: bytes=524288-1048575")));
        // Each finished download adds one to the app's bag, and the cart badge shows that count.
        assertEquals(2, MainActivity.app.getBag());
        assertEquals("2", MainActivity.cartBadge.getText().toString());
        assertEquals(View.VISIBLE, MainActivity.cartBadge.getVisibility());
    }

    @Test
    public void serverWithoutRangesIsReadAsOneStream() throws IOException {
        // For this file the request log holds only requests from byte 0, so the worker falls back
        // to reading one stream.
        show("https://vk.com/video52148310_456239101");
        activity.download720.performClick();
        assertTrue(host.runUntil(() -> finished(1), 20000));
        String url = url("52148310_456239101", "mp4_720");
        DownloadRecord record = records().finished.get(0);
        assertArrayEquals(served(url), Files.readAllBytes(((app.storage.DownloadFile) record.info).ioFile.toPath()));
        // Counts every log line for this file that carries a Range header, whatever its range.
        long ranged = VkServer.requests().stream().filter(r -> r.contains("52148310_456239101/mp4_720.mp4 Range")).count();
        assertEquals(2, ranged); // the probe, then the stream, each from byte 0
    }

    @Test
    public void streamRetryWritesAWholeBodyFromItsStartAndALinkThatCantOpenFails() throws IOException {
        // createItem needs the folder on disk, and no UI step has created it in this test.
        records().folder.file.mkdirs();
        String url = url("52148310_456239101", "mp4_720");
        // Built directly rather than through records, so StreamWorker can be run synchronously on
        // the test thread.
        DownloadTask task = new DownloadTask(url, records().folder.createItem("birds.mp4", null));
        task.setRunning(true);
        task.done = task.streamPosition = 300000; // a retry after the stream broke there
        // run() is called on this thread, so status and done are final when the assertions read
        // them.
        new StreamWorker(task).run();
        assertEquals(DownloadTask.STATUS_FINISHED, task.status);
        // done equals the full length, not 300000 plus it: the body was written from the start
        // rather than appended after the recorded position.
        assertEquals(served(url).length, task.done);
        assertArrayEquals(served(url), Files.readAllBytes(((app.storage.DownloadFile) task.info).ioFile.toPath()));

        // A link with no scheme that cannot be opened, and no file item (info is null).
        DownloadTask broken = new DownloadTask("no link", null);
        broken.name = "no link";
        assertTrue(broken.toString().endsWith("] no link"));
        broken.setRunning(true);
        new StreamWorker(broken).run();
        assertEquals(DownloadTask.STATUS_FAILED, broken.status);
        // A link that cannot be opened ends as STATUS_FAILED with ERROR_IO as its stop reason.
        assertEquals(DownloadTask.ERROR_IO, broken.stopReason);
    }

    @Test
    public void secondTapOnAFinishedDownloadAsksFirst() {
        show(VideoLookupTest.THREE);
        activity.download480.performClick();
        assertTrue(host.runUntil(() -> finished(1), 20000));
        activity.download480.performClick();
        // The condition is never true, so this only pumps the main looper for 200 ms so the dialog
        // can appear.
        host.runUntil(() -> false, 200);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.overwrite_finished_warning),
                shadowOf(dialog).getMessage().toString());
        // Confirming the overwrite must not leave a queued task or add a second finished record or
        // bag count.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> false, 300);
        assertTrue(records().tasks.isEmpty());
        assertEquals(1, records().finished.size());
        assertEquals(1, MainActivity.app.getBag());
    }

    @Test
    public void stoppedDownloadResumesWhereItStopped() throws IOException {
        show("https://vk.com/video52148310_456239102");
        activity.download720.performClick();
        // Waits until the task has passed 200000 of the file's 2000000 bytes, so the stop lands
        // mid-file.
        assertTrue(host.runUntil(() -> !records().tasks.isEmpty() && records().tasks.get(0).done > 200000, 20000));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The download posts a notification on the channel whose id is the app_name string.
        assertEquals(activity.getString(R.string.app_name), shadowOf(notifications).getAllNotifications().get(0).getChannelId());
        ResumableDownloadTask task = records().tasks.get(0);
        task.stop();
        // A stopped task must be not running but still pending, the state records().start resumes
        // from.
        assertTrue(host.runUntil(() -> !task.running && task.pending, 5000));
        long stoppedAt = task.done;
        assertTrue(stoppedAt < task.totalLength);
        // Clears the log so the Range checks below see only requests made after the resume.
        VkServer.requests().clear();
        records().start(task);
        assertTrue(host.runUntil(() -> finished(1), 20000));
        assertEquals(2000000, task.done);
        String url = url("52148310_456239102", "mp4_720");
        assertArrayEquals(served(url), Files.readAllBytes(((app.storage.DownloadFile) task.info).ioFile.toPath()));
        // A resumed block starts inside the block, past its first byte.
        assertTrue(VkServer.requests().stream().filter(r -> r.contains("mp4_720.mp4 Range: bytes="))
                .map(r -> Long.parseLong(r.substring(r.indexOf("bytes=") + 6, r.indexOf('-', r.indexOf("bytes=")))))
                .anyMatch(start -> start % 524288 != 0));
        // No request restarts the file at byte 0, so the bytes already written are kept.
        assertFalse(VkServer.requests().stream().anyMatch(r -> r.contains("mp4_720.mp4 Range: bytes=0-")));
    }

    @Test
    public void refusedBlockIsFetchedAgainOnFreshConnectionsUntilTheRetriesRunOut() throws IOException {
        // One thread fetches the blocks one after another, so the request counts below are not
        // mixed with parallel workers.
        records().threads = 1;
        records().folder.file.mkdirs();
        String harbour = url("52148310_456239103", "mp4_360");
        ResumableDownloadTask once = records().addDownload(records().folder.createItem("harbour.mp4", null), "harbour.mp4", harbour);
        assertTrue(host.runUntil(() -> finished(1), 20000));
        assertArrayEquals(served(harbour), Files.readAllBytes(((app.storage.DownloadFile) once.info).ioFile.toPath()));
        // The first block is requested twice, and the file still matches, so a refused block was
        // fetched again and succeeded.
        assertEquals(2, VkServer.requests().stream().filter(r -> r.contains("456239103/mp4_360.mp4 Range: bytes=0-524287")).count());

        ResumableDownloadTask never = records().addDownload(records().folder.createItem("road.mp4", null), "road.mp4",
                url("52148310_456239104", "mp4_360"));
        // This file's block is refused every time; once the retries run out the task stops with
        // HTTP status 403 as its reason.
        assertTrue(host.runUntil(() -> never.stopReason == 403, 20000));
        assertFalse(never.running);
        // A task that ran out of retries cannot be resumed and is not added to finished.
        assertFalse(never.canResume());
        assertEquals(1, records().finished.size());
    }

    @Test
    public void withoutAFolderThePickedLocationReceivesTheFile() throws IOException {
        // With no folder, a tap on a quality must ask for a location through the file picker.
        records().folder = null;
        show(VideoLookupTest.THREE);
        activity.download240.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The activity starts the picker for a result with request code 4656.
        assertEquals(4656, request.requestCode);
        assertEquals(FilePickerActivityHelper.class.getName(), request.intent.getComponent().getClassName());

        FilePickerActivityHelper picker = Robolectric.buildActivity(FilePickerActivityHelper.class, request.intent).setup().get();
        // Waits for the picker's fragment to list files before navigating, since goToDir acts on
        // that listing.
        host.runUntil(() -> picker.fragment.files != null, 5000);
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "picked");
        picker.fragment.goToDir(folder);
        picker.fragment.fileNameInput.setText("lake.mp4");
        // button1 confirms the picked folder and typed name, which finishes the picker with
        // RESULT_OK.
        picker.findViewById(android.R.id.button1).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Hands the picker's result back to MainActivity, which then starts the download into the
        // picked location.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertTrue(host.runUntil(() -> finished(1), 20000));
        assertArrayEquals(served(url("-220018529_456239017", "mp4_240")), Files.readAllBytes(new File(folder, "lake.mp4").toPath()));
    }
}
