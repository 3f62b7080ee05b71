package mm.vkvideo.download;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import us.shandian.giga.service.DownloadManagerService;
import vkstub.VkServer;

/**
 * What Android does around the app and Robolectric leaves out: shared storage is mounted; the
 * content provider of the
 * app's manifest (Picasso's) is installed; the download service answers
 * bindService with its own binder and receives what startService sends; the main thread runs, and
 * the clock goes on, while the app waits for its servers (the VK replacement, started here).
 */
public final class AndroidHost {
    public final Application app;
    public final ServiceController<DownloadManagerService> service;

    public AndroidHost(Application app) {
        VkServer.ensureStarted();
        this.app = app;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        service = Robolectric.buildService(DownloadManagerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadManagerService.class),
                service.get().onBind(new Intent(app, DownloadManagerService.class)));
    }

    /**
     * Runs the main thread, with the clock going on as the real one does (the app's threads wait
     * on it too), and hands started services their intents, until condition or timeout.
     */
    public boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        long last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(DownloadManagerService.class.getName())) {
                    service.withIntent(started).startCommand(0, 1);
                }
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
