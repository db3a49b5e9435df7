package events;

/** The project's checks (app.ui.samples.Intrinsics) under the name the event classes call. */
public final class BaseEvent {
    private BaseEvent() {
    }

    /**
     * Both delegate unchanged, so their handling of null is Intrinsics'.
     */
    public static void checkNotNullParameter(String name, Object value) {
        app.ui.samples.Intrinsics.checkNotNullParameter(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return app.ui.samples.Intrinsics.areEqual(first, second);
    }
}
