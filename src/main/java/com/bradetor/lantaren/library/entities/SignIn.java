/*
 * Pairs an experience value with a list of SignGift entries. equals and hashCode include the list,
 * so its contents decide equality.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SignIn {
    public final Integer exp;
    public final List<SignGift> giftList;

    /**
     * The constructor accepts only an ArrayList and stores that same reference, so later changes
     * to the list show through this object.
     */
    public SignIn(Integer exp, ArrayList<SignGift> giftList) {
        this.exp = exp;
        this.giftList = giftList;
    }

    @Override
    public int hashCode() {
        int result = this.exp == null ? 0 : this.exp.hashCode();
        // List.hashCode depends on each element in order, so the same gifts in a different order
        // give a different hash.
        result = result * 31 + (this.giftList == null ? 0 : this.giftList.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignIn)) return false;
        SignIn that = (SignIn) other;
        if (!Intrinsics.areEqual(this.exp, that.exp)) return false;
        // List equality compares the elements pairwise with SignGift.equals, so order and size
        // must match too.
        if (!Intrinsics.areEqual(this.giftList, that.giftList)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "SignIn(exp=" + this.exp + ", giftList=" + this.giftList + ")";
    }

}
