/*
 * Holds one page of results plus three Integer paging values, all set at construction, with
 * value-based equality, hashing and printing in the order list, pageSize, pageNum, total.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListSearchUser {
    /**
     * This is a raw List stored by reference, so elements added or removed later by whoever holds
     * the ArrayList change this object's equality.
     */
    public final List list;

    public final Integer pageSize;

    public final Integer pageNum;

    public final Integer total;

    /**
     * The paging numbers come first and the list last, the opposite of the field order; keep call
     * sites in this parameter order.
     */
    public ListSearchUser(Integer pageSize, Integer pageNum, Integer total, ArrayList list) {
        this.list = list;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.total = total;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ListSearchUser) {
                ListSearchUser other = (ListSearchUser)object;
                if (Intrinsics.areEqual(this.list, other.list) && Intrinsics.areEqual(this.pageSize, other.pageSize) && Intrinsics.areEqual(this.pageNum, other.pageNum) && Intrinsics.areEqual(this.total, other.total)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Null fields add 0, so a page whose fields are all null hashes to 0. A null list and an empty
     * list differ, because an empty list hashes to 1.
     */
    @Override
    public final int hashCode() {
        int result = this.list == null ? 0 : this.list.hashCode();
        result = result * 31 + (this.pageSize == null ? 0 : this.pageSize.hashCode());
        result = result * 31 + (this.pageNum == null ? 0 : this.pageNum.hashCode());
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ListSearchUser(list=" + this.list + ", pageSize=" + this.pageSize + ", pageNum=" + this.pageNum + ", total=" + this.total + ')';
    }
}
