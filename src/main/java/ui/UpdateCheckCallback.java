/*
 * OkHttp callback for the update check: the response arrives off the main thread, its versionCode
 * is compared with the installed package's, and only a greater value reaches the activity's
 * dialog, which is posted to the UI thread. A failure of any kind ends quietly.
 */
package ui;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import mm.vkvideo.download.MainActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads update.json, {"versionCode": N, "text": "..."}: a versionCode above the app's own shows
 * the update dialog with the text. A failed or unreadable check shows nothing.
 */
public final class UpdateCheckCallback implements Callback {
    public final MainActivity activity;

    public UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (!response.isSuccessful()) {
            return;
        }
        try {
            // A missing or non-numeric versionCode throws JSONException below and ends the check
            // with no dialog.
            JSONObject update = new JSONObject(response.body().string());
            long own = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            if (update.getLong("versionCode") > own) {
                String text = update.optString("text");
                // Views may only be touched on the UI thread, so the dialog is posted there.
                activity.runOnUiThread(() -> activity.showCategoryDialog(text));
            }
        } catch (JSONException | PackageManager.NameNotFoundException ignored) {
        }
    }
}
