/*
 * A single operation that maps an input byte array to an output array and may throw
 * GeneralSecurityException.
 */
package app.ads;

import java.security.GeneralSecurityException;

public interface BytesTransform {
    byte[] transform(byte[] input) throws GeneralSecurityException;
}
