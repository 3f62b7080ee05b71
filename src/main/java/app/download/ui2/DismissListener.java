/*
 * Click handler that only dismisses the given dialog; the activity argument is not stored.
 */
package app.download.ui2;

import android.app.Dialog;
import android.view.View;

import mm.vkvideo.download.MainActivity;

public class DismissListener implements View.OnClickListener {
	public final Dialog dialog;

	public DismissListener(MainActivity activity, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
