package mm.vkvideo.download;

import android.graphics.Bitmap;

import imageloading.ImageCallback;
import imageloading.ImageUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.TargetAction;

import app.download.ui2.AppUtils;
import app.download.ui2.ImageSaver;

/**
 * Callback for the profile image load. It records the outcome as "true" or "false" in the
 * "profile" preference.
 */
public class ProfileImageCallback implements ImageCallback {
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
      Picasso.get().e(AppUtils.getImagePath(holder.activity, key));
      AppUtils.putPreference("profile", "true", holder.activity.getApplicationContext());
    }
    @Override
    public void onError(Exception e) {
        // The preference is set to false first and becomes true again only if the fallback load
        // below succeeds.
        AppUtils.putPreference("profile", "false", holder.activity.getApplicationContext());
        // On failure, the image is loaded straight from imageUrl into the activity's profile image
        // view.
        RequestCreator r= Picasso.get().load(imageUrl);
        r.d(R.drawable.profile);
        r.c(holder.activity.profileImage,new ImageCallback() {
            // Loads the image once more into an ImageSaver so it is stored under the key.
            @Override
            public void onSuccess() {
                RequestCreator r2=Picasso.get().load(imageUrl);
                ImageSaver ima = new ImageSaver(holder.activity, key);
                // The start time is taken before the request is built and is passed to
                // createRequest.
                long startTime = System.nanoTime();
                ImageUtils.checkMainThread();
                Request.Builder data = r2.b;
                if (data.a == null && data.b == 0) {
                    r2.a.a(ima);
                    r2.b();
                } else {
                    Request request = r2.createRequest(startTime);
                    String requestKey = ImageUtils.createKey(request);

                    Bitmap bitmap = null;
                    if (com.google.android.material.datepicker.n_2.c(0)) {
                        bitmap = r2.a.quickMemoryCacheCheck(requestKey);
                    }

                    // A memory cache hit is handed to the ImageSaver at once. Otherwise the
                    // request is wrapped in a TargetAction aimed at the ImageSaver.
                    if (bitmap != null) {
                        r2.a.a(ima);
                        ima.onBitmapLoaded(bitmap, Picasso.LoadedFrom.MEMORY);
                    } else {
                        r2.b();

                        TargetAction imgIma = new TargetAction(r2.a, ima, request, 0, 0, null, requestKey, null, 0);
                        r2.a.c(imgIma);
                    }
                }
                // This is set as soon as the save is started, so "true" does not mean the
                // ImageSaver has finished.
                AppUtils.putPreference("profile", "true", holder.activity.getApplicationContext());
            }
            @Override
            public void onError(Exception e) {
                AppUtils.putPreference("profile", "false", holder.activity.getApplicationContext());
            }
        });
    }
}
