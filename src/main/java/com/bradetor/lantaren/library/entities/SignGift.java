/*
 * Describes one gift entry with its id, name, two image URLs and a quantity, as an immutable
 * value. equals and hashCode cover all five fields in the same order, and SignIn compares lists of
 * these entries through that equals.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class SignGift {
    //礼物id
    public final Long giftPropsId;
    //礼物名称
    public final String name;
    //礼物url
    public final String url;
    /**
     * gifUrl is a separate field from url, and both must match for two gifts to be equal.
     */
    public final String gifUrl;
    /**
     * The quantity is a boxed Integer and may be null, which hashes as 0 but is not equal to a
     * stored 0.
     */
    public final Integer num;

    public SignGift(Long giftPropsId, String name, String url, String gifUrl, Integer num) {
        this.giftPropsId = giftPropsId;
        this.name = name;
        this.url = url;
        this.gifUrl = gifUrl;
        this.num = num;
    }

    @Override
    public int hashCode() {
        // With giftPropsId = 7 and all other fields null, the hash is 7 * 31^4 = 6464647.
        int result = this.giftPropsId == null ? 0 : this.giftPropsId.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        result = result * 31 + (this.gifUrl == null ? 0 : this.gifUrl.hashCode());
        result = result * 31 + (this.num == null ? 0 : this.num.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignGift)) return false;
        SignGift that = (SignGift) other;
        if (!Intrinsics.areEqual(this.giftPropsId, that.giftPropsId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.gifUrl, that.gifUrl)) return false;
        if (!Intrinsics.areEqual(this.num, that.num)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "SignGift(giftPropsId=" + this.giftPropsId + ", name=" + this.name + ", url=" + this.url + ", gifUrl=" + this.gifUrl + ", num=" + this.num + ")";
    }
}
