/*
 * Handles the Retrofit reply to a login request. A body with a non-empty token has the user id,
 * token and login flag saved to preferences, refreshes the profile image and closes the dialog. An
 * error body is parsed into the same LoginResponse type and routed by its error code to a captcha,
 * a web login or a message. Any exception shows the error layout and hides the progress bar.
 */
package app.download.ui2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.api.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<LoginResponse>{

    public final MainActivity activity;
    public final Dialog dialog;
    public final LinearLayout errorLayout;
    public final ProgressBar progressBar;
    public final ImageView captchaView;
    /**
     * An array, so the captcha sid stored in element 0 is seen by every other holder of the same
     * array.
     */
    public final String[] captchaSids;
    public final LinearLayout captchaLayout;
    public final TextView errorText;

    public LoginCallback(MainActivity activity, Dialog dialog, LinearLayout errorLayout, ProgressBar progressBar, ImageView captchaView, String[] captchaSids, LinearLayout captchaLayout, TextView errorText){
        this.activity = activity;
        this.dialog = dialog;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.captchaView = captchaView;
        this.captchaSids = captchaSids;
        this.captchaLayout = captchaLayout;
        this.errorText = errorText;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
        try {
            if(response.body() != null) {
                // A body with an empty token does nothing: the dialog stays open and the progress
                // state is unchanged.
                if (!response.body().access_token.isEmpty()) {
                    AppUtils.putPreference("userid", String.valueOf(response.body().user_id), activity.getApplicationContext());
                    AppUtils.putPreference("access_token", response.body().access_token, activity.getApplicationContext());
                    AppUtils.putPreference("login", "true", activity.getApplicationContext());
                    activity.updateProfileImage();
                    dialog.dismiss();
                }
            }else{
                errorLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                // Retrofit fills body only for successful responses, so here the server's JSON is
                // in errorBody, and string() reads it once.
                LoginResponse resp = MainActivity.gson.fromJson(response.errorBody().string(), LoginResponse.class);
                switch (resp.error){
                    case "need_captcha":
                        // The captcha image loads asynchronously; the sid is kept for the retry
                        // and the raw error code is shown as the message.
                        Picasso.get().load(resp.captchaImg).into(captchaView, null);
                        captchaSids[0] = resp.captchaSid;
                        captchaLayout.setVisibility(View.VISIBLE);
                        errorText.setText(resp.error);
                        errorText.setVisibility(View.VISIBLE);
                        break;
                    case "invalid_request":
                    case "need_validation":
                        // These two codes move to the web login at redirecturi, closing this
                        // dialog first; an empty redirecturi leaves the form as it is.
                        if(!resp.redirecturi.isEmpty()) {
                            dialog.dismiss();
                            LoginWebDialog loginWebDialog = new LoginWebDialog();
                            loginWebDialog.show(activity, resp.redirecturi);
                        }
                        break;
                    default:
                        // Any other code shows the server's description; an empty one leaves the
                        // text as it was.
                        if(!resp.error_description.isEmpty()){
                            errorText.setText(resp.error_description);
                            errorText.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }catch (Exception ex){
            // Also reached on a null field, such as a missing error code in the switch or a
            // missing token.
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
        // No reply (no network, a timeout): the form comes back so the user can try again.
        errorLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
