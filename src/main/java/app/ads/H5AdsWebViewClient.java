/*
 * Lets H5 ad requests be handled inside one WebView before normal processing. Resource loads and
 * URL navigations from the WebView given to the constructor are first offered to an
 * H5AdsRequestHandler. A URL the handler claims goes no further, and other URLs fall through to
 * the superclass handling. Events from any other WebView are dropped after a logged warning.
 */
package app.ads;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.ads.h5.H5AdsRequestHandler;
import com.google.android.gms.internal.ads.z7;

@RequiresApi(21)
public final class H5AdsWebViewClient extends DelegatingWebViewClient {
    public static final int DEFAULT_MODE;
    @Nullable
    public WebViewClient delegate;
    public final WebView webView;
    public final H5AdsRequestHandler requestHandler;

    static {
        DEFAULT_MODE = 0;
    }

    public H5AdsWebViewClient(Context context, WebView webView) {
        // Null arguments fail at once with a NullPointerException.
        if (context == null) {
            throw null;
        } else if (webView == null) {
            throw null;
        } else {
            boolean javaScriptEnabled = webView.getSettings().getJavaScriptEnabled();
            String message = "JavaScript must be enabled on the WebView.";
            // The WebView's JavaScript setting and the message are passed to z7.c before anything
            // is stored.
            z7.c(javaScriptEnabled, message);
            this.webView = webView;
            // The handler receives an adapter around the same WebView, tying request handling to
            // that view.
            requestHandler = new H5AdsRequestHandler(context, new AdsCallbackAdapter(webView));
        }
    }

    @Override
    @Nullable
    public final WebViewClient getDelegate() {
        return this.delegate;
    }

    /**
     * A mismatch logs a warning and returns false; callers then skip all further handling.
     */
    public final boolean isSameWebView(WebView view) {
        if (webView.equals(view)) {
            return true;
        }
        AdLogger.logWarning("H5AdsWebViewClient must be attached to the same WebVew which was passed in the constructor.");
        return false;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // For a foreign view, nothing else runs, not even the superclass method.
        if (!isSameWebView(view) || this.requestHandler.handleH5AdsRequest(url)) {
            return;
        }
        super.onLoadResource(view, url);
    }

    @Override
    @RequiresApi(api = 24)
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // For a foreign view this returns false without asking the handler or the superclass.
        if (!isSameWebView(view)) {
            return false;
        }
        if (this.requestHandler.handleH5AdsRequest(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!isSameWebView(view)) {
            return false;
        }
        if (this.requestHandler.handleH5AdsRequest(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
