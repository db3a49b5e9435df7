/*
 * Immutable value holding a single muted flag and compared by that flag alone; hashCode maps true
 * to 1 and false to 0, and toString labels the flag b.
 */
package app.room.data;

import events.BaseEvent;

public final class Mute {
    public final boolean muted;

    public Mute(boolean z) {
        this.muted = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mute)) {
            return false;
        }
        return this.muted == ((Mute) obj).muted;
    }

    public int hashCode() {
        boolean z = this.muted;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "Mute(b=" + this.muted + ')';
    }
}
