/*
 * Holds eight nullable values (four strings, three Integers and one list), all set at
 * construction. Equality, hashing and printing cover all eight in declaration order, so two
 * instances are equal only when every field matches.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LevelInfo {

    public final String nickname;

    public final String avatar;

    public final String avatarFrame;

    public final String levelPicture;

    public final Integer exp;

    public final Integer levelExp;

    public final Integer type;

    /**
     * This is a raw List holding whatever the caller supplied. Its equals and hashCode feed into
     * this object's, so two LevelInfo objects match only if their elements compare equal pairwise
     * and in the same order.
     */
    public final List introduceList;

    /**
     * The given ArrayList is stored by reference, not copied. The final field only prevents
     * reassignment, so adding to the list later changes this object's hash and can strand it
     * inside a HashSet or HashMap key.
     */
    public LevelInfo(String nickname, String avatar, String avatarFrame, String levelPicture, Integer exp, Integer levelExp, Integer type, ArrayList introduceList) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.levelPicture = levelPicture;
        this.exp = exp;
        this.levelExp = levelExp;
        this.type = type;
        this.introduceList = introduceList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LevelInfo) {
                LevelInfo other = (LevelInfo)object;
                // The Integer fields compare by value through equals, so two separately boxed 500s
                // match even though they are distinct objects.
                if (Intrinsics.areEqual(this.nickname, other.nickname) && Intrinsics.areEqual(this.avatar, other.avatar) && Intrinsics.areEqual(this.avatarFrame, other.avatarFrame) && Intrinsics.areEqual(this.levelPicture, other.levelPicture) && Intrinsics.areEqual(this.exp, other.exp) && Intrinsics.areEqual(this.levelExp, other.levelExp) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.introduceList, other.introduceList)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Uses the multiply-by-31 scheme, with null counting as 0. The fields exp, levelExp and type
     * add their plain int values, because Integer.hashCode returns the value itself.
     */
    @Override
    public final int hashCode() {
        int result = this.nickname == null ? 0 : this.nickname.hashCode();
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + (this.avatarFrame == null ? 0 : this.avatarFrame.hashCode());
        result = result * 31 + (this.levelPicture == null ? 0 : this.levelPicture.hashCode());
        result = result * 31 + (this.exp == null ? 0 : this.exp.hashCode());
        result = result * 31 + (this.levelExp == null ? 0 : this.levelExp.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.introduceList == null ? 0 : this.introduceList.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "LevelInfo(nickname=" + this.nickname + ", avatar=" + this.avatar + ", avatarFrame=" + this.avatarFrame + ", levelPicture=" + this.levelPicture + ", exp=" + this.exp + ", levelExp=" + this.levelExp + ", type=" + this.type + ", introduceList=" + this.introduceList + ')';
    }
}
