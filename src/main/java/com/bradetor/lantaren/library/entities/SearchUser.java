/*
 * Describes one user as a search result: ids, account, avatar and frame URLs, nickname, gender,
 * age, signature, several role and follow flags, and a creation time. The constructor sets each of
 * the thirteen final fields once. equals and hashCode cover all thirteen in the same order. Two
 * results count as equal only when every field matches, including the follow flag and createTime.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUser {

    /**
     * userId and account are separate fields and both take part in equality, so the same userId
     * with a different account text gives unequal users.
     */
    public final Long userId;
    public final String account;
    public final Long associationId;
    public final String avatarUrl;//头像
    public final String avatarFrameUrl;//头像框
    public final String nickname;
    public final Integer gender;//性别
    public final Integer age;
    public final String signature;
    /**
     * The role flags are boxed Integers and may be null; null and 0 are different values for
     * equals.
     */
    public final Integer homeowner;
    public final Integer president;//会长
    public final Integer follow;//是否关注
    /**
     * The creation time is plain text, so two times that differ only in format compare as
     * different.
     */
    public final String createTime;

    /**
     * There are thirteen positional parameters in field order. Several adjacent ones share a type,
     * for example gender and age or homeowner, president and follow, so a swap compiles unnoticed.
     */
    public SearchUser(Long userId, String account, Long associationId, String avatarUrl, String avatarFrameUrl, String nickname, Integer gender, Integer age, String signature, Integer homeowner, Integer president, Integer follow, String createTime) {
        this.userId = userId;
        this.account = account;
        this.associationId = associationId;
        this.avatarUrl = avatarUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.nickname = nickname;
        this.gender = gender;
        this.age = age;
        this.signature = signature;
        this.homeowner = homeowner;
        this.president = president;
        this.follow = follow;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "SearchUser(userId=" + this.userId + ", account=" + this.account + ", associationId=" + this.associationId + ", avatarUrl=" + this.avatarUrl + ", avatarFrameUrl=" + this.avatarFrameUrl + ", nickname=" + this.nickname + ", gender=" + this.gender + ", age=" + this.age + ", signature=" + this.signature + ", homeowner=" + this.homeowner + ", president=" + this.president + ", follow=" + this.follow + ", createTime=" + this.createTime + ")";
    }

    @Override
    public int hashCode() {
        // The hash starts from userId, or 0 if it is null. Each later field multiplies the total
        // by 31 and adds its own hash, or 0 for null.
        int result = this.userId == null ? 0 : this.userId.hashCode();
        result = result * 31 + (this.account == null ? 0 : this.account.hashCode());
        result = result * 31 + (this.associationId == null ? 0 : this.associationId.hashCode());
        result = result * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        result = result * 31 + (this.avatarFrameUrl == null ? 0 : this.avatarFrameUrl.hashCode());
        result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        result = result * 31 + (this.gender == null ? 0 : this.gender.hashCode());
        result = result * 31 + (this.age == null ? 0 : this.age.hashCode());
        result = result * 31 + (this.signature == null ? 0 : this.signature.hashCode());
        result = result * 31 + (this.homeowner == null ? 0 : this.homeowner.hashCode());
        result = result * 31 + (this.president == null ? 0 : this.president.hashCode());
        result = result * 31 + (this.follow == null ? 0 : this.follow.hashCode());
        result = result * 31 + (this.createTime == null ? 0 : this.createTime.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchUser)) return false;
        SearchUser that = (SearchUser) other;
        // The checks run in field order and return false at the first field that differs.
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.account, that.account)) return false;
        if (!Intrinsics.areEqual(this.associationId, that.associationId)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) return false;
        if (!Intrinsics.areEqual(this.avatarFrameUrl, that.avatarFrameUrl)) return false;
        if (!Intrinsics.areEqual(this.nickname, that.nickname)) return false;
        if (!Intrinsics.areEqual(this.gender, that.gender)) return false;
        if (!Intrinsics.areEqual(this.age, that.age)) return false;
        if (!Intrinsics.areEqual(this.signature, that.signature)) return false;
        if (!Intrinsics.areEqual(this.homeowner, that.homeowner)) return false;
        if (!Intrinsics.areEqual(this.president, that.president)) return false;
        if (!Intrinsics.areEqual(this.follow, that.follow)) return false;
        if (!Intrinsics.areEqual(this.createTime, that.createTime)) return false;
        return true;
    }
}
