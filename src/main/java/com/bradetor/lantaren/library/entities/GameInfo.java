/*
 * Holds a list of game specs plus a raffle ticket count, an optional progress value and an
 * exchange ratio, with value equality over all four. specList is the one required field: both the
 * constructor and copy reject null for it. copy rebuilds an instance from an existing one under a
 * bit mask.
 */
package com.bradetor.lantaren.library.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameInfo {
    public final int exchangeRatio;
    public final Float progressBar;
    public final int raffleTicket;
    public final List<GameSpec> specList;

    /**
     * Bits: 1 keeps specList, 2 raffleTicket, 4 progressBar, 8 exchangeRatio. A clear bit takes
     * i11 for raffleTicket, f11 for progressBar, 0 for exchangeRatio and null for specList. Mask
     * 13 (1+4+8) keeps everything but replaces raffleTicket with i11.
     */
    public static GameInfo copy(GameInfo gameInfo, int i11, Float f11, int i12) {
        List<GameSpec> list;
        if ((i12 & 1) != 0) {
            list = gameInfo.specList;
        } else {
            list = null;
        }
        int raffleTicket = (i12 & 2) != 0 ? gameInfo.raffleTicket : i11;
        Float progressBar = (i12 & 4) != 0 ? gameInfo.progressBar : f11;
        int exchangeRatio = (i12 & 8) != 0 ? gameInfo.exchangeRatio : 0;
        // Callers must set bit 1: with it clear, list is null and this check throws.
        Intrinsics.checkNotNullParameter(list, "specList");
        return new GameInfo(list, raffleTicket, progressBar, exchangeRatio);
    }

    public final int getRaffleTicket() {
        return this.raffleTicket;
    }

    public final List<GameSpec> getSpecList() {
        return this.specList;
    }

    public GameInfo(List<GameSpec> list, int i11, Float f11, int i12) {
        Intrinsics.checkNotNullParameter(list, "specList");
        this.specList = list;
        this.raffleTicket = i11;
        this.progressBar = f11;
        this.exchangeRatio = i12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameInfo)) {
            return false;
        }
        GameInfo gameInfo = (GameInfo) obj;
        // List equality is element-wise and order-sensitive, so the same specs in another order
        // are unequal.
        if (!Intrinsics.areEqual(this.specList, gameInfo.specList)) {
            return false;
        }
        if (this.raffleTicket != gameInfo.raffleTicket) {
            return false;
        }
        // progressBar is compared through Float.equals, so NaN matches NaN and 0.0f differs from
        // -0.0f.
        if (!Intrinsics.areEqual((Object) this.progressBar, gameInfo.progressBar)) {
            return false;
        }
        if (this.exchangeRatio == gameInfo.exchangeRatio) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = this.specList.hashCode() * 31;
        // This step folds raffleTicket into the running hash using the same * 31 step as the
        // other fields.
        int hashCode3 = (Integer.hashCode(this.raffleTicket) + hashCode2) * 31;
        Float f11 = this.progressBar;
        if (f11 == null) {
            hashCode = 0;
        } else {
            hashCode = f11.hashCode();
        }
        // exchangeRatio is added last without a multiply; Integer.hashCode returns the int itself.
        return Integer.hashCode(this.exchangeRatio) + ((hashCode3 + hashCode) * 31);
    }

    @Override
    public final String toString() {
        return "GameInfo(specList=" + this.specList + ", raffleTicket=" + this.raffleTicket + ", progressBar=" + this.progressBar + ", exchangeRatio=" + this.exchangeRatio + ")";
    }
}
