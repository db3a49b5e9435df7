/*
 * Immutable exchange screen state pairing a refreshing flag with a nullable residueGold amount,
 * compared, hashed and printed by value over both fields.
 */
package app.wallet.ui;

import app.core.UiState;
import app.ui.samples.Intrinsics;

public final class ExchangeState implements UiState {
    public final boolean refreshing;
    public final Double residueGold;
    public ExchangeState(boolean refreshing, Double residueGold) {
        this.refreshing = refreshing;
        this.residueGold = residueGold;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeState)) {
            return false;
        }
        ExchangeState exchangeState = (ExchangeState) o;

        if (this.refreshing != exchangeState.refreshing) {
            return false;
        }
        // Intrinsics.areEqual lets two null amounts match, so a missing amount equals another
        // missing amount.
        return Intrinsics.areEqual(this.residueGold, exchangeState.residueGold);
    }
    @Override
    public int hashCode() {
        // Hash is the flag (1 or 0) times 31 plus the amount's hash, or 0 when null; for example
        // refreshing true with a null amount gives 31.
        int c = refreshing?1:0;
        int result = c * 31;

        return result + (residueGold == null ? 0 : residueGold.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ExchangeState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", residueGold=");
        sb.append(this.residueGold);
        sb.append(")");
        return sb.toString();
    }
}
