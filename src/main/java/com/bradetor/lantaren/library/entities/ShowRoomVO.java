/*
 * Holds a name, a count and a gift image URL as an immutable value. It has getters for the URL and
 * the count, and equality and hashing over all three fields.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRoomVO {
    public final String name;
    public final Integer num;
    public final String giftUrl;

    /**
     * The parameter order (num, name, giftUrl) differs from the field order, so callers must pass
     * the count first.
     */
    public ShowRoomVO(Integer num, String name, String giftUrl) {
        this.name = name;
        this.num = num;
        this.giftUrl = giftUrl;
    }

    /**
     * Only giftUrl and num have getters; name is read through the public field.
     */
    public final String getGiftUrl() {
        return giftUrl;
    }

    public final Integer getNum() {
        return num;
    }

    @Override
    public String toString() {
        return "ShowRoomVO(name=" + this.name + ", num=" + this.num + ", giftUrl=" + this.giftUrl + ")";
    }

    @Override
    public int hashCode() {
        // The hash folds name, then num, then giftUrl, using 0 for any null field.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.num == null ? 0 : this.num.hashCode());
        result = result * 31 + (this.giftUrl == null ? 0 : this.giftUrl.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowRoomVO)) return false;
        ShowRoomVO that = (ShowRoomVO) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.num, that.num)) return false;
        if (!Intrinsics.areEqual(this.giftUrl, that.giftUrl)) return false;
        return true;
    }
}
