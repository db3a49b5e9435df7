package app.fans;

/** The fans list's refresh and load-more events; FansViewModel tells them apart by identity. */
public final class FansActions extends FansEvent {
    public static final FansActions REFRESH = new FansActions();
    public static final FansActions LOAD_MORE = new FansActions();

    /**
     * The private constructor keeps REFRESH and LOAD_MORE the only instances, so identity
     * comparison is enough.
     */
    private FansActions() {
    }
}
