package paging;

/** What tells a guild or room tab's first load which tab shows (Pager over the tabs' PagerState). */
public interface RoleProvider {
    /**
     * The zero-based page index, as PagerState's current page gives it in Pager.
     */
    int currentPage();
}
