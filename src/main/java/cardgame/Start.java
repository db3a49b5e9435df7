/*
 * Event to start a round of one game type with a chosen GameSpec. CardGameViewModel compares the
 * spec's spend with the stored raffleTicket count before launching.
 */
package cardgame;

import com.bradetor.lantaren.library.entities.GameSpec;

public final class Start extends GameEvent {
    public final GameType type;
    public final GameSpec spec;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Start)) {
            return false;
        }
        Start start = (Start) obj;
        if (!ve.l_2.K(this.spec, start.spec)) {
            return false;
        }
        if (!ve.l_2.K(this.type, start.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as type hash plus spec hash times 31. The type part is the identity
        // hash, because GameType does not override hashCode.
        return this.type.hashCode() + (this.spec.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Start(spec=");
        sb.append(this.spec);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The constructor takes spec before type, the reverse of the field declaration order.
     */
    public Start(GameSpec gameSpec, GameType gameType) {
        super();
        ve.l_2.W("spec", gameSpec);
        ve.l_2.W("type", gameType);
        this.spec = gameSpec;
        this.type = gameType;
    }
}
