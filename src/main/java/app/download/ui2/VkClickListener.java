package app.download.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mm.vkvideo.download.MainActivity;

/**
 * Opens the VK site on a click. The activity is held to start the viewer from it.
 */
public class VkClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public VkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens VK in whichever app views it. startActivity throws if no app does.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/"));
        activity.startActivity(intent);
    }
}
