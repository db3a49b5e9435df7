/*
 * Immutable per-tab room data: a refreshing flag, a hasMore flag and two lists, recommend and hot.
 * The no-argument constructor gives an empty, idle tab. copy$default builds a changed copy from a
 * bit mask. equals, hashCode and toString cover all four fields.
 */
package app.ui.rooms;

import app.ui.samples.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.List;

public final class RoomData {
    public final List hot;
    public final boolean hasMore;

    public final List recommend;
    public final boolean refreshing;

    public RoomData() {
        this(false, false, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public RoomData(boolean z, boolean z2, List list, List list2) {
        Intrinsics.checkNotNullParameter("recommend", list);
        Intrinsics.checkNotNullParameter("hot", list2);
        this.refreshing = z;
        this.hasMore = z2;
        this.recommend = list;
        this.hot = list2;
    }

    /**
     * Bits 1, 4 and 8 keep refreshing, recommend and hot from the source. Bit 2 keeps hasMore;
     * when it is clear, hasMore becomes false whatever the source holds. Example: mask 14 with z
     * false and null lists returns a copy with only refreshing cleared.
     */
    public static RoomData copy$default(RoomData roomData, boolean z, List list, List list3, int i) {
        if ((i & 1) != 0) {
            z = roomData.refreshing;
        }
        boolean z2 = (i & 2) != 0 ? roomData.hasMore : false;
        if ((i & 4) != 0) {
            list = roomData.recommend;
        }
        List list2 = list;
        if ((i & 8) != 0) {
            list3 = roomData.hot;
        }
        roomData.getClass();
        // Both lists are checked because a clear bit passes the caller's list straight through.
        Intrinsics.checkNotNullParameter("recommend", list2);
        Intrinsics.checkNotNullParameter("hot", list3);
        return new RoomData(z, z2, list2, list3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomData)) {
            return false;
        }
        RoomData roomData = (RoomData) obj;
        if (this.refreshing != roomData.refreshing) {
            return false;
        }
        if (this.hasMore != roomData.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.recommend, (Object) roomData.recommend)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.hot, (Object) roomData.hot);
    }

    public final int hashCode() {
        boolean z2 = false;
        int i = this.refreshing ? 1 : 0;
        int i2 = i * 31;
        if (this.hasMore) {
            z2 = true;
        }
        // Example: refreshing and hasMore both true with both list hashes 1 gives 1 + (1 + 32 *
        // 31) * 31 = 30784.
        return this.hot.hashCode() + (this.recommend.hashCode() + (i2 + (z2 ? 1 : 0)) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RoomData(refreshing=");
        sb.append(this.refreshing);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", recommend=");
        sb.append(this.recommend);
        sb.append(", hot=");
        return sb.append(this.hot).append(")").toString();
    }
}
