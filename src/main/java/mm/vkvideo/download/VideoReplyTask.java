package mm.vkvideo.download;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs on the UI thread with video.get's reply: shows its first video, or the error layout for an
 * API error, an empty reply or a video without files.
 */
public final class VideoReplyTask implements Runnable {
    public final MainActivity activity;
    public final String json;

    public VideoReplyTask(MainActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject reply = new JSONObject(json);
            // A missing response, items list, first item or files object leaves files null and
            // ends in the error layout; a response that is not an object throws and ends there
            // too.
            JSONArray items = reply.has("response") ? reply.getJSONObject("response").optJSONArray("items") : null;
            JSONObject video = items != null ? items.optJSONObject(0) : null;
            JSONObject files = video != null ? video.optJSONObject("files") : null;
            if (files == null) {
                // Every unusable reply goes to showLoginError.
                MainActivity.showLoginError(activity);
                return;
            }
            String title = video.optString("title");
            int duration = video.optInt("duration");
            // The widest picture of the video is its thumbnail.
            String image = "";
            // -1, so a first picture without a width, which optInt reads as 0, is still taken.
            int width = -1;
            JSONArray images = video.optJSONArray("image");
            for (int i = 0; images != null && i < images.length(); i++) {
                // A non-object entry throws and ends in the error layout.
                JSONObject picture = images.getJSONObject(i);
                if (picture.optInt("width") > width) {
                    width = picture.optInt("width");
                    image = picture.optString("url");
                }
            }
            MainActivity.videoTitle = title;
            MainActivity.videoImage = image;
            // Owner and id joined by an underscore: owner -5 and id 42 give "-5_42".
            MainActivity.videoId = video.optString("owner_id") + "_" + video.optString("id");
            // Picasso takes no empty path: a video without pictures loads none.
            activity.thumbnailUrl = image.isEmpty() ? null : image;
            activity.videoName = title;
            activity.videoDuration = duration;
            // A quality the video lacks is passed as "0" in place of its URL.
            MainActivity.showVideoInfo(activity, title, files.optString("mp4_1080", "0"), files.optString("mp4_720", "0"),
                    files.optString("mp4_480", "0"), files.optString("mp4_360", "0"), files.optString("mp4_240", "0"),
                    image, duration);
        } catch (JSONException e) {
            MainActivity.showLoginError(activity);
        }
    }
}
