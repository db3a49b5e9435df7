/*
 * Pairs an int id with a possibly null name as a value object that is compared, hashed and printed
 * by both fields.
 */
package com.bradetor.lantaren.library.widgets;

import app.ui.samples.Intrinsics;

public final class Item {
    public final int id;
    public final String name;

    public Item(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        Item item = (Item) o;
        // The cheap primitive id check runs first; names are compared only when the ids match.
        if (this.id != item.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, item.name);
    }

    /**
     * Example: id 2 with a null name hashes to 2 * 31 = 62; with name "a" it becomes 62 + 97 =
     * 159.
     */
    @Override
    public final int hashCode() {
        // A null name hashes as 0, consistent with equals, which tolerates null.
        return (this.id * 31) + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Item(id=" + this.id + ", name=" + this.name + ")";
    }
}
