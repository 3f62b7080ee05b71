package queue;

import java.util.ArrayList;
import java.util.List;

import app.download.DownloadRecord;
import records.DownloadRecords;

/**
 * A list of records of the store, for the downloads screen. Records marked in store.deleted are
 * removed for good, with their files, by save; recentlyDeleted keeps them newest first until then.
 */
public class DownloadQueue {
    public final DownloadRecords store;
    public final List<DownloadRecord> items = new ArrayList<>();
    public final List<DownloadRecord> recentlyDeleted = new ArrayList<>();

    public DownloadQueue(DownloadRecords store) {
        this.store = store;
    }

    /** Lists the store's records anew. */
    public void refresh() {
        List<DownloadRecord> records = store.getRecords();
        items.clear();
        // The same list object is refilled, so whoever holds items sees the new records.
        items.addAll(records);
    }

    public void save() {
        // Deleted records go first, so refresh no longer lists them; recentlyDeleted empties
        // because nothing is left to restore.
        store.removeDeleted();
        recentlyDeleted.clear();
        refresh();
    }
}
