/*
 * Immutable UI state for the mall screen: a refreshing flag, the tab list, a list per tab and the
 * time options. It has value equality and a copy helper that keeps chosen fields from an existing
 * state.
 */
package app.mall;

import java.util.List;

import app.core.UiState;

public final class MallState implements UiState {
    public final boolean refreshing;
    public final List tabs;
    public final List list;
    public final List timeOptions;

    public MallState(boolean refreshing, List tabs, List list, List timeOptions) {
        this.refreshing = refreshing;
        this.tabs = tabs;
        this.list = list;
        this.timeOptions = timeOptions;
    }

    /**
     * Bits of i choose which fields come from mallState rather than the arguments: 1 refreshing, 2
     * tabs, 4 list, 8 timeOptions. Example: i = 10 (2 + 8) keeps tabs and timeOptions from
     * mallState and takes refreshing and list from the arguments. Bit 2 has to be set, or tabs
     * reaches the W check as null.
     */
    public static MallState copy(MallState mallState, boolean refreshing, List list, List timeOptions, int i) {
        if ((i & 1) != 0) {
            refreshing = mallState.refreshing;
        }
        // Tabs cannot be passed in; they are only taken over from the given state.
        List tabs;
        if ((i & 2) != 0) {
            tabs = mallState.tabs;
        } else {
            tabs = null;
        }
        if ((i & 4) != 0) {
            list = mallState.list;
        }
        if ((i & 8) != 0) {
            timeOptions = mallState.timeOptions;
        }
        ve.l_2.W("tabs", tabs);
        ve.l_2.W("list", list);
        ve.l_2.W("timeOptions", timeOptions);
        return new MallState(refreshing, tabs, list, timeOptions);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallState)) {
            return false;
        }
        MallState mallState = (MallState) obj;
        if (this.refreshing != mallState.refreshing) {
            return false;
        }
        if (!ve.l_2.K(this.tabs, mallState.tabs)) {
            return false;
        }
        if (!ve.l_2.K(this.list, mallState.list)) {
            return false;
        }
        return ve.l_2.K(this.timeOptions, mallState.timeOptions);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines refreshing, tabs and list through hashFold with multiplier 31, then adds the
        // hash of timeOptions, so every field compared in equals feeds into the result.
        int code = android.support.v4.media.SharedHelpers.hashFold(this.list, android.support.v4.media.SharedHelpers.hashFold(this.tabs, (this.refreshing ? 1 : 0) * 31, 31), 31);
        return this.timeOptions.hashCode() + code;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MallState(refreshing=" + this.refreshing + ", tabs=" + this.tabs + ", list=" + this.list + ", timeOptions=" + this.timeOptions + ")";
    }
}
