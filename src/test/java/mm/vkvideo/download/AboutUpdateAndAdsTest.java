/*
 * Robolectric tests of the main screen's extras: the about dialog and its links, the update check
 * fed from a temporary JSON file, the banner, and the interstitials shown when the downloads
 * screen is opened. start resets the static ad state for every test. Each test calls open itself,
 * because update must run before it. stop relies on this, since it destroys the controller that
 * open created.
 */
package mm.vkvideo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import app.download.ui2.AdState;
import app.download.ui2.AppUtils;
import vkstub.VkServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUpdateAndAdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    AndroidHost host;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        host = new AndroidHost(RuntimeEnvironment.getApplication());
        // A new process: no ad shown yet.
        AdState.loadState = 0;
        // The ad stub's counters are static, so they are cleared for every test.
        InterstitialAd.shownCount = 0;
        InterstitialAd.failLoads = false;
    }

    @After
    public void stop() {
        // Otherwise the update file's property would carry into later tests.
        System.clearProperty("vkstub.update");
        InterstitialAd.failLoads = false;
        controller.pause().stop().destroy();
    }

    void open() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        // The condition is never true, so this only lets the host run for the given 300 before the
        // test goes on.
        host.runUntil(() -> false, 300);
    }

    /**
     * Triggers the toolbar's about menu action as a tap would, and returns the dialog it opened.
     */
    Dialog openAbout() {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.about, 0);
        return ShadowDialog.getLatestDialog();
    }

    String nextViewed() {
        // Each call takes the next started activity, so calls must come in the order the links
        // were tapped.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void aboutLinksOpenTheirPagesAndCloseDismisses() {
        open();
        Dialog about = openAbout();
        assertTrue(about.isShowing());
        assertEquals(View.GONE, about.findViewById(R.id.logout).getVisibility());
        about.findViewById(R.id.policy).performClick();
        assertEquals("https://appsite.example/policy/index.html", nextViewed());
        about.findViewById(R.id.terem).performClick();
        assertEquals("https://appsite.example/agreement/index.html", nextViewed());
        about.findViewById(R.id.vk).performClick();
        assertEquals("https://vk.com/", nextViewed());
        about.findViewById(R.id.txtClose).performClick();
        assertFalse(about.isShowing());

        // Once the login preference is set, the next about dialog shows the logout entry.
        AppUtils.putPreference("login", "true", activity);
        assertEquals(View.VISIBLE, openAbout().findViewById(R.id.logout).getVisibility());
    }

    File update(int versionCode, String text) throws IOException {
        File file = folder.newFile();
        // Uses the JSON shape UpdateCheckCallback reads. The text is inserted without escaping, so
        // it must not contain quotes.
        Files.writeString(file.toPath(), "{\"versionCode\": " + versionCode + ", \"text\": \"" + text + "\"}");
        System.setProperty("vkstub.update", file.getPath());
        return file;
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws IOException {
        // The installed versionCode lies between the two tests' values: 2 shows the dialog and 1
        // does not, since only a greater value counts.
        update(2, "Downloads are faster now");
        open();
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.texr) != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Downloads are faster now", ((TextView) dialog.findViewById(R.id.texr)).getText().toString());
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("market://details?id=mm.vkvideo.download", nextViewed());
        dialog.findViewById(R.id.txtClose).performClick();
        assertFalse(dialog.isShowing());
        // Closing the update dialog also finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sameVersionShowsNothing() throws IOException {
        update(1, "Nothing new");
        // The request log is cleared first, so the wait below only sees this run's update request.
        VkServer.requests().clear();
        open();
        assertTrue(host.runUntil(() -> VkServer.requests().stream().anyMatch(r -> r.endsWith("/update.json")), 10000));
        // The request is seen before its response is handled, so the host runs on for a while
        // before checking that no dialog appeared.
        host.runUntil(() -> false, 1000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    void openDownloads() {
        ((View) MainActivity.cartBadge.getParent()).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());
        host.runUntil(() -> false, 300);
    }

    @Test
    public void bannerLoadsAndTheDownloadsScreenShowsOneInterstitialPerCoolDown() {
        open();
        AdView banner = activity.findViewById(R.id.adView);
        assertSame(banner, activity.adView);
        assertEquals(1, banner.getLoadCount());

        openDownloads();
        assertEquals(1, InterstitialAd.shownCount);
        // A loadState of 1 after a shown ad blocks the second interstitial until it returns to 0.
        assertEquals(1, AdState.loadState);
        openDownloads();
        assertEquals(1, InterstitialAd.shownCount);

        // 21 seconds of main-looper time is enough for loadState to return to 0, after which the
        // next opening shows another ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(0, AdState.loadState);
        openDownloads();
        assertEquals(2, InterstitialAd.shownCount);
    }

    @Test
    public void failedAdLoadLeavesTheAppWorking() {
        InterstitialAd.failLoads = true;
        open();
        openDownloads();
        // Failed loads show nothing and leave loadState at 0, yet the downloads screen still opens
        // each time.
        assertEquals(0, InterstitialAd.shownCount);
        assertEquals(0, AdState.loadState);
        openDownloads();
        assertEquals(0, InterstitialAd.shownCount);
    }
}
