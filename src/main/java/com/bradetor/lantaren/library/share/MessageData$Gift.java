/*
 * Value holder for a gift event: a primitive gift id plus nullable name, image links, count and
 * receiver. Equality checks the id first and then each nullable field null-safely. The hash code
 * folds all six fields with multiplier 31, and toString prints them in declaration order.
 */
package com.bradetor.lantaren.library.share;


import app.login.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageData$Gift extends JsonUtils {
    public final long giftPropsId;
    public final String name;
    public final String imageUrl;
    public final String gifImageUrl;
    public final Integer num;
    public final String receiverName;

    /**
     * The last parameter becomes receiverName. Apart from giftPropsId, which is a primitive, every
     * field may be null.
     */
    public MessageData$Gift(long giftPropsId, String name, String imageUrl, String gifImageUrl, Integer num, String str) {
        this.giftPropsId = giftPropsId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.gifImageUrl = gifImageUrl;
        this.num = num;
        this.receiverName = str;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final Integer getNum() {
        return num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageData$Gift)) {
            return false;
        } else {
            MessageData$Gift gift = (MessageData$Gift) other;
            long l = gift.giftPropsId;
            // The primitive id is compared first with ==, so gifts with different ids are rejected
            // before any string is examined.
            if (giftPropsId == l) {
                if (!Intrinsics.areEqual(name, gift.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(imageUrl, gift.imageUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(gifImageUrl, gift.gifImageUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(num, gift.num)) {
                    return false;
                } else if (!Intrinsics.areEqual(receiverName, gift.receiverName)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i3;
        int i6;
        int i4, i5;int i;
        // Long.hashCode XORs the high and low 32 bits of the id. For small ids this is just the id
        // itself.
        int i2 = Long.hashCode(giftPropsId) * 31;
        String str = name;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i5 = 31 * (i2 + i);
        // str, i and i6 are reused for each successive field; each is reassigned before it is
        // read, so the reuse does not leak values between fields.
        str = imageUrl;

        if (str == null) {
            i6 = 0;
        } else {
            i6 = str.hashCode();
        }
        i4 = 31 * (i5 + i6);
        str = gifImageUrl;


        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i3 = 31 * (i4 + i);
        Integer localInteger = num;

        if (localInteger == null) {
            i6 = 0;
        } else {
            i6 = localInteger.hashCode();
        }
        i2 = 31 * (i3 + i6);
        str = receiverName;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Example: giftPropsId 1 with everything else null gives 31, then 961, 29791, 923521 and
        // 28629151, and adding 0 for receiverName returns 28629151.
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder =  new StringBuilder("Gift(giftPropsId=");
        stringBuilder.append(giftPropsId);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(imageUrl);
        stringBuilder.append(", gifImageUrl=");
        stringBuilder.append(gifImageUrl);
        stringBuilder.append(", num=");
        stringBuilder.append(num);
        stringBuilder.append(", receiverName=");
        return stringBuilder.append(receiverName).append(")").toString();
    }
}
