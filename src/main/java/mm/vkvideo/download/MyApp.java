/*
 * Application subclass kept as a static singleton. At startup it sets up the download path and, on
 * Android O and later, registers a low-importance notification channel whose id, name and
 * description are all the app name. setBag and getBag store an int under "bag" in the private
 * preferences file prefsName, defaulting to 0.
 */
package mm.vkvideo.download;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.download.ui2.DownloadPathHelper;

public class MyApp extends Application {
    public MyApp(){
        // Assigned in the constructor so getInstance works before onCreate runs.
        instance=this;
    }
    public static MyApp instance;
    public String prefsName="vkdownload";
    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        DownloadPathHelper.initDownloadPath(this);
        // NotificationChannel exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            // The channel id is the app name string, so notifications must be posted with that
            // same string as their channel.
            NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

    }
    public static MyApp getInstance() {
        return instance;
    }

    public void setBag(int bag){
        SharedPreferences.Editor editor = this.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt("bag",bag);
        // apply writes to disk asynchronously; getBag sees the new value at once through the
        // in-memory preferences.
        editor.apply();
    }
    public int getBag(){
        SharedPreferences settings= this.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getInt("bag",0);
    }
}
