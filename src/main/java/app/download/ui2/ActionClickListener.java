package app.download.ui2;

import android.view.View;

import mm.vkvideo.download.MainActivity;

/**
 * Every mode, including the default, calls shareLink with the same title and link, so mode does
 * not change the result.
 */
public final class ActionClickListener implements View.OnClickListener {

	public final MainActivity activity;
	public final String title;

	public final String videoUrl;
	public final int mode;

	public ActionClickListener(MainActivity activity, String title, String videoUrl, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.title = title;
		this.videoUrl = videoUrl;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 1:
				activity.shareLink(title, videoUrl);
				break;

			case 2:
				activity.shareLink(title, videoUrl);
				break;

			case 3:
				activity.shareLink(title, videoUrl);
				break;

			default:
				activity.shareLink(title, videoUrl);
				break;
		}

	}
}
