/*
 * Event asking for the given tab's list to be reloaded. RankViewModel handles it by refreshing
 * that tab's page loader.
 */
package app.rank;

import requests.RequestBuilder;

/** 下拉刷新（按 tab） */
public final class PullRefresh extends Event {

    public final int tabIndex;

    public PullRefresh(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PullRefresh)) {
            return false;
        }
        PullRefresh o = (PullRefresh) other;
        // Equality and the hash use only tabIndex, so two pulls on the same tab compare equal.
        return this.tabIndex == o.tabIndex;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.tabIndex);
    }

    public String toString() {
        return RequestBuilder.appendAndBuild(new StringBuilder("PullRefresh(tabIndex="),
                this.tabIndex,
                ")");
    }
}
