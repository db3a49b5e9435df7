/*
 * Holds one user's account, nickname, age, gender, diamond total and avatar images as an immutable
 * value that implements JsonModel. The constructor sets each final field once. equals and hashCode
 * both walk the same seven fields in declaration order, so two users with matching fields act as
 * one key in hash-based collections.
 */
package com.bradetor.lantaren.library.entities;

import app.json.JsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class RoomUser implements JsonModel {

    public final String userAccount;
    public final String userNickname;
    public final Integer age;
    public final Integer gender;
    /**
     * The diamond total is kept as text, so equals compares it character by character: "10" and
     * "10.0" count as different totals.
     */
    public final String totalDiamond;
    public final String avatar;
    public final String avatarFrame;

    public RoomUser(String userAccount, String userNickname, Integer age, Integer gender, String totalDiamond, String avatar, String avatarFrame) {
        this.userAccount = userAccount;
        this.userNickname = userNickname;
        this.age = age;
        this.gender = gender;
        this.totalDiamond = totalDiamond;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, because string concatenation renders a null
        // reference that way.
        return "RoomUser(userAccount=" + this.userAccount + ", userNickname=" + this.userNickname + ", age=" + this.age + ", gender=" + this.gender + ", totalDiamond=" + this.totalDiamond + ", avatar=" + this.avatar + ", avatarFrame=" + this.avatarFrame + ")";
    }

    @Override
    public int hashCode() {
        // userAccount is hashed with no null guard, so hashCode throws NullPointerException when
        // userAccount is null, while equals still accepts a null account through Intrinsics.areEqual.
        int result = this.userAccount.hashCode();
        // Each step multiplies the running result by 31 and adds the next field's hash, or 0 for a
        // null field; int overflow simply wraps around.
        result = result * 31 + (this.userNickname == null ? 0 : this.userNickname.hashCode());
        result = result * 31 + (this.age == null ? 0 : this.age.hashCode());
        result = result * 31 + (this.gender == null ? 0 : this.gender.hashCode());
        result = result * 31 + (this.totalDiamond == null ? 0 : this.totalDiamond.hashCode());
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + (this.avatarFrame == null ? 0 : this.avatarFrame.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns true for the same instance before any field is read.
        if (this == other) return true;
        if (!(other instanceof RoomUser)) return false;
        RoomUser that = (RoomUser) other;
        if (!Intrinsics.areEqual(this.userAccount, that.userAccount)) return false;
        if (!Intrinsics.areEqual(this.userNickname, that.userNickname)) return false;
        if (!Intrinsics.areEqual(this.age, that.age)) return false;
        if (!Intrinsics.areEqual(this.gender, that.gender)) return false;
        if (!Intrinsics.areEqual(this.totalDiamond, that.totalDiamond)) return false;
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) return false;
        if (!Intrinsics.areEqual(this.avatarFrame, that.avatarFrame)) return false;
        return true;
    }
}
