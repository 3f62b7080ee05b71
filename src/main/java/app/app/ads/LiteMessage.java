/*
 * Message type whose dispatch method answers numbered requests, with one shared default instance
 * created when the class loads.
 */
package app.ads;

public final class LiteMessage extends MessageBase<LiteMessage, DefaultBuilder> implements MessageType {
  private int flags;

  private int version = 2;

  public LiteMessage() {
  }

  public static LiteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int message, Object first, Object server) {
    // Cases are offset by one: request 3 hits case 2 and returns the MessageInfo, and request 6
    // returns the default instance. Request 2, or anything above 6, returns null.
    switch (message - 1) {
      case 0:
        return (byte) 1;

      case 2:
        Object[] objArr = {"", "", ProtoEnums.verifier};
        return new MessageInfo(DEFAULT_INSTANCE, "", objArr);

      case 3:
        return new LiteMessage();

      case 4:
        return new DefaultBuilder(4);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }

  static {
    LiteMessage defaultInstance = new LiteMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefault(LiteMessage.class, defaultInstance);
  }

  /**
   * Has no initializer, so the static block's assignment above is the value it keeps.
   */
  private static final LiteMessage DEFAULT_INSTANCE;
}
