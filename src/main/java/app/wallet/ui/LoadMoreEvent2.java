/*
 * Screen event naming the page index to load more for; events with the same index are equal and
 * hash to the index itself, since Integer.hashCode returns the value.
 */
package app.wallet.ui;

public final class LoadMoreEvent2 extends ScreenEvent {
    public final int index;

    public LoadMoreEvent2(int index) {
        this.index = index;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadMoreEvent2)) {
            return false;
        }
        return this.index == ((LoadMoreEvent2) o).index;
    }
    @Override
    public int hashCode() {
        int v = Integer.hashCode(index);
        return v;
    }

    @Override
    public String toString() {
        // Prints as LoadMore(index=…), the same text LoadMoreState produces, so log output alone
        // does not tell the two apart.
        StringBuilder sb = new StringBuilder("LoadMore(index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
