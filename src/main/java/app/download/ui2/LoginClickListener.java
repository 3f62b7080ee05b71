/*
 * Validates the login form and sends a password login request through the REST client. Username
 * and password must both be non-empty. The form then hides, a spinner shows, and LoginCallback
 * receives the dialog, the views and the captcha sid array to handle the reply. The one-element
 * captcha arrays are shared by reference with the dialog that created them, so values written to
 * them persist between taps.
 */
package app.download.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.rest.ApiClient;
import mm.vkvideo.download.rest.ApiInterface;

public final class LoginClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText usernameField;
    public final EditText passwordField;
    public final LinearLayout formLayout;
    public final ProgressBar progressBar;
    public final EditText captchaField;
    public final String[] captchaAnswer;
    public final String[] captchaSid;
    public final Dialog dialog;
    public final ImageView captchaImage;
    public final LinearLayout captchaLayout;
    public final TextView errorView;

    public LoginClickListener(MainActivity activity, EditText usernameField, EditText passwordField, LinearLayout formLayout, ProgressBar progressBar, EditText captchaField,
                              String[] captchaAnswer, String[] captchaSid, Dialog dialog, ImageView captchaImage, LinearLayout captchaLayout, TextView errorView) {
        this.activity = activity;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.formLayout = formLayout;
        this.progressBar = progressBar;
        this.captchaField = captchaField;
        this.captchaAnswer = captchaAnswer;
        this.captchaSid = captchaSid;
        this.dialog = dialog;
        this.captchaImage = captchaImage;
        this.captchaLayout = captchaLayout;
        this.errorView = errorView;
    }

    @Override
    public final void onClick(View view) {
        // Each tap flags only the first empty field, checking username before password.
        if (usernameField.length() == 0) {
            usernameField.setError("phone or email");
        } else if (passwordField.length() == 0) {
            passwordField.setError("password");
        } else {
            // The form hides and the spinner shows while the request runs.
            formLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // An empty captcha field keeps the previous answer, which starts as "0" from
            // LoginDialogListener.
            if (!captchaField.getText().toString().isEmpty()) {
                captchaAnswer[0] = captchaField.getText().toString();
            }
            // The second and third arguments are decoded with AppUtils.decodeBase64.
            // Integer.parseInt then parses the second one and throws NumberFormatException if the
            // decoded text is not an integer. enqueue returns at once, and LoginCallback receives
            // the result asynchronously.
            ApiClient.getClient().create(ApiInterface.class).directLogin("password", Integer.parseInt(AppUtils.decodeBase64("/v7TOnGkXXwKLYXzYCURKg==")), AppUtils.decodeBase64("/v3OsMAYIFCDTyQ4OSNZkpSyDPVLnVHzCJVBwhVRWFOUkZWzNCkLpsVN"), usernameField.getText().toString(), passwordField.getText().toString(), "5.124", 1, "video,groups,friends,wall,offline", captchaSid[0], captchaAnswer[0], "en").enqueue(new LoginCallback(activity, dialog, formLayout, progressBar, captchaImage, captchaSid, captchaLayout, errorView));
        }
    }
}
