/*
 * Lite message with three int fields, three KeyEntry fields and a repeated KeyEntry list that
 * starts as the shared empty list. A single default instance is created in the static block and
 * registered with LiteMessage. dynamicMethod answers the message runtime's numbered requests.
 */
package app.ads;

public final class KeysetMessage extends LiteMessage<KeysetMessage, KeysetMessageBuilder> implements ProtoMessageView {
    private static final KeysetMessage DEFAULT_INSTANCE;
    // Field names are looked up by the message schema.
    private int zzb;
    private int zze;
    private int zzj;
    private KeyEntry zzf;
    private KeyEntry zzg;
    private KeyEntry zzh;
    private ProtoList<KeyEntry> zzi = (ProtoList<KeyEntry>) (ProtoList) EmptyProtoList.EMPTY;

    public static KeysetMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registering here makes the default instance available as soon as the class loads, before
        // any call to getDefaultInstance.
        KeysetMessage defaultInstance = new KeysetMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(KeysetMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object attributeDict, Object ignored) {
        // The request number is shifted down by one. So 1 returns the byte 1, 3 the schema info, 4
        // a new message, 5 a new builder and 6 the default instance, while 2 and any other value
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", KeyEntry.class, ""};
                KeysetMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new KeysetMessage();
            case 4:
                return new KeysetMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
