/*
 * Holds eleven nullable user fields (an id, names, image links, small integer codes and free text)
 * in an object that cannot change. equals, hashCode and toString each walk the fields in
 * constructor order: userId, profileUrl, nickname, gender, wear, headImageUrl, attention, age,
 * birthday, hobbies, signature. No field is required, so an instance with every field null is
 * valid and hashes to 0.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Club {
    /**
     * Fields are declared in a different order from the constructor's; the other methods follow
     * the constructor order.
     */
    public final Integer age;
    public final Integer attention;
    public final String birthday;
    public final String headImageUrl;
    public final String hobbies;
    public final Integer gender;
    public final String nickname;
    public final String profileUrl;
    public final String signature;
    public final Integer wear;
    public final Long userId;

    @Override
    public final String toString() {
        // Null fields print as the text null, because StringBuilder.append writes that for a null
        // object.
        StringBuilder sb2 = new StringBuilder("Club(userId=");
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
        sb2.append(", attention=");
        sb2.append(this.attention);
        sb2.append(", age=");
        sb2.append(this.age);
        sb2.append(", birthday=");
        sb2.append(this.birthday);
        sb2.append(", hobbies=");
        sb2.append(this.hobbies);
        sb2.append(", signature=");
        return sb2.append(this.signature).append(")").toString();
    }

    /**
     * Arguments bind by position. gender and wear are adjacent Integers, as are attention and age,
     * and several Strings sit side by side, so a swapped pair compiles without error.
     */
    public Club(Long l11, String str, String str2, Integer num, Integer num2, String str3, Integer num3, Integer num4, String str4, String str5, String str6) {
        this.userId = l11;
        this.profileUrl = str;
        this.nickname = str2;
        this.gender = num;
        this.wear = num2;
        this.headImageUrl = str3;
        this.attention = num3;
        this.age = num4;
        this.birthday = str4;
        this.hobbies = str5;
        this.signature = str6;
    }

    /**
     * Stops at the first field that differs; Intrinsics.areEqual matches null only with null and
     * otherwise calls equals, so Long and Integer fields compare by value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Club)) {
            return false;
        }
        Club club = (Club) obj;
        if (!Intrinsics.areEqual(this.userId, club.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileUrl, club.profileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, club.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, club.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wear, club.wear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headImageUrl, club.headImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attention, club.attention)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, club.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, club.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hobbies, club.hobbies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, club.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Long l11 = this.userId;
        // i11 starts at 0, so a null signature adds nothing to the final sum.
        int i11 = 0;
        if (l11 == null) {
            hashCode = 0;
        } else {
            hashCode = l11.hashCode();
        }
        // One hashCode local is reused for every field: each step adds it to the running total and
        // multiplies by 31. userId 2L alone gives 2·31^10, wrapped to int.
        int i10 = hashCode * 31;
        String str = this.profileUrl;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i12 = (i10 + hashCode) * 31;
        String str2 = this.nickname;
        if (str2 == null) {
            hashCode = 0;
        } else {
            hashCode = str2.hashCode();
        }
        int i13 = (i12 + hashCode) * 31;
        Integer num = this.gender;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i14 = (i13 + hashCode) * 31;
        Integer num2 = this.wear;
        if (num2 == null) {
            hashCode = 0;
        } else {
            hashCode = num2.hashCode();
        }
        int i15 = (i14 + hashCode) * 31;
        String str3 = this.headImageUrl;
        if (str3 == null) {
            hashCode = 0;
        } else {
            hashCode = str3.hashCode();
        }
        int i16 = (i15 + hashCode) * 31;
        Integer num3 = this.attention;
        if (num3 == null) {
            hashCode = 0;
        } else {
            hashCode = num3.hashCode();
        }
        int i17 = (i16 + hashCode) * 31;
        Integer num4 = this.age;
        if (num4 == null) {
            hashCode = 0;
        } else {
            hashCode = num4.hashCode();
        }
        int i18 = (i17 + hashCode) * 31;
        String str4 = this.birthday;
        if (str4 == null) {
            hashCode = 0;
        } else {
            hashCode = str4.hashCode();
        }
        int i19 = (i18 + hashCode) * 31;
        String str5 = this.hobbies;
        if (str5 == null) {
            hashCode = 0;
        } else {
            hashCode = str5.hashCode();
        }
        int i21 = (i19 + hashCode) * 31;
        String str6 = this.signature;
        if (str6 != null) {
            i11 = str6.hashCode();
        }
        return i21 + i11;
    }
}
