/*
 * Checks that the package's launcher intent exists and that MainActivity started from it shows the
 * toolbar, search field, clear icon, search button and ad view. Each failing view is reported by
 * its resource entry name, and the controller is closed when the try block ends.
 */
package mm.vkvideo.download;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Test
    public void launcherIntentShowsTheMainScreen() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry; a missing entry gives null, which fails the
        // next assertion.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            MainActivity activity = controller.get();
            for (int id : new int[]{R.id.toolbar, R.id.searchtext, R.id.del, R.id.search_button, R.id.adView}) {
                View view = activity.findViewById(id);
                assertTrue(activity.getResources().getResourceEntryName(id), view.isShown());
            }
        }
    }
}
