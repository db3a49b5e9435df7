/*
 * Holds five nullable fields of one award: a name, a picture link, two Double amounts and an
 * Integer count. equals, hashCode and toString all follow the order name, pictureUrl, number,
 * price, count.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class GameAward {
    public final Integer count;
    public final String name;
    public final Double number;
    public final String pictureUrl;
    public final Double price;

    /**
     * number and price are adjacent Doubles, so a swapped pair compiles without any error.
     */
    public GameAward(String str, String str2, Double d11, Double d12, Integer num) {
        this.name = str;
        this.pictureUrl = str2;
        this.number = d11;
        this.price = d12;
        this.count = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameAward)) {
            return false;
        }
        GameAward gameAward = (GameAward) obj;
        if (!Intrinsics.areEqual(this.name, gameAward.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, gameAward.pictureUrl)) {
            return false;
        }
        // The Object cast sends the boxed Doubles through Double.equals, so NaN matches NaN and
        // 0.0 differs from -0.0.
        if (!Intrinsics.areEqual((Object) this.number, gameAward.number)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.price, gameAward.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, gameAward.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        String str = this.name;
        // Preset to 0, so a null count adds nothing at the end.
        int i11 = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Each later field is folded in as (total + fieldHash)·31; name with hash h and every
        // other field null gives h·31^4.
        int i12 = hashCode * 31;
        String str2 = this.pictureUrl;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        int i13 = (i12 + hashCode2) * 31;
        Double d11 = this.number;
        if (d11 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = d11.hashCode();
        }
        int i14 = (i13 + hashCode3) * 31;
        Double d12 = this.price;
        if (d12 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = d12.hashCode();
        }
        int i15 = (i14 + hashCode4) * 31;
        Integer num = this.count;
        if (num != null) {
            i11 = num.hashCode();
        }
        return i15 + i11;
    }

    @Override
    public final String toString() {
        return "GameAward(name=" + this.name + ", pictureUrl=" + this.pictureUrl + ", number=" + this.number + ", price=" + this.price + ", count=" + this.count + ")";
    }
}
