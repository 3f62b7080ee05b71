/*
 * Static helpers for the UI: Base64 decoding to text, string values in the default
 * SharedPreferences, a file path under app-specific external storage, and showing a remote file's
 * size in a TextView.
 */
package app.download.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

public class AppUtils{

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	public static String decodeBase64(String input)
	{
		// The bytes are read as UTF-16, which honours a leading byte-order mark and otherwise
		// assumes big-endian.
		byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
		return new String(decodedBytes, StandardCharsets.UTF_16);
	}

	public static String getPreference(String key, Context context){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Only four keys have defaults; any other key, such as "theme", falls through and returns
		// null.
		switch (key) {
			case "login":
			case "profile":
				return preferences.getString(key, "false");
			case "access_token":
				return preferences.getString(key, "00");
			case "userid":
				return preferences.getString(key, "0");

		}
		return null;
	}

	public static String getImagePath(Context context, String fileName){
		File file = new File(context.getExternalFilesDir(null), "png");
		if (!file.exists()) {
			// Creates the 'png' folder on first use so the returned path's parent exists.
			file.mkdirs();
		}
		return file.getAbsolutePath() + "/" + fileName;
	}


	public static void showContentLength(String url, TextView sizeView) {
		// The Handler is created on the calling thread, so this must be called from a thread with
		// a Looper, normally the main one; the size text is posted back there.
		Handler handler = new Handler();
		new Thread() {
			public void run() {
				try {
					URLConnection connection = new URL(url).openConnection();
					connection.connect();
					// Without a Content-Length header the view keeps its current text.
					if(connection.getHeaderField("content-length") != null) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								long sizeByte = Long.parseLong(connection.getHeaderField("content-length"));

								Long gigabyte = 1024L * 1024L * 1024L;
								Long megabyte = 1024L * 1024L;
								Long kilobyte = 1024L;

								String sizeText = null;

								DecimalFormat df = new DecimalFormat("0.00");

								// Chooses the largest 1024-based unit reached: 1,572,864 bytes
								// divided by 1,048,576 is 1, so it shows 1.50 MB.
								if (sizeByte / gigabyte >= 1) {
									sizeText = df.format(sizeByte / (float) gigabyte) + " GB   ";
								} else if (sizeByte / megabyte >= 1) {
									sizeText = df.format(sizeByte / (float) megabyte) + " MB   ";
								} else if (sizeByte / kilobyte >= 1) {
									sizeText = df.format(sizeByte / (float) kilobyte) + " KB   ";
								} else {
									sizeText = String.valueOf(sizeByte) + " B   ";
								}
								sizeView.setText(sizeText);
							}
						});
					}
					connection.getInputStream().close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}


	@SuppressLint("ObsoleteSdkInt")
	public static void putPreference(String key, String value, Context context){
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(key, value);
		// apply() saves asynchronously: readers see the value at once, but it may reach disk
		// later.
		editor.apply();
	}
}
