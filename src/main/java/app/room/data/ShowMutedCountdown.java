/*
 * ChatAction carrying a countdown length in seconds, built the same way as ShowKickedCountdown.
 */
package app.room.data;

public final class ShowMutedCountdown extends ChatAction {

    public final long seconds;

    public ShowMutedCountdown(long seconds) {
        this.seconds = seconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMutedCountdown)) {
            return false;
        }
        if (this.seconds != ((ShowMutedCountdown) obj).seconds) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones, so 30 seconds hashes to 30 and
     * 1L<<32 seconds hashes to 1.
     */
    public final int hashCode() {
        return Long.hashCode(this.seconds);
    }

    public final String toString() {
        return "ShowMutedCountdown(seconds=" + this.seconds + ")";
    }
}
