/*
 * Drives the sign-in dialog against VkServer. Most tests send directLogin themselves through
 * signIn instead of tapping the dialog's button. signIn reuses the dialog's views and the
 * captchaSid and captchaAnswer arrays, so LoginCallback handles the reply as it would for a tap.
 * Outcomes are read from the app's preferences (login, userid, access_token, profile) and from the
 * avatar view. openDialog opens the dialog once per test, so later sends, such as the captcha
 * retry, go through the same dialog.
 */
package mm.vkvideo.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.download.ui2.AppUtils;
import app.download.ui2.LoginCallback;
import mm.vkvideo.download.rest.ApiClient;
import mm.vkvideo.download.rest.ApiInterface;
import vkstub.VkServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    AndroidHost host;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    /**
     * Null until openDialog first runs, then kept for the whole test.
     */
    Dialog dialog;

    @Before
    public void start() {
        host = new AndroidHost(RuntimeEnvironment.getApplication());
        // Kept separate from start so a test can destroy the activity and build a fresh one, as
        // the next app start would.
        open();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    void open() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
    }

    void openDialog() {
        if (dialog == null) {
            // Tapping loginLayout shows the dialog, and the latest dialog is taken to be it.
            activity.loginLayout.performClick();
            dialog = ShadowDialog.getLatestDialog();
        }
    }

    /** Taps sign-in in the login dialog with these fields. */
    void tapSignIn(String username, String password) {
        openDialog();
        ((EditText) dialog.findViewById(R.id.sign_in_input_username)).setText(username);
        ((EditText) dialog.findViewById(R.id.sign_in_input_password)).setText(password);
        // Goes through the app's own click handling, including its checks of empty fields.
        dialog.findViewById(R.id.login).performClick();
    }

    /**
     * Sends directLogin as LoginClickListener does, with the dialog's views and captcha arrays, but
     * with a client id and secret of the test's own: the app's are hidden strings that
     * AppUtils.decodeBase64 does not make readable, so its own send stops at parsing the id.
     */
    void signIn(String username, String password) {
        signIn(ApiClient.getClient().create(ApiInterface.class), username, password);
    }

    /**
     * Takes any ApiInterface, so a test can point the request at a base URL that cannot be
     * reached.
     */
    void signIn(ApiInterface api, String username, String password) {
        openDialog();
        // An answer typed into field_captcha replaces captchaAnswer[0]; with the field empty, the
        // previous answer (initially "0") is sent.
        if (!((EditText) dialog.findViewById(R.id.field_captcha)).getText().toString().isEmpty()) {
            captchaAnswer[0] = ((EditText) dialog.findViewById(R.id.field_captcha)).getText().toString();
        }
        // captchaSid is passed as the array itself, so a sid that LoginCallback stores in it is
        // what the next signIn sends.
        api.directLogin("password", 1, "test", username, password, "5.124", 1,
                "video,groups,friends,wall,offline", captchaSid[0], captchaAnswer[0], "en").enqueue(new LoginCallback(activity,
                dialog, dialog.findViewById(R.id.main), dialog.findViewById(R.id.progress), dialog.findViewById(R.id.captcha_img),
                captchaSid, dialog.findViewById(R.id.captcha_root), dialog.findViewById(R.id.text_search_title)));
    }

    /**
     * One-element arrays, so the callback and later sends share one mutable value.
     */
    final String[] captchaSid = {"0"};
    final String[] captchaAnswer = {"0"};

    String pref(String key) {
        return AppUtils.getPreference(key, activity);
    }

    /**
     * Counts the logged requests whose line contains path.
     */
    long calls(String path) {
        return VkServer.requests().stream().filter(r -> r.contains(path)).count();
    }

    /**
     * Requires both the visible image and the stored "profile" flag, so a stale view alone does
     * not count.
     */
    boolean avatarShown() {
        return activity.profileImage.getVisibility() == View.VISIBLE && "true".equals(pref("profile"));
    }

    @Test
    public void signingInStoresTheTokenShowsTheAvatarAndKeepsItForTheNextStart() {
        signIn("anna@example.com", "lake-2024");
        assertTrue(host.runUntil(() -> "true".equals(pref("login")), 10000));
        assertEquals("1001", pref("userid"));
        assertTrue(pref("access_token").startsWith("stub.1001."));
        assertFalse(dialog.isShowing());
        // Avatar file stored under the user id; the wait needs it non-empty as well as shown.
        File saved = new File(AppUtils.getImagePath(activity, "1001"));
        assertTrue(host.runUntil(() -> avatarShown() && saved.length() > 0, 10000));

        controller.pause().stop().destroy();
        // users.get count taken after the first activity is gone, so any call from the new start
        // is counted against it.
        long usersGet = calls("/method/users.get");
        open();
        assertTrue(host.runUntil(this::avatarShown, 10000));
        // No new users.get request: on the next start the avatar comes from what was saved, not
        // from the server.
        assertEquals(usersGet, calls("/method/users.get"));
    }

    @Test
    public void wrongPasswordShowsTheServersDescription() {
        signIn("anna@example.com", "wrong");
        TextView error = dialog.findViewById(R.id.text_search_title);
        assertTrue(host.runUntil(() -> error.getVisibility() == View.VISIBLE, 10000));
        // The server's description is shown as is in text_search_title, and login stays "false".
        assertEquals("Username or password is incorrect", error.getText().toString());
        assertEquals("false", pref("login"));
    }

    @Test
    public void unreachableServerBringsTheFormBack() {
        openDialog();
        View form = dialog.findViewById(R.id.main);
        View progress = dialog.findViewById(R.id.progress);
        form.setVisibility(View.GONE); // as LoginClickListener does while the request runs
        progress.setVisibility(View.VISIBLE);
        // A base URL the client cannot connect to, so the call ends in failure rather than in a
        // reply.
        signIn(ApiClient.getClient().newBuilder().baseUrl("https://oauth.vk.com:9/").build().create(ApiInterface.class),
                "anna@example.com", "lake-2024");
        // The failure path shows the form again, hides the progress view and leaves login "false".
        assertTrue(host.runUntil(() -> form.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("false", pref("login"));
    }

    @Test
    public void captchaIsShownAndItsAnswerSignsIn() {
        signIn("+79990001122", "birds");
        View captcha = dialog.findViewById(R.id.captcha_root);
        assertTrue(host.runUntil(() -> captcha.getVisibility() == View.VISIBLE, 10000));
        // The title shows the server's error code, and captcha_root becomes visible.
        assertEquals("need_captcha", ((TextView) dialog.findViewById(R.id.text_search_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.field_captcha)).setText("k7m2x");
        // This second send picks up the typed answer through the field_captcha check in signIn.
        signIn("+79990001122", "birds");
        assertTrue(host.runUntil(() -> "true".equals(pref("login")), 10000));
        assertEquals("1002", pref("userid"));
    }

    @Test
    public void validationOpensTheWebDialogAndItsSuccessRedirectSignsIn() throws IOException {
        signIn("boris@example.com", "river");
        // Waits until another dialog replaces the login one, which is closed.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != dialog, 10000));
        assertFalse(dialog.isShowing());
        Dialog web = ShadowDialog.getLatestDialog();
        WebView page = web.findViewById(R.id.copyUrl);
        String validation = shadowOf(page).getLastLoadedUrl();
        // The web dialog loads the validation page the server named.
        assertTrue(validation, validation.startsWith("https://oauth.vk.com/stub/validate"));

        // The page sends the browser on to the redirect that carries the result.
        HttpURLConnection connection = (HttpURLConnection) new URL(validation).openConnection();
        // Redirects are not followed, so the Location header can be read and handed to the
        // WebViewClient as a browser would.
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        connection.disconnect();
        // The client takes over the redirect: it closes the web dialog and stores login and userid
        // from it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect));
        assertFalse(web.isShowing());
        assertEquals("true", pref("login"));
        assertEquals("1003", pref("userid"));
        assertTrue(host.runUntil(this::avatarShown, 10000));
    }

    @Test
    public void emptyUsernameOrPasswordShowsItsErrorAndSendsNothing() {
        // Baseline count of token requests, compared after the two taps.
        long tokens = calls("/token");
        tapSignIn("", "lake-2024");
        // An empty username sets the error "phone or email", and an empty password sets
        // "password".
        assertEquals("phone or email", String.valueOf(((EditText) dialog.findViewById(R.id.sign_in_input_username)).getError()));
        tapSignIn("anna@example.com", "");
        assertEquals("password", String.valueOf(((EditText) dialog.findViewById(R.id.sign_in_input_password)).getError()));
        host.runUntil(() -> false, 500);
        // No token request went out during 500 ms of pumping, and the form stays visible.
        assertEquals(tokens, calls("/token"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.main).getVisibility());
    }

    @Test
    public void signingOutHidesTheAvatar() {
        signIn("anna@example.com", "lake-2024");
        assertTrue(host.runUntil(this::avatarShown, 10000));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The about menu action opens a dialog with the logout view.
        toolbar.getMenu().performIdentifierAction(R.id.about, 0);
        Dialog about = ShadowDialog.getLatestDialog();
        View logout = about.findViewById(R.id.logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming clears login and profile to "false" and hides both the avatar and the logout
        // view.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(host.runUntil(() -> "false".equals(pref("login")), 5000));
        assertEquals("false", pref("profile"));
        assertEquals(View.GONE, activity.profileImage.getVisibility());
        assertEquals(View.GONE, logout.getVisibility());
    }
}
