/*
 * Holds a string-to-string map as an immutable value, with equality, hash and text form all taken
 * straight from that map, so two CityData with equal map contents compare equal.
 */
package com.bradetor.lantaren.library.widgets;

import java.util.Map;

import app.ui.samples.Intrinsics;

public final class CityData {
    public final Map<String, String> data;

    public CityData(Map<String, String> data) {
        Intrinsics.checkNotNullParameter("data", data);
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityData) || !Intrinsics.areEqual(this.data, ((CityData) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegating to the map's hash keeps hashCode consistent with equals, which compares the
        // same map.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "CityData(data=" + this.data + ")";
    }
}
