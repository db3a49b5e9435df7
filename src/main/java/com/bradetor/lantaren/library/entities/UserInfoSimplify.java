/*
 * Holds six String values that are fixed at construction and compare by value. equals, hashCode
 * and toString use account, nickname, profileUrl, avatarFrameUrl, wealthLevel and charmLevel in
 * that order. A new field must join all three methods and the constructor.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoSimplify {
    public final String account;
    public final String nickname;
    public final String profileUrl;
    public final String avatarFrameUrl;
    /**
     * 财富等级
     */
    public final String wealthLevel;
    /**
     * 魅力等级
     */
    public final String charmLevel;

    @Override
    public final String toString() {
        // Each field is printed under its own name as the label, and null fields print as null.
        return "UserInfoSimplify(account=" + this.account + ", nickname=" + this.nickname + ", profileUrl=" + this.profileUrl + ", avatarFrameUrl=" + this.avatarFrameUrl + ", wealthLevel=" + this.wealthLevel + ", charmLevel=" + this.charmLevel + ")";
    }

    /**
     * The two levels are adjacent Strings at the end, so passing them in swapped order compiles
     * and builds a different object.
     */
    public UserInfoSimplify(String account, String nickname, String profileUrl,String avatarFrameUrl, String wealthLevel, String charmLevel) {
        this.account = account;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.wealthLevel = wealthLevel;
        this.charmLevel = charmLevel;
    }

    @Override
    public final boolean equals(Object other) {
        // CHECKSTYLE:OFF
        if (this != other) {
            // Any argument that is not a UserInfoSimplify, null included, gives false. Then each
            // field is compared in order, and the first mismatch returns false.
            if (other instanceof UserInfoSimplify) {
                UserInfoSimplify simplify = (UserInfoSimplify) other;
                if (!Intrinsics.areEqual(this.account, simplify.account)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nickname, simplify.nickname)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.profileUrl, simplify.profileUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.avatarFrameUrl, simplify.avatarFrameUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.wealthLevel, simplify.wealthLevel)) {
                    return false;
                }
                // Reached only when the first five fields match, so charmLevel decides the result.
                if (Intrinsics.areEqual(this.charmLevel, simplify.charmLevel)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
        // CHECKSTYLE:ON
    }

    @Override
    public final int hashCode() {
        // The hash of account is the seed. Each later field is folded in by multiplying by 31 and
        // adding its hash, or 0 for null. Two objects that differ only in charmLevel differ only
        // in the final added term.
        int result = this.account.hashCode();
        result *= 31;
        String text = this.nickname;
        result += (text != null ? text.hashCode() : 0);
        result *= 31;
        text = this.profileUrl;
        result += (text != null ? text.hashCode() : 0);
        result *= 31;
        text = this.avatarFrameUrl;
        result += (text != null ? text.hashCode() : 0);
        result *= 31;
        text = this.wealthLevel;
        result += (text != null ? text.hashCode() : 0);
        result *= 31;
        text = this.charmLevel;
        return result + (text != null ? text.hashCode() : 0);
    }
}
