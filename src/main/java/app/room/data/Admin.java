/*
 * Immutable wrapper around one admin flag, compared, hashed and printed by that flag alone.
 */
package app.room.data;

public final class Admin {
    public final boolean admin;

    public Admin(boolean b) {
        this.admin = b;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Admin)) {
            return false;
        }
        if (this.admin != ((Admin) obj).admin) {
            return false;
        }
        return true;
    }

    /**
     * Returns 1 for true and 0 for false, so instances equal by flag share a hash.
     */
    public final int hashCode() {
        boolean admin = this.admin;
        int adminHash = admin ? 1 : 0;
        if (admin) {
            adminHash = 1;
        }
        return adminHash;
    }

    public final String toString() {
        return "Admin(b=" + this.admin + ")";
    }
}
