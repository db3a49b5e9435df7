/*
 * Wallet event asking to pull-refresh one page by index; CheckLoadMoreJob dispatches it with 0 or
 * 1 when that page's list is empty.
 */
package app.wallet.ui;

public final class PullRefreshState extends WalletState {
    public final int index;

    public PullRefreshState(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PullRefreshState)) {
            return false;
        }
        return this.index == ((PullRefreshState) o).index;
    }
    @Override
    public int hashCode() {
        // Hash equals the index, consistent with equals comparing only the index.
        int v = Integer.hashCode(index);
        return v;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PullRefresh(index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
