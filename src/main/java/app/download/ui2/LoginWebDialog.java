/*
 * Shows a web login page in a translucent dialog: show() binds the views and starts loading, and
 * the nested client watches each navigation. A URL with success=1 has its user id and token saved
 * to preferences, sends a local REFRESH broadcast and closes the dialog; fail=1 only closes it.
 * pageLoadState is static, so every instance shares it.
 */
package app.download.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mm.vkvideo.download.R;

public class LoginWebDialog implements DialogInterface.OnDismissListener {
	private static final int PAGE_LOAD_DEFAULT = 0;
	private static final int PAGE_LOAD_ADDED_HEADER = 1;
	public Dialog dialog;
    	public String url;

	/**
	 * Each call reloads the URL, hides the URL card and shows the progress card until
	 * onPageFinished reveals the page. Called from show(), after the first finished page and on
	 * retry, so webView must already be bound by show().
	 */
	@SuppressLint("SetJavaScriptEnabled") public final void setupWebView() {
		webView.setWebViewClient(new LoginWebViewClient(this));
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.loadUrl(url);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setVerticalScrollBarEnabled(false);
		urlCard.setVisibility(View.GONE);
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		progressCard.setVisibility(View.VISIBLE);
    }

	public class LoginWebViewClient extends WebViewClient {

		@NonNull public final LoginWebDialog owner;
		public boolean pageOk = true;
		public LoginWebViewClient(@NonNull LoginWebDialog owner) {
			this.owner = owner;
		}

		@Override public void onPageStarted(WebView view, String url, Bitmap bitmap) {
			super.onPageStarted(view, url, bitmap);

		}
		@Override public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// While the state is 0, the first finished page sets it to 1 and reloads once through
			// setupWebView; later finishes swap the progress card for the page unless an error was
			// received.
			if (pageLoadState == PAGE_LOAD_DEFAULT) {
				pageLoadState = PAGE_LOAD_ADDED_HEADER;
				owner.setupWebView();
			} else if (pageOk) {
				if (owner.progressCard != null) owner.progressCard.setVisibility(View.GONE);
				if (owner.urlCard != null) owner.urlCard.setVisibility(View.VISIBLE);
			}
		}

		@Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
			if (url.contains("success=1")) {
				// Replacing '#' with '?' lets getQueryParameter read the fragment:
				// x#access_token=abc&user_id=5 becomes x?access_token=abc&user_id=5.
				Uri uri = Uri.parse(url.replace("#", "?"));
				String user_id = uri.getQueryParameter("user_id");
				String access_token = uri.getQueryParameter("access_token");
				// An empty token blocks the navigation and keeps the dialog open.
				if(access_token.isEmpty()) return true;
				AppUtils.putPreference("userid", String.valueOf(user_id), activity);
				AppUtils.putPreference("access_token", access_token, activity);
				AppUtils.putPreference("login", "true", activity);

				// Receivers registered with LocalBroadcastManager for this action learn of the
				// login from the 'login' message extra.
				Intent intent = new Intent();
				intent.setAction("mm.vkvideo.download.REFRESH");
				intent.putExtra("message", "login");
				LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
			} else {
				// Any URL without success=1 or fail=1 is blocked as well, since returning true
				// stops the WebView navigating; only fail=1 closes the dialog.
				if (!url.contains("fail=1")) return true;
			}
			dismissDialog(LoginWebDialog.this);
			return true;
		}

		@Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Clearing pageOk keeps the progress card up instead of revealing the error page.
			pageOk = false;
			AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
					.setMessage(description)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							owner.setupWebView();
						}
					})
					.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
						@Override public void onClick(DialogInterface dialog, int which) {
							dismissDialog(owner);
						}
					});
			// Showing the alert can throw, for example when the activity is no longer running;
			// that exception is swallowed.
			try {
				builder.show();
			} catch(Exception ex){}
		}
	}

    public static void dismissDialog(LoginWebDialog loginDialog) {
        if (loginDialog.dialog != null) loginDialog.dialog.dismiss();
    }

    public static int pageLoadState = PAGE_LOAD_DEFAULT;

    public CardView progressCard;
    public CardView urlCard;
    public View progressView;
    public View dialogView;
    @Nullable public WebView webView;

    @Override public void onDismiss(DialogInterface dialog) {
    }

    public Activity activity;

    public void show(@NonNull Activity activity, String url) {
		this.activity = activity;
		this.url = url;
		dialogView = View.inflate(activity, R.layout.loginweb, null);
		progressView = dialogView.findViewById(R.id.progress);
		webView = dialogView.findViewById(R.id.copyUrl);
		urlCard = dialogView.findViewById(R.id.card_copyUrl);
		progressCard = dialogView.findViewById(R.id.card_progress);

        	final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Translucent);
        	dialog.setContentView(dialogView);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
			    	dialog.dismiss();
			}
		});
		dialog.setOnDismissListener(this);
		dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
		setupWebView();
		// Stored before showing, so dismissDialog can reach this dialog.
		this.dialog = dialog;
		dialog.show();
    }
}
