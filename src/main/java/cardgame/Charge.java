/*
 * Event that asks to buy count units for one game type. CardGameViewModel acts on it only when
 * info exists for that type and no round has started.
 */
package cardgame;

public final class Charge extends GameEvent {
    public final int count;
    public final GameType type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Charge)) {
            return false;
        }
        Charge charge = (Charge) obj;
        if (this.count != charge.count) {
            return false;
        }
        if (!ve.l_2.K(this.type, charge.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: count 3 and type hash h give h + 93, because Integer.hashCode(3) is 3
        // and 3*31 is 93.
        return this.type.hashCode() + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return "Charge(count=" + this.count + ", type=" + this.type + ")";
    }

    public Charge(int count, GameType gameType) {
        super();
        ve.l_2.W("type", gameType);
        this.count = count;
        this.type = gameType;
    }
}
