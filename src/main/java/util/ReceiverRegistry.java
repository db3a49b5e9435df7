package util;

/** Registers callbacks with their receiver; a callback registered again replaces its old entry. */
public final class ReceiverRegistry {
    private ReceiverRegistry() {
    }

    public static void register(ReceiverRegistration registration) {
        WechatReceiver receiver = registration.receiver;
        // The lock makes the remove and the add one step on the receiver's list.
        synchronized (receiver.registrations) {
            // Matches by identity (==), not equals.
            receiver.registrations.removeIf(old -> old.callback == registration.callback);
            receiver.registrations.add(registration);
        }
    }
}
