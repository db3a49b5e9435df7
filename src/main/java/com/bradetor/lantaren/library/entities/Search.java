/*
 * Pairs the user results and the live-stream results of one search in an immutable value. Equality
 * and hashing are handed to those two list objects.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Search {

    public final ListSearchUser userList;
    public final ListSearchRoom liveStreamList;

    public Search(ListSearchUser userList, ListSearchRoom liveStreamList) {
        this.userList = userList;
        this.liveStreamList = liveStreamList;
    }

    @Override
    public int hashCode() {
        // Either list may be null and then adds 0; when both are null the hash is 0 * 31 + 0 = 0.
        int result = this.userList == null ? 0 : this.userList.hashCode();
        result = result * 31 + (this.liveStreamList != null ? this.liveStreamList.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Search)) return false;
        Search that = (Search) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. Both lists must match.
        if (!Intrinsics.areEqual(this.userList, that.userList)) return false;
        if (!Intrinsics.areEqual(this.liveStreamList, that.liveStreamList)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Search(userList=" + this.userList + ", liveStreamList=" + this.liveStreamList + ")";
    }
}
