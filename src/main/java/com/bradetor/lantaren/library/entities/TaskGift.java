/*
 * Holds five nullable gift values that are fixed at construction and compare by value. equals,
 * hashCode and toString all use giftId, giftName, giftUrl, gifUrl and giftNum, in that order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class TaskGift {
    public final Long giftId;
    public final String giftName;
    public final String giftUrl;
    public final String gifUrl;
    public final Integer giftNum;

    public TaskGift(Long giftId, String giftName, String giftUrl, String gifUrl, Integer giftNum) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftUrl = giftUrl;
        this.gifUrl = gifUrl;
        this.giftNum = giftNum;
    }

    @Override
    public final boolean equals(Object other) {
        // CHECKSTYLE:OFF
        if (this != other) {
            if (other instanceof TaskGift) {
                TaskGift gift = (TaskGift) other;
                // Checks the fields one at a time and returns false at the first mismatch. giftUrl
                // and gifUrl are separate fields, and each is compared.
                if (!Intrinsics.areEqual(this.giftId, gift.giftId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.giftName, gift.giftName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.giftUrl, gift.giftUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.gifUrl, gift.gifUrl)) {
                    return false;
                }
                // Reached only when the first four fields match, so giftNum decides the result.
                if (Intrinsics.areEqual(this.giftNum, gift.giftNum)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
        // CHECKSTYLE:ON
    }

    @Override
    public final int hashCode() {
        Long id = this.giftId;
        // With only giftNum = 2 set, every earlier step stays 0. The result is 0 + 2 = 2, because
        // the last field is added without a further multiply by 31.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String text = this.giftName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.giftUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.gifUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer count = this.giftNum;
        return result + (count != null ? count.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: id= is giftId, name= is giftName, url= is
        // giftUrl and num= is giftNum.
        return "TaskGift(id=" + this.giftId + ", name=" + this.giftName + ", url=" + this.giftUrl + ", gifUrl=" + this.gifUrl + ", num=" + this.giftNum + ")";
    }
}
