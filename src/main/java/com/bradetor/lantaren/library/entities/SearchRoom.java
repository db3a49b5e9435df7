/*
 * Describes one live room as a search result: its headline, id and number, group id, status,
 * avatar, channel, owner and heat count. The constructor sets all twelve final fields once. equals
 * compares them in declaration order and stops at the first mismatch. hashCode folds the same
 * twelve fields in the same order, so equal rooms always hash alike.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRoom {

    //头条
    public final String headlineName;
    //直播间id
    public final Long liveRoomId;
    //直播间号码
    public final String liveRoomNum;
    //群个体id
    public final String liveRoomGroupId;
    //状态
    public final Integer liveRoomStatus;
    //直播间头像
    public final String liveRoomAvatar;
    //频道
    public final String channelName;
    /**
     * channelId is compared on its own, so a matching channelId with a different channelName still
     * makes two rooms unequal.
     */
    public final Long channelId;
    //房主
    public final String homeownerNickname;
    /**
     * The owner is held three ways, as nickname, account text and a Long; equals requires all
     * three to match.
     */
    public final String homeownerAccount;
    public final Long homeowner;
    //热度
    public final Long heatUserNum;

    /**
     * Arguments must follow the field order exactly. Many parameters share the String or Long
     * type, so swapped arguments still compile and give a wrong room.
     */
    public SearchRoom(String headlineName, Long liveRoomId, String liveRoomNum, String liveRoomGroupId, Integer liveRoomStatus, String liveRoomAvatar, String channelName, Long channelId, String homeownerNickname, String homeownerAccount, Long homeowner, Long heatUserNum) {
        this.headlineName = headlineName;
        this.liveRoomId = liveRoomId;
        this.liveRoomNum = liveRoomNum;
        this.liveRoomGroupId = liveRoomGroupId;
        this.liveRoomStatus = liveRoomStatus;
        this.liveRoomAvatar = liveRoomAvatar;
        this.channelName = channelName;
        this.channelId = channelId;
        this.homeownerNickname = homeownerNickname;
        this.homeownerAccount = homeownerAccount;
        this.homeowner = homeowner;
        this.heatUserNum = heatUserNum;
    }

    @Override
    public int hashCode() {
        // A null headline starts the result at 0. If only liveRoomId = 5 is set, the result is 5 *
        // 31^10 in wrapping int arithmetic, because Long 5 hashes to 5.
        int result = this.headlineName == null ? 0 : this.headlineName.hashCode();
        result = result * 31 + (this.liveRoomId == null ? 0 : this.liveRoomId.hashCode());
        result = result * 31 + (this.liveRoomNum == null ? 0 : this.liveRoomNum.hashCode());
        result = result * 31 + (this.liveRoomGroupId == null ? 0 : this.liveRoomGroupId.hashCode());
        result = result * 31 + (this.liveRoomStatus == null ? 0 : this.liveRoomStatus.hashCode());
        result = result * 31 + (this.liveRoomAvatar == null ? 0 : this.liveRoomAvatar.hashCode());
        result = result * 31 + (this.channelName == null ? 0 : this.channelName.hashCode());
        result = result * 31 + (this.channelId == null ? 0 : this.channelId.hashCode());
        result = result * 31 + (this.homeownerNickname == null ? 0 : this.homeownerNickname.hashCode());
        result = result * 31 + (this.homeownerAccount == null ? 0 : this.homeownerAccount.hashCode());
        result = result * 31 + (this.homeowner == null ? 0 : this.homeowner.hashCode());
        result = result * 31 + (this.heatUserNum == null ? 0 : this.heatUserNum.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchRoom)) return false;
        SearchRoom that = (SearchRoom) other;
        if (!Intrinsics.areEqual(this.headlineName, that.headlineName)) return false;
        // The ids are boxed Longs, so they are compared with Long.equals rather than by reference;
        // two separately boxed 1000L values still match.
        if (!Intrinsics.areEqual(this.liveRoomId, that.liveRoomId)) return false;
        if (!Intrinsics.areEqual(this.liveRoomNum, that.liveRoomNum)) return false;
        if (!Intrinsics.areEqual(this.liveRoomGroupId, that.liveRoomGroupId)) return false;
        if (!Intrinsics.areEqual(this.liveRoomStatus, that.liveRoomStatus)) return false;
        if (!Intrinsics.areEqual(this.liveRoomAvatar, that.liveRoomAvatar)) return false;
        if (!Intrinsics.areEqual(this.channelName, that.channelName)) return false;
        if (!Intrinsics.areEqual(this.channelId, that.channelId)) return false;
        if (!Intrinsics.areEqual(this.homeownerNickname, that.homeownerNickname)) return false;
        if (!Intrinsics.areEqual(this.homeownerAccount, that.homeownerAccount)) return false;
        if (!Intrinsics.areEqual(this.homeowner, that.homeowner)) return false;
        if (!Intrinsics.areEqual(this.heatUserNum, that.heatUserNum)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "SearchRoom(headlineName=" + this.headlineName + ", liveRoomId=" + this.liveRoomId + ", liveRoomNum=" + this.liveRoomNum + ", liveRoomGroupId=" + this.liveRoomGroupId + ", liveRoomStatus=" + this.liveRoomStatus + ", liveRoomAvatar=" + this.liveRoomAvatar + ", channelName=" + this.channelName + ", channelId=" + this.channelId + ", homeownerNickname=" + this.homeownerNickname + ", homeownerAccount=" + this.homeownerAccount + ", homeowner=" + this.homeowner + ", heatUserNum=" + this.heatUserNum + ")";
    }
}
