package util;

/** One registration of a callback with a receiver; mode 0 from a constructor, 1 from onStart. */
public final class ReceiverRegistration {
    public final WechatReceiver receiver;
    public final Object callback;
    /**
     * 0 or 1, as the class comment says; stored as given, never checked.
     */
    public final int mode;

    public ReceiverRegistration(WechatReceiver receiver, Object callback, int mode) {
        this.receiver = receiver;
        this.callback = callback;
        this.mode = mode;
    }
}
