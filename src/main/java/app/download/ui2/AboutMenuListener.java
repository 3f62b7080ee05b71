package app.download.ui2;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.MyApp;
import mm.vkvideo.download.R;

/**
 * Builds and shows the About dialog each time the menu item is picked.
 */
public final class AboutMenuListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity downloadManager;

    public AboutMenuListener(MainActivity downloadStateDir) {
        this.downloadManager = downloadStateDir;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity = this.downloadManager;
        MyApp app = MainActivity.app;
        Dialog aboutDialog = new Dialog(mainActivity, R.style.Theme_AppCompat_Translucent);
        aboutDialog.setContentView(R.layout.about);

        ImageView close = aboutDialog.findViewById(R.id.txtClose);

        TextView vk = aboutDialog.findViewById(R.id.vk);
        TextView logout = aboutDialog.findViewById(R.id.logout);
        String loginStatus = AppUtils.getPreference("login", mainActivity.getApplicationContext());
        // Logout is shown only when the stored login value is exactly "true". Otherwise it keeps
        // its layout visibility.
        if (loginStatus.equals("true")) {
            logout.setVisibility(View.VISIBLE);
        }

        aboutDialog.findViewById(R.id.policy).setOnClickListener(new PrivacyPolicyClickListener(mainActivity));
        aboutDialog.findViewById(R.id.terem).setOnClickListener(new AgreementClickListener(mainActivity));
        vk.setOnClickListener(new VkClickListener(mainActivity));
        logout.setOnClickListener(new SignOutListener(mainActivity, logout));
        close.setOnClickListener(new DismissListener(mainActivity, aboutDialog));
        aboutDialog.setCancelable(true);
        aboutDialog.show();
        // Returning false leaves the click unconsumed, so normal menu handling still runs.
        return false;
    }
}
