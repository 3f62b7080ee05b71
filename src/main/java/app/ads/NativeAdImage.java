/*
 * Describes a native ad image through its wrapped object, URI, scale and pixel size.
 */
package app.ads;

import android.net.Uri;
import android.os.IInterface;

import app.dynamic.ObjectWrapper;

public interface NativeAdImage extends IInterface {
    ObjectWrapper getImageWrapper();

    Uri getUri();

    double getScale();

    int getWidth();

    int getHeight();
}
