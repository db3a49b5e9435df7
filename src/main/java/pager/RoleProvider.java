package pager;

/** What tells a ranking tab's loader which tab shows (paging.Pager over the tabs' PagerState). */
public interface RoleProvider {
    int currentIndex();

    /** The same index, under the name the rank list's refresh calls. */
    default int getCurrentIndex() {
        // Implementers supply only currentIndex; both names always return the same value.
        return currentIndex();
    }
}
