/*
 * Immutable record of eleven fields: a primitive liveRoomId and ten fields that may be null. All
 * are Strings or boxed numbers, so an instance cannot change after its single constructor runs.
 * equals, hashCode and toString all walk the fields in the constructor's parameter order, not the
 * declaration order. Keeping that one order is what keeps the three methods aligned.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendRoom {

    public final String channelName;

    public final Integer liveRoomStatus;

    public final Long channelId;

    public final String headlineName;

    public final String homeownerNickname;

    public final String liveRoomNum;

    public final String homeownerAccount;

    public final Integer heatUserNum;

    public final String liveRoomAvatar;

    public final String liveRoomGroupId;

    public final long liveRoomId;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RecommendRoom))
            return false;
        RecommendRoom recommendRoom = (RecommendRoom) o;
        // The primitive liveRoomId is compared first with != because it cannot be null. If it
        // differs, none of the other ten fields is examined. The rest go through
        // Intrinsics.areEqual, where two nulls are equal and null against non-null is not.
        if (this.liveRoomId != recommendRoom.liveRoomId)
            return false;
        if (!Intrinsics.areEqual(this.headlineName, recommendRoom.headlineName))
            return false;
        if (!Intrinsics.areEqual(this.liveRoomNum, recommendRoom.liveRoomNum))
            return false;
        if (!Intrinsics.areEqual(this.liveRoomGroupId, recommendRoom.liveRoomGroupId))
            return false;
        if (!Intrinsics.areEqual(this.liveRoomStatus, recommendRoom.liveRoomStatus))
            return false;
        if (!Intrinsics.areEqual(this.liveRoomAvatar, recommendRoom.liveRoomAvatar))
            return false;
        if (!Intrinsics.areEqual(this.channelId, recommendRoom.channelId))
            return false;
        if (!Intrinsics.areEqual(this.channelName, recommendRoom.channelName))
            return false;
        if (!Intrinsics.areEqual(this.homeownerAccount, recommendRoom.homeownerAccount))
            return false;
        if (!Intrinsics.areEqual(this.homeownerNickname, recommendRoom.homeownerNickname))
            return false;
        if (!Intrinsics.areEqual(this.heatUserNum, recommendRoom.heatUserNum))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String str2;
        int b1 = 0;
        // Long.hashCode folds the 64-bit id to an int as (int)(id ^ (id >>> 32)); for liveRoomId 7
        // that is 7. This seed is then multiplied by 31 once per later field. With every other
        // field null, the result is 7 times 31 to the tenth, wrapped to int.
        int i = Long.hashCode(this.liveRoomId);
        String str1 = this.headlineName;
        int j = (i * 31 + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        str1 = this.liveRoomNum;
        i = (j + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        str1 = this.liveRoomGroupId;
        // The liveRoomGroupId step, like the other fields, adds 0 for a null
        // liveRoomGroupId.
        j = (((str1 != null) ? str1.hashCode() : 0) + i) * 31;
        Integer integer = this.liveRoomStatus;
        i = (j + ((integer != null) ? integer.hashCode() : 0)) * 31;
        str1 = this.liveRoomAvatar;
        j = (i + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        Long long1 = this.channelId;
        i = (j + ((long1 != null) ? long1.hashCode() : 0)) * 31;
        str1 = this.channelName;
        j = (i + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        str2 = this.homeownerAccount;
        i = (j + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        str2 = this.homeownerNickname;
        j = (i + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        Integer integer1 = this.heatUserNum;
        // heatUserNum is the last field, so its hash is added without a trailing *31. b1 stays 0
        // when heatUserNum is null.
        i = j;
        if (integer1 != null)
            b1 = integer1.hashCode();
        return i + b1;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, and a null field prints as the text null, for example
        // channelId=null.
        return "RecommendRoom(liveRoomId=" + this.liveRoomId + ", headlineName=" + this.headlineName + ", liveRoomNum=" + this.liveRoomNum + ", liveRoomGroupId=" + this.liveRoomGroupId + ", liveRoomStatus=" + this.liveRoomStatus + ", liveRoomAvatar=" + this.liveRoomAvatar + ", channelId=" + this.channelId + ", channelName=" + this.channelName + ", homeownerAccount=" + this.homeownerAccount + ", homeownerNickname=" + this.homeownerNickname + ", heatUserNum=" + this.heatUserNum + ')';
    }

    /**
     * No argument is checked. Every field except liveRoomId may be null, and equals and hashCode
     * both accept that.
     */
    public RecommendRoom(long liveRoomId, String headlineName, String liveRoomNum, String liveRoomGroupId, Integer liveRoomStatus, String liveRoomAvatar, Long channelId, String channelName, String homeownerAccount, String homeownerNickname, Integer heatUserNum) {
        this.liveRoomId = liveRoomId;
        this.headlineName = headlineName;
        this.liveRoomNum = liveRoomNum;
        this.liveRoomGroupId = liveRoomGroupId;
        this.liveRoomStatus = liveRoomStatus;
        this.liveRoomAvatar = liveRoomAvatar;
        this.channelId = channelId;
        this.channelName = channelName;
        this.homeownerAccount = homeownerAccount;
        this.homeownerNickname = homeownerNickname;
        this.heatUserNum = heatUserNum;
    }
}
