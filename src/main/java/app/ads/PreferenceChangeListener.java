/*
 * Callback that receives the SharedPreferences, the changed key and a value string.
 */
package app.ads;

import android.content.SharedPreferences;

public interface PreferenceChangeListener {
    void onPreferenceChanged(SharedPreferences preferences, String key, String value);
}
