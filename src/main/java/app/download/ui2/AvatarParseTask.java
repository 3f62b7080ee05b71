/*
 * Parses a profile response and updates the activity's profile image from it. An "error" key hides
 * the image. Otherwise the "photo_100" field of the first "response" entry goes to
 * ProfileImageCallback, while Picasso first shows the locally cached file for fileName. JSON that
 * fails to parse is only logged, and the image stays as it was.
 */
package app.download.ui2;

import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import mm.vkvideo.download.MainActivity.ResponseHandler;
import mm.vkvideo.download.ProfileImageCallback;
import mm.vkvideo.download.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class AvatarParseTask implements Runnable {
    public final ResponseHandler handler;
    public final String json;
    public final String fileName;

    public AvatarParseTask(ResponseHandler handler, String json, String fileName) {
        this.handler = handler;
        this.json = json;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        try {
            JSONObject obj = new JSONObject(json);
            // The error check comes first, so a body with both keys is treated as an error.
            if (obj.has("error")) {
                handler.activity.profileImage.setVisibility(View.GONE);
                return;
            }
            if (obj.has("response")) {
                // getJSONArray and getJSONObject(0) throw JSONException on a missing key or an
                // empty array, and the catch below logs it.
                String image100 = obj.getJSONArray("response").getJSONObject(0).getString("photo_100");
                // The image is loaded from the local file for fileName, with R.drawable.profile as
                // placeholder. ProfileImageCallback gets the photo_100 URL.
                RequestCreator creator = Picasso.get().load(new File(AppUtils.getImagePath(handler.activity, fileName)));
                creator.placeholder(R.drawable.profile);
                creator.into(handler.activity.profileImage, new ProfileImageCallback(handler, fileName, image100));
                handler.activity.profileImage.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
