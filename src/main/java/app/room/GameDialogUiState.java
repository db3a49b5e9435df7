/*
 * Immutable UI state of three open flags (disc, tree and card), used with all three false as
 * GameDialogViewModel's initial state; equality and hashing cover every flag.
 */
package app.room;

import app.core.UiState;

public final class GameDialogUiState implements UiState {
    public final boolean discIsOpen;
    public final boolean treeIsOpen;
    public final boolean cardIsOpen;

    public GameDialogUiState(boolean discOpen, boolean treeOpen, boolean cardOpen) {
        discIsOpen = discOpen;
        treeIsOpen = treeOpen;
        cardIsOpen = cardOpen;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof GameDialogUiState)) {
            return false;
        } else {
            GameDialogUiState other = (GameDialogUiState) o;
            // Two states are equal only when all three flags match; the disc check short-circuits
            // first.
            return discIsOpen != other.discIsOpen ? false : treeIsOpen == other.treeIsOpen && cardIsOpen == other.cardIsOpen;
        }
    }

    @Override
    public final int hashCode() {
        int a = discIsOpen ? 1 : 0;
        // Example: disc true, tree false and card true give ((1 * 31) + 0) * 31 + 1 = 962.
        int hash = ((a * 31) + (treeIsOpen ? 1 : 0)) * 31;
        return hash + (cardIsOpen ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GameDialogState(discIsOpen=" + discIsOpen + ", treeIsOpen=" + treeIsOpen + ", cardIsOpen=" + cardIsOpen + ")";
    }
}
