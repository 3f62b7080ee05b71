/*
 * Saves each bitmap Picasso delivers to the app's image path on a new background thread, so the
 * JPEG encoding and the file write stay off the calling thread.
 */
package app.download.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Picasso target that writes the loaded bitmap to AppUtils.getImagePath(context, fileName). Load
 * failures in onBitmapFailed() are ignored, so no file is written for them.
 */
public class ImageSaver implements Target {
	public final Context context;
	public final String fileName;

	public ImageSaver(Context context, String fileName) {
		this.context = context;
		this.fileName = fileName;
	}

	@Override
	public void onBitmapFailed(Exception error, Drawable errorDrawable) {

	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {
	}

	@Override
	public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
		new Thread(new Runnable() {
			@Override
			public void run() {

				String status = Environment.getExternalStorageState();
				// Nothing is written unless external storage reports MEDIA_MOUNTED; any other
				// state is only logged.
				if (!Environment.MEDIA_MOUNTED.equals(status)) {
					Log.i("Save", "The SD Card is not Mounted");
				} else {
					File file = new File(AppUtils.getImagePath(context, fileName));
					try {
						// Opening the stream this way replaces any existing file at that path.
						FileOutputStream fos = new FileOutputStream(file);
						// Quality 100 requests the least JPEG compression. A write error is
						// printed and the thread ends.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						fos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}).start();
	}
}
