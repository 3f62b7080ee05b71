/*
 * Ignores every click; having no state, one shared INSTANCE can serve any number of dialogs.
 */
package app.ads2;

import android.content.DialogInterface;

/**
 * Helper implementation of DialogInterface.OnClickListener that does nothing.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener INSTANCE =
        new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
