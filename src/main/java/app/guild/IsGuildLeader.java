/*
 * Event that asks the guild view model to check leadership for one association. equals and
 * hashCode use only associationId, so two requests for the same id are equal.
 */
package app.guild;

public final class IsGuildLeader extends GuildEvent {
    public final String associationId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsGuildLeader)) {
            return false;
        }
        IsGuildLeader isGuildLeader = (IsGuildLeader) obj;
        if (!ve.l_2.K(this.associationId, isGuildLeader.associationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the String hash of the id directly, so two events with the same id hash alike.
        return this.associationId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text like IsGuildLeader(associationId=<id>).
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("IsGuildLeader(associationId="), this.associationId, ")");
    }

    public IsGuildLeader(String associationId) {
        super();
        ve.l_2.W("associationId", associationId);
        this.associationId = associationId;
    }
}
