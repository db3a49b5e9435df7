/*
 * Admin event holding one boolean flag with value equality; it matches ClickAdminEvent2 field for
 * field, but equals only accepts its own type.
 */
package app.room;

public final class ClickMuteUserEvent extends AdminEvent {
    public final boolean b;

    public ClickMuteUserEvent(boolean b) {
        this.b = b;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ClickMuteUserEvent)) {
            return false;
        } else {
            return b == ((ClickMuteUserEvent) o).b;
        }
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0.
        return b ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ClickMuteUser(b=" + b + ")";
    }
}
