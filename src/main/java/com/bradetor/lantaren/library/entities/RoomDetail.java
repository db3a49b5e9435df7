/*
 * Immutable eighteen-field value object keyed by a primitive liveRoomId. It has value-based
 * equals, hashCode and toString, plus a static copy that rebuilds an instance field by field under
 * a bit mask. The constructor, copy, equals, hashCode and toString share one field order, which
 * differs from declaration order: liveRoomId, headlineName, liveRoomNum, liveRoomGroupId,
 * liveRoomStatus, lock, notice, liveRoomAvatar, heatUserNum, role, seat, seatNumber, mutedTime,
 * closeWheat, voluntarily, associationId, streamUrl, userSig. Bit n of the copy mask, starting at
 * 0x1 for liveRoomId, selects the n-th field in that order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class RoomDetail  {

    public final Integer liveRoomStatus;

    public final Integer voluntarily;

    public final String headlineName;

    public final Integer closeWheat;

    public final Integer heatUserNum;

    public final String liveRoomAvatar;

    public final Long mutedTime;

    public final String liveRoomNum;

    public final Integer role;

    public final String associationId;

    public final String streamUrl;

    public final String liveRoomGroupId;

    public final Integer seat;

    public final long liveRoomId;

    public final Integer seatNumber;

    public final String notice;

    public final Integer lock;

    public final String userSig;

    /**
     * Each set bit in i copies the matching field from roomDetail. A clear bit gives 0 for
     * liveRoomId and null for most fields, but for bits 0x20 and 0x100 it gives the lock or
     * heatUserNum argument instead. So to change only lock and heatUserNum, pass 0x3FFFF with 0x20
     * and 0x100 cleared, which is 0x3FEDF. With i = 0x3FFFF both arguments are ignored and the
     * result equals roomDetail.
     */
    public static RoomDetail copy(RoomDetail roomDetail, Integer lock, Integer heatUserNum, int i) {
        long l1;
        String str1, str2, str3;
        Integer integer1, integer2, integer3, integer4, integer5;
        String str4, str5;
        // roomDetail is read only in branches whose bit is set. With i = 0 it may be null, and the
        // result has liveRoomId 0 and every field null except lock and heatUserNum.
        if ((i & 0x1) != 0) {
            l1 = roomDetail.liveRoomId;
        } else {
            l1 = 0L;
        }
        // The bits follow constructor order: 0x2 headlineName, 0x4 liveRoomNum, 0x8
        // liveRoomGroupId, 0x10 liveRoomStatus, and so on up to 0x20000 for userSig. Bits above
        // 0x20000 are ignored.
        if ((i & 0x2) != 0) {
            str1 = roomDetail.headlineName;
        } else {
            str1 = null;
        }
        if ((i & 0x4) != 0) {
            str2 = roomDetail.liveRoomNum;
        } else {
            str2 = null;
        }
        if ((i & 0x8) != 0) {
            str3 = roomDetail.liveRoomGroupId;
        } else {
            str3 = null;
        }
        if ((i & 0x10) != 0) {
            integer1 = roomDetail.liveRoomStatus;
        } else {
            integer1 = null;
        }
        // Passing a lock while bit 0x20 is set has no effect, because roomDetail.lock wins.
        if ((i & 0x20) != 0) {
            integer2 = roomDetail.lock;
        } else {
            integer2 = lock;
        }
        if ((i & 0x40) != 0) {
            str4 = roomDetail.notice;
        } else {
            str4 = null;
        }
        if ((i & 0x80) != 0) {
            str5 = roomDetail.liveRoomAvatar;
        } else {
            str5 = null;
        }
        // Likewise, the heatUserNum argument is used only when bit 0x100 is clear.
        if ((i & 0x100) != 0) {
            integer3 = roomDetail.heatUserNum;
        } else {
            integer3 = heatUserNum;
        }
        if ((i & 0x200) != 0) {
            integer4 = roomDetail.role;
        } else {
            integer4 = null;
        }
        if ((i & 0x400) != 0) {
            integer5 = roomDetail.seat;
        } else {
            integer5 = null;
        }
        Integer integer6, integer7, integer8;
        Long long1;
        if ((i & 0x800) != 0) {
            integer6 = roomDetail.seatNumber;
        } else {
            integer6 = null;
        }
        // mutedTime is the only Long among the copied fields, so a clear 0x1000 gives null, not 0.
        if ((i & 0x1000) != 0) {
            long1 = roomDetail.mutedTime;
        } else {
            long1 = null;
        }
        if ((i & 0x2000) != 0) {
            integer7 = roomDetail.closeWheat;
        } else {
            integer7 = null;
        }
        if ((i & 0x4000) != 0) {
            integer8 = roomDetail.voluntarily;
        } else {
            integer8 = null;
        }
        String str6, str7, str8;
        if ((i & 0x8000) != 0) {
            str6 = roomDetail.associationId;
        } else {
            str6 = null;
        }
        if ((i & 0x10000) != 0) {
            str7 = roomDetail.streamUrl;
        } else {
            str7 = null;
        }
        if ((i & 0x20000) != 0) {
            str8 = roomDetail.userSig;
        } else {
            str8 = null;
        }
        return new RoomDetail(l1, str1, str2, str3, integer1, integer2, str4, str5, integer3, integer4, integer5, integer6, long1, integer7, integer8, str6, str7, str8);
    }

    /**
     * role is the only field with a getter; the other fields are read directly.
     */
    public final Integer getRole() {
        return this.role;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof RoomDetail))
            return false;
        RoomDetail roomDetail = (RoomDetail) o;
        // liveRoomId is compared first with != and short-circuits before any of the seventeen
        // nullable fields is looked at.
        if (this.liveRoomId != roomDetail.liveRoomId)
            return false;
        if (!Intrinsics.areEqual(this.headlineName, roomDetail.headlineName))
            return false;
        if (!Intrinsics.areEqual(this.liveRoomNum, roomDetail.liveRoomNum))
            return false;
        if (!Intrinsics.areEqual(this.liveRoomGroupId, roomDetail.liveRoomGroupId))
            return false;
        if (!Intrinsics.areEqual(this.liveRoomStatus, roomDetail.liveRoomStatus))
            return false;
        // lock and heatUserNum, the two fields copy can take from arguments, count toward equality
        // like the rest. A copy given a different lock is therefore unequal to its source.
        if (!Intrinsics.areEqual(this.lock, roomDetail.lock))
            return false;
        if (!Intrinsics.areEqual(this.notice, roomDetail.notice))
            return false;
        if (!Intrinsics.areEqual(this.liveRoomAvatar, roomDetail.liveRoomAvatar))
            return false;
        if (!Intrinsics.areEqual(this.heatUserNum, roomDetail.heatUserNum))
            return false;
        if (!Intrinsics.areEqual(this.role, roomDetail.role))
            return false;
        if (!Intrinsics.areEqual(this.seat, roomDetail.seat))
            return false;
        if (!Intrinsics.areEqual(this.seatNumber, roomDetail.seatNumber))
            return false;
        if (!Intrinsics.areEqual(this.mutedTime, roomDetail.mutedTime))
            return false;
        if (!Intrinsics.areEqual(this.closeWheat, roomDetail.closeWheat))
            return false;
        if (!Intrinsics.areEqual(this.voluntarily, roomDetail.voluntarily))
            return false;
        if (!Intrinsics.areEqual(this.associationId, roomDetail.associationId))
            return false;
        if (!Intrinsics.areEqual(this.streamUrl, roomDetail.streamUrl))
            return false;
        if (!Intrinsics.areEqual(this.userSig, roomDetail.userSig))
            return false;
        return true;
    }

    /**
     * Fields are folded in the equals order, with null counted as 0. The liveRoomGroupId step has
     * the same null handling as the other fields. userSig is added last without the trailing *31.
     */
    @Override
    public int hashCode() {
        int b1 = 0;
        // Long.hashCode gives (int)(liveRoomId ^ (liveRoomId >>> 32)). For example, liveRoomId 2
        // with every other field null hashes to 2 times 31 to the seventeenth, wrapped to int.
        int i = Long.hashCode(this.liveRoomId);
        String str1 = this.headlineName;
        int j = (i * 31 + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        str1 = this.liveRoomNum;
        i = (j + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        str1 = this.liveRoomGroupId;
        j = (((str1 != null) ? str1.hashCode() : 0) + i) * 31;
        Integer integer = this.liveRoomStatus;
        i = (j + ((integer != null) ? integer.hashCode() : 0)) * 31;
        integer = this.lock;
        j = (i + ((integer != null) ? integer.hashCode() : 0)) * 31;
        str1 = this.notice;
        i = (j + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        str1 = this.liveRoomAvatar;
        j = (i + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        integer = this.heatUserNum;
        i = (j + ((integer != null) ? integer.hashCode() : 0)) * 31;
        integer = this.role;
        j = (i + ((integer != null) ? integer.hashCode() : 0)) * 31;
        integer = this.seat;
        i = (j + ((integer != null) ? integer.hashCode() : 0)) * 31;
        integer = this.seatNumber;
        j = (i + ((integer != null) ? integer.hashCode() : 0)) * 31;
        Long long1 = this.mutedTime;
        i = (j + ((long1 != null) ? long1.hashCode() : 0)) * 31;
        Integer integer1 = this.closeWheat;
        j = (i + ((integer1 != null) ? integer1.hashCode() : 0)) * 31;
        integer1 = this.voluntarily;
        i = (j + ((integer1 != null) ? integer1.hashCode() : 0)) * 31;
        str1 = this.associationId;
        j = (i + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        str1 = this.streamUrl;
        i = (j + ((str1 != null) ? str1.hashCode() : 0)) * 31;
        str1 = this.userSig;
        j = b1;
        if (str1 != null)
            j = str1.hashCode();
        return i + j;
    }

    @Override
    public String toString() {
        // All eighteen fields print in constructor order, and a null field prints as the text
        // null.
        return "RoomDetail(liveRoomId=" + this.liveRoomId + ", headlineName=" + this.headlineName + ", liveRoomNum=" + this.liveRoomNum + ", liveRoomGroupId=" + this.liveRoomGroupId + ", liveRoomStatus=" + this.liveRoomStatus + ", lock=" + this.lock + ", notice=" + this.notice + ", liveRoomAvatar=" + this.liveRoomAvatar + ", heatUserNum=" + this.heatUserNum + ", role=" + this.role + ", seat=" + this.seat + ", seatNumber=" + this.seatNumber + ", mutedTime=" + this.mutedTime + ", closeWheat=" + this.closeWheat + ", voluntarily=" + this.voluntarily + ", associationId=" + this.associationId + ", streamUrl=" + this.streamUrl + ", userSig=" + this.userSig + ')';
    }

    /**
     * No argument is checked. Every field except liveRoomId may be null, which copy relies on when
     * it clears bits.
     */
    public RoomDetail(long liveRoomId, String headlineName, String liveRoomNum, String liveRoomGroupId, Integer liveRoomStatus, Integer lock, String notice, String liveRoomAvatar, Integer heatUserNum, Integer role, Integer seat,
                      Integer seatNumber, Long mutedTime, Integer closeWheat, Integer voluntarily, String associationId, String streamUrl, String userSig) {
        this.liveRoomId = liveRoomId;
        this.headlineName = headlineName;
        this.liveRoomNum = liveRoomNum;
        this.liveRoomGroupId = liveRoomGroupId;
        this.liveRoomStatus = liveRoomStatus;
        this.lock = lock;
        this.notice = notice;
        this.liveRoomAvatar = liveRoomAvatar;
        this.heatUserNum = heatUserNum;
        this.role = role;
        this.seat = seat;
        this.seatNumber = seatNumber;
        this.mutedTime = mutedTime;
        this.closeWheat = closeWheat;
        this.voluntarily = voluntarily;
        this.associationId = associationId;
        this.streamUrl = streamUrl;
        this.userSig = userSig;
    }
}
