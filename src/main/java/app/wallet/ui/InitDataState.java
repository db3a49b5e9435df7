/*
 * Withdraw screen event carrying a nullable number string and an int type, equal when both match;
 * toString prints it as InitData.
 */
package app.wallet.ui;

import app.ui.samples.Intrinsics;

public final class InitDataState extends WithdrawScreenEvent {
    public final String number;
    public final int type;

    public InitDataState(String number, int type) {
        this.number = number;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitDataState)) {
            return false;
        }
        InitDataState initDataState = (InitDataState) o;

        // Intrinsics.areEqual counts two null numbers as equal.
        if (!Intrinsics.areEqual(this.number, initDataState.number)) {
            return false;
        }
        return this.type == initDataState.type;
    }

    @Override
    public int hashCode() {
        // A null number hashes as 0, as equals allows it.
        int hashCode = this.number != null ? this.number.hashCode() : 0;
        int result = hashCode * 31;
        // Example: number "12" has string hash 1569, so with type 2 the result is 1569 × 31 + 2 =
        // 48641.
        return result + this.type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InitData(number=");
        sb.append(this.number);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
