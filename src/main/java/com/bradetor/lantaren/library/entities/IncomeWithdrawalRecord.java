/*
 * Holds one record of twenty-four boxed values that are set once in the constructor and never
 * changed, since every field is public and final. Any of them may be null, because no field has a
 * primitive type and nothing checks its argument. Two instances are equal when each pair of fields
 * is equal. hashCode mixes all twenty-four fields in the same order that equals compares them, and
 * toString prints them all. There are no getters or setters, so callers read the fields directly,
 * and a different value means building a new instance.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeWithdrawalRecord {

    public final String appUserAccount;

    public final String appUserNickname;

    public final String anchorAccount;

    public final String anchorNickname;

    /**
     * This field is a Double, not an integer type, so equals and hashCode treat it with Double
     * semantics like the amount fields below.
     */
    public final Double giftPropsId;

    public final String giftPropsName;

    public final String picture;

    public final Integer tradeType;

    public final Long num;

    /**
     * The amounts here are binary doubles, so a value such as 0.1 is not stored exactly, and two
     * records match only when these values are bit-for-bit equal.
     */
    public final Double spentDiamond;

    public final Double residueDiamond;

    public final Double goldNum;

    public final Double residueGold;

    public final String recordId;

    public final Integer type;

    public final Integer amountType;

    public final Double withdrawalPrice;

    public final Double accountReduce;

    public final Integer status;

    /**
     * The timestamps are kept as text, so equality compares the strings exactly, and two different
     * renderings of the same instant are unequal.
     */
    public final String createTime;

    public final String updateTime;

    public final String failureReasons;

    public final Double withdrawalGoldNum;

    public final String cardNum;

    /**
     * Stores each argument as given, in declaration order, with no validation or defaults. All
     * twenty-four parameters are positional and many share a type (String, Double, Integer), so a
     * swapped pair still compiles and silently lands in the wrong field. Keep call sites in the
     * exact parameter order.
     */
    public IncomeWithdrawalRecord(String appUserAccount, String appUserNickname, String anchorAccount, String anchorNickname, Double giftPropsId, String giftPropsName, String picture, Integer tradeType, Long num, Double spentDiamond, Double residueDiamond, Double goldNum, Double residueGold, String recordId, Integer type, Integer amountType, Double withdrawalPrice, Double accountReduce, Integer status, String createTime, String updateTime, String failureReasons, Double withdrawalGoldNum, String cardNum) {
        this.appUserAccount = appUserAccount;
        this.appUserNickname = appUserNickname;
        this.anchorAccount = anchorAccount;
        this.anchorNickname = anchorNickname;
        this.giftPropsId = giftPropsId;
        this.giftPropsName = giftPropsName;
        this.picture = picture;
        this.tradeType = tradeType;
        this.num = num;
        this.spentDiamond = spentDiamond;
        this.residueDiamond = residueDiamond;
        this.goldNum = goldNum;
        this.residueGold = residueGold;
        this.recordId = recordId;
        this.type = type;
        this.amountType = amountType;
        this.withdrawalPrice = withdrawalPrice;
        this.accountReduce = accountReduce;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.failureReasons = failureReasons;
        this.withdrawalGoldNum = withdrawalGoldNum;
        this.cardNum = cardNum;
    }

    /**
     * Returns true at once for the same reference. It returns false for null or any other class,
     * because instanceof fails on null. Otherwise it compares field by field with
     * Intrinsics.areEqual, which counts two nulls as equal and otherwise calls equals on the first
     * value.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof IncomeWithdrawalRecord) {
                IncomeWithdrawalRecord other = (IncomeWithdrawalRecord)object;
                // The chain stops at the first mismatching field. The (Object) casts route the
                // Double fields through the general overload, so they compare with Double.equals:
                // NaN equals NaN, while 0.0 and -0.0 differ.
                if (Intrinsics.areEqual(this.appUserAccount, other.appUserAccount) && Intrinsics.areEqual(this.appUserNickname, other.appUserNickname) && Intrinsics.areEqual(this.anchorAccount, other.anchorAccount) && Intrinsics.areEqual(this.anchorNickname, other.anchorNickname) && Intrinsics.areEqual((Object) this.giftPropsId, other.giftPropsId) && Intrinsics.areEqual(this.giftPropsName, other.giftPropsName) && Intrinsics.areEqual(this.picture, other.picture) && Intrinsics.areEqual(this.tradeType, other.tradeType) && Intrinsics.areEqual(this.num, other.num) && Intrinsics.areEqual((Object) this.spentDiamond, other.spentDiamond) && Intrinsics.areEqual((Object) this.residueDiamond, other.residueDiamond) && Intrinsics.areEqual((Object) this.goldNum, other.goldNum) && Intrinsics.areEqual((Object) this.residueGold, other.residueGold) && Intrinsics.areEqual(this.recordId, other.recordId) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.amountType, other.amountType) && Intrinsics.areEqual((Object) this.withdrawalPrice, other.withdrawalPrice) && Intrinsics.areEqual((Object) this.accountReduce, other.accountReduce) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.createTime, other.createTime) && Intrinsics.areEqual(this.updateTime, other.updateTime) && Intrinsics.areEqual(this.failureReasons, other.failureReasons) && Intrinsics.areEqual((Object) this.withdrawalGoldNum, other.withdrawalGoldNum) && Intrinsics.areEqual(this.cardNum, other.cardNum)) {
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
     * Folds the fields into one int in declaration order. It starts from the first field's hash,
     * then for each later field multiplies by 31 and adds that field's hash, with 0 for null.
     * Overflow wraps silently. This method and equals read the same fields, so equal records
     * always hash alike; a field added to one must be added to the other.
     */
    @Override
    public final int hashCode() {
        int result = this.appUserAccount == null ? 0 : this.appUserAccount.hashCode();
        result = result * 31 + (this.appUserNickname == null ? 0 : this.appUserNickname.hashCode());
        result = result * 31 + (this.anchorAccount == null ? 0 : this.anchorAccount.hashCode());
        result = result * 31 + (this.anchorNickname == null ? 0 : this.anchorNickname.hashCode());
        result = result * 31 + (this.giftPropsId == null ? 0 : this.giftPropsId.hashCode());
        result = result * 31 + (this.giftPropsName == null ? 0 : this.giftPropsName.hashCode());
        result = result * 31 + (this.picture == null ? 0 : this.picture.hashCode());
        result = result * 31 + (this.tradeType == null ? 0 : this.tradeType.hashCode());
        result = result * 31 + (this.num == null ? 0 : this.num.hashCode());
        result = result * 31 + (this.spentDiamond == null ? 0 : this.spentDiamond.hashCode());
        result = result * 31 + (this.residueDiamond == null ? 0 : this.residueDiamond.hashCode());
        result = result * 31 + (this.goldNum == null ? 0 : this.goldNum.hashCode());
        result = result * 31 + (this.residueGold == null ? 0 : this.residueGold.hashCode());
        result = result * 31 + (this.recordId == null ? 0 : this.recordId.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.amountType == null ? 0 : this.amountType.hashCode());
        result = result * 31 + (this.withdrawalPrice == null ? 0 : this.withdrawalPrice.hashCode());
        result = result * 31 + (this.accountReduce == null ? 0 : this.accountReduce.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.createTime == null ? 0 : this.createTime.hashCode());
        result = result * 31 + (this.updateTime == null ? 0 : this.updateTime.hashCode());
        result = result * 31 + (this.failureReasons == null ? 0 : this.failureReasons.hashCode());
        result = result * 31 + (this.withdrawalGoldNum == null ? 0 : this.withdrawalGoldNum.hashCode());
        // With every field null, each step adds 0, so the result is 0.
        result = result * 31 + (this.cardNum == null ? 0 : this.cardNum.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The value of recordId is printed under the label id, not recordId. Null fields appear as
        // the text null, and doubles print in Java's default form, such as 12.5 or 1.0E7.
        return "IncomeWithdrawalRecord(appUserAccount=" + this.appUserAccount + ", appUserNickname=" + this.appUserNickname + ", anchorAccount=" + this.anchorAccount + ", anchorNickname=" + this.anchorNickname + ", giftPropsId=" + this.giftPropsId + ", giftPropsName=" + this.giftPropsName + ", picture=" + this.picture + ", tradeType=" + this.tradeType + ", num=" + this.num + ", spentDiamond=" + this.spentDiamond + ", residueDiamond=" + this.residueDiamond + ", goldNum=" + this.goldNum + ", residueGold=" + this.residueGold + ", id=" + this.recordId + ", type=" + this.type + ", amountType=" + this.amountType + ", withdrawalPrice=" + this.withdrawalPrice + ", accountReduce=" + this.accountReduce + ", status=" + this.status + ", createTime=" + this.createTime + ", updateTime=" + this.updateTime + ", failureReasons=" + this.failureReasons + ", withdrawalGoldNum=" + this.withdrawalGoldNum + ", cardNum=" + this.cardNum + ')';
    }
}
