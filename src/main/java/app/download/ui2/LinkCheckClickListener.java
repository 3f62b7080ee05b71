package app.download.ui2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.MyApp;

/**
 * In mode 0 the link is checked and then fetched. Any other mode opens the app's store page.
 */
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
				Activity act = activity;
				MyApp app = MainActivity.app;
				try {
					act.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + act.getPackageName())));
				} catch (ActivityNotFoundException unused) {
					// Falls back to the web page when no app handles the market: scheme.
					act.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + act.getPackageName())));
				}
				return;

			case 0:
				MainActivity ripple = activity;
				if (ripple.searchText.length() == 0) {
					// An empty field also fails the prefix test below, so this error is replaced
					// by the format error.
					ripple.searchText.setError("vk video link");
				}
				if (!ripple.searchText.getText().toString().startsWith("https://vk.com/video") && !ripple.searchText.getText().toString().startsWith("http://vk.com/video") && !ripple.searchText.getText().toString().startsWith("vk.com/video") && !ripple.searchText.getText().toString().startsWith("m.vk.com/video") && !ripple.searchText.getText().toString().startsWith("http://m.vk.com/video") && !ripple.searchText.getText().toString().startsWith("https://m.vk.com/video")) {

					ripple.searchText.setError("https://vk.com/video - xxx");

				} else {

					String result = AppUtils.getPreference("login", ripple.getApplicationContext());
					// A null login preference means no fetch at all. "true" uses the stored
					// access_token, and any other value uses the built-in encoded token.
					if (result != null) {
						if (result.equals("true")) {
							ripple.fetchVideo(ripple.searchText.getText().toString(), AppUtils.getPreference("access_token", ripple.getApplicationContext()));
						} else {
							ripple.fetchVideo(ripple.searchText.getText().toString(), AppUtils.decodeBase64("/v8ANgAzADEAOQBkAGUAOQA2AGIAMgAwADkAMgAxAGUAMwBhAGMAYwAxADUAZQAyAGMAMwA5ADEAYQBiADEAOABhADcAMAAzAGYANwA0AGIAYQA0AGIAMQBmAGMAZAA1ADAAYwA0AGYAZQBmADgAOQBjAGMAOABlADcANwA4AGIANAAzADYANgA3ADQAYQBiADEANwA2ADEAOQBhAGMANwA2AGEANQBjAGEANw=="));
						}
					}

				}
				return;
		}
	}
}
