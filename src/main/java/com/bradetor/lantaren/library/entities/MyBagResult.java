/*
 * Holds a nullable Integer total and a required, untyped list, with value equality over both.
 */
package com.bradetor.lantaren.library.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyBagResult
{
    public final Integer
    amountTotal;
    /**
     * This is a raw List, so element types are not checked here, and equality depends on whatever
     * equals the elements define.
     */
    public final List
    giftList;

    public MyBagResult(final Integer amountTotal, final List giftList)
    {
        // Checks giftList with checkNotNullParameter before it is stored; hashCode relies on it being non-null.
        Intrinsics.checkNotNullParameter(giftList, "giftList");

        this.amountTotal = amountTotal;
        this.giftList = giftList;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof MyBagResult))
            return false;

        final MyBagResult entity = (MyBagResult) other;
        return ((Intrinsics.areEqual(amountTotal, entity.amountTotal)) &&
                (Intrinsics.areEqual(giftList, entity.giftList)));
    }

    @Override
    public int hashCode()
    {
        // Example: amountTotal null with an empty list gives 0 * 31 + 1 = 1, because an empty list
        // hashes to 1; amountTotal 3 with the same list gives 94.
        return (((amountTotal == null) ? (0) : (amountTotal.hashCode())) * 31) + (giftList.hashCode());
    }

    @Override
    public String toString()
    {
        return ("MyBagResult(amountTotal=" + amountTotal + ", giftList=" + giftList + ')');
    }
}
