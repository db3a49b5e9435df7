/*
 * Name event asking to rename an association, carrying the association id, the new name and a
 * type. NameUpdateViewModel passes it to an AssociationUpdateSuspend job. equals compares all
 * three fields.
 */
package guild.ui;

public final class UpdateNameEvent extends NameEvent {
    public final String associationId;
    public final String name;
    public final int type;

    /**
     * Arguments run associationId, name, type. associationId may be null, since equals and
     * hashCode both allow it.
     */
    public UpdateNameEvent(String str, String str2, int i) {
        ve.l_2.W("name", str2);
        this.associationId = str;
        this.name = str2;
        this.type = i;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateNameEvent)) {
            return false;
        }
        UpdateNameEvent updateNameEvent = (UpdateNameEvent) object;
        if (!ve.l_2.K(this.associationId, updateNameEvent.associationId)) {
            return false;
        }
        if (!ve.l_2.K(this.name, updateNameEvent.name)) {
            return false;
        }
        if (this.type != updateNameEvent.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null associationId hashes as zero, consistent with equals.
        return Integer.hashCode(this.type) + (this.name.hashCode() + (this.associationId == null ? 0 : this.associationId.hashCode()) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Prints all three fields in the same order as the constructor arguments.
        StringBuilder sb = new StringBuilder("UpdateName(associationId=");
        sb.append(this.associationId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        return sb.append(this.type).append(")").toString();
    }
}
