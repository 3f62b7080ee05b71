/*
 * Base for settings screens: has the default SharedPreferences ready before preferences are built,
 * and copies the preference screen's title into the host's action bar on view creation and on
 * every resume.
 */
package app.download.ui2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Simple class name plus hashCode in hex, e.g. SettingsFragment@1a2b3c.
     */
    public final String tag = getClass().getSimpleName() + '@' + Integer.toHexString(hashCode());

    public final void updateTitle() {
        // Does nothing when the host is not an AppCompatActivity or has no support action bar.
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getPreferenceScreen().getTitle());
            }
        }
    }

    public SharedPreferences preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, because PreferenceFragmentCompat calls onCreatePreferences
        // from its onCreate and subclasses may read preferences there.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null removes the dividers between preference rows.
        setDivider(null);
        updateTitle();
    }
}
