/*
 * Binds to DownloadManagerService in onCreate and, once connected, builds two DownloadQueue views
 * over the service's records: repository for the rows and queue for the selection. It then redraws
 * the list every REFRESH_INTERVAL on the main-thread handler. Adapter binds repository.items to
 * ItemViewHolder rows, and a row's long press toggles its record in both selectedItems and
 * queue.items. queue is set only when the service connects, so selection needs a connected
 * service. onDestroy removes the posted runnables and unbinds.
 */
package app.download.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.download.DownloadRecord;
import app.download.DownloadTask;
import app.download.ResumableDownloadTask;
import app.download.ui2.MultiActionClickListener;
import mm.vkvideo.download.R;
import queue.DownloadQueue;
import records.DownloadRecords;
import request.DownloadRequestFragment;
import request.PendingStartCallback;
import us.shandian.giga.service.DownloadManagerService;

/**
 * The downloads screen: the running and the finished downloads, each row with its name, size,
 * progress and state and a menu of actions. A long press starts selecting rows; the selection is
 * kept in selectedItems and in the queue; the bar's cancel ends it.
 */
public class DownloadListFragment extends Fragment {
    /** The list is drawn again this often, in milliseconds, while downloads run. */
    public static final long REFRESH_INTERVAL = 1000;

    /**
     * Holds the same records as queue.items; toggleSelection adds and removes in both so they stay
     * in step.
     */
    public final List<DownloadRecord> selectedItems = new ArrayList<>();
    /** The selected records. */
    public DownloadQueue queue;
    /** The listed records. */
    public DownloadQueue repository;
    /**
     * Set when the service connects and cleared on disconnect; startDownload calls it without a
     * null check, so it needs a connected service.
     */
    public DownloadRecords downloader;
    /**
     * Made in onCreate from the child request fragment.
     */
    public Runnable requestCallback;
    /**
     * Bound to the main looper, so the refresh and the selection-bar update run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the selection's size in the selection bar. */
    public final Runnable updateRunnable = this::updateSelectionBar;
    /**
     * Reposts itself after each refresh; first posted in onServiceConnected and removed in
     * onDestroy.
     */
    public final Runnable refreshRunnable = this::refreshPeriodically;
    /**
     * Decides in bind whether rows get the multi-action click listener.
     */
    public boolean selectionMode;

    public RecyclerView list;
    public TextView emptyView;
    public View selectionBar;
    public TextView selectionText;
    /**
     * Created with the fragment, before any view exists; it reports 0 items until repository is
     * set.
     */
    public final Adapter adapter = new Adapter();

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is cast to the service's LocalBinder, which works because the service is
            // bound in the same process.
            downloader = ((DownloadManagerService.LocalBinder) binder).getService().records;
            // repository and queue are separate queues over the same records, so listing and
            // selection don't share an item list.
            repository = new DownloadQueue(downloader);
            queue = new DownloadQueue(downloader);
            refreshList();
            handler.postDelayed(refreshRunnable, REFRESH_INTERVAL);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only downloader is cleared; repository and queue keep the records they already hold.
            downloader = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request fragment is looked up by its tag first, so a recreated fragment reuses it
        // instead of adding a second one.
        DownloadRequestFragment requestFragment = (DownloadRequestFragment) getChildFragmentManager().findFragmentByTag("request");
        if (requestFragment == null) {
            requestFragment = new DownloadRequestFragment();
            // commitNow adds it at once, so it is in place before PendingStartCallback wraps it.
            getChildFragmentManager().beginTransaction().add(requestFragment, "request").commitNow();
        }
        requestCallback = new PendingStartCallback(requestFragment);
        Context context = requireContext();
        // BIND_AUTO_CREATE starts the service if needed; onServiceConnected runs later, so
        // repository stays null until then.
        context.bindService(new Intent(context, DownloadManagerService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloads, container, false);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty);
        selectionBar = view.findViewById(R.id.selection_bar);
        selectionText = view.findViewById(R.id.selection_count);
        // The bar's cancel gets the fragment form of the listener, unlike the row form set in
        // bind.
        view.findViewById(R.id.selection_cancel).setOnClickListener(new MultiActionClickListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        // Both callbacks are removed before unbinding, so no refresh or bar update runs on a
        // destroyed fragment.
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(updateRunnable);
        requireContext().unbindService(connection);
        super.onDestroy();
    }

