/*
 * Holds fourteen nullable fields: a time string, a Long amount, user identity and image fields,
 * three gift property strings and user details. equals, hashCode and toString all walk them in
 * constructor order, time first and userNickname last, and none of them treats any field as
 * required. An instance with every field null equals any other such instance and hashes to 0.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DayDetail {
    public final Integer age;
    public final String birthday;
    public final Long diamondSize;
    public final String giftPropsId;
    public final String giftPropsName;
    /**
     * Held as a String, so it compares by text rather than by number: "01" and "1" are unequal.
     */
    public final String giftPropsNum;
    public final String headImageUrl;
    public final Integer gender;
    public final String nickname;
    public final String profileUrl;
    public final String time;
    public final String userNickname;
    public final Long userId;
    public final Integer wear;

    /**
     * Labels follow constructor order, not declaration order, so the output lines up with the
     * arguments passed in.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DayDetail(time=");
        sb2.append(this.time);
        sb2.append(", diamondSize=");
        sb2.append(this.diamondSize);
        sb2.append(", userId=");
        sb2.append(this.userId);
        sb2.append(", profileUrl=");
        sb2.append(this.profileUrl);
        sb2.append(", nickname=");
        sb2.append(this.nickname);
        sb2.append(", gender=");
        sb2.append(this.gender);
        sb2.append(", wear=");
        sb2.append(this.wear);
        sb2.append(", headImageUrl=");
        sb2.append(this.headImageUrl);
        sb2.append(", giftPropsId=");
        sb2.append(this.giftPropsId);
        sb2.append(", giftPropsName=");
        sb2.append(this.giftPropsName);
        sb2.append(", giftPropsNum=");
        sb2.append(this.giftPropsNum);
        sb2.append(", age=");
        sb2.append(this.age);
        sb2.append(", birthday=");
        sb2.append(this.birthday);
        sb2.append(", userNickname=");
        return sb2.append(this.userNickname).append(")").toString();
    }

    /**
     * diamondSize and userId are adjacent Long arguments, and gender and wear are adjacent
     * Integers, so swapping either pair compiles and silently builds a different object. The
     * String runs from profileUrl to nickname and from headImageUrl to giftPropsNum carry the same
     * risk.
     */
    public DayDetail(String str, Long l11, Long l12, String str2, String str3, Integer num, Integer num2, String str4, String str5, String str6, String str7, Integer num3, String str8, String str9) {
        this.time = str;
        this.diamondSize = l11;
        this.userId = l12;
        this.profileUrl = str2;
        this.nickname = str3;
        this.gender = num;
        this.wear = num2;
        this.headImageUrl = str4;
        this.giftPropsId = str5;
        this.giftPropsName = str6;
        this.giftPropsNum = str7;
        this.age = num3;
        this.birthday = str8;
        this.userNickname = str9;
    }

    /**
     * Any single differing field, even time alone, makes two instances unequal; every comparison
     * is null-safe through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayDetail)) {
            return false;
        }
        DayDetail dayDetail = (DayDetail) obj;
        if (!Intrinsics.areEqual(this.time, dayDetail.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diamondSize, dayDetail.diamondSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, dayDetail.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileUrl, dayDetail.profileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, dayDetail.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, dayDetail.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wear, dayDetail.wear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headImageUrl, dayDetail.headImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftPropsId, dayDetail.giftPropsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftPropsName, dayDetail.giftPropsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftPropsNum, dayDetail.giftPropsNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, dayDetail.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, dayDetail.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userNickname, dayDetail.userNickname)) {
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
        String str = this.time;
        // Preset to 0, so a null userNickname adds nothing to the final sum.
        int i11 = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Each later field is folded in as (total + fieldHash)·31, with 0 for null. Fourteen
        // fields give thirteen multiplies, so time with hash h alone yields h·31^13, wrapping on
        // int overflow.
        int i12 = hashCode * 31;
        Long l11 = this.diamondSize;
        if (l11 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = l11.hashCode();
        }
        int i13 = (i12 + hashCode2) * 31;
        Long l12 = this.userId;
        if (l12 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = l12.hashCode();
        }
        int i14 = (i13 + hashCode3) * 31;
        String str2 = this.profileUrl;
        if (str2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str2.hashCode();
        }
        int i15 = (i14 + hashCode4) * 31;
        String str3 = this.nickname;
        if (str3 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = str3.hashCode();
        }
        int i16 = (i15 + hashCode5) * 31;
        Integer num = this.gender;
        if (num == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = num.hashCode();
        }
        int i17 = (i16 + hashCode6) * 31;
        Integer num2 = this.wear;
        if (num2 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = num2.hashCode();
        }
        int i18 = (i17 + hashCode7) * 31;
        String str4 = this.headImageUrl;
        if (str4 == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = str4.hashCode();
        }
        int i19 = (i18 + hashCode8) * 31;
        String str5 = this.giftPropsId;
        if (str5 == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = str5.hashCode();
        }
        int i21 = (i19 + hashCode9) * 31;
        String str6 = this.giftPropsName;
        if (str6 == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = str6.hashCode();
        }
        int i22 = (i21 + hashCode10) * 31;
        String str7 = this.giftPropsNum;
        if (str7 == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = str7.hashCode();
        }
        int i23 = (i22 + hashCode11) * 31;
        Integer num3 = this.age;
        if (num3 == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = num3.hashCode();
        }
        int i24 = (i23 + hashCode12) * 31;
        String str8 = this.birthday;
        if (str8 == null) {
            hashCode13 = 0;
        } else {
            hashCode13 = str8.hashCode();
        }
        int i25 = (i24 + hashCode13) * 31;
        String str9 = this.userNickname;
        if (str9 != null) {
            i11 = str9.hashCode();
        }
        // userNickname is added last, without the multiply.
        return i25 + i11;
    }
}
