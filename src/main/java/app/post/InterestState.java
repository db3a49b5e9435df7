/*
 * UI state pairing a list of InterestItem with the userInterestList string, compared and hashed
 * over both fields.
 */
package app.post;

import app.core.UiState;

import java.util.List;

public final class InterestState implements UiState {

    /**
     * Each item carries its own isChecked flag, so this list holds the selection state.
     */
    public final List<InterestItem> list;

    public final String userInterestList;

    public InterestState(String userInterestList, List<InterestItem> list) {
        ve.l_2.W("list", list);
        this.list = list;
        this.userInterestList = userInterestList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InterestState)) return false;
        InterestState that = (InterestState) other;
        if (!ve.l_2.K(this.list, that.list)) return false;
        return ve.l_2.K(this.userInterestList, that.userInterestList);
    }

    @Override
    public final int hashCode() {
        // Hash is the userInterestList hash plus 31 times the list hash, using the same two fields
        // as equals.
        return this.userInterestList.hashCode() + (this.list.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InterestState(list=" + this.list + ", userInterestList=" + this.userInterestList + ")";
    }
}
