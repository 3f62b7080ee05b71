package ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Storage permission for the download folder. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * True when the app may write to shared storage. Otherwise asks for it, with requestCode, and
     * returns false. From Android 13 on, there is no storage permission left to ask for.
     */
    public static boolean hasStorage(Activity activity, int requestCode) {
        // From Android 13 on, WRITE_EXTERNAL_STORAGE is never granted, so asking would only fail;
        // go ahead without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer comes later to onRequestPermissionsResult with requestCode; the caller has to
        // retry from there.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
