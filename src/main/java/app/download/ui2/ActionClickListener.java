package app.download.ui2;

import android.view.View;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.MyApp;

/**
 * Every mode, including the default, calls shareLink with the same link and title, so mode does
 * not change the result.
 */
public final class ActionClickListener implements View.OnClickListener {

	public final MainActivity activity;
	public final String videoUrl;

	public final String title;
	public final int mode;

	public ActionClickListener(MainActivity activity, String videoUrl, String title, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.videoUrl = videoUrl;
		this.title = title;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 1:
				MainActivity mainActivity3 = activity;
				MyApp app = MainActivity.app;
				mainActivity3.shareLink(videoUrl, title);
				break;

			case 2:
				MainActivity mainActivity4 = activity;
				MyApp app2 = MainActivity.app;
				mainActivity4.shareLink(videoUrl, title);
				break;

			case 3:
				MainActivity mainActivity2 = activity;
				MyApp app3 = MainActivity.app;
				mainActivity2.shareLink(videoUrl, title);
				break;

			default:
				MainActivity mainActivity = activity;
				MyApp app4 = MainActivity.app;
				mainActivity.shareLink(videoUrl, title);
				break;
		}

	}
}
