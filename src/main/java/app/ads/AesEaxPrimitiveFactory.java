/*
 * Turns a SymmetricKey into a CipherPrimitive. It keys a KeyedCipher with the raw key bytes and
 * passes along the size from the key's params.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class AesEaxPrimitiveFactory extends PrimitiveFactoryBase {
    public AesEaxPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(Object o) throws GeneralSecurityException {
        SymmetricKey key = (SymmetricKey) o;
        return new CipherPrimitive(new KeyedCipher(key.getKeyValue().toByteArray()), key.getParams().getSize());
    }
}
