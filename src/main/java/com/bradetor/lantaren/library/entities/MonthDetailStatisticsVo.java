/*
 * Immutable pair of a time string and a Long amount, both nullable, which is compared, hashed and
 * printed as a value.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class MonthDetailStatisticsVo
{
    public final String
    time;
    public final Long
    diamondSize;

    /**
     * diamondSize comes first and time second, the reverse of the field order. Swapped arguments
     * are caught only because the two types differ.
     */
    public MonthDetailStatisticsVo(final Long diamondSize, final String time)
    {
        this.time = time;
        this.diamondSize = diamondSize;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof MonthDetailStatisticsVo))
            return false;

        final MonthDetailStatisticsVo entity = (MonthDetailStatisticsVo) other;
        return ((Intrinsics.areEqual(time, entity.time)) &&
                (Intrinsics.areEqual(diamondSize, entity.diamondSize)));
    }

    @Override
    public int hashCode()
    {
        // Example: time null and diamondSize 5 give 0 * 31 + 5 = 5.
        return (((time == null) ? (0) : (time.hashCode())) * 31) + ((diamondSize == null) ? (0) : (diamondSize.hashCode()));
    }

    @Override
    public String toString()
    {
        return ("MonthDetailStatisticsVo(time=" + time + ", diamondSize=" + diamondSize + ')');
    }
}
