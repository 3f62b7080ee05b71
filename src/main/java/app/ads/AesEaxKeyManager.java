/*
 * Manages AES-EAX keys. It builds key templates from a key size, IV size and tag size, parses and
 * validates serialized EaxKey messages, and binds the key type to AeadPrimitive through the base
 * class. createKeyTemplate builds an EaxParams message separately, sets it on an EaxKeyFormat
 * builder that already holds the key size, and wraps the built format together with the third
 * argument.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManagerBase {
    public static KeyTemplateSpec<EaxKeyFormat> createKeyTemplate(int keySize, int ivSize, int tagSize) {
        MessageBuilder formatBuilder = EaxKeyFormat.newBuilder();
        // A builder that has already been built is copied before any write, so the message it
        // built earlier stays unchanged. The same check runs again before each later write.
        if (formatBuilder.isBuilt) {
            formatBuilder.copyOnWrite();
            formatBuilder.isBuilt = false;
        }
        EaxKeyFormat.setKeySize((EaxKeyFormat) formatBuilder.instance, keySize);
        MessageBuilder paramsBuilder = EaxParams.newBuilder();
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        EaxParams.setIvSize((EaxParams) paramsBuilder.instance, ivSize);
        // The params are built first, so a finished message is set on the format.
        EaxParams params = (EaxParams) paramsBuilder.build();
        if (formatBuilder.isBuilt) {
            formatBuilder.copyOnWrite();
            formatBuilder.isBuilt = false;
        }
        EaxKeyFormat.setParams((EaxKeyFormat) formatBuilder.instance, params);
        EaxKeyFormat format = (EaxKeyFormat) formatBuilder.build();
        return new KeyTemplateSpec<>(format, tagSize);
    }

    public AesEaxKeyManager() {
        super(EaxKey.class, new PrimitiveBinding(AeadPrimitive.class));
    }

    @Override
    public final ProtoMessage parseKey(ByteData data) {
        return EaxKey.parseFrom(data, ExtensionRegistry.empty());
    }

    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        EaxKey key = (EaxKey) message;
        // Only version 0 is accepted, and KeyValidators checks the key length before the IV size
        // is checked.
        KeyValidators.validateVersion(key.getVersion(), 0);
        KeyValidators.validateKeySize(key.getKeyValue().size());
        // The IV size must be exactly 12 or 16 bytes. For example, 12 passes and 8 throws.
        if (key.getParams().getIvSize() != 12 && key.getParams().getIvSize() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final String keyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final int materialType() {
        return 3;
    }

    @Override
    public final KeyBuilderFactory keyFactory() {
        return new EaxKeyFactory(this, EaxKeyFormat.class);
    }
}