    public void refreshList() {
        if (repository != null) {
            repository.refresh();
        }
        // The whole list is redrawn because a refresh can change both the count and the order of
        // rows.
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    private void refreshPeriodically() {
        refreshList();
        handler.postDelayed(refreshRunnable, REFRESH_INTERVAL);
    }

    public void updateEmptyView() {
        if (emptyView != null) {
            // The empty view also shows while the service isn't connected yet.
            emptyView.setVisibility(repository == null || repository.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows whether the row's download is queued; only unfinished downloads can be. */
    public void updateQueueCheck(ItemViewHolder holder) {
        boolean resumable = holder.record instanceof ResumableDownloadTask;
        holder.queueCheck.setVisibility(resumable ? View.VISIBLE : View.INVISIBLE);
        holder.queueCheck.setChecked(resumable && ((ResumableDownloadTask) holder.record).queued);
    }

    public void startDownload(ResumableDownloadTask task) {
        downloader.start(task);
        refreshList();
    }

    public void enterSelectionMode() {
        if (!selectionMode) {
            selectionMode = true;
            selectionBar.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    public void exitSelectionMode() {
        selectionMode = false;
        // selectionCount is static, so it is shared by every holder and reset here for all of
        // them.
        ItemViewHolder.selectionCount = 0;
        selectionBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void updateSelectionBar() {
        selectionText.setText(getString(R.string.selected_count, selectedItems.size()));
    }

    public class Adapter extends RecyclerView.Adapter<ItemViewHolder> {
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item, parent, false);
            return new ItemViewHolder(DownloadListFragment.this, view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // position indexes repository.items, the same list getItemCount counts.
            holder.bind(repository.items.get(position));
        }

        @Override
        public int getItemCount() {
            return repository == null ? 0 : repository.items.size();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /** How many rows are selected. */
        public static int selectionCount;

        public final DownloadListFragment fragment;
        public DownloadRecord record;
        public final TextView name;
        public final TextView size;
        public final TextView state;
        public final TextView progressText;
        public final CheckBox queueCheck;

        public ItemViewHolder(DownloadListFragment fragment, View view) {
            super(view);
            this.fragment = fragment;
            name = view.findViewById(R.id.item_name);
            size = view.findViewById(R.id.item_size);
            state = view.findViewById(R.id.item_state);
            progressText = view.findViewById(R.id.item_progress);
            queueCheck = view.findViewById(R.id.queue_check);
            // Returning true consumes the long press, so no click follows it.
            view.setOnLongClickListener(v -> {
                toggleSelection();
                return true;
            });
            view.findViewById(R.id.item_menu).setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                menu.inflate(R.menu.download_item_menu);
                // The listener gets the holder, so it acts on whatever record the holder is bound
                // to when the item is clicked.
                menu.setOnMenuItemClickListener(new DownloadMenuClickListener(this));
                menu.show();
            });
        }

        public void bind(DownloadRecord record) {
            this.record = record;
            Context context = itemView.getContext();
            name.setText(record.name);
            // Unknown (-1) and zero lengths show no size.
            size.setText(record.totalLength > 0 ? Formatter.formatFileSize(context, record.totalLength) : "");
            if (record instanceof DownloadTask) {
                DownloadTask task = (DownloadTask) record;
                // For example, done 262144 of totalLength 524288 gives "50.0%"; Locale.US keeps a
                // point as the decimal sign, and an unknown length shows "--.-%".
                progressText.setText(task.totalLength > 0
                        ? String.format(Locale.US, "%.1f%%", task.done * 100.0 / task.totalLength) : "--.-%");
                // Running wins over a failure; a task that isn't running and has stopReason -1
                // reads as paused.
                state.setText(task.running ? R.string.state_running
                        : task.stopReason != -1 ? R.string.state_failed : R.string.state_paused);
            } else {
                // A record that isn't a DownloadTask is shown as finished at 100%.
                progressText.setText("100%");
                state.setText(R.string.state_finished);
            }
            fragment.updateQueueCheck(this);
            // Activation is read from selectedItems on each bind because holders are recycled
            // across records.
            itemView.setActivated(fragment.selectedItems.contains(record));
            // Outside selection mode the listener is set to null, clearing one left by an earlier
            // bind.
            itemView.setOnClickListener(fragment.selectionMode ? new MultiActionClickListener(this) : null);
        }

        /** Selects the row, or unselects it; the first selected row starts the selection mode. */
        public void toggleSelection() {
            // remove returns whether the record was selected, which picks the direction of the
            // toggle.
            if (fragment.selectedItems.remove(record)) {
                fragment.queue.items.remove(record);
            } else {
                fragment.selectedItems.add(record);
                fragment.queue.items.add(record);
            }
            selectionCount = fragment.selectedItems.size();
            itemView.setActivated(fragment.selectedItems.contains(record));
            // The last unselected row ends selection mode; otherwise the bar text is updated
            // through the handler.
            if (selectionCount == 0) {
                fragment.exitSelectionMode();
            } else {
                fragment.enterSelectionMode();
                fragment.handler.post(fragment.updateRunnable);
            }
        }
    }
}
