/*
 * Immutable pair of two nullable Integer counts, with value equality, hashing and a readable
 * toString.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeCount
{
    public final Integer
    userInformCount,
    sysNoticeCount;

    /**
     * Both counts are stored as given; nothing rejects null or negative values.
     */
    public NoticeCount(final Integer userInformCount, final Integer sysNoticeCount)
    {
        this.userInformCount = userInformCount;
        this.sysNoticeCount = sysNoticeCount;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof NoticeCount))
            return false;

        final NoticeCount entity = (NoticeCount) other;
        return ((Intrinsics.areEqual(userInformCount, entity.userInformCount)) &&
                (Intrinsics.areEqual(sysNoticeCount, entity.sysNoticeCount)));
    }

    @Override
    public int hashCode()
    {
        // An Integer hashes to its value, so userInformCount 2 and sysNoticeCount 3 give 2 * 31 +
        // 3 = 65. A null count adds 0, so null and 0 hash alike, although equals still tells them
        // apart.
        return (((userInformCount == null) ? (0) : (userInformCount.hashCode())) * 31) + ((sysNoticeCount == null) ? (0) : (sysNoticeCount.hashCode()));
    }

    @Override
    public String toString()
    {
        return ("NoticeCount(userInformCount=" + userInformCount + ", sysNoticeCount=" + sysNoticeCount + ')');
    }
}
