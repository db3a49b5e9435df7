/*
 * Holds a reward entry: primitive day and signIn values, a nullable exp amount and a list,
 * compared and hashed on all four.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GiftReward {
    public final int day;
    public final int signIn;
    public final Integer exp;
    public final List giftList;

    /**
     * The list is stored by reference, not copied. Later changes made through the passed ArrayList
     * show in giftList and change the results of equals and hashCode.
     */
    public GiftReward(int day, int signIn, Integer exp, ArrayList giftList) {
        this.day = day;
        this.signIn = signIn;
        this.exp = exp;
        this.giftList = giftList;
    }

    @Override
    public final int hashCode() {
        // For example, day 1, signIn 0 and a null exp give (1*31+0)*31+0 = 961. A null giftList
        // then gives 961*31+0 = 29791.
        int result = (((Integer.hashCode(this.day) * 31) + Integer.hashCode(this.signIn)) * 31) + (this.exp == null ? 0 : this.exp.hashCode());
        List list = this.giftList;
        return (result * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GiftReward(day=" + this.day + ", signIn=" + this.signIn + ", exp=" + this.exp + ", giftList=" + this.giftList + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GiftReward)) {
            return false;
        }
        GiftReward giftReward = (GiftReward) o;
        if (this.day != giftReward.day || this.signIn != giftReward.signIn || !Intrinsics.areEqual(this.exp, giftReward.exp) || !Intrinsics.areEqual(this.giftList, giftReward.giftList)) {
            return false;
        }
        return true;
    }
}
