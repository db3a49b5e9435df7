/*
 * Value holder for one prize notice made of eight public final fields, all nullable except where
 * hashCode needs key. Two instances are equal when every field matches under null-safe comparison.
 * The hash code folds the fields in declaration order with multiplier 31, and toString lists them
 * in that same order.
 */
package com.bradetor.lantaren.library.share;

import kotlin.jvm.internal.Intrinsics;

public final class AdminPrizeMessage {
    public final String account;
    public final String nickname;
    public final Integer count;
    public final String name;
    public final String pictureUrl;
    public final Double price;
    public final String type;
    public final String key;

    /**
     * No argument is null-checked here, so any field may hold null; hashCode still relies on key
     * being set.
     */
    public AdminPrizeMessage(String account, String nickname, Integer count, String name, String pictureUrl, Double price, String type, String key) {

        this.account = account;
        this.nickname = nickname;
        this.count = count;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.price = price;
        this.type = type;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdminPrizeMessage)) {
            return false;
        } else {
            AdminPrizeMessage adminPrizeMessage = (AdminPrizeMessage) other;
            // Fields are compared in declaration order and the first mismatch returns false, so
            // the later fields are not examined.
            String str = account;
            String str2 = adminPrizeMessage.account;
            if (!Intrinsics.areEqual(str, str2)) {
                return false;
            } else if (!Intrinsics.areEqual(nickname, adminPrizeMessage.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(count, adminPrizeMessage.count)) {
                return false;
            } else if (!Intrinsics.areEqual(name, adminPrizeMessage.name)) {
                return false;
            } else if (!Intrinsics.areEqual(pictureUrl, adminPrizeMessage.pictureUrl)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) price, adminPrizeMessage.price)) {
                return false;
            } else if (!Intrinsics.areEqual(type, adminPrizeMessage.type)) {
                return false;
            } else if (!Intrinsics.areEqual(key, adminPrizeMessage.key)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String str = account;

        // i4 starts at 0 so that a null type adds nothing; every other nullable field also
        // contributes 0 when null.
        int i4 = 0;
        int i;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i5 = i * 31;
        String str14 = nickname;
        int i2;
        if (str14 == null) {
            i2 = 0;
        } else {
            i2 = str14.hashCode();
        }
        int i6 = (i5 + i2) * 31;
        Integer localInteger = count;
        int i3;
        if (localInteger == null) {
            i3 = 0;
        } else {
            i3 = localInteger.hashCode();
        }
        int i7 = (i6 + i3) * 31;
        String str15 = name;
        int i10;
        if (str15 == null) {
            i10 = 0;
        } else {
            i10 = str15.hashCode();
        }
        int i8 = (i7 + i10) * 31;
        String str2 = pictureUrl;
        int i11;
        if (str2 == null) {
            i11 = 0;
        } else {
            i11 = str2.hashCode();
        }
        int i12 = (i8 + i11) * 31;
        Double localObject = price;
        int i1;
        if (localObject == null) {
            i1 = 0;
        } else {
            i1 = localObject.hashCode();
        }
        int i9 = (i12 + i1) * 31;
        String str1 =  type;
        if (str1 != null) {
            i4 = str1.hashCode();
        }
        // Unlike the other fields, key is hashed with no null check, so hashCode needs key to be
        // non-null. Example: if every other field is null and key is "k", each partial sum stays 0
        // and the result is just "k".hashCode(), which is 107.
        return (i9 + i4) * 31 + key.hashCode();
    }

    @Override
    public final String toString() {
        return "AdminPrizeMessage(account=" + account + ", nickname=" + nickname + ", count=" + count + ", name=" + name + ", pictureUrl=" + pictureUrl + ", price=" + price + ", type=" + type + ", key=" + key + ')';
    }
}
