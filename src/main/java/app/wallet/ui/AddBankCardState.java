/*
 * Immutable UI state holding one refreshing flag, with value equality so two instances with the
 * same flag compare equal and hash alike; BindCardViewModel starts from a non-refreshing instance.
 */
package app.wallet.ui;

import app.core.UiState;

public final class AddBankCardState implements UiState {
    public final boolean refreshing;

    public AddBankCardState(boolean refreshing) {
        this.refreshing = refreshing;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddBankCardState)) {
            return false;
        }
        return this.refreshing == ((AddBankCardState) o).refreshing;
    }
    @Override
    public int hashCode() {
        // Hash is 1 for true and 0 for false, which fits equals comparing only the flag.
        int s = this.refreshing?1:0;
        return s;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AddBankCardState(refreshing=");
        sb.append(this.refreshing);
        sb.append(")");
        return sb.toString();
    }
}
