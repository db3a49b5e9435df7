/*
 * Holds a nickname, profile URL, award name and nullable count that never change after
 * construction. Equality and hashing use all four, so equal content gives equal hash codes.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class GameWinner {
    public final Integer count;
    public final String awardName;
    public final String nickName;
    public final String profileUrl;

    /**
     * Parameters come in the order nickName, profileUrl, awardName, count, which differs from the
     * field declarations. Because three of them are Strings, swapped arguments compile without
     * error and land in the wrong fields.
     */
    public GameWinner(String nickName, String profileUrl, String awardName, Integer count) {
        this.nickName = nickName;
        this.profileUrl = profileUrl;
        this.awardName = awardName;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameWinner)) {
            return false;
        }
        GameWinner gameWinner = (GameWinner) other;
        if (!Intrinsics.areEqual(this.nickName, gameWinner.nickName) || !Intrinsics.areEqual(this.profileUrl, gameWinner.profileUrl) || !Intrinsics.areEqual(this.awardName, gameWinner.awardName) || !Intrinsics.areEqual(this.count, gameWinner.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String nickName = this.nickName;
        int result = 0;
        // Each field folds in as h = (h + field)*31 before the next one, and a null adds 0. An
        // instance with all four fields null hashes to 0.
        int i = (nickName == null ? 0 : nickName.hashCode()) * 31;
        String profileUrl = this.profileUrl;
        int hashCode = (i + (profileUrl == null ? 0 : profileUrl.hashCode())) * 31;
        String awardName = this.awardName;
        int h2 = (hashCode + (awardName == null ? 0 : awardName.hashCode())) * 31;
        Integer count = this.count;
        if (count != null) {
            result = count.hashCode();
        }
        return h2 + result;
    }

    @Override
    public final String toString() {
        return "GameWinner(nickName=" + this.nickName + ", profileUrl=" + this.profileUrl + ", awardName=" + this.awardName + ", count=" + this.count + ")";
    }
}
