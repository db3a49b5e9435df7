/*
 * Bundles three lists, avatarFrameList, mountList and wheatPositionList, with value semantics over
 * all three in constructor order.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class QueryProductsResult {
    public final List wheatPositionList;
    public final List avatarFrameList;
    public final List mountList;

    /**
     * ArrayList arguments are stored as List references without copying, so later changes to a
     * passed list show through this object and its hash.
     */
    public QueryProductsResult(final ArrayList avatarFrameList, final ArrayList mountList, final ArrayList wheatPositionList) {
        super();
        this.avatarFrameList = avatarFrameList;
        this.mountList = mountList;
        this.wheatPositionList = wheatPositionList;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return ((((("QueryProductsResult(avatarFrameList=" + avatarFrameList) + ", mountList=") + mountList) + ", wheatPositionList=") + wheatPositionList) + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        int result = 0;
        // Every field is null-checked, so hashing never throws. A null list adds 0 while an empty
        // list hashes to 1, so three empty lists give (1 * 31 + 1) * 31 + 1 = 993, unlike three
        // nulls, which give 0.
        result = ((avatarFrameList == null) ? 0 : avatarFrameList.hashCode());
        result = ((result * 31) + ((mountList == null) ? 0 : mountList.hashCode()));
        result = ((result * 31) + ((wheatPositionList == null) ? 0 : wheatPositionList.hashCode()));
        return result;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object o) {
        if ((this) == o) return true;

        if (!(o instanceof com.bradetor.lantaren.library.entities.QueryProductsResult)) return false;

        com.bradetor.lantaren.library.entities.QueryProductsResult result = (com.bradetor.lantaren.library.entities.QueryProductsResult) o;
        // areEqual compares lists by content and order, so null and an empty list are not equal.
        if (!Intrinsics.areEqual(this.avatarFrameList, result.avatarFrameList)) return false;

        if (!Intrinsics.areEqual(this.mountList, result.mountList)) return false;

        if (!Intrinsics.areEqual(this.wheatPositionList, result.wheatPositionList)) return false;

        return true;
    }
}
