package paging;

import androidx.compose.foundation.pager.PagerState;

/**
 * The record scene's tab pager: its PagerState (the tabs' HorizontalPager), with the current page
 * as the tab its loader, refresh and load-more act on.
 */
public final class Pager implements app.pager.RoleProvider, app.dispatch2.RoleProvider, pager.RoleProvider, RoleProvider {
    /**
     * Every role method below reads the current page, so all the tab loaders see the same index at
     * the moment they ask.
     */
    public final PagerState state;

    public Pager(PagerState state) {
        this.state = state;
    }

    @Override
    public int getRole() {
        return state.getCurrentPage();
    }

    @Override
    public int provide() {
        return state.getCurrentPage();
    }

    @Override
    public int currentIndex() {
        return state.getCurrentPage();
    }

    @Override
    public int currentPage() {
        return state.getCurrentPage();
    }

    /** The key the scene's loading effect follows: the page shown, so each tab loads when it first shows. */
    public Object flow() {
        return state.getCurrentPage();
    }
}
