/*
 * Holds a list of strings as an immutable value, with equality, hash and text form all taken
 * straight from that list, so two ProvinceData with equal list contents compare equal.
 */
package com.bradetor.lantaren.library.widgets;

import java.util.List;

import app.ui.samples.Intrinsics;

public final class ProvinceData {
    public final List<String> list;

    public ProvinceData(List<String> list) {
        Intrinsics.checkNotNullParameter("list", list);
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // List equality is order-sensitive, so the same strings in another order make the objects
        // unequal.
        if (!(other instanceof ProvinceData) || !Intrinsics.areEqual(this.list, ((ProvinceData) other).list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegating to the list's hash keeps hashCode consistent with equals, which compares the
        // same list.
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "ProvinceData(list=" + this.list + ")";
    }
}
