/*
 * Value holder for a prize notice holding an account, a nickname, a type and a required list of
 * games. Equality compares all four fields null-safely in that order. hashCode folds them with
 * multiplier 31, using 0 for null strings, and toString prints them as Prize(...).
 */
package com.bradetor.lantaren.library.share;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RTM$Prize {
    public final String account;
    public final String nickname;
    public final String type;
    public final List gameList;

    public RTM$Prize(String account, String nickname, String type, List gameList) {

        // Only gameList is checked; the three strings may be null.
        Intrinsics.checkNotNullParameter(gameList, "gameList");
        this.account = account;
        this.nickname = nickname;
        this.type = type;
        this.gameList = gameList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RTM$Prize)) {
            return false;
        }
        RTM$Prize prize = (RTM$Prize) o;
        if (!Intrinsics.areEqual(account, prize.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, prize.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, prize.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(gameList, prize.gameList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i starts at 0 and is replaced only by the list's hash, while i3 is reused for each
        // string field.
        int i,j,i3,i4,i5,i6;
        i = 0;

        String str = account;
        if (str == null) {
            i3 = 0;
        } else {
            i3 = str.hashCode();
        }
        i5 = 31 * i3;
        str = nickname;
        if (str == null) {
            i3 = 0;
        } else {
            i3 = str.hashCode();
        }


        j = 31 * (i5 + i3);
        str = type;
        if (str == null) {
            i3 = 0;
        } else {
            i3 = str.hashCode();
        }


        i6 = 31 * (j + i3);
        List list = gameList;
        if (list != null) {
            i = list.hashCode();
        }
        // Example: with all three strings null and an empty gameList, the partial sums stay 0, and
        // the empty list's hash of 1 makes the result 1.
        return i6 + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Prize(account=");
        stringBuilder.append(account);
        stringBuilder.append(", nickname=");
        stringBuilder.append(nickname);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", gameList=");
        return stringBuilder.append(gameList).append(")").toString();
    }
}
