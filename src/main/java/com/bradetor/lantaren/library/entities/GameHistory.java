/*
 * Holds a nullable user nickname, gift name and winner count, compared, hashed and printed in that
 * order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class GameHistory {
    public final String giftPropsName;
    public final String userNickname;
    public final Integer winnerCount;

    /**
     * The constructor takes winnerCount first, then userNickname and giftPropsName, while the
     * other methods put winnerCount last. The two String arguments are adjacent, so swapping them
     * compiles.
     */
    public GameHistory(Integer num, String str, String str2) {
        this.userNickname = str;
        this.giftPropsName = str2;
        this.winnerCount = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameHistory)) {
            return false;
        }
        GameHistory gameHistory = (GameHistory) obj;
        if (!Intrinsics.areEqual(this.userNickname, gameHistory.userNickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftPropsName, gameHistory.giftPropsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winnerCount, gameHistory.winnerCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        String str = this.userNickname;
        // The hash is (nicknameHash·31 + giftHash)·31 + countHash, with 0 for nulls; winnerCount 3
        // alone gives 3.
        int i11 = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i12 = hashCode * 31;
        String str2 = this.giftPropsName;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        int i13 = (i12 + hashCode2) * 31;
        Integer num = this.winnerCount;
        if (num != null) {
            i11 = num.hashCode();
        }
        return i13 + i11;
    }

    @Override
    public final String toString() {
        return "GameHistory(userNickname=" + this.userNickname + ", giftPropsName=" + this.giftPropsName + ", winnerCount=" + this.winnerCount + ")";
    }
}
