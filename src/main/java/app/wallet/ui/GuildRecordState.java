/*
 * Immutable state for a two-list record screen: a refreshing flag plus inRecord and outRecord
 * lists. copy builds a changed instance in which bits of a mask pick the fields that keep their
 * old values, and equals, hashCode and toString treat all three fields by value.
 * RecordListViewModel starts from an instance with both lists empty.
 */
package app.wallet.ui;

import app.core.UiState;
import app.ui.samples.Intrinsics;
import java.util.List;

public final class GuildRecordState implements UiState {
    public final boolean refreshing;
    public final List inRecord;
    public final List outRecord;

    public GuildRecordState(boolean refreshing, List inRecord, List outRecord) {
        this.refreshing = refreshing;
        this.inRecord = inRecord;
        this.outRecord = outRecord;
    }

    /**
     * Each set bit in i discards the passed argument and takes the field from state: 1 for
     * refreshing, 2 for inRecord, 4 for outRecord. Example: i = 5 keeps refreshing and outRecord
     * and uses the new inRecord.
     */
    public static GuildRecordState copy(GuildRecordState state, boolean refreshing, List inRecord, List outRecord, int i) {
        if ((i & 1) != 0) {
            refreshing = state.refreshing;
        }
        if ((i & 2) != 0) {
            inRecord = state.inRecord;
        }
        if ((i & 4) != 0) {
            outRecord = state.outRecord;
        }
        // Forces a NullPointerException for a null state even when no mask bit reads from it.
        state.getClass();
        // Both lists must be non-null once the mask is applied, so a null list is rejected here
        // instead of reaching the new state.
        Intrinsics.checkNotNullParameter("inRecord", inRecord);
        Intrinsics.checkNotNullParameter("outRecord", outRecord);
        return new GuildRecordState(refreshing, inRecord, outRecord);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuildRecordState)) {
            return false;
        }
        GuildRecordState guildRecordState = (GuildRecordState) o;

        if (this.refreshing != guildRecordState.refreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inRecord, guildRecordState.inRecord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outRecord, guildRecordState.outRecord)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int c = refreshing ? 1 : 0;
        int result = c * 31;
        // Computed as ((flag × 31) + inRecord hash) × 31 + outRecord hash, where flag is 1 or 0.
        int v = (result + inRecord.hashCode()) * 31;
        return outRecord.hashCode() + v;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GuildRecordState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", inRecord=");
        sb.append(this.inRecord);
        sb.append(", outRecord=");
        return sb.append(this.outRecord).append(")").toString();
    }
}
