/*
 * Immutable value holder for one user entry. Each of the ten fields is public and final, and the
 * constructor sets it once. equals, hashCode and toString all read every field in the same
 * declaration order. No field is checked, so any of them may be null, and equality and hashing
 * treat null as a value of its own.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class UserList {
    /**
     * 账号
     */
    public final String account;
    /**
     * 头像地址
     */
    public final String avatarUrl;

    /**
     * 头像框
     */
    public final String avatarFrameUrl;
    /**
     * 昵称
     */
    public final String nickname;

    /**
     * 性别
     */
    public final Integer gender;

    /**
     * 年龄
     */
    public final Integer age;

    /**
     * 签名
     */
    public final String signature;

    /**
     * 是否房主
     */
    public final Integer homeowner;

    public final Integer president;

    /**
     *  true:已关注  false:未关注
     */
    public final Boolean follow;

    /**
     * Stores the arguments as given, with no null or range checks and no copying. The argument
     * order must match the field order, because several neighbouring parameters share a type and a
     * swap would compile silently.
     */
    public UserList(String account, String avatarUrl, String avatarFrameUrl, String nickname, Integer gender, Integer age, String signature, Integer homeowner, Integer president, Boolean follow) {
        this.account = account;
        this.avatarUrl = avatarUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.nickname = nickname;
        this.gender = gender;
        this.age = age;
        this.signature = signature;
        this.homeowner = homeowner;
        this.president = president;
        this.follow = follow;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; null on both
     * sides counts as equal only if Intrinsics.areEqual treats it so.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: the same object is equal to itself without any field being compared.
        if (this == o) {
            return true;
        }
        // A null or non-UserList argument is unequal, since instanceof is false for null.
        if (!(o instanceof UserList)) {
            return false;
        }
        UserList list = (UserList) o;
        if (!Intrinsics.areEqual(account, list.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, list.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarFrameUrl, list.avatarFrameUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, list.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, list.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(age, list.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(signature, list.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeowner, list.homeowner)) {
            return false;
        }
        if (!Intrinsics.areEqual(president, list.president)) {
            return false;
        }
        if (!Intrinsics.areEqual(follow, list.follow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, using 0 for a null field, so objects that are equal
        // field by field get the same hash; int overflow wraps silently. Example: if every field
        // is null except follow = true, the result stays 0 until the last step, which gives 0 * 31
        // + 1231, since Boolean.TRUE hashes to 1231.
        int result = account == null ? 0 : account.hashCode();
        result = result * 31 + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        result = result * 31 + (avatarFrameUrl == null ? 0 : avatarFrameUrl.hashCode());
        result = result * 31 + (nickname == null ? 0 : nickname.hashCode());
        result = result * 31 + (gender == null ? 0 : gender.hashCode());
        result = result * 31 + (age == null ? 0 : age.hashCode());
        result = result * 31 + (signature == null ? 0 : signature.hashCode());
        result = result * 31 + (homeowner == null ? 0 : homeowner.hashCode());
        result = result * 31 + (president == null ? 0 : president.hashCode());
        return result * 31 + (follow == null ? 0 : follow.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field by name, and a null field prints as the text null.
        return "UserList(account=" + this.account + ", avatarUrl=" + this.avatarUrl + ", avatarFrameUrl=" + this.avatarFrameUrl + ", nickname=" + this.nickname + ", gender=" + this.gender + ", age=" + this.age + ", signature=" + this.signature + ", homeowner=" + this.homeowner + ", president=" + this.president + ", follow=" + this.follow + ")";
    }
}
