/*
 * Generic immutable page of results: a required list plus three int counters, with value equality
 * over all four.
 */
package com.bradetor.lantaren.library.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 分页数据包装
 **/
public final class PageData<T>
{
    /**
     * The list reference is held as passed, without a copy.
     */
    public final List<T>
    list;
    /**
     * These are primitive ints, so unlike the boxed fields of the other classes here they can
     * never be null and are compared with ==.
     */
    public final int
    pageSize,
    pageNum,
    total;

    /**
     * list is checked with Intrinsics.checkNotNullParameter before storing; pageSize, pageNum and
     * total are stored with no range check.
     */
    public PageData(final List<T> list, final int pageSize, final int pageNum, final int total)
    {
        Intrinsics.checkNotNullParameter(list,"list");

        this.list = list;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.total = total;
    }

    @Override
    public boolean equals(final Object entity)
    {
        if (this == entity)
            return true;
        if (!(entity instanceof PageData))
            return false;

        // The cast uses a wildcard because type arguments are erased at run time. As a result, an
        // empty PageData<String> and an empty PageData<Integer> with the same counters compare
        // equal.
        final PageData<?> pageData = (PageData<?>) entity;
        return ((Intrinsics.areEqual(list, pageData.list)) &&
                (pageSize == pageData.pageSize) &&
                (pageNum == pageData.pageNum) &&
                (total == pageData.total));
    }

    @Override
    public int hashCode()
    {
        // For an empty list with pageSize 10, pageNum 1 and total 0, the result is ((1 * 31 + 10)
        // * 31 + 1) * 31 + 0 = 39432. This holds because an empty list hashes to 1 and
        // Integer.hashCode returns the value itself.
        return (((((list.hashCode() * 31) + Integer.hashCode(pageSize)) * 31) + Integer.hashCode(pageNum)) * 31) + Integer.hashCode(total);
    }

    @Override
    public String toString()
    {
        return ("PageData(list=" + list + ", pageSize=" + pageSize + ", pageNum=" + pageNum + ", total=" + total + ')');
    }
}
