/*
 * Checks how MainActivity looks a video link up through VkServer's video.get. A result fills the
 * title, the duration and one row per quality, and each row's size text is filled in later. Empty
 * or foreign links set an error on the field and send nothing, and an unknown video shows the
 * error layout. Links shared from another app are looked up without a tap. The share and clear
 * icons are tested too. open replaces any current activity, so one test can start it twice with
 * different intents.
 */
package mm.vkvideo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vkstub.VkServer;

@RunWith(RobolectricTestRunner.class)
public class VideoLookupTest {
    /**
     * THREE and FIVE are also used by DownloadTest.
     */
    static final String THREE = "https://vk.com/video-220018529_456239017";
    static final String FIVE = "https://vk.com/video-220018529_456239018";

    AndroidHost host;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        host = new AndroidHost(RuntimeEnvironment.getApplication());
        open(new Intent(Intent.ACTION_MAIN));
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    void open(Intent intent) {
        // start calls open while controller is still null; a later open destroys the running
        // activity first.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    void search(String link) {
        activity.searchText.setText(link);
        activity.searchButton.performClick();
    }

    /**
     * A size reads "Loading…" until it is known, so the wait ends only when no listed row starts
     * with "Loading".
     */
    void awaitSizes(TextView... sizes) {
        assertTrue(host.runUntil(() -> {
            for (TextView size : sizes) {
                if (size.getText().toString().startsWith("Loading")) return false;
            }
            return true;
        }, 10000));
    }

    long videoGetCalls() {
        return VkServer.requests().stream().filter(r -> r.contains("/method/video.get")).count();
    }

    @Test
    public void videoWithThreeQualitiesShowsItsRowsAndSizes() {
        search(THREE);
        assertTrue(host.runUntil(() -> activity.videoLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals("Mountain lake timelapse", activity.titleText.getText().toString());
        // Under an hour the duration is shown as minutes and seconds.
        assertEquals("02:05", activity.timeText.getText().toString());
        assertEquals(View.GONE, activity.item1080Layout.getVisibility());
        assertEquals(View.GONE, activity.item720Layout.getVisibility());
        assertEquals(View.VISIBLE, activity.item480Layout.getVisibility());
        assertEquals(View.VISIBLE, activity.item360Layout.getVisibility());
        assertEquals(View.VISIBLE, activity.item240Layout.getVisibility());
        awaitSizes(activity.size480, activity.size360, activity.size240);
        // 3300000, 2400000 and 1500000 bytes.
        assertEquals("3.15 MB   ", activity.size480.getText().toString());
        assertEquals("2.29 MB   ", activity.size360.getText().toString());
        assertEquals("1.43 MB   ", activity.size240.getText().toString());
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
    }

    @Test
    public void videoWithFiveQualitiesShowsHoursAndAllRows() {
        search(FIVE);
        assertTrue(host.runUntil(() -> activity.videoLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals("City lights: a night walk", activity.titleText.getText().toString());
        // With an hour or more, hours come first: "01:02:05".
        assertEquals("01:02:05", activity.timeText.getText().toString());
        for (View row : new View[]{activity.item1080Layout, activity.item720Layout, activity.item480Layout,
                activity.item360Layout, activity.item240Layout}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        awaitSizes(activity.size1080, activity.size720, activity.size480, activity.size360, activity.size240);
        assertEquals("4.01 MB   ", activity.size1080.getText().toString());
        assertEquals("2.96 MB   ", activity.size720.getText().toString());
        assertEquals("2.19 MB   ", activity.size480.getText().toString());
        assertEquals("1.62 MB   ", activity.size360.getText().toString());
        assertEquals("1.05 MB   ", activity.size240.getText().toString());
    }

    @Test
    public void emptyFieldAndForeignLinkShowAnErrorAndSendNothing() {
        long before = videoGetCalls();
        search("");
        // An empty field and a non-vk host both get the same hint as their error.
        assertEquals("https://vk.com/video - xxx", String.valueOf(activity.searchText.getError()));
        search("https://example.com/video-220018529_456239017");
        assertEquals("https://vk.com/video - xxx", String.valueOf(activity.searchText.getError()));
        host.runUntil(() -> false, 500);
        // No video.get request was sent, and the progress layout never appeared.
        assertEquals(before, videoGetCalls());
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
    }

    @Test
    public void unknownVideoShowsTheErrorLayout() {
        search("https://vk.com/video-1_1");
        assertTrue(host.runUntil(() -> activity.errorLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, activity.videoLayout.getVisibility());
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
        // The error text is the access message, and both the video and progress layouts stay
        // hidden.
        assertEquals("member of this group to view its video files", activity.errorText.getText().toString());
    }

    @Test
    public void sharedLinkIsShownWithoutATap() {
        // An ACTION_SEND text/plain intent with the link in EXTRA_TEXT starts the lookup with no
        // tap.
        open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, FIVE));
        assertTrue(host.runUntil(() -> activity.videoLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals("City lights: a night walk", activity.titleText.getText().toString());

        // A link's own query is not part of the video's id.
        open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, THREE + "?list=ln-m.a&t=5"));
        assertTrue(host.runUntil(() -> activity.videoLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals("Mountain lake timelapse", activity.titleText.getText().toString());
    }

    @Test
    public void shareIconStartsAChooserWithThatRowsLink() {
        search(FIVE);
        assertTrue(host.runUntil(() -> activity.videoLayout.getVisibility() == View.VISIBLE, 10000));
        activity.share720.performClick();
        // The chooser wraps the share intent, whose text is that row's file URL and whose subject
        // is the title.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(VkServer.HOST + "/stub/files/-220018529_456239018/mp4_720.mp4", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("City lights: a night walk", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void clearIconPastesIntoAnEmptyFieldAndClearsAFilledOne() {
        // With an empty field, the clear icon pastes the clipboard's text and switches to the
        // cancel drawable.
        activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("link", THREE));
        activity.clearButton.performClick();
        assertEquals(THREE, activity.searchText.getText().toString());
        assertEquals(R.drawable.ic_baseline_cancel_24, shadowOf(activity.clearButton.getDrawable()).getCreatedFromResId());
        // With a filled field, the same icon clears it, restores the paste drawable and sets no
        // error.
        activity.clearButton.performClick();
        assertEquals("", activity.searchText.getText().toString());
        assertEquals(R.drawable.ic_baseline_assignment_24, shadowOf(activity.clearButton.getDrawable()).getCreatedFromResId());
        assertNull(activity.searchText.getError());

        // A clip holding only a URI, with no text, pastes nothing, so the field stays empty.
        activity.clipboardManager.setPrimaryClip(ClipData.newRawUri("link", Uri.parse(THREE)));
        activity.clearButton.performClick();
        assertEquals("", activity.searchText.getText().toString());
    }
}
