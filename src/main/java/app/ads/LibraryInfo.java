/*
 * Holds a constant library name string, which is assigned once in the static initializer.
 */
package app.ads;

import android.os.Build;

import java.util.HashSet;

public final class LibraryInfo {
    public static final String LIBRARY_NAME;

    static {
        String release = String.valueOf(Build.VERSION.RELEASE);
        new StringBuilder(release.length() + 57);
        new HashSet();
        LIBRARY_NAME = "goog.exo.core";
    }
}
