/*
 * Pairs a nullable Double total with a list of MonthDetailStatisticsVo rows, and gives the pair
 * value equality over both fields.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MonthDetail
{
    public final Double
    diamond;
    public final List<MonthDetailStatisticsVo>
    monthDetailStatisticsVo;

    /**
     * The parameter demands an ArrayList although the field is typed as List. The reference is
     * stored without copying, so later changes the caller makes to that list show through this
     * object.
     */
    public MonthDetail(final Double diamond, final ArrayList<MonthDetailStatisticsVo> monthDetailStatisticsVo)
    {
        this.diamond = diamond;
        this.monthDetailStatisticsVo = monthDetailStatisticsVo;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof MonthDetail))
            return false;

        final MonthDetail entity = (MonthDetail) other;
        // Double equality goes through Double.equals, so NaN equals NaN but 0.0 and -0.0 are
        // unequal.
        return ((Intrinsics.areEqual((Object) diamond, entity.diamond)) &&
                (Intrinsics.areEqual(monthDetailStatisticsVo, entity.monthDetailStatisticsVo)));
    }

    @Override
    public int hashCode()
    {
        return (((diamond == null) ? (0) : (diamond.hashCode())) * 31) + ((monthDetailStatisticsVo == null) ? (0) : (monthDetailStatisticsVo.hashCode()));
    }

    @Override
    public String toString()
    {
        return ("MonthDetail(diamond=" + diamond + ", monthDetailStatisticsVo=" + monthDetailStatisticsVo + ')');
    }
}
