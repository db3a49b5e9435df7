/*
 * Holds an immutable row of seventeen nullable fields: user and anchor nicknames, a gift name, two
 * Long values, five Double amounts, three Integer codes, a card number, a failure text, and create
 * and update times kept as strings. Equality compares every field null-safely, and hashing folds
 * every field in the same order, so the two stay consistent. Because the times are strings,
 * equality compares their text, not the moments they denote.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class GuildRecord {
    public final String appUserNickname;
    public final String giftPropsName;
    public final Long num;
    public final Double goldNum;
    public final Double residueGold;
    public final String createTime;
    public final String anchorNickname;
    public final Long id;
    public final Integer type;
    public final Integer amountType;
    public final Double withdrawalPrice;
    public final Double withdrawalGoldNum;
    public final Double accountReduce;
    public final Integer status;
    public final String cardNum;
    public final String updateTime;
    public final String failureReasons;

    /**
     * Seventeen positional parameters follow field declaration order. Many neighbours share a type
     * (seven Strings, five Doubles, three Integers, two Longs), so swapped arguments compile
     * silently and end up in the wrong fields.
     */
    public GuildRecord(String appUserNickname, String giftPropsName, Long num, Double goldNum, Double residueGold, String createTime, String anchorNickname, Long id, Integer type, Integer amountType, Double withdrawalPrice, Double withdrawalGoldNum, Double accountReduce, Integer status, String cardNum, String updateTime, String failureReasons) {
        this.appUserNickname = appUserNickname;
        this.giftPropsName = giftPropsName;
        this.num = num;
        this.goldNum = goldNum;
        this.residueGold = residueGold;
        this.createTime = createTime;
        this.anchorNickname = anchorNickname;
        this.id = id;
        this.type = type;
        this.amountType = amountType;
        this.withdrawalPrice = withdrawalPrice;
        this.withdrawalGoldNum = withdrawalGoldNum;
        this.accountReduce = accountReduce;
        this.status = status;
        this.cardNum = cardNum;
        this.updateTime = updateTime;
        this.failureReasons = failureReasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuildRecord)) {
            return false;
        }
        GuildRecord guildRecord = (GuildRecord) other;
        // A single short-circuit chain ends at the first differing field. Doubles go through
        // Double.equals, so NaN equals NaN and 0.0 differs from -0.0, while the Long num and id
        // compare by value, not identity.
        if (!Intrinsics.areEqual(this.appUserNickname, guildRecord.appUserNickname) || !Intrinsics.areEqual(this.giftPropsName, guildRecord.giftPropsName) || !Intrinsics.areEqual(this.num, guildRecord.num) || !Intrinsics.areEqual((Object) this.goldNum, guildRecord.goldNum) || !Intrinsics.areEqual((Object) this.residueGold, guildRecord.residueGold) || !Intrinsics.areEqual(this.createTime, guildRecord.createTime) || !Intrinsics.areEqual(this.anchorNickname, guildRecord.anchorNickname) || !Intrinsics.areEqual(this.id, guildRecord.id) || !Intrinsics.areEqual(this.type, guildRecord.type) || !Intrinsics.areEqual(this.amountType, guildRecord.amountType) || !Intrinsics.areEqual((Object) this.withdrawalPrice, guildRecord.withdrawalPrice) || !Intrinsics.areEqual((Object) this.withdrawalGoldNum, guildRecord.withdrawalGoldNum) || !Intrinsics.areEqual((Object) this.accountReduce, guildRecord.accountReduce) || !Intrinsics.areEqual(this.status, guildRecord.status) || !Intrinsics.areEqual(this.cardNum, guildRecord.cardNum) || !Intrinsics.areEqual(this.updateTime, guildRecord.updateTime) || !Intrinsics.areEqual(this.failureReasons, guildRecord.failureReasons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String appUserNickname = this.appUserNickname;
        int result = 0;
        // No field is dereferenced without a null check, so any mix of nulls is accepted, and a
        // record with every field null hashes to 0.
        int i = (appUserNickname == null ? 0 : appUserNickname.hashCode()) * 31;
        String giftPropsName = this.giftPropsName;
        int hashCode = (i + (giftPropsName == null ? 0 : giftPropsName.hashCode())) * 31;
        Long num = this.num;
        // Long.hashCode XORs the two 32-bit halves, so num values 1 and 4294967296 contribute the
        // same amount; equals still separates them.
        int h2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Double goldNum = this.goldNum;
        int h3 = (h2 + (goldNum == null ? 0 : goldNum.hashCode())) * 31;
        Double residueGold = this.residueGold;
        int h4 = (h3 + (residueGold == null ? 0 : residueGold.hashCode())) * 31;
        String createTime = this.createTime;
        int h5 = (h4 + (createTime == null ? 0 : createTime.hashCode())) * 31;
        String anchorNickname = this.anchorNickname;
        int h6 = (h5 + (anchorNickname == null ? 0 : anchorNickname.hashCode())) * 31;
        Long id = this.id;
        int h7 = (h6 + (id == null ? 0 : id.hashCode())) * 31;
        Integer type = this.type;
        int h8 = (h7 + (type == null ? 0 : type.hashCode())) * 31;
        Integer amountType = this.amountType;
        int h9 = (h8 + (amountType == null ? 0 : amountType.hashCode())) * 31;
        Double withdrawalPrice = this.withdrawalPrice;
        int h10 = (h9 + (withdrawalPrice == null ? 0 : withdrawalPrice.hashCode())) * 31;
        Double withdrawalGoldNum = this.withdrawalGoldNum;
        int h11 = (h10 + (withdrawalGoldNum == null ? 0 : withdrawalGoldNum.hashCode())) * 31;
        Double accountReduce = this.accountReduce;
        int h12 = (h11 + (accountReduce == null ? 0 : accountReduce.hashCode())) * 31;
        Integer status = this.status;
        // For example, status 2 with every other field null gives h13 = 62, h14 = 1922 and h15 =
        // 59582. The null failureReasons then adds 0, so the result is 59582.
        int h13 = (h12 + (status == null ? 0 : status.hashCode())) * 31;
        String cardNum = this.cardNum;
        int h14 = (h13 + (cardNum == null ? 0 : cardNum.hashCode())) * 31;
        String updateTime = this.updateTime;
        int h15 = (h14 + (updateTime == null ? 0 : updateTime.hashCode())) * 31;
        String failureReasons = this.failureReasons;
        if (failureReasons != null) {
            result = failureReasons.hashCode();
        }
        // failureReasons is added last without a further *31. Int overflow on long chains simply
        // wraps, which a hash code may do.
        return h15 + result;
    }

    @Override
    public final String toString() {
        // Fields are listed in declaration order, and null fields print as the text null.
        return "GuildRecord(appUserNickname=" + this.appUserNickname + ", giftPropsName=" + this.giftPropsName + ", num=" + this.num + ", goldNum=" + this.goldNum + ", residueGold=" + this.residueGold + ", createTime=" + this.createTime + ", anchorNickname=" + this.anchorNickname + ", id=" + this.id + ", type=" + this.type + ", amountType=" + this.amountType + ", withdrawalPrice=" + this.withdrawalPrice + ", withdrawalGoldNum=" + this.withdrawalGoldNum + ", accountReduce=" + this.accountReduce + ", status=" + this.status + ", cardNum=" + this.cardNum + ", updateTime=" + this.updateTime + ", failureReasons=" + this.failureReasons + ")";
    }
}
