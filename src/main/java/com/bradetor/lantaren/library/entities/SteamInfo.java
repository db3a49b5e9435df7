/*
 * Records one gift transaction as an immutable value. It holds the sender's and anchor's accounts
 * and nicknames, the gift id, name and count, the diamonds spent and left, the gold gained and
 * left, and a creation time. equals and hashCode cover all twelve fields in the same order. The
 * four Double amounts are compared with Double.equals, so equal hashes stay paired with equal
 * values.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class SteamInfo {

    public final String appUserAccount;
    public final String appUserNickname;
    public final String anchorAccount;
    public final String anchorNickname;
    public final Long giftPropsId;
    public final String giftPropsName;
    public final Long num;
    /**
     * The four amounts are boxed Doubles, each of which may be null; a null amount matches only
     * another null.
     */
    public final Double spentDiamond;
    public final Double residueDiamond;
    public final Double goldNum;
    public final Double residueGold;
    public final String createTime;


    /**
     * There are twelve positional parameters in field order. spentDiamond, residueDiamond, goldNum
     * and residueGold are adjacent Doubles, so swapped amounts compile unnoticed.
     */
    public SteamInfo(String appUserAccount, String appUserNickname, String anchorAccount, String anchorNickname, Long giftPropsId, String giftPropsName, Long num, Double spentDiamond, Double residueDiamond, Double goldNum, Double residueGold, String createTime) {
        this.appUserAccount = appUserAccount;
        this.appUserNickname = appUserNickname;
        this.anchorAccount = anchorAccount;
        this.anchorNickname = anchorNickname;
        this.giftPropsId = giftPropsId;
        this.giftPropsName = giftPropsName;
        this.num = num;
        this.spentDiamond = spentDiamond;
        this.residueDiamond = residueDiamond;
        this.goldNum = goldNum;
        this.residueGold = residueGold;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "SteamInfo(appUserAccount=" + this.appUserAccount + ", appUserNickname=" + this.appUserNickname + ", anchorAccount=" + this.anchorAccount + ", anchorNickname=" + this.anchorNickname + ", giftPropsId=" + this.giftPropsId + ", giftPropsName=" + this.giftPropsName + ", num=" + this.num + ", spentDiamond=" + this.spentDiamond + ", residueDiamond=" + this.residueDiamond + ", goldNum=" + this.goldNum + ", residueGold=" + this.residueGold + ", createTime=" + this.createTime + ")";
    }


    @Override
    public int hashCode() {
        int result = this.appUserAccount == null ? 0 : this.appUserAccount.hashCode();
        result = result * 31 + (this.appUserNickname == null ? 0 : this.appUserNickname.hashCode());
        result = result * 31 + (this.anchorAccount == null ? 0 : this.anchorAccount.hashCode());
        result = result * 31 + (this.anchorNickname == null ? 0 : this.anchorNickname.hashCode());
        result = result * 31 + (this.giftPropsId == null ? 0 : this.giftPropsId.hashCode());
        result = result * 31 + (this.giftPropsName == null ? 0 : this.giftPropsName.hashCode());
        result = result * 31 + (this.num == null ? 0 : this.num.hashCode());
        // Double.hashCode mixes the value's bit pattern, so 0.0 and -0.0 hash differently,
        // matching how equals treats them.
        result = result * 31 + (this.spentDiamond == null ? 0 : this.spentDiamond.hashCode());
        result = result * 31 + (this.residueDiamond == null ? 0 : this.residueDiamond.hashCode());
        result = result * 31 + (this.goldNum == null ? 0 : this.goldNum.hashCode());
        result = result * 31 + (this.residueGold == null ? 0 : this.residueGold.hashCode());
        result = result * 31 + (this.createTime == null ? 0 : this.createTime.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SteamInfo)) return false;
        SteamInfo that = (SteamInfo) other;
        if (!Intrinsics.areEqual(this.appUserAccount, that.appUserAccount)) return false;
        if (!Intrinsics.areEqual(this.appUserNickname, that.appUserNickname)) return false;
        if (!Intrinsics.areEqual(this.anchorAccount, that.anchorAccount)) return false;
        if (!Intrinsics.areEqual(this.anchorNickname, that.anchorNickname)) return false;
        if (!Intrinsics.areEqual(this.giftPropsId, that.giftPropsId)) return false;
        if (!Intrinsics.areEqual(this.giftPropsName, that.giftPropsName)) return false;
        if (!Intrinsics.areEqual(this.num, that.num)) return false;
        // The cast to Object selects the Object overload of areEqual, so Double.equals decides:
        // NaN matches NaN, and 0.0 does not match -0.0, in line with the Double hashes in
        // hashCode.
        if (!Intrinsics.areEqual((Object) this.spentDiamond, that.spentDiamond)) return false;
        if (!Intrinsics.areEqual((Object) this.residueDiamond, that.residueDiamond)) return false;
        if (!Intrinsics.areEqual((Object) this.goldNum, that.goldNum)) return false;
        if (!Intrinsics.areEqual((Object) this.residueGold, that.residueGold)) return false;
        if (!Intrinsics.areEqual(this.createTime, that.createTime)) return false;
        return true;
    }
}
