/*
 * Opens the login dialog. It inflates the login layout and hides the spinner, the captcha block
 * and the error text. It attaches LoginClickListener to the login button and a dismissing listener
 * to cancel. New one-element sid and captcha arrays, each starting at "0", are created for each
 * dialog, so later taps within the same dialog share them.
 */
package app.download.ui2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.R;

public final class LoginDialogListener implements View.OnClickListener {
	public final MainActivity activity;

	public LoginDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String[] sid = new String[]{"0"};
		String[] captcha = new String[]{"0"};
		Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Translucent);
		// The dialog resizes so the keyboard does not cover the fields.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		dialog.setContentView(R.layout.login);
		EditText email = dialog.findViewById(R.id.sign_in_input_username);
		EditText pass = dialog.findViewById(R.id.sign_in_input_password);
		ImageView captcha_img = dialog.findViewById(R.id.captcha_img);
		EditText captcha_edit = dialog.findViewById(R.id.field_captcha);
		LinearLayout main_box = dialog.findViewById(R.id.main);
		TextView errorText = dialog.findViewById(R.id.text_search_title);
		TextView login = dialog.findViewById(R.id.login);
		TextView cancel = dialog.findViewById(R.id.cancel);
		ProgressBar bar = dialog.findViewById(R.id.progress);
		LinearLayout root = dialog.findViewById(R.id.captcha_root);
		// These start hidden so that only the form shows when the dialog opens.
		bar.setVisibility(View.GONE);
		root.setVisibility(View.GONE);
		errorText.setVisibility(View.GONE);
		// The captcha answer array is passed before the sid array, matching LoginClickListener's
		// captchaAnswer-then-captchaSid parameter order.
		login.setOnClickListener(new LoginClickListener(activity, email, pass, main_box, bar, captcha_edit, captcha, sid, dialog, captcha_img, root, errorText));

		cancel.setOnClickListener(new MultiActionClickListener(dialog));
		dialog.setCancelable(true);
		dialog.show();
	}
}
