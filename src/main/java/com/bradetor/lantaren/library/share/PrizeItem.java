/*
 * Value holder for one prize entry made of a name, a picture link, a primitive count and a
 * nullable price. Equality compares every field in declaration order: the strings null-safely,
 * count with == and price through Double.equals. The hash code and toString follow that same field
 * order.
 */
package com.bradetor.lantaren.library.share;


import kotlin.jvm.internal.Intrinsics;

public final class PrizeItem {
    public final String name;
    public final String pictureUrl;
    public final int count;
    public final Double price;

    public PrizeItem(String name, String pictureUrl, int count, Double price) {
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.count = count;
        this.price = price;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrizeItem)) {
            return false;
        }
        PrizeItem prizeItem =  (PrizeItem) o;
        if (!Intrinsics.areEqual(name, prizeItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(pictureUrl, prizeItem.pictureUrl)) {
            return false;
        }
        if (count != prizeItem.count) {
            return false;
        }
        // The cast selects the Object overload, so prices are compared with Double.equals. That
        // means NaN matches NaN, and 0.0 does not match -0.0.
        if (!Intrinsics.areEqual((Object) price, prizeItem.price)) {
            return false;
        }
        return true;
    }

    /**
     * Hash is built from name, pictureUrl, count and price in that order with multiplier 31, using
     * 0 for nulls; count is mixed in as (Integer.hashCode(count) + h) * 31.
     */
    @Override
    public final int hashCode() {
        int i2;
        String str = name;
        int i = 0;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        i = i2 * 31;
        String str1 = pictureUrl;
        if (str1 == null) {
            i2 = 0;
        } else {
            i2 = str1.hashCode();
        }
        // Example: with name, pictureUrl and price all null and count 5, i becomes (5 + 31*0)*31 =
        // 155, and adding 0 for price returns 155.
        i = (Integer.hashCode(count) + 31 * (i + i2)) * 31;
        Double  d = price;
        if (d == null) {
            i2 = 0;
        } else {
            i2 = d.hashCode();
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PrizeItem(name=");
        stringBuilder.append(name);
        stringBuilder.append(", pictureUrl=");
        stringBuilder.append(pictureUrl);
        stringBuilder.append(", count=");
        stringBuilder.append(count);
        stringBuilder.append(", price=");
        stringBuilder.append(price);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
