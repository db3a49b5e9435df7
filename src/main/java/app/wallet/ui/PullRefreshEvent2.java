/*
 * Screen event asking to refresh one page by index; WithdrawCheckJob sends 0 or 1. Equality and
 * hash use only the index.
 */
package app.wallet.ui;

public final class PullRefreshEvent2 extends ScreenEvent {
    public final int index;

    public PullRefreshEvent2(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PullRefreshEvent2)) {
            return false;
        }
        return this.index == ((PullRefreshEvent2) o).index;
    }
    @Override
    public int hashCode() {
        int v = Integer.hashCode(index);
        return v;
    }
    @Override
    public String toString() {
        // Text matches PullRefreshState's toString, so the output alone does not show which class
        // produced it.
        StringBuilder sb = new StringBuilder("PullRefresh(index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
