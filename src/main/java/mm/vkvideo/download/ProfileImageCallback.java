/*
 * Picasso callback for the profile image. It records the outcome as "true" or "false" in the
 * "profile" preference. On success it invalidates Picasso's cache entry for the saved image path.
 * On error it loads imageUrl into the activity's profileImage with a placeholder and, if that
 * works, downloads the image again so ImageSaver stores it under key.
 */
package mm.vkvideo.download;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.download.ui2.AppUtils;
import app.download.ui2.ImageSaver;

public class ProfileImageCallback implements Callback {
    public final MainActivity.ResponseHandler holder;
    public final String key;
    public final String imageUrl;
    public ProfileImageCallback(MainActivity.ResponseHandler holder, String key, String imageUrl) {
        this.holder = holder;
        this.key = key;
        this.imageUrl = imageUrl;
    }
    @Override
    public void onSuccess() {
      // Invalidating drops the cached bitmap for this path, so the next load reads the file again.
      Picasso.get().invalidate(AppUtils.getImagePath(holder.activity, key));
      AppUtils.putPreference("profile", "true", holder.activity.getApplicationContext());
    }
    @Override
    public void onError(Exception e) {
        // Set to false before the fallback load, so the flag stays false unless that load
        // succeeds.
        AppUtils.putPreference("profile", "false", holder.activity.getApplicationContext());
        RequestCreator r= Picasso.get().load(imageUrl);
        r.placeholder(R.drawable.profile);
        r.into(holder.activity.profileImage,new Callback() {
            @Override
            public void onSuccess() {
                // Loads the image once more into an ImageSaver, which stores it under the key.
                Picasso.get().load(imageUrl).into(new ImageSaver(holder.activity, key));
                AppUtils.putPreference("profile", "true", holder.activity.getApplicationContext());
            }
            @Override
            public void onError(Exception e) {
                AppUtils.putPreference("profile", "false", holder.activity.getApplicationContext());
            }
        });
    }
}
