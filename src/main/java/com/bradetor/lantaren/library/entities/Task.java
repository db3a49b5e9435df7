/*
 * Holds four nullable values, one of them a list read as one entry per day. It answers whether the
 * entry for the current day is marked with signIn == 1. equals, hashCode and toString cover all
 * four fields, and isSignedIn is the only other logic.
 */
package com.bradetor.lantaren.library.entities;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Task {
    public final Integer signInTotal;
    public final Integer currentDay;
    public final Integer taskStatus;
    public final List giftRewardList;

    /**
     * The parameter is an ArrayList but the field is a plain List. The reference is stored
     * directly, so later changes to the caller's list change what isSignedIn, equals and hashCode
     * return.
     */
    public Task(Integer signInTotal, Integer currentDay, Integer taskStatus, ArrayList giftRewardList) {
        this.signInTotal = signInTotal;
        this.currentDay = currentDay;
        this.taskStatus = taskStatus;
        this.giftRewardList = giftRewardList;
    }

    /**
     * Whether today's sign-in is done: the reward of currentDay (a missing day counts as day 1)
     * has signIn == 1.
     */
    public final boolean isSignedIn() {
        // A null currentDay is read as day 1, so the first entry is checked.
        int day = currentDay == null ? 1 : currentDay;
        // Guards the index. With a list of 7 entries, day 3 reads index 2, while day 0, a negative
        // day or day 8 returns false instead of throwing. A null list also gives false.
        if (giftRewardList == null || day < 1 || day > giftRewardList.size()) {
            return false;
        }
        // Each entry is cast to GiftReward, so an entry of any other type throws
        // ClassCastException here.
        return ((GiftReward) giftRewardList.get(day - 1)).signIn == 1;
    }

    @Override
    public final boolean equals(Object other) {
        // CHECKSTYLE:OFF
        if (this != other) {
            if (other instanceof Task) {
                Task task = (Task) other;
                if (!Intrinsics.areEqual(this.signInTotal, task.signInTotal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentDay, task.currentDay)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.taskStatus, task.taskStatus)) {
                    return false;
                }
                // List equality compares entries pairwise in order, so the same rewards in a
                // different order are not equal.
                if (Intrinsics.areEqual(this.giftRewardList, task.giftRewardList)) {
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
        Integer number = this.signInTotal;
        // Uses the same multiply-by-31 fold as the other entities. With all four fields null the
        // result is 0.
        int result = (number != null ? number.hashCode() : 0) * 31;
        number = this.currentDay;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.taskStatus;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        List rewards = this.giftRewardList;
        return result + (rewards != null ? rewards.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Task(sigInTotal=" + this.signInTotal + ", currentDay=" + this.currentDay + ", status=" + this.taskStatus + ", giftRewardList=" + this.giftRewardList + ")";
    }
}
