/*
 * Withdraw screen event holding a nullable bankNo and an int type, equal only when both match;
 * toString prints it as SureWithDraw.
 */
package app.wallet.ui;

import app.ui.samples.Intrinsics;

public final class WithdrawConfirmState extends WithdrawScreenEvent {
    public final String bankNo;
    public final int type;

    public WithdrawConfirmState(String bankNo, int type) {
        this.bankNo = bankNo;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithdrawConfirmState)) {
            return false;
        }
        WithdrawConfirmState withdrawConfirmState = (WithdrawConfirmState) o;

        // Intrinsics.areEqual treats two null card numbers as equal, in step with hashCode mapping
        // null to 0.
        if (!Intrinsics.areEqual(this.bankNo, withdrawConfirmState.bankNo)) {
            return false;
        }
        return this.type == withdrawConfirmState.type;
    }
    @Override
    public int hashCode() {
        // Combines the card number hash with type as hash × 31 + type; a null bankNo hashes as 0.
        int i = (this.bankNo != null ? this.bankNo.hashCode() : 0) * 31;
        // Example: bankNo "12" has string hash 1569, so with type 1 this gives 48639 + 1 = 48640.
        return i + this.type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SureWithDraw(bankNo=");
        sb.append(this.bankNo);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
