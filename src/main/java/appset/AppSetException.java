/*
 * Checked exception that carries only a message, for app set failures.
 */
package appset;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class AppSetException extends Exception {
    public AppSetException(String str) {
        super(str);
    }
}
