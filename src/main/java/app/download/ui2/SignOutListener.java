/*
 * Asks for confirmation before signing out. OK sets the "login" and "profile" preferences to
 * "false" and hides the activity's profile image and the logout view given at construction. Cancel
 * does nothing. An exception from showing the dialog is caught and ignored.
 */
package app.download.ui2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.R;

public class SignOutListener implements View.OnClickListener {
	public final MainActivity activity;
	public final TextView logoutView;

	public SignOutListener(MainActivity activity, TextView logoutView) {
		this.activity = activity;
		this.logoutView = logoutView;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext())
				.setMessage("Account Sing Out")
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Once "login" is no longer "true", the about dialog keeps the logout link
						// hidden the next time it opens.
						AppUtils.putPreference("login", "false", activity.getApplicationContext());
						AppUtils.putPreference("profile", "false", activity.getApplicationContext());
						activity.profileImage.setVisibility(View.GONE);
						logoutView.setVisibility(View.GONE);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// do nothing
					}
				});

		try {
			builder.show();
		} catch (Exception e) {

		}
	}
}
