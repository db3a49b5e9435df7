/*
 * DialogEvent carrying a count of seconds, compared and hashed by that value alone.
 */
package app.post;

public final class ShowMutedCountdown2 extends DialogEvent {

    public final long seconds;

    public ShowMutedCountdown2(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowMutedCountdown2)) return false;
        return this.seconds == ((ShowMutedCountdown2) other).seconds;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so small non-negative counts such as 5 hash
        // to themselves.
        return Long.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return "ShowMutedCountdown(seconds=" + this.seconds + ")";
    }
}
