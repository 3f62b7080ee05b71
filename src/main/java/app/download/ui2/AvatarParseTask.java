package app.download.ui2;

import android.view.View;

import com.squareup.picasso.Picasso;

import java.io.File;

import mm.vkvideo.download.MainActivity.ResponseHandler;
import mm.vkvideo.download.ProfileImageCallback;
import mm.vkvideo.download.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a profile reply and shows the avatar. With neither an "error" nor a "response" key,
 * nothing changes.
 */
public final class AvatarParseTask implements Runnable {
    public final ResponseHandler activity;
    public final String json;
    public final String fileName;

    public AvatarParseTask(ResponseHandler imageConsumer, String process, String itagInt) {
        this.activity = imageConsumer;
        this.json = process;
        this.fileName = itagInt;
    }

    @Override
    public final void run() {
        ResponseHandler imageConsumer = this.activity;
        String process = this.json;
        String itagInt = this.fileName;
        try {
            JSONObject obj = new JSONObject(process);
            if (obj.has("error")) {
                imageConsumer.activity.profileImage.setVisibility(View.GONE);
                return;
            }
            if (obj.has("response")) {
                // Uses only the first response entry. An empty array throws JSONException, which
                // the catch below absorbs, leaving the view unchanged.
                String image100 = obj.getJSONArray("response").getJSONObject(0).getString("photo_100");
                // The image is loaded from the local file for itagInt, with R.drawable.profile as
                // placeholder. ProfileImageCallback gets the photo_100 URL.
                com.squareup.picasso.RequestCreator creator = Picasso.get().load(new File(AppUtils.getImagePath(imageConsumer.activity, itagInt)));
                creator.placeholder(R.drawable.profile);
                creator.into(imageConsumer.activity.profileImage, new ProfileImageCallback(imageConsumer, itagInt, image100));
                imageConsumer.activity.profileImage.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
