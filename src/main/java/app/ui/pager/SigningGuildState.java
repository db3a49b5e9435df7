/*
 * Immutable state for the signing guild screen: one list per tab in apply, plus refreshing and
 * hasMore flags. Updates go through copy$default, which builds a new instance instead of changing
 * fields. equals and hashCode compare all three fields.
 */
package app.ui.pager;

import app.core.UiState;

import app.ui.samples.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class SigningGuildState implements UiState {
    public final List apply;
    public final boolean hasMore;
    public final boolean refreshing;

    public SigningGuildState(List list, boolean z, boolean z2) {
        this.refreshing = z;
        this.hasMore = z2;
        this.apply = list;
    }

    /**
     * Bit 1 keeps refreshing, bit 2 keeps hasMore and bit 4 keeps apply. A clear bit takes the
     * passed value, except that a clear bit 2 sets hasMore to false. Example: mask 6 with z true
     * keeps hasMore and apply and sets refreshing to true.
     */
    public static SigningGuildState copy$default(SigningGuildState signingGuildState, boolean z, ArrayList arrayList, int i) {
        if ((i & 1) != 0) {
            z = signingGuildState.refreshing;
        }
        boolean z2 = (i & 2) != 0 ? signingGuildState.hasMore : false;
        List list = arrayList;
        if ((i & 4) != 0) {
            list = signingGuildState.apply;
        }
        signingGuildState.getClass();
        // When bit 4 is clear, the passed list replaces apply, so it must not be null.
        Intrinsics.checkNotNullParameter("apply", list);
        return new SigningGuildState(list, z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SigningGuildState)) {
            return false;
        }
        SigningGuildState signingGuildState = (SigningGuildState) obj;
        if (this.refreshing != signingGuildState.refreshing) {
            return false;
        }
        if (this.hasMore != signingGuildState.hasMore) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.apply, (Object) signingGuildState.apply);
    }

    public final int hashCode() {
        boolean z2 = false;
        int i = this.refreshing ? 1 : 0;
        int i2 = i * 31;
        if (this.hasMore) {
            z2 = true;
        }
        // Example: refreshing true and hasMore false give (31 + 0) * 31 = 961, plus the hash of
        // apply.
        return this.apply.hashCode() + ((i2 + (z2 ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SigningGuildState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", apply=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.apply, ")");
    }
}
