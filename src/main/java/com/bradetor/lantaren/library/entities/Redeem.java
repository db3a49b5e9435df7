/*
 * Immutable six-field value object whose equals, hashCode and toString all visit bankCardNo,
 * withdrawalGoldNum, transactionAmount, serviceFeeCount, serviceFeeCountPrice and withdrawalAmount
 * in constructor order. Four of the fields also have getters. bankCardNo and withdrawalGoldNum are
 * reachable only as public fields.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Redeem {

    public final String bankCardNo;

    /**
     * This is a String, unlike the Double serviceFeeCountPrice, so equals compares it as text: "1"
     * and "1.0" are different.
     */
    public final String serviceFeeCount;

    public final Double withdrawalAmount;

    public final Double transactionAmount;

    public final Double withdrawalGoldNum;

    public final Double serviceFeeCountPrice;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Redeem))
            return false;
        Redeem redeem = (Redeem) o;
        if (!Intrinsics.areEqual(this.bankCardNo, redeem.bankCardNo))
            return false;
        // The Double fields end up in Double.equals, which compares bit patterns. So NaN equals
        // NaN, while 0.0 and -0.0 are unequal.
        if (!Intrinsics.areEqual(this.withdrawalGoldNum, redeem.withdrawalGoldNum))
            return false;
        if (!Intrinsics.areEqual(this.transactionAmount, redeem.transactionAmount))
            return false;
        if (!Intrinsics.areEqual(this.serviceFeeCount, redeem.serviceFeeCount))
            return false;
        if (!Intrinsics.areEqual(this.serviceFeeCountPrice, redeem.serviceFeeCountPrice))
            return false;
        if (!Intrinsics.areEqual(this.withdrawalAmount, redeem.withdrawalAmount))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.bankCardNo;
        int i = ((str != null) ? str.hashCode() : 0) * 31;
        Double double1 = this.withdrawalGoldNum;
        // Double.hashCode is built from the same bits Double.equals compares. Hash and equality
        // therefore agree even for NaN and -0.0.
        int j = (i + ((double1 != null) ? double1.hashCode() : 0)) * 31;
        double1 = this.transactionAmount;
        i = (j + ((double1 != null) ? double1.hashCode() : 0)) * 31;
        str = this.serviceFeeCount;
        j = (i + ((str != null) ? str.hashCode() : 0)) * 31;
        double1 = this.serviceFeeCountPrice;
        i = (j + ((double1 != null) ? double1.hashCode() : 0)) * 31;
        double1 = this.withdrawalAmount;
        // withdrawalAmount is the final term and is added without *31. A null leaves j at 0.
        j = 0;
        if (double1 != null)
            j = double1.hashCode();
        return i + j;
    }

    @Override
    public String toString() {
        return "Redeem(bankCardNo=" + this.bankCardNo + ", withdrawalGoldNum=" + this.withdrawalGoldNum + ", transactionAmount=" + this.transactionAmount + ", serviceFeeCount=" + this.serviceFeeCount + ", serviceFeeCountPrice=" + this.serviceFeeCountPrice + ", withdrawalAmount=" + this.withdrawalAmount + ')';
    }

    /**
     * The getters return the stored boxed values as they are, which may be null.
     */
    public final String getServiceFeeCount() {
        return this.serviceFeeCount;
    }

    public final Double getServiceFeeCountPrice() {
        return this.serviceFeeCountPrice;
    }

    public final Double getTransactionAmount() {
        return this.transactionAmount;
    }

    public final Double getWithdrawalAmount() {
        return this.withdrawalAmount;
    }

    /**
     * This parameter order fixes the field order used by equals, hashCode and toString. It differs
     * from the order in which the fields are declared.
     */
    public Redeem(String bankCardNo, Double withdrawalGoldNum, Double transactionAmount,
                  String serviceFeeCount, Double serviceFeeCountPrice,
                  Double withdrawalAmount) {
        this.bankCardNo = bankCardNo;
        this.withdrawalGoldNum = withdrawalGoldNum;
        this.transactionAmount = transactionAmount;
        this.serviceFeeCount = serviceFeeCount;
        this.serviceFeeCountPrice = serviceFeeCountPrice;
        this.withdrawalAmount = withdrawalAmount;
    }
}
