/*
 * Event for a follow click, carrying a nullable follow flag and a nullable account, with equality
 * and hashing over both fields.
 */
package app.association;

import app.ui.samples.Intrinsics;

/** 点击关注事件 */
public final class ClickAttention extends AssociationEvent {
    public final Boolean follow;
    public final String  account;

    /**
     * Both arguments may be null; AssociationViewModel ignores the event in that case.
     */
    public ClickAttention(Boolean follow, String account) {
        this.follow = follow;
        this.account = account;
    }

    @Override
    public String toString() {
        return "ClickAttention(follow=" + follow + ", account=" + account + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClickAttention)) return false;

        ClickAttention that = (ClickAttention) o;

        if (!Intrinsics.areEqual(follow, that.follow))
            return false;
        if (!Intrinsics.areEqual(account, that.account))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so follow=null with account=null yields 31*0+0 = 0.
        int result = (follow == null ? 0 : follow.hashCode());
        result = 31 * result + (account == null ? 0 : account.hashCode());
        return result;
    }
}
