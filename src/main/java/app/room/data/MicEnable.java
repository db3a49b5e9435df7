/*
 * Immutable wrapper around one enabled flag, compared, hashed and printed by that flag alone.
 */
package app.room.data;

public final class MicEnable {

    public final boolean enabled;

    public MicEnable(boolean b) {
        this.enabled = b;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MicEnable)) {
            return false;
        }
        if (this.enabled != ((MicEnable) obj).enabled) {
            return false;
        }
        return true;
    }

    /**
     * Returns 1 when enabled and 0 otherwise, so two instances equal by flag give the same hash.
     */
    public final int hashCode() {
        boolean enabled = this.enabled;
        int enabledHash = enabled ? 1 : 0;
        if (enabled) {
            enabledHash = 1;
        }
        return enabledHash;
    }

    public final String toString() {
        return "MicEnable(b=" + this.enabled + ")";
    }
}
