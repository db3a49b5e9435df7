/*
 * Holds one ranking entry as eight public final fields, all nullable, with value semantics over
 * them in constructor order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Rank {
    public final String userAccount;
    public final String avatarFrame;
    public final Integer sort;
    public final Integer gender;
    public final String totalDiamond;
    public final String avatar;
    public final String userNickname;
    public final Integer age;

    /**
     * Stores arguments as given with no checks.
     */
    public Rank(final String userAccount, final String userNickname, final Integer age, final Integer gender, final String totalDiamond, final String avatar, final String avatarFrame, final Integer sort) {
        super();
        this.userAccount = userAccount;
        this.userNickname = userNickname;
        this.age = age;
        this.gender = gender;
        this.totalDiamond = totalDiamond;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.sort = sort;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return "Rank(userAccount=" + userAccount + ", userNickname=" + userNickname + ", age=" + age + ", gender="
                + gender + ", totalDiamond=" + totalDiamond + ", avatar=" + avatar + ", avatarFrame=" + avatarFrame
                + ", sort=" + sort + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        // Unlike the other entities, no field is required: the seed is userAccount's hash or 0, so
        // a Rank with every field null hashes to 0 and toString prints null for each.
        int result = 0;
        result = ((userAccount == null) ? 0 : userAccount.hashCode());
        result = ((result * 31) + ((userNickname == null) ? 0 : userNickname.hashCode()));
        result = ((result * 31) + ((age == null) ? 0 : age.hashCode()));
        result = ((result * 31) + ((gender == null) ? 0 : gender.hashCode()));
        result = ((result * 31) + ((totalDiamond == null) ? 0 : totalDiamond.hashCode()));
        result = ((result * 31) + ((avatar == null) ? 0 : avatar.hashCode()));
        result = ((result * 31) + ((avatarFrame == null) ? 0 : avatarFrame.hashCode()));
        result = ((result * 31) + ((sort == null) ? 0 : sort.hashCode()));
        return result;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object o) {
        if ((this) == o) return true;

        // instanceof rejects null and non-Rank objects; the class is final, so no subclass can
        // arise.
        if (!(o instanceof Rank)) return false;

        Rank rank = (Rank) o;
        if (!Intrinsics.areEqual(this.userAccount, rank.userAccount)) return false;

        if (!Intrinsics.areEqual(this.userNickname, rank.userNickname)) return false;

        if (!Intrinsics.areEqual(this.age, rank.age)) return false;

        if (!Intrinsics.areEqual(this.gender, rank.gender)) return false;

        // totalDiamond is a String, so equality is textual: 10 and 010 are different values even
        // though they read as the same number.
        if (!Intrinsics.areEqual(this.totalDiamond, rank.totalDiamond)) return false;

        if (!Intrinsics.areEqual(this.avatar, rank.avatar)) return false;

        if (!Intrinsics.areEqual(this.avatarFrame, rank.avatarFrame)) return false;

        if (!Intrinsics.areEqual(this.sort, rank.sort)) return false;

        return true;
    }
}
