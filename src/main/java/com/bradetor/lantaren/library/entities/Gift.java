/*
 * Describes a gift with a primitive id plus a nullable category, name, price, two image URLs and a
 * count. Equality and hashing cover all seven fields, so two gifts with the same id but a
 * different price or count are unequal.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Gift {
    public final long giftPropsId;
    public final Integer giftPropsCategory;
    public final String name;
    public final Double price;
    public final String imageUrl;
    public final String gifImageUrl;
    public final Integer num;

    public Gift(long giftPropsId, Integer giftPropsCategory, String name, Double price, String imageUrl, String gifImageUrl, Integer num) {
        this.giftPropsId = giftPropsId;
        this.giftPropsCategory = giftPropsCategory;
        this.name = name;
        this.price = price;
        this.imageUrl = imageUrl;
        this.gifImageUrl = gifImageUrl;
        this.num = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Gift)) {
            return false;
        }
        Gift gift = (Gift) other;
        // The id is compared with != because it is a primitive long. The Double price goes through
        // Double.equals, which treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        if (this.giftPropsId != gift.giftPropsId || !Intrinsics.areEqual(this.giftPropsCategory, gift.giftPropsCategory) || !Intrinsics.areEqual(this.name, gift.name) || !Intrinsics.areEqual((Object) this.price, gift.price) || !Intrinsics.areEqual(this.imageUrl, gift.imageUrl) || !Intrinsics.areEqual(this.gifImageUrl, gift.gifImageUrl) || !Intrinsics.areEqual(this.num, gift.num)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so ids 1 and 4294967296 both contribute
        // 1 here; equals still tells them apart.
        int result = Long.hashCode(this.giftPropsId);
        Integer category = this.giftPropsCategory;
        int i = 0;
        // Category and name are folded in one expression. A null in any nullable field adds 0 at
        // its step.
        int hashCode = (((result * 31) + (category == null ? 0 : category.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode());
        Double price = this.price;
        int h2 = (hashCode + (price == null ? 0 : price.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int h3 = (h2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String gifImageUrl = this.gifImageUrl;
        int h4 = (h3 + (gifImageUrl == null ? 0 : gifImageUrl.hashCode())) * 31;
        Integer num = this.num;
        if (num != null) {
            i = num.hashCode();
        }
        return h4 + i;
    }

    @Override
    public final String toString() {
        return "Gift(giftPropsId=" + this.giftPropsId + ", giftPropsCategory=" + this.giftPropsCategory + ", name=" + this.name + ", price=" + this.price + ", imageUrl=" + this.imageUrl + ", gifImageUrl=" + this.gifImageUrl + ", num=" + this.num + ")";
    }
}
