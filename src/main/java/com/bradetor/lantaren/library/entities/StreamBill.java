/*
 * Holds eight nullable values that are fixed at construction and compare by value, so two
 * instances with equal fields are equal, hash alike and print alike. Seven of the values have
 * getters, and voList is read through its public field. equals, hashCode and toString walk the
 * same eight fields in the same order. A new field must therefore go into the constructor and all
 * three methods, or equal objects may hash apart.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

/**
 * Double accumulateWaterBill	累计流水
 * Double totalWaterBill	合计流水
 * Long id	id
 * String name	名称
 * Integer liveRoomStatus	直播间状态
 * String avatar	头像
 * VoList voList	排麦用户
 * String associationNo	家族编号
 */
public final class StreamBill {
    public final Double accumulateWaterBill;
    public final Double totalWaterBill;
    public final Long id;
    public final String name;
    public final Integer liveRoomStatus;
    public final String avatar;
    public final VoList voList;
    public final String associationNo;

    public final Double getAccumulateWaterBill() {
        return accumulateWaterBill;
    }

    public final String getAssociationNo() {
        return associationNo;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final Long getId() {
        return id;
    }

    public final Integer getLiveRoomStatus() {
        return liveRoomStatus;
    }

    public final String getName() {
        return name;
    }

    public final Double getTotalWaterBill() {
        return totalWaterBill;
    }

    /**
     * Stores each argument as given and accepts null for every field. The VoList reference is
     * kept, not duplicated, so it is shared with the caller.
     */
    public StreamBill(Double accumulateWaterBill, Double totalWaterBill, Long id, String name, Integer liveRoomStatus, String avatar, VoList voList, String associationNo) {
        this.accumulateWaterBill = accumulateWaterBill;
        this.totalWaterBill = totalWaterBill;
        this.id = id;
        this.name = name;
        this.liveRoomStatus = liveRoomStatus;
        this.avatar = avatar;
        this.voList = voList;
        this.associationNo = associationNo;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Any object that is not a StreamBill, null included, gives
        // false.
        if (this != other) {
            if (other instanceof StreamBill) {
                StreamBill bill = (StreamBill) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
                // Because of the cast to Object, the Double fields follow Double.equals: NaN
                // matches NaN, while 0.0 and -0.0 differ. The && chain stops at the first field
                // that does not match.
                if (Intrinsics.areEqual((Object) this.accumulateWaterBill, bill.accumulateWaterBill) && Intrinsics.areEqual((Object) this.totalWaterBill, bill.totalWaterBill) && Intrinsics.areEqual(this.id, bill.id) && Intrinsics.areEqual(this.name, bill.name) && Intrinsics.areEqual(this.liveRoomStatus, bill.liveRoomStatus) && Intrinsics.areEqual(this.avatar, bill.avatar) && Intrinsics.areEqual(this.voList, bill.voList) && Intrinsics.areEqual(this.associationNo, bill.associationNo)) {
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

    @Override
    public final int hashCode() {
        Double amount = this.accumulateWaterBill;
        // Before each later field's hash is added, the running value is multiplied by 31, and a
        // null field adds 0. With every field null the result is 0. With only id = 1L the steps
        // give 0, 0, 31, 961, 29791, 923521, 28629151, and associationNo adds 0, so the result is
        // 28629151.
        int result = (amount != null ? amount.hashCode() : 0) * 31;
        amount = this.totalWaterBill;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        Long number = this.id;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        String text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer status = this.liveRoomStatus;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        text = this.avatar;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        VoList list = this.voList;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        text = this.associationNo;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all eight fields, voList included, by string concatenation, so a null field
        // appears as the text null.
        return "StreamBill(accumulateWaterBill=" + this.accumulateWaterBill + ", totalWaterBill=" + this.totalWaterBill + ", id=" + this.id + ", name=" + this.name + ", liveRoomStatus=" + this.liveRoomStatus + ", avatar=" + this.avatar + ", voList=" + this.voList + ", associationNo=" + this.associationNo + ")";
    }
}
