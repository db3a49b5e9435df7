/*
 * Holds one list together with an Integer offset value, both set in the constructor, with
 * value-based equals, hashCode and toString.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KickedListResult {

    /**
     * The constructor stores the caller's ArrayList by reference, so later changes to it alter
     * this object's equality and hash.
     */
    public final List userInfoVOList;

    public final Integer nextOffset;

    /**
     * The arguments come offset first, then the list, which is the reverse of the field order used
     * by equals, hashCode and toString.
     */
    public KickedListResult(Integer nextOffset, ArrayList userInfoVOList) {
        this.userInfoVOList = userInfoVOList;
        this.nextOffset = nextOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof KickedListResult) {
                KickedListResult other = (KickedListResult)object;
                if (Intrinsics.areEqual(this.userInfoVOList, other.userInfoVOList) && Intrinsics.areEqual(this.nextOffset, other.nextOffset)) {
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
     * Example: a null list and nextOffset 7 give 0 * 31 + 7 = 7.
     */
    @Override
    public final int hashCode() {
        List list = this.userInfoVOList;
        int offsetHash = 0;
        int result = ((list == null ? 0 : list.hashCode()) * 31);
        Integer offset = this.nextOffset;
        if (offset != null) {
            offsetHash = offset.hashCode();
        }

        return result + offsetHash;
    }

    @Override
    public final String toString() {
        return "KickedListResult(userInfoVOList=" + this.userInfoVOList + ", nextOffset=" + this.nextOffset + ')';
    }
}
