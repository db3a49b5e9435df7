/*
 * Event asking for the regulation text of one game type. CardGameViewModel skips it when non-empty
 * text is already stored for that type.
 */
package cardgame;

public final class LoadRegulation extends GameEvent {
    public final GameType type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadRegulation)) {
            return false;
        }
        if (!ve.l_2.K(this.type, ((LoadRegulation) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // GameType does not override hashCode, so equal hashes here mean the same GameType
        // instance.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadRegulation(type=" + this.type + ")";
    }

    public LoadRegulation(GameType gameType) {
        super();
        ve.l_2.W("type", gameType);
        this.type = gameType;
    }
}
