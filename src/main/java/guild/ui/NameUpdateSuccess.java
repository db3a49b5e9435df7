/*
 * Name update result carrying the new name. Equality and hash depend only on that name, so two
 * results with the same name are equal.
 */
package guild.ui;

public final class NameUpdateSuccess extends NameUpdateState {
    public final String name;

    public NameUpdateSuccess(String str) {
        ve.l_2.W("name", str);
        this.name = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NameUpdateSuccess)) {
            return false;
        }
        NameUpdateSuccess nameUpdateSuccess = (NameUpdateSuccess) object;
        if (!ve.l_2.K(this.name, nameUpdateSuccess.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateSuccess(name=");
        return sb.append(this.name).append(")").toString();
    }
}
