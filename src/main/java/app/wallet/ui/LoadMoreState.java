/*
 * Wallet event carrying a page index to load more for; equality and hash depend only on that
 * index.
 */
package app.wallet.ui;

public final class LoadMoreState extends WalletState {

  public final int index;
  public LoadMoreState(int index) {
    this.index = index;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoadMoreState)) {
      return false;
    }
    return this.index == ((LoadMoreState) o).index;
  }
  @Override
  public int hashCode() {
    // Integer.hashCode returns the value unchanged, so index 3 hashes to 3.
    int v = Integer.hashCode(index);
    return v;
  }
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LoadMore(index=");
    sb.append(this.index);
    sb.append(")");
    return sb.toString();
  }
}
