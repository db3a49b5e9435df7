/*
 * Event for an action on one account within an association, with an int type. The view model
 * answers it by launching a request coroutine rather than paging. The association id may be null
 * and is then counted as 0 in the hash; the account is checked for null.
 */
package app.ui.pager;

import android.support.v4.media.SharedHelpers;

import app.ui.samples.Intrinsics;

import builders.RequestBuilder;

public final class ClickEvent extends AssociationEvent {
    public final String associationId;
    public final String account;
    public final int type;

    /**
     * Only the account is null-checked; associationId is accepted as null.
     */
    public ClickEvent(String str, String str2, int i) {
        Intrinsics.checkNotNullParameter("account", str2);
        this.associationId = str;
        this.account = str2;
        this.type = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickEvent)) {
            return false;
        }
        ClickEvent clickEvent = (ClickEvent) obj;
        if (!Intrinsics.areEqual((Object) this.associationId, (Object) clickEvent.associationId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.account, (Object) clickEvent.account)) {
            return false;
        }
        return this.type == clickEvent.type;
    }

    public final int hashCode() {
        String str = this.associationId;
        // The hash starts from 31 times the id hash, or 0 for a null id, folds in the account,
        // then adds the type's hash.
        return Integer.hashCode(this.type) + SharedHelpers.hashFold(this.account, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickEvent(associationId=");
        sb.append(this.associationId);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", type=");
        return RequestBuilder.appendAndBuild(sb, this.type, ")");
    }
}
