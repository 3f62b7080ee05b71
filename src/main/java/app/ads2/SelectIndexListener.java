package app.ads2;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper implementation of DialogInterface.OnClickListener which writes the selected list index in
 * an AtomicInteger.
 */
public final class SelectIndexListener implements DialogInterface.OnClickListener {
    /**
     * Receives the index of the last clicked list item, so code holding the same AtomicInteger can
     * read the choice after the dialog closes.
     */
    public final AtomicInteger selected;

    public SelectIndexListener(AtomicInteger selected) {
        this.selected = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        selected.set(which);
    }
}
