/*
 * Withdraw screen event carrying the selected card's bankNo, which the constructor rejects when
 * null; equality, hash and text all follow that string.
 */
package app.wallet.ui;

import app.ui.samples.Intrinsics;

public final class SelectCardState extends WithdrawScreenEvent {
    public final String bankNo;
    public SelectCardState(String bankNo) {
        Intrinsics.checkNotNullParameter("bankNo", bankNo);
        this.bankNo = bankNo;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectCardState)) {
            return false;
        }
        return Intrinsics.areEqual(this.bankNo, ((SelectCardState) o).bankNo);
    }


    @Override
    public int hashCode() {
        // Needs no null check, since the constructor refuses a null bankNo.
        return this.bankNo.hashCode();
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelectCard(bankNo=");
        sb.append(this.bankNo);
        sb.append(")");
        return sb.toString();
    }
}
