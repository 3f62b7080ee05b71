/*
 * Binder interface exposing a name string and an integer code.
 */
package app.ads;

import android.os.IInterface;

public interface NamedValueService extends IInterface {
    String getName();

    int getCode();
}
