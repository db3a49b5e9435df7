/*
 * Holds the charge options and pay channels the charge screen shows, with value equality, hashing
 * and text form over both lists.
 */
package app.room.data;

import app.core.UiState;

import java.util.List;

public final class ChargeState implements UiState {
    public final List<ChargeOption> options;
    public final List<PayChannel> channels;

    public ChargeState(List<ChargeOption> options, List<PayChannel> channels) {
        this.options = options;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargeState)) {
            return false;
        }
        // The lists are compared in field order, options first, and the first mismatch returns
        // false.
        ChargeState liveRoomState = (ChargeState) obj;
        List otherOptions = liveRoomState.options;
        if (!ve.l_2.K(this.options, otherOptions)) {
            return false;
        }

        List ownChannels = this.channels;
        if (!ve.l_2.K(ownChannels, liveRoomState.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists must be non-null here, since hashCode is called on each directly. The result
        // is options.hashCode() * 31 + channels.hashCode(); for example, list hashes 2 and 5 give
        // 62 + 5 = 67.
        int hashCode = options.hashCode() * 31;

        return channels.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder liveRoomState = new StringBuilder("ChargeState(options=");
        liveRoomState.append(options);
        liveRoomState.append(", channels=");
        liveRoomState.append(channels);
        liveRoomState.append(")");
        return liveRoomState.toString();
    }
}
