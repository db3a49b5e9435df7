/*
 * Event asking for the winner list of one game type. CardGameViewModel always applies a reducer to
 * the state and then launches the load.
 */
package cardgame;

public final class LoadWinnerList extends GameEvent {
    public final GameType type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadWinnerList)) {
            return false;
        }
        if (!ve.l_2.K(this.type, ((LoadWinnerList) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // GameType does not override hashCode, so this is the identity hash of the type instance.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadWinnerList(type=" + this.type + ")";
    }

    public LoadWinnerList(GameType gameType) {
        super();
        ve.l_2.W("type", gameType);
        this.type = gameType;
    }
}
