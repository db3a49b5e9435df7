/*
 * Pairs an integer unit with a description string, with value equality over both fields.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class GiftSpec {
    public final int unit;
    public final String describeForGift;

    public GiftSpec(int unit, String describeForGift) {
        this.unit = unit;
        this.describeForGift = describeForGift;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftSpec)) {
            return false;
        }
        GiftSpec giftSpec = (GiftSpec) other;
        if (this.unit != giftSpec.unit || !Intrinsics.areEqual(this.describeForGift, giftSpec.describeForGift)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts a null description, this dereferences describeForGift
        // directly, so it needs that field to be non-null. A unit of 2 contributes 62 before the
        // string hash is added.
        return (Integer.hashCode(this.unit) * 31) + this.describeForGift.hashCode();
    }

    @Override
    public final String toString() {
        return "GiftSpec(unit=" + this.unit + ", describeForGift=" + this.describeForGift + ")";
    }
}
