/*
 * Immutable holder for a raw List, a Rank and a nullable Integer. It provides value-based equals,
 * hashCode and toString that all visit the fields in the order list, my, show.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RankObj {

    public final List list;

    public final Rank my;

    public final Integer show;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RankObj))
            return false;
        RankObj rankObj = (RankObj) o;
        // Intrinsics.areEqual counts two nulls as equal. For the list it uses List.equals, so two
        // distinct lists with equal elements in the same order compare equal.
        if (!Intrinsics.areEqual(this.list, rankObj.list))
            return false;
        if (!Intrinsics.areEqual(this.my, rankObj.my))
            return false;
        if (!Intrinsics.areEqual(this.show, rankObj.show))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        List list1 = this.list;
        // Each step multiplies by 31 and adds the field's hash, or 0 for null. For example, list
        // and my null with show 1 gives (0*31+0)*31+1 = 1.
        int i = ((list1 != null) ? list1.hashCode() : 0) * 31;
        Rank rank = this.my;
        int j = (i + ((rank != null) ? rank.hashCode() : 0)) * 31;
        Integer integer = this.show;
        return j + ((integer != null) ? integer.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RankObj(list=" + this.list + ", my=" + this.my + ", show=" + this.show + ')';
    }

    /**
     * The ArrayList is kept by reference, so later changes to its contents change what equals and
     * hashCode report.
     */
    public RankObj(ArrayList list, Rank my, Integer show) {
        this.list = list;
        this.my = my;
        this.show = show;
    }
}
