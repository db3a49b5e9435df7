package util;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide receiver that view models register their callbacks with (ReceiverRegistry);
 * `level` is read alongside it by the main view model. Not the WeChat SDK's class.
 */
public final class WechatReceiver {
    /**
     * Static, so one value for the whole app; 0 until assigned.
     */
    public static int level;

    /** The current registrations, newest last. */
    public final List<ReceiverRegistration> registrations = new ArrayList<>();
}
