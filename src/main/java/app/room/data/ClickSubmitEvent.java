/*
 * Submit UI event pairing a ChargeOption with a PayChannel; equality and hashing follow both
 * fields, so the ChargeOption value rules carry through.
 */
package app.room.data;

public final class ClickSubmitEvent extends SubmitEvent {

    public final ChargeOption option;
    public final PayChannel channel;

    public ClickSubmitEvent(ChargeOption option, PayChannel channel) {
        this.option = option;
        this.channel = channel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ClickSubmitEvent) &&
                    ve.l_2.K(this.option, ((ClickSubmitEvent) obj).option) &&
                    ve.l_2.K(this.channel, ((ClickSubmitEvent) obj).channel);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the option hash times 31 plus the channel hash; both fields are dereferenced
        // here, so hashing needs both to be set.
        return this.channel.hashCode() + (this.option.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClickSubmit(option=")
                .append(this.option)
                .append(", channel=")
                .append(this.channel)
                .append(')');
        return builder.toString();
    }
}
