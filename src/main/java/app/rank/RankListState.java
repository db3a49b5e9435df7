/*
 * Immutable snapshot of the rank screen: a refreshing flag, one list per tab, an ArrayMap named my
 * and an int show. copy builds a new snapshot in which each mask bit keeps the old field instead
 * of the passed argument. equals, hashCode and toString cover all four fields.
 */
package app.rank;

import android.util.ArrayMap;

import app.core.UiState;

import app.ui.samples.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * UI 状态
 */
public final class RankListState implements UiState {
    public final boolean refreshing;

    /**
     * One list per tab, read by tab index; the initial state holds six.
     */
    public final List lists;

    public final ArrayMap my;

    public final int show;

    public RankListState(boolean refreshing, List lists, ArrayMap my, int show) {
        this.refreshing = refreshing;
        this.lists = lists;
        this.my = my;
        this.show = show;
    }

    /**
     * Bit 1 keeps refreshing, 2 keeps lists, 4 keeps my and 8 keeps show. For example, copy(s,
     * true, null, 0, 14) takes refreshing=true and keeps the rest. my has no argument, so bit 4
     * must be set for the not-null check on it to pass.
     */
    public static RankListState copy(RankListState state, boolean refreshing, ArrayList lists, int show, int mask) {
        List newLists = lists;
        if ((mask & 1) != 0) {
            refreshing = state.refreshing;
        }
        if ((mask & 2) != 0) {
            newLists = state.lists;
        }
        ArrayMap my;
        if ((mask & 4) != 0) {
            my = state.my;
        } else {
            my = null;
        }
        if ((mask & 8) != 0) {
            show = state.show;
        }
        // Throws NullPointerException early if state is null.
        state.getClass();
        Intrinsics.checkNotNullParameter("lists", newLists);
        Intrinsics.checkNotNullParameter("my", my);
        return new RankListState(refreshing, newLists, my, show);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankListState)) {
            return false;
        }
        RankListState o = (RankListState) other;
        if (this.refreshing != o.refreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lists, o.lists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.my, o.my)) {
            return false;
        }
        return this.show == o.show;
    }

    @Override
    public int hashCode() {
        int a = refreshing ? 1 : 0;
        int result = a * 31;
        result = (this.lists.hashCode() + result) * 31;
        int result2 = this.my.hashCode();
        // The result equals ((refreshing*31 + lists.hash)*31 + my.hash)*31 + show, matching the
        // four fields equals compares.
        return Integer.hashCode(this.show) + (result2 + result) * 31;
    }

    public String toString() {
        // The show field is labelled isShow in the output.
        return "RankListState(refreshing=" + this.refreshing + ", lists=" + this.lists + ", my=" + this.my + ", isShow=" + this.show + ")";
    }
}
