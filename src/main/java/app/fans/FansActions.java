package app.fans;

/** The fans list's plain events: load the list again from page 1, or its next page. */
public final class FansActions extends FansEvent {
    public static final FansActions REFRESH = new FansActions();

    public static final FansActions LOAD_MORE = new FansActions();

    private FansActions() {
    }
}
