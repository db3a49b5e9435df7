package com.bradetor.lantaren.library.share;


import app.login.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for a red packet: a string id, a primitive count and opened and expired flags. copy
 * builds a new packet from mask bits and the two flag arguments, while equality and hashCode cover
 * all four fields. hashCode calls id.hashCode() directly, so it needs a non-null id.
 */
public final class MessageData$RedPacket extends JsonUtils {
    public final String id;
    public final int count;
    public final boolean opened;
    public final boolean expired;

    // Builds a new packet; each set bit of the mask takes that field from the given packet instead.
    public static MessageData$RedPacket copy(MessageData$RedPacket redPacket, boolean z, boolean z1, int i2) {


        // A clear bit 1 leaves id as null, and the check below then throws. A clear bit 2 leaves
        // count at 0, while clear bits 4 and 8 keep z and z1. Example: a mask of 3 copies id and
        // count from redPacket and takes opened from z and expired from z1.
        String localObject = null;
        if ((i2 & 1) != 0) {
            localObject = redPacket.id;
        }
        int i = 0;
        if ((i2 & 2) != 0) {
            i = redPacket.count;
        }
        boolean bool1 = z;
        if ((i2 & 4) != 0) {
            bool1 = redPacket.opened;
        }
        boolean bool2 = z1;
        if ((i2 & 8) != 0) {
            bool2 = redPacket.expired;
        }
        // Dereferencing redPacket here makes a null packet throw even when the mask is 0 and no
        // field was read.
        redPacket.getClass();
        Intrinsics.checkNotNullParameter(localObject, "id");
        return new MessageData$RedPacket(localObject, i, bool1, bool2);
    }

    /**
     * The constructor does not check id, so only copy enforces a non-null id.
     */
    public MessageData$RedPacket(String id, int count, boolean opened, boolean expired) {

        this.id = id;
        this.count = count;
        this.opened = opened;
        this.expired = expired;
    }

    public final int getCount() {
        return count;
    }

    public final boolean getExpired() {
        return expired;
    }

    public final boolean getOpened() {
        return opened;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageData$RedPacket)) {
            return false;
        } else {
            MessageData$RedPacket redPacket =  (MessageData$RedPacket)other;
            // id is compared null-safely, while count and the two flags are compared with == as
            // primitives.
            if (!Intrinsics.areEqual(id, redPacket.id)) {
                return false;
            } else if (count != redPacket.count) {
                return false;
            } else if (opened != redPacket.opened) {
                return false;
            } else if (expired != redPacket.expired) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds count into hash(id) * 31 by way of (Integer.hashCode(count) + h) * 31, then adds opened and
     * expired as 1 or 0, again with multiplier 31.
     */
    @Override
    public final int hashCode() {
        int i;
        int i4;
        int i3, i6;
        i4 = 31;
        i6=31;

        // Example: id "a" (97), count 2, opened true and expired false give (2 + 3007)*31 = 93279,
        // then 31*(93279 + 1) = 2891680, then + 0 = 2891680.
        i3 = (Integer.hashCode(count) + id.hashCode() * 31) * i6;
        i = opened ? 1 : 0;



        i4 = i4 * (i3 + i);
        i3 = expired ? 1 : 0;
        return i4 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RedPacket(id=");
        stringBuilder.append(id);
        stringBuilder.append(", count=");
        stringBuilder.append(count);
        stringBuilder.append(", opened=");
        stringBuilder.append(opened);
        stringBuilder.append(", expired=");
        stringBuilder.append(expired);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
