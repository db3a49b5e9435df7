/*
 * Holds a guild summary: id, association number, name, avatar and two nullable counts. Equality
 * compares all six fields null-safely, and hashing combines them in the same order so equal guilds
 * share a hash code.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Guild {
    public final String id;
    public final String associationNo;
    public final String name;
    public final String avatar;
    public final Integer userNum;
    public final Integer anchorNum;

    /**
     * All arguments are stored as given with no validation, so the constructor accepts nulls
     * anywhere. hashCode, however, needs id to be non-null.
     */
    public Guild(String id, String associationNo, String name, String avatar, Integer userNum, Integer anchorNum) {
        this.id = id;
        this.associationNo = associationNo;
        this.name = name;
        this.avatar = avatar;
        this.userNum = userNum;
        this.anchorNum = anchorNum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Guild)) {
            return false;
        }
        Guild guild = (Guild) other;
        if (!Intrinsics.areEqual(this.id, guild.id) || !Intrinsics.areEqual(this.associationNo, guild.associationNo) || !Intrinsics.areEqual(this.name, guild.name) || !Intrinsics.areEqual(this.avatar, guild.avatar) || !Intrinsics.areEqual(this.userNum, guild.userNum) || !Intrinsics.areEqual(this.anchorNum, guild.anchorNum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from id's hash, each later field is added as h*31 + field, and a null adds 0.
        int result = this.id.hashCode();
        String associationNo = this.associationNo;
        int i = 0;
        int hashCode = (result * 31) + (associationNo == null ? 0 : associationNo.hashCode());
        String name = this.name;
        int h2 = (hashCode * 31) + (name == null ? 0 : name.hashCode());
        String avatar = this.avatar;
        int h3 = (h2 * 31) + (avatar == null ? 0 : avatar.hashCode());
        Integer userNum = this.userNum;
        int h4 = (h3 * 31) + (userNum == null ? 0 : userNum.hashCode());
        Integer anchorNum = this.anchorNum;
        if (anchorNum != null) {
            i = anchorNum.hashCode();
        }
        // The last step multiplies before adding anchorNum, so h4 = 1 and anchorNum = 5 give 36.
        return (h4 * 31) + i;
    }

    @Override
    public final String toString() {
        return "Guild(id=" + this.id + ", associationNo=" + this.associationNo + ", name=" + this.name + ", avatar=" + this.avatar + ", userNum=" + this.userNum + ", anchorNum=" + this.anchorNum + ")";
    }
}
