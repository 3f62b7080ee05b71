/*
 * Click handler that sends a view click to activity.onOptionsItemSelected with a fixed menu item,
 * so the view acts like that menu entry.
 */
package app.download.ui2;

import android.view.MenuItem;
import android.view.View;

import mm.vkvideo.download.MainActivity;

public final class MenuForwardListener implements View.OnClickListener {

	public MenuForwardListener(MainActivity activity, MenuItem menuItem) {
		this.activity = activity;
		this.menuItem = menuItem;
	}

	public final MainActivity activity;
	public final MenuItem menuItem;

	@Override
	public final void onClick(View view) {
		activity.onOptionsItemSelected(menuItem);
	}
}
