/*
 * Immutable ranking entry of seven nullable values: a Long userId followed by strings and
 * Integers. The constructor sets them once, and equals, hashCode and toString use all of them.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class WealthRank {
    /**
     * userId
     */
    public final Long userId;

    /**
     * 头像
     */
    public final String profileUrl;

    /**
     * 昵称
     */
    public final String nickname;

    /**
     *  性别
     */
    public final Integer gender;

    /**
     * 是否佩戴头像框
     */
    public final Integer wear;

    /**
     * 头像框
     */
    public final String headImageUrl;

    /**
     * 钻石数量
     */
    public final String diamondSize;

    /**
     * Stores each argument unchecked. profileUrl, nickname, headImageUrl and diamondSize are all
     * Strings, so passing them in the wrong order compiles without error.
     */
    public WealthRank(Long userId, String profileUrl, String nickname, Integer gender, Integer wear, String headImageUrl, String diamondSize) {
        this.userId = userId;
        this.profileUrl = profileUrl;
        this.nickname = nickname;
        this.gender = gender;
        this.wear = wear;
        this.headImageUrl = headImageUrl;
        this.diamondSize = diamondSize;
    }

    @Override
    public final String toString() {
        // diamondSize is a String, so it prints exactly as received.
        return "WealthRank(userId=" + this.userId + ", profileUrl=" + this.profileUrl + ", nickname=" + this.nickname + ", gender=" + this.gender + ", wear=" + this.wear + ", headImageUrl=" + this.headImageUrl + ", diamondSize=" + this.diamondSize + ")";
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once, and a null or foreign object returns false. Otherwise the
        // seven fields are checked in order, and the first unequal one returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof WealthRank)) {
            return false;
        }
        WealthRank rank = (WealthRank) o;
        if (!Intrinsics.areEqual(userId, rank.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileUrl, rank.profileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, rank.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, rank.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(wear, rank.wear)) {
            return false;
        }
        if (!Intrinsics.areEqual(headImageUrl, rank.headImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(diamondSize, rank.diamondSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Overflow example: userId 5L hashes to 5. With every other field null, that value is
        // multiplied by 31 six times: 5 * 887503681 = 4437518405, which wraps in int arithmetic to
        // 142551109.
        int result = userId == null ? 0 : userId.hashCode();
        result = result * 31 + (profileUrl == null ? 0 : profileUrl.hashCode());
        result = result * 31 + (nickname == null ? 0 : nickname.hashCode());
        result = result * 31 + (gender == null ? 0 : gender.hashCode());
        result = result * 31 + (wear == null ? 0 : wear.hashCode());
        result = result * 31 + (headImageUrl == null ? 0 : headImageUrl.hashCode());
        return result * 31 + (diamondSize == null ? 0 : diamondSize.hashCode());
    }
}
