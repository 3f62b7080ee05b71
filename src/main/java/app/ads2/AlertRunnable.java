/*
 * Builds and shows an alert dialog from the stored context and message. The title is "Error" or
 * "Info" depending on isError. isNeutral chooses between a lone Dismiss button and a Learn More
 * plus Dismiss pair.
 */
package app.ads2;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows an error or info alert dialog with the given message.
 */
public final class AlertRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean isNeutral;

    public AlertRunnable(Context context, String message, boolean isError, boolean isNeutral) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.isNeutral = isNeutral;
    }

    /**
     * Displays the dialog with [message].
     */
    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(isError ? "Error" : "Info");
        // Learn More gets a SupportLinkListener holding this runnable, which reads its context on
        // click; the Dismiss buttons have no listener of their own.
        if (isNeutral) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new SupportLinkListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
