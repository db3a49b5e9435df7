/*
 * Immutable twelve-field value object keyed by a primitive id, with value-based equals, hashCode
 * and toString. All three visit the fields in constructor order (id, headlineName, url, number,
 * appUserId, appUserNickname, associationId, associationName, channelId, channelDictName, status,
 * size), which differs from the order the fields are declared. A new field has to be added to all
 * three, and to the constructor, in the same position to keep them in step.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Room {

    public final String associationId;

    public final Integer size;

    public final String appUserNickname;

    public final String appUserId;

    /**
     * Unlike several other room types, this channelId is a String, so it is compared and hashed as
     * text.
     */
    public final String channelId;

    public final String associationName;

    public final String headlineName;

    public final String number;

    public final Integer status;

    public final String url;

    public final long id;

    public final String channelDictName;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Room))
            return false;
        Room room = (Room) o;
        // The long id is checked first with != because it cannot be null. If the ids differ, the
        // other eleven fields are never compared.
        if (this.id != room.id)
            return false;
        if (!Intrinsics.areEqual(this.headlineName, room.headlineName))
            return false;
        if (!Intrinsics.areEqual(this.url, room.url))
            return false;
        if (!Intrinsics.areEqual(this.number, room.number))
            return false;
        if (!Intrinsics.areEqual(this.appUserId, room.appUserId))
            return false;
        if (!Intrinsics.areEqual(this.appUserNickname, room.appUserNickname))
            return false;
        if (!Intrinsics.areEqual(this.associationId, room.associationId))
            return false;
        if (!Intrinsics.areEqual(this.associationName, room.associationName))
            return false;
        if (!Intrinsics.areEqual(this.channelId, room.channelId))
            return false;
        if (!Intrinsics.areEqual(this.channelDictName, room.channelDictName))
            return false;
        if (!Intrinsics.areEqual(this.status, room.status))
            return false;
        if (!Intrinsics.areEqual(this.size, room.size))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode gives (int)(id ^ (id >>> 32)), which seeds the fold. For example, id 3
        // with every other field null hashes to 3 times 31 to the eleventh, wrapped to int, since
        // each null adds 0.
        int i = Long.hashCode(this.id);
        String str2 = this.headlineName;
        int j = i = (i * 31 + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.url;
        j = (i + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.number;
        i = (j + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.appUserId;
        j = (i + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.appUserNickname;
        i = (j + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.associationId;
        j = (i + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.associationName;
        i = (j + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.channelId;
        j = (i + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.channelDictName;
        i = (j + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        Integer integer1 = this.status;
        j = (i + ((integer1 != null) ? integer1.hashCode() : 0)) * 31;
        Integer integer2 = this.size;
        // size is the final term and is added without a trailing *31.
        return j + ((integer2 != null) ? integer2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields print in constructor order, and a null field prints as the text null.
        return "Room(id=" + this.id + ", headlineName=" + this.headlineName + ", url=" + this.url + ", number=" + this.number + ", appUserId=" + this.appUserId + ", appUserNickname=" + this.appUserNickname + ", associationId=" + this.associationId + ", associationName=" + this.associationName + ", channelId=" + this.channelId + ", channelDictName=" + this.channelDictName + ", status=" + this.status + ", size=" + this.size + ')';
    }

    /**
     * No argument is checked. Callers may pass null for every field except the primitive id.
     */
    public Room(long id, String headlineName, String url, String number, String appUserId, String appUserNickname, String associationId, String associationName, String channelId, String channelDictName, Integer status, Integer size) {
        this.id = id;
        this.headlineName = headlineName;
        this.url = url;
        this.number = number;
        this.appUserId = appUserId;
        this.appUserNickname = appUserNickname;
        this.associationId = associationId;
        this.associationName = associationName;
        this.channelId = channelId;
        this.channelDictName = channelDictName;
        this.status = status;
        this.size = size;
    }
}
