/*
 * Sets up and reads the download storage preferences. initDownloadPath fills defaults from the
 * download settings XML. When no video path is saved, it stores a vkvideo folder under external
 * Movies storage. isSafEnabled reads the SAF flag and defaults to false.
 */
package app.download.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import java.io.File;

import mm.vkvideo.download.R;

public class DownloadPathHelper {
	public static void initDownloadPath(Context context) {
		// Load saved path
		PreferenceManager.setDefaultValues(context, R.xml.download_settings, true);
		String downloadDirectory = Environment.DIRECTORY_MOVIES;
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String videoKey = context.getString(R.string.download_path_video_key);
		String videoValue = preferences.getString(videoKey, null);
		// The default is written only when the key is missing or empty, so a path that is already
		// saved is left alone.
		if (videoValue == null || videoValue.isEmpty()) {
			SharedPreferences.Editor edit = preferences.edit();
			File folder = getStorageDir(downloadDirectory);
			File newDir = new File(folder, "vkvideo");
			// The path is stored as a file URI string, not a plain filesystem path.
			edit.putString(videoKey, newDir.toURI().toString());
			edit.apply();
		}
	}

	@NonNull
	public static File getStorageDir(String downloadDirectory) {
		return new File(Environment.getExternalStorageDirectory(), downloadDirectory);
	}

	public static boolean isSafEnabled(Context context) {
		String key = context.getString(R.string.storage_use_saf);
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getBoolean(key, false);
	}
}
