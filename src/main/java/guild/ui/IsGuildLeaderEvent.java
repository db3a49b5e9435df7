/*
 * Guild action that carries one association id. Equality and hash depend on that id alone, so two
 * events for the same association are equal.
 */
package guild.ui;

public final class IsGuildLeaderEvent extends GuildAction {
    public final String associationId;

    public IsGuildLeaderEvent(String str) {
        this.associationId = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IsGuildLeaderEvent)) {
            return false;
        }
        if (!ve.l_2.K(this.associationId, ((IsGuildLeaderEvent) object).associationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the id's own hash, matching equals on the single field.
        return this.associationId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IsGuildLeader(associationId=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.associationId, ")");
    }
}
