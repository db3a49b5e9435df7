package util;

/** Holds the app's one WechatReceiver. */
public final class ReceiverHolder {
    /**
     * Created when the class loads; every caller shares this one instance.
     */
    public static final WechatReceiver instance = new WechatReceiver();

    private ReceiverHolder() {
    }
}
