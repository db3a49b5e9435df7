/*
 * Event asking for the award list of one game type. CardGameViewModel skips it when a non-empty
 * list is already stored for that type.
 */
package cardgame;

public final class LoadAward extends GameEvent {
    public final GameType type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadAward)) {
            return false;
        }
        if (!ve.l_2.K(this.type, ((LoadAward) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // GameType inherits Object's hashCode, so this is the identity hash of the type singleton.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadAward(type=" + this.type + ")";
    }

    public LoadAward(GameType gameType) {
        super();
        ve.l_2.W("type", gameType);
        this.type = gameType;
    }
}
