/*
 * Holds eighteen nullable fields of one record: type and status codes, counts, names, Double
 * amounts, time strings, a card number, failure text and a channel. The object cannot change and
 * is built in one positional call. equals, hashCode and toString each walk the fields in
 * constructor order, type first and channel last, and none of them treats any field as required.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondRecord {
    /**
     * The five amount fields (accountReduce, residueDiamond, spentDiamond, withdrawalGoldNum,
     * withdrawalPrice) are boxed Doubles, so equality goes through Double.equals: NaN equals NaN,
     * while 0.0 and -0.0 differ.
     */
    public final Double accountReduce;
    public final Integer amountType;
    public final String anchorNickname;
    /**
     * Stored as a String, so leading zeros are kept and comparison is by exact text.
     */
    public final String cardNum;
    public final String channel;
    /**
     * createTime and updateTime are plain strings, so equality compares text, not instants: two
     * spellings of the same moment are unequal.
     */
    public final String createTime;
    public final String failureReasons;
    public final String giftPropsName;
    public final Long id;
    public final Double residueDiamond;
    public final String redEnvelopeNickname;
    public final Integer num;
    public final Double spentDiamond;
    public final Integer status;
    public final Integer type;
    public final String updateTime;
    public final Double withdrawalGoldNum;
    public final Double withdrawalPrice;

    /**
     * Nulls print as null, and Double values print through Double.toString, so an amount of 5
     * prints as 5.0.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DiamondRecord(type=");
        sb2.append(this.type);
        sb2.append(", num=");
        sb2.append(this.num);
        sb2.append(", anchorNickname=");
        sb2.append(this.anchorNickname);
        sb2.append(", redEnvelopeNickname=");
        sb2.append(this.redEnvelopeNickname);
        sb2.append(", giftPropsName=");
        sb2.append(this.giftPropsName);
        sb2.append(", spentDiamond=");
        sb2.append(this.spentDiamond);
        sb2.append(", residueDiamond=");
        sb2.append(this.residueDiamond);
        sb2.append(", createTime=");
        sb2.append(this.createTime);
        sb2.append(", id=");
        sb2.append(this.id);
        sb2.append(", amountType=");
        sb2.append(this.amountType);
        sb2.append(", withdrawalPrice=");
        sb2.append(this.withdrawalPrice);
        sb2.append(", withdrawalGoldNum=");
        sb2.append(this.withdrawalGoldNum);
        sb2.append(", accountReduce=");
        sb2.append(this.accountReduce);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append(", cardNum=");
        sb2.append(this.cardNum);
        sb2.append(", updateTime=");
        sb2.append(this.updateTime);
        sb2.append(", failureReasons=");
        sb2.append(this.failureReasons);
        sb2.append(", channel=");
        return sb2.append(this.channel).append(")").toString();
    }

    /**
     * Eighteen positional arguments contain long runs of one type. type and num are Integers;
     * spentDiamond and residueDiamond are Doubles; withdrawalPrice, withdrawalGoldNum and
     * accountReduce are Doubles; cardNum through channel are four Strings. A swap inside a run
     * compiles and silently changes meaning, so keep the order type, num, anchorNickname,
     * redEnvelopeNickname, giftPropsName, spentDiamond, residueDiamond, createTime, id,
     * amountType, withdrawalPrice, withdrawalGoldNum, accountReduce, status, cardNum, updateTime,
     * failureReasons, channel.
     */
    public DiamondRecord(Integer num2, Integer num3, String str, String str2, String str3, Double d11, Double d12, String str4, Long l11, Integer num4, Double d13, Double d14, Double d15, Integer num5, String str5, String str6, String str7, String str8) {
        this.type = num2;
        this.num = num3;
        this.anchorNickname = str;
        this.redEnvelopeNickname = str2;
        this.giftPropsName = str3;
        this.spentDiamond = d11;
        this.residueDiamond = d12;
        this.createTime = str4;
        this.id = l11;
        this.amountType = num4;
        this.withdrawalPrice = d13;
        this.withdrawalGoldNum = d14;
        this.accountReduce = d15;
        this.status = num5;
        this.cardNum = str5;
        this.updateTime = str6;
        this.failureReasons = str7;
        this.channel = str8;
    }

    /**
     * Returns false at the first differing field in constructor order. Two records with the same
     * id but any other difference are unequal, so id alone does not decide equality here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiamondRecord)) {
            return false;
        }
        DiamondRecord diamondRecord = (DiamondRecord) obj;
        if (!Intrinsics.areEqual(this.type, diamondRecord.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, diamondRecord.num)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anchorNickname, diamondRecord.anchorNickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redEnvelopeNickname, diamondRecord.redEnvelopeNickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftPropsName, diamondRecord.giftPropsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spentDiamond, diamondRecord.spentDiamond)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residueDiamond, diamondRecord.residueDiamond)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, diamondRecord.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, diamondRecord.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountType, diamondRecord.amountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawalPrice, diamondRecord.withdrawalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawalGoldNum, diamondRecord.withdrawalGoldNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountReduce, diamondRecord.accountReduce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, diamondRecord.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNum, diamondRecord.cardNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, diamondRecord.updateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failureReasons, diamondRecord.failureReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, diamondRecord.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        int hashCode6;
        int hashCode7;
        int hashCode8;
        int hashCode9;
        int hashCode10;
        int hashCode11;
        int hashCode12;
        int hashCode13;
        int hashCode14;
        int hashCode15;
        int hashCode16;
        int hashCode17;
        Integer num = this.type;
        // Preset to 0, so a null channel adds nothing to the final sum.
        int i11 = 0;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        // Each later field is folded in as (total + fieldHash)·31, with 0 for null, giving
        // seventeen multiplies for eighteen fields. A record whose only non-null field is type,
        // with hash 1, hashes to 31^17 wrapped to int.
        int i12 = hashCode * 31;
        Integer num2 = this.num;
        if (num2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = num2.hashCode();
        }
        int i13 = (i12 + hashCode2) * 31;
        String str = this.anchorNickname;
        if (str == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str.hashCode();
        }
        int i14 = (i13 + hashCode3) * 31;
        String str2 = this.redEnvelopeNickname;
        if (str2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str2.hashCode();
        }
        int i15 = (i14 + hashCode4) * 31;
        String str3 = this.giftPropsName;
        if (str3 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = str3.hashCode();
        }
        int i16 = (i15 + hashCode5) * 31;
        Double d11 = this.spentDiamond;
        if (d11 == null) {
            hashCode6 = 0;
        } else {
            // Double.hashCode folds the two halves of the bit pattern, in line with Double.equals,
            // so 0.0 and -0.0 hash differently just as they compare unequal.
            hashCode6 = d11.hashCode();
        }
        int i17 = (i16 + hashCode6) * 31;
        Double d12 = this.residueDiamond;
        if (d12 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = d12.hashCode();
        }
        int i18 = (i17 + hashCode7) * 31;
        String str4 = this.createTime;
        if (str4 == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = str4.hashCode();
        }
        int i19 = (i18 + hashCode8) * 31;
        Long l11 = this.id;
        if (l11 == null) {
            hashCode9 = 0;
        } else {
            // Long.hashCode xors the high and low 32-bit words, so an id of 5 contributes 5.
            hashCode9 = l11.hashCode();
        }
        int i21 = (i19 + hashCode9) * 31;
        Integer num3 = this.amountType;
        if (num3 == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = num3.hashCode();
        }
        int i22 = (i21 + hashCode10) * 31;
        Double d13 = this.withdrawalPrice;
        if (d13 == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = d13.hashCode();
        }
        int i23 = (i22 + hashCode11) * 31;
        Double d14 = this.withdrawalGoldNum;
        if (d14 == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = d14.hashCode();
        }
        int i24 = (i23 + hashCode12) * 31;
        Double d15 = this.accountReduce;
        if (d15 == null) {
            hashCode13 = 0;
        } else {
            hashCode13 = d15.hashCode();
        }
        int i25 = (i24 + hashCode13) * 31;
        Integer num4 = this.status;
        if (num4 == null) {
            hashCode14 = 0;
        } else {
            hashCode14 = num4.hashCode();
        }
        int i26 = (i25 + hashCode14) * 31;
        String str5 = this.cardNum;
        if (str5 == null) {
            hashCode15 = 0;
        } else {
            hashCode15 = str5.hashCode();
        }
        int i27 = (i26 + hashCode15) * 31;
        String str6 = this.updateTime;
        if (str6 == null) {
            hashCode16 = 0;
        } else {
            hashCode16 = str6.hashCode();
        }
        int i28 = (i27 + hashCode16) * 31;
        String str7 = this.failureReasons;
        if (str7 == null) {
            hashCode17 = 0;
        } else {
            hashCode17 = str7.hashCode();
        }
        int i29 = (i28 + hashCode17) * 31;
        String str8 = this.channel;
        if (str8 != null) {
            i11 = str8.hashCode();
        }
        return i29 + i11;
    }
}
