package com.bradetor.lantaren.library.entities;

import java.util.List;

import app.ui.samples.l_2;

/**
 * giftList is a raw List with no element type, so callers must cast its elements.
 */
public final class MyBagResult
{
    public final Integer
    amountTotal;
    public final List
    giftList;

    public MyBagResult(final Integer amountTotal, final List giftList)
    {
        // Checks giftList with l_2.W before it is stored; hashCode relies on it being non-null.
        l_2.W("giftList",giftList);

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
        return ((l_2.K(amountTotal, entity.amountTotal)) &&
                (l_2.K(giftList, entity.giftList)));
    }

    @Override
    public int hashCode()
    {
        // giftList is read directly; this is valid because the constructor check on giftList runs
        // first.
        return (((amountTotal == null) ? (0) : (amountTotal.hashCode())) * 31) + (giftList.hashCode());
    }

    @Override
    public String toString()
    {
        return ("MyBagResult(amountTotal=" + amountTotal + ", giftList=" + giftList + ')');
    }
}
