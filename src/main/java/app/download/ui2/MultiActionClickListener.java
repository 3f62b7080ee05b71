/*
 * One click handler type whose behavior depends on the constructor used. Each constructor stores
 * its argument in object and sets mode, and onClick casts object back to that type. Mode 1
 * dismisses a dialog and 3 toggles an item's selection. Mode 2 removes the selected records from
 * the fragment's queue and leaves selection mode. Mode 0 pastes clipboard text into the search
 * field.
 */
package app.download.ui2;

import android.app.Dialog;
import android.content.ClipData;
import android.view.View;

import java.util.Iterator;

import app.download.DownloadRecord;
import app.download.ui.DownloadListFragment;
import app.download.ui.DownloadListFragment.ItemViewHolder;
import mm.vkvideo.download.MainActivity;

public final class MultiActionClickListener implements View.OnClickListener {
	public final Object object;
	public final int mode;

	@Override
	public final void onClick(View view) {
		// The casts depend on mode and object being set together by a single constructor; both
		// fields are final.
		switch (mode) {
			case 1: // cancel
				Dialog dialog = (Dialog) object;
				dialog.dismiss();
				return;
			case 3: // toggle
				ItemViewHolder holder = (ItemViewHolder) object;
				holder.toggleSelection();
				return;
			case 2: // cancelSelection
				DownloadListFragment fragment = (DownloadListFragment) object;
				// Removing through the iterator keeps the loop valid while it empties
				// selectedItems, and each record is also removed from queue.items.
				Iterator<DownloadRecord> it = fragment.selectedItems.iterator();
				while (it.hasNext()) {
					DownloadRecord item = it.next();
					fragment.queue.items.remove(item);
					it.remove();
				}
				fragment.exitSelectionMode();
				// Pending updateRunnable posts are cancelled after leaving selection mode.
				fragment.handler.removeCallbacks(fragment.updateRunnable);
				return;

			default:
				MainActivity activity = (MainActivity) object;
				String url = "";
				// The clipboard is read only when the search field is empty. It stops on a missing
				// clip, a missing first item or empty text; a clip without text counts as empty.
				if (activity.searchText.getText().toString().isEmpty()) {
					ClipData clipData = activity.clipboardManager.getPrimaryClip();
					if (clipData == null) {
						return;
					}
					ClipData.Item clipItem = clipData.getItemAt(0);
					if (clipItem == null) {
						return;
					}
					url = clipItem.getText() == null ? "" : clipItem.getText().toString();
					if (url.isEmpty()) {
						return;
					}

					activity.searchText.setText(url);
				} else {
					// Here url is still empty, so a field that already has text is cleared.
					activity.searchText.setText(url);
				}
		}
	}

	public MultiActionClickListener(MainActivity activity) {
		mode = 0;
		this.object = activity;
	}

	public MultiActionClickListener(Dialog dialog) {
		mode = 1;
		this.object = dialog;
	}

	public MultiActionClickListener(DownloadListFragment fragment) {
		mode = 2;
		this.object = fragment;
	}

	public MultiActionClickListener(ItemViewHolder viewHolder) {
		mode = 3;
		this.object = viewHolder;
	}
}
