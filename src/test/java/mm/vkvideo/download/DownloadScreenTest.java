/*
 * Robolectric tests of the downloads list. The main activity starts downloads through its search
 * and quality icons, and openScreen builds DownloadActivity from the intent that the toolbar icon
 * starts. Rows are then driven through their popup menus and long press. Downloads run in the
 * service that AndroidHost holds, and the tests read its records directly to wait for progress or
 * completion. stop halts every task, so no transfer outlives a test. A restart is staged by
 * destroying the service and building a new host.
 */
package mm.vkvideo.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.download.DownloadRecord;
import app.download.ResumableDownloadTask;
import app.download.ui.DownloadListFragment;
import app.storage.DownloadFile;

@RunWith(RobolectricTestRunner.class)
public class DownloadScreenTest {
    /**
     * A link whose download is still running after its first 100000 bytes, so it can be paused
     * midway.
     */
    static final String SLOW = "https://vk.com/video52148310_456239102";

    AndroidHost host;
    ActivityController<MainActivity> main;
    ActivityController<DownloadActivity> screen;

    @Before
    public void start() {
        host = new AndroidHost(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    @After
    public void stop() {
        // Tasks run in the background, so each one is stopped before the activities are torn down.
        for (ResumableDownloadTask task : host.service.get().records.tasks) {
            task.stop();
        }
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        main.pause().stop().destroy();
    }

    void download(String link, View icon) {
        MainActivity activity = main.get();
        activity.searchText.setText(link);
        activity.searchButton.performClick();
        // Waiting until MainActivity.downloadManager is the service's records makes sure the icon
        // tap adds to the records this test reads.
        assertTrue(host.runUntil(() -> activity.videoLayout.getVisibility() == View.VISIBLE
                && MainActivity.downloadManager == host.service.get().records, 10000));
        icon.performClick();
        // Gives the click's work 200 to run; the condition is never true.
        host.runUntil(() -> false, 200);
    }

    /** Taps the downloads icon of the toolbar and opens the screen it starts. */
    DownloadListFragment openScreen() {
        ((View) MainActivity.cartBadge.getParent()).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(DownloadActivity.class, started).setup();
        DownloadListFragment fragment = screen.get().fragment;
        // The repository is filled in later, so the test waits for it before measuring the list.
        assertTrue(host.runUntil(() -> fragment.repository != null, 5000));
        // A RecyclerView binds rows only when it is laid out. Without this measure and layout,
        // findViewHolderForAdapterPosition would find no holders.
        fragment.list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        fragment.list.layout(0, 0, 720, 1280);
        return fragment;
    }

    DownloadListFragment.ItemViewHolder row(DownloadListFragment fragment, String titleStart) {
        // Only bound rows are searched. Null means no bound row's title starts with titleStart.
        // Titles join name and quality, as in "Mountain lake timelapse480P".
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = fragment.list.findViewHolderForAdapterPosition(i);
            if (holder != null && ((DownloadListFragment.ItemViewHolder) holder).name.getText().toString().startsWith(titleStart)) {
                return (DownloadListFragment.ItemViewHolder) holder;
            }
        }
        return null;
    }

    /** Picks item of the row's popup menu. */
    void menu(DownloadListFragment.ItemViewHolder row, int item) {
        row.itemView.findViewById(R.id.item_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is picked by calling the popup's listener directly, as a tap on it would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void screenListsBothDownloadsAndPausesAndStartsARunningOne() throws IOException {
        download(VideoLookupTest.THREE, main.get().download480);
        download(SLOW, main.get().download720);
        // Two queued downloads show 2 on the badge; opening the screen below resets the bag to 0
        // and hides the badge.
        assertEquals("2", text(MainActivity.cartBadge));
        DownloadListFragment fragment = openScreen();
        assertEquals(0, MainActivity.app.getBag());
        assertEquals(View.GONE, MainActivity.cartBadge.getVisibility());
        assertEquals(2, fragment.adapter.getItemCount());
        DownloadListFragment.ItemViewHolder lake = row(fragment, "Mountain lake timelapse480P");
        DownloadListFragment.ItemViewHolder river = row(fragment, "Slow river720P");
        assertNotNull(lake);
        assertNotNull(river);
        assertTrue(text(river.size), text(river.size).startsWith("2.0"));

        ResumableDownloadTask task = (ResumableDownloadTask) river.record;
        // Pausing after the first 100000 bytes leaves the task pending with done below
        // totalLength. start then resumes it, and the finished file must equal every byte served,
        // so the resumed part must continue where the pause left off.
        assertTrue(host.runUntil(() -> task.done > 100000, 10000));
        menu(river, R.id.pause);
        assertTrue(host.runUntil(() -> !task.running && task.pending, 5000));
        assertTrue(task.done < task.totalLength);
        menu(river, R.id.start);
        assertTrue(host.runUntil(task::isFinished, 20000));
        assertArrayEquals(DownloadTest.served(DownloadTest.url("52148310_456239102", "mp4_720")),
                Files.readAllBytes(((DownloadFile) task.info).ioFile.toPath()));
    }

    @Test
    public void deletedRowStaysGoneAfterARestart() {
        download(VideoLookupTest.THREE, main.get().download480);
        download(VideoLookupTest.THREE, main.get().download360);
        // Both files must be finished before the screen opens, so the deleted row has a file to
        // remove.
        assertTrue(host.runUntil(() -> host.service.get().records.finished.size() == 2, 20000));
        DownloadListFragment fragment = openScreen();
        DownloadListFragment.ItemViewHolder row = row(fragment, "Mountain lake timelapse360P");
        File file = ((DownloadFile) row.record.info).ioFile;
        menu(row, R.id.delete);
        // Deleting removes the row at once and deletes its file as well.
        assertEquals(1, fragment.adapter.getItemCount());
        assertFalse(file.exists());

        // The app starts again: a new service reads the records from their files.
        screen.pause().stop().destroy();
        screen = null;
        // The old service is gone before the new host is built, so the new list comes only from
        // what was saved.
        host.service.destroy();
        host = new AndroidHost(RuntimeEnvironment.getApplication());
        fragment = openScreen();
        assertEquals(1, fragment.adapter.getItemCount());
        for (DownloadRecord record : fragment.repository.items) {
            assertFalse(record.name.startsWith("Mountain lake timelapse360P"));
        }
    }

    @Test
    public void retryOfADownloadWhoseFolderIsGoneContinuesInThePickedLocation() throws IOException {
        // A plain file stands where the parent folder should be, so the download can't be written.
        File notAFolder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "not-a-folder");
        Files.write(notAFolder.toPath(), new byte[]{1});
        String url = DownloadTest.url("-220018529_456239017", "mp4_360");
        ResumableDownloadTask task = host.service.get().records.addDownload(
                new DownloadFile(Uri.fromFile(notAFolder), "lake.mp4", null, "video"), "lake.mp4", url);
        // The wait ends when stopReason is no longer -1, after the failed start.
        assertTrue(host.runUntil(() -> task.stopReason != -1, 10000));

        DownloadListFragment fragment = openScreen();
        menu(row(fragment, "lake.mp4"), R.id.retry);
        // Retrying this task asks for a new location through FilePickerActivityHelper instead of
        // starting at once.
        ShadowActivity.IntentForResult request = shadowOf(screen.get()).getNextStartedActivityForResult();
        assertEquals(FilePickerActivityHelper.class.getName(), request.intent.getComponent().getClassName());
        File picked = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "again/lake.mp4");
        // The picked file in the app's external files folder becomes the new target, and the same
        // task runs to completion there.
        shadowOf(screen.get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(host.runUntil(task::isFinished, 20000));
        assertArrayEquals(DownloadTest.served(url), Files.readAllBytes(picked.toPath()));
    }

    @Test
    public void longPressSelectsARowAndCancelClearsTheSelection() {
        download(VideoLookupTest.THREE, main.get().download240);
        assertTrue(host.runUntil(() -> host.service.get().records.finished.size() == 1, 20000));
        DownloadListFragment fragment = openScreen();
        DownloadListFragment.ItemViewHolder row = row(fragment, "Mountain lake timelapse240P");
        row.itemView.performLongClick();
        // Lets the long press take effect before the selection state is read.
        host.runUntil(() -> false, 100);
        assertTrue(fragment.selectionMode);
        assertEquals(View.VISIBLE, fragment.selectionBar.getVisibility());
        assertEquals("1 selected", text(fragment.selectionText));
        assertTrue(row.itemView.isActivated());
        // selectionCount is read from the ItemViewHolder class, not from the row.
        assertEquals(1, DownloadListFragment.ItemViewHolder.selectionCount);

        fragment.getView().findViewById(R.id.selection_cancel).performClick();
        assertFalse(fragment.selectionMode);
        assertTrue(fragment.selectedItems.isEmpty());
        // Cancel empties both the selected items and the queue and hides the bar, but keeps the
        // row itself.
        assertTrue(fragment.queue.items.isEmpty());
        assertEquals(View.GONE, fragment.selectionBar.getVisibility());
        assertEquals(1, fragment.adapter.getItemCount());
    }
}
