/*
 * Holds twelve nullable values describing one entry, all set at construction. Four of the string
 * fields also have getters, and the rest are read as public fields. equals, hashCode and toString
 * cover all twelve in declaration order, so two entries are equal only when every field matches.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStreamList {
    public final String headlineName;

    /**
     * The ids are held as Long and compared through equals. A Long never equals an Integer of the
     * same number, so ids from elsewhere must be boxed as Long before building an entry to
     * compare.
     */
    public final Long liveRoomId;

    public final String liveRoomNum;

    public final String liveRoomGroupId;

    public final Integer liveRoomStatus;

    public final String liveRoomAvatar;

    public final String channelName;

    public final Long channelId;

    public final String homeownerNickname;

    public final String homeownerAccount;

    public final Integer homeowner;

    public final Integer heatUserNum;

    /**
     * Stores twelve positional arguments exactly as given. Several adjacent parameters share a
     * type (String, Long, Integer), so a swapped pair compiles and silently fills the wrong field.
     * Argument order must match this signature.
     */
    public LiveStreamList(String headlineName, Long liveRoomId, String liveRoomNum, String liveRoomGroupId, Integer liveRoomStatus, String liveRoomAvatar, String channelName, Long channelId, String homeownerNickname, String homeownerAccount, Integer homeowner, Integer heatUserNum) {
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

    /**
     * Returns the same reference as the public field. Getters exist for only these four fields;
     * the other eight are reached through the fields themselves.
     */
    public final String getHeadlineName() {
        return this.headlineName;
    }

    public final String getLiveRoomAvatar() {
        return this.liveRoomAvatar;
    }

    public final String getLiveRoomGroupId() {
        return this.liveRoomGroupId;
    }

    public final String getLiveRoomNum() {
        return this.liveRoomNum;
    }

    /**
     * Stops at the first unequal field. A null on one side against a value on the other counts as
     * unequal, while two nulls count as equal, via Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LiveStreamList) {
                LiveStreamList other = (LiveStreamList)object;
                if (Intrinsics.areEqual(this.headlineName, other.headlineName) && Intrinsics.areEqual(this.liveRoomId, other.liveRoomId) && Intrinsics.areEqual(this.liveRoomNum, other.liveRoomNum) && Intrinsics.areEqual(this.liveRoomGroupId, other.liveRoomGroupId) && Intrinsics.areEqual(this.liveRoomStatus, other.liveRoomStatus) && Intrinsics.areEqual(this.liveRoomAvatar, other.liveRoomAvatar) && Intrinsics.areEqual(this.channelName, other.channelName) && Intrinsics.areEqual(this.channelId, other.channelId) && Intrinsics.areEqual(this.homeownerNickname, other.homeownerNickname) && Intrinsics.areEqual(this.homeownerAccount, other.homeownerAccount) && Intrinsics.areEqual(this.homeowner, other.homeowner) && Intrinsics.areEqual(this.heatUserNum, other.heatUserNum)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
     * null. An entry with every field null therefore hashes to 0, and one with only heatUserNum
     * set to 3 hashes to 3.
     */
    @Override
    public final int hashCode() {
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
        // The field heatUserNum is added last without a further multiply, so it changes the hash
        // only in the lowest position.
        result = result * 31 + (this.heatUserNum == null ? 0 : this.heatUserNum.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field under its own name, with nulls shown as the text null.
        return "LiveStreamList(headlineName=" + this.headlineName + ", liveRoomId=" + this.liveRoomId + ", liveRoomNum=" + this.liveRoomNum + ", liveRoomGroupId=" + this.liveRoomGroupId + ", liveRoomStatus=" + this.liveRoomStatus + ", liveRoomAvatar=" + this.liveRoomAvatar + ", channelName=" + this.channelName + ", channelId=" + this.channelId + ", homeownerNickname=" + this.homeownerNickname + ", homeownerAccount=" + this.homeownerAccount + ", homeowner=" + this.homeowner + ", heatUserNum=" + this.heatUserNum + ')';
    }
}
