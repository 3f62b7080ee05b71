/*
 * Builds and shows the about dialog when its menu item is clicked, and wires each link in the
 * about layout to its own listener. The logout link is shown only when the stored "login"
 * preference is "true". Its listener receives that view so it can hide it again after sign-out.
 */
package app.download.ui2;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.R;

public final class AboutMenuListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;

    public AboutMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Dialog aboutDialog = new Dialog(activity, R.style.Theme_AppCompat_Translucent);
        aboutDialog.setContentView(R.layout.about);

        ImageView close = aboutDialog.findViewById(R.id.txtClose);

        TextView vk = aboutDialog.findViewById(R.id.vk);
        TextView logout = aboutDialog.findViewById(R.id.logout);
        String loginStatus = AppUtils.getPreference("login", activity.getApplicationContext());
        // Any value other than "true" leaves the logout link as the layout defines it.
        if (loginStatus.equals("true")) {
            logout.setVisibility(View.VISIBLE);
        }

        aboutDialog.findViewById(R.id.policy).setOnClickListener(new PrivacyPolicyClickListener(activity));
        aboutDialog.findViewById(R.id.terem).setOnClickListener(new AgreementClickListener(activity));
        vk.setOnClickListener(new VkClickListener(activity));
        logout.setOnClickListener(new SignOutListener(activity, logout));
        close.setOnClickListener(new DismissListener(activity, aboutDialog));
        aboutDialog.setCancelable(true);
        aboutDialog.show();
        // Returning false reports the click as not consumed.
        return false;
    }
}
