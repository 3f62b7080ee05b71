/*
 * Click handler with two behaviors chosen by mode. Mode 0 checks the search field for a vk video
 * link and passes it to activity.fetchVideo with a token chosen by login state. Any other mode
 * opens the app's store page, trying the market scheme first and falling back to the web page if
 * no app handles it.
 */
package app.download.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mm.vkvideo.download.MainActivity;

public final class LinkCheckClickListener implements View.OnClickListener {

	public final MainActivity activity;
	public final int mode;

	public LinkCheckClickListener(MainActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			default:
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
				} catch (ActivityNotFoundException unused) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
				}
				return;

			case 0:
				// An empty field gets this error, but it also fails every prefix check below, so
				// the second error text replaces it.
				if (activity.searchText.length() == 0) {
					activity.searchText.setError("vk video link");
				}
				// The accepted prefixes are the vk.com and m.vk.com video paths, written bare or
				// with http or https. Anything else is marked and not fetched.
				if (!activity.searchText.getText().toString().startsWith("https://vk.com/video") && !activity.searchText.getText().toString().startsWith("http://vk.com/video") && !activity.searchText.getText().toString().startsWith("vk.com/video") && !activity.searchText.getText().toString().startsWith("m.vk.com/video") && !activity.searchText.getText().toString().startsWith("http://m.vk.com/video") && !activity.searchText.getText().toString().startsWith("https://m.vk.com/video")) {

					activity.searchText.setError("https://vk.com/video - xxx");

				} else {

					String result = AppUtils.getPreference("login", activity.getApplicationContext());
					// A null preference fetches nothing. "true" uses the stored access_token, and
					// any other value uses the value decoded from the constant.
					if (result != null) {
						if (result.equals("true")) {
							activity.fetchVideo(activity.searchText.getText().toString(), AppUtils.getPreference("access_token", activity.getApplicationContext()));
						} else {
							activity.fetchVideo(activity.searchText.getText().toString(), AppUtils.decodeBase64("/v8ANgAzADEAOQBkAGUAOQA2AGIAMgAwADkAMgAxAGUAMwBhAGMAYwAxADUAZQAyAGMAMwA5ADEAYQBiADEAOABhADcAMAAzAGYANwA0AGIAYQA0AGIAMQBmAGMAZAA1ADAAYwA0AGYAZQBmADgAOQBjAGMAOABlADcANwA4AGIANAAzADYANgA3ADQAYQBiADEANwA2ADEAOQBhAGMANwA2AGEANQBjAGEANw=="));
						}
					}

				}
				return;
		}
	}
}
