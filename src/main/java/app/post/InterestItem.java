/*
 * Named entry with a mutable isChecked flag that starts false; equality uses both the name and the
 * flag.
 */
package app.post;

public final class InterestItem {
    public final String name;
    public boolean isChecked;

    public InterestItem(String name) {
        this.name = name;
        this.isChecked = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InterestItem)) return false;
        InterestItem that = (InterestItem) other;
        if (!ve.l_2.K(this.name, that.name)) return false;
        return this.isChecked == that.isChecked;
    }

    @Override
    public final int hashCode() {
        // Because isChecked takes part in equals and hashCode, toggling it changes the hash, so
        // remove the item from any hash-based collection before toggling it and add it back
        // afterwards.
        return (this.isChecked ? 1 : 0) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InterestItem(name=" + this.name + ", isChecked=" + this.isChecked + ")";
    }
}
