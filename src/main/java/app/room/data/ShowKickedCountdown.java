/*
 * ChatAction carrying a countdown length in seconds, compared, hashed and printed by that value.
 */
package app.room.data;

public final class ShowKickedCountdown extends ChatAction {

    public final long seconds;

    public ShowKickedCountdown(long seconds) {
        this.seconds = seconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowKickedCountdown)) {
            return false;
        }
        if (this.seconds != ((ShowKickedCountdown) obj).seconds) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode xors the upper and lower halves, so 60 seconds hashes to 60 and any
     * non-negative value below 2^31 hashes to itself.
     */
    public final int hashCode() {
        return Long.hashCode(this.seconds);
    }

    public final String toString() {
        return "ShowKickedCountdown(seconds=" + this.seconds + ")";
    }
}
