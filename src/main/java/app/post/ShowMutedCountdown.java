/*
 * Message action carrying a number of seconds; two actions are equal when their seconds match.
 */
package app.post;

public final class ShowMutedCountdown extends MessageAction {

    public final long seconds;

    public ShowMutedCountdown(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMutedCountdown)) {
            return false;
        }
        return this.seconds == ((ShowMutedCountdown) obj).seconds;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32-bit halves together; for example, 90 seconds
        // hashes to 90.
        return Long.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return "ShowMutedCountdown(seconds=" + this.seconds + ")";
    }
}
