/*
 * Holds three nullable strings set at construction, compared, hashed and printed by value in the
 * order name, account, nickname.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class LikeUser {

    public final String name;

    public final String account;

    public final String nickname;

    @Override
    public final String toString() {
        return "LikeUser(name=" + this.name + ", account=" + this.account + ", nickname=" + this.nickname + ')';
    }

    public LikeUser(String name, String account, String nickname) {
        this.name = name;
        this.account = account;
        this.nickname = nickname;
    }

    /**
     * Returns true first for the same reference. Null or another type fails the instanceof test.
     * Otherwise all three strings must match, with two nulls counted as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LikeUser) {
                LikeUser other = (LikeUser)object;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.account, other.account) && Intrinsics.areEqual(this.nickname, other.nickname)) {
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
     * String hashes are case-sensitive, like equals, so values that differ only in letter case
     * give different hashes and compare unequal.
     */
    @Override
    public final int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.account == null ? 0 : this.account.hashCode());
        result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        return result;
    }
}
