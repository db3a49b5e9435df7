/*
 * Holds one product record as twelve public final fields with value semantics. productId and
 * giftPropsId are primitive long values and so are never null: equals compares them with ==, and
 * hashCode boxes them to Long to hash them. Every other field is nullable and is compared
 * null-safely.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Product {
    public final long giftPropsId;
    public final Integer giftPropsCategory;
    public final Long expireTime;
    public final String name;
    public final Integer wear;
    public final Integer num;
    public final Integer category;
    public final String gifImageUrl;
    public final Double price;
    public final long productId;
    public final String imageUrl;
    public final Integer have;

    /**
     * Stores arguments as given; only productId and giftPropsId cannot be null, being primitives.
     */
    public Product(long productId, final Integer category, final String name, final Double price, final String imageUrl, final String gifImageUrl, final Integer have, final Integer wear, final Long expireTime, final Integer num, long giftPropsId, final Integer giftPropsCategory) {
        super();
        this.productId = productId;
        this.category = category;
        this.name = name;
        this.price = price;
        this.imageUrl = imageUrl;
        this.gifImageUrl = gifImageUrl;
        this.have = have;
        this.wear = wear;
        this.expireTime = expireTime;
        this.num = num;
        this.giftPropsId = giftPropsId;
        this.giftPropsCategory = giftPropsCategory;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return "Product(id=" + productId + ", category=" + category + ", name=" + name + ", price=" + price
                + ", imageUrl=" + imageUrl + ", gifImageUrl=" + gifImageUrl + ", have=" + have + ", wear=" + wear
                + ", expireTime=" + expireTime + ", num=" + num + ", giftPropsId=" + giftPropsId
                + ", giftPropsCategory=" + giftPropsCategory + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        int result = 0;
        // Long.hashCode folds the high and low 32 bits together with XOR, so a productId of 5
        // hashes to 5. Because productId cannot be null, this seed needs no null branch.
        result = ((((Long)this.productId).hashCode() * 31) + ((category == null) ? 0 : category.hashCode()));
        result = ((result * 31) + ((name == null) ? 0 : name.hashCode()));
        result = ((result * 31) + ((price == null) ? 0 : price.hashCode()));
        result = ((result * 31) + ((imageUrl == null) ? 0 : imageUrl.hashCode()));
        result = ((result * 31) + ((gifImageUrl == null) ? 0 : gifImageUrl.hashCode()));
        result = ((result * 31) + ((have == null) ? 0 : have.hashCode()));
        result = ((result * 31) + ((wear == null) ? 0 : wear.hashCode()));
        result = ((result * 31) + ((expireTime == null) ? 0 : expireTime.hashCode()));
        result = ((result * 31) + ((num == null) ? 0 : num.hashCode()));
        // giftPropsId is folded in without a null branch for the same reason.
        result = ((result * 31) + ((Long)this.giftPropsId).hashCode());
        result = ((result * 31) + ((giftPropsCategory == null) ? 0 : giftPropsCategory.hashCode()));
        return result;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object o) {
        if ((this) == o) return true;

        if (!(o instanceof com.bradetor.lantaren.library.entities.Product)) return false;

        com.bradetor.lantaren.library.entities.Product product = (com.bradetor.lantaren.library.entities.Product) o;
        // Primitive ids compare by value with ==, so no boxing happens here.
        if (!(this.productId == product.productId)) return false;

        if (!Intrinsics.areEqual(this.category, product.category)) return false;

        if (!Intrinsics.areEqual(this.name, product.name)) return false;

        // price is a Double compared with Double.equals, which compares bit patterns: 0.0 and -0.0
        // count as different prices, while two NaN values count as equal.
        if (!Intrinsics.areEqual(this.price, product.price)) return false;

        if (!Intrinsics.areEqual(this.imageUrl, product.imageUrl)) return false;

        if (!Intrinsics.areEqual(this.gifImageUrl, product.gifImageUrl)) return false;

        if (!Intrinsics.areEqual(this.have, product.have)) return false;

        if (!Intrinsics.areEqual(this.wear, product.wear)) return false;

        if (!Intrinsics.areEqual(this.expireTime, product.expireTime)) return false;

        if (!Intrinsics.areEqual(this.num, product.num)) return false;

        if (!(this.giftPropsId == product.giftPropsId)) return false;

        if (!Intrinsics.areEqual(this.giftPropsCategory, product.giftPropsCategory)) return false;

        return true;
    }
}
