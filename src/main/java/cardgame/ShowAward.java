/*
 * Effect that bundles a GameSpec, a GameType and an award list. equals, hashCode and toString all
 * use the fields in the order spec, type, award. The constructor takes them in that same order,
 * and assigns them after passing each one to ve.l_2.W.
 */
package cardgame;

import com.bradetor.lantaren.library.entities.GameSpec;

import java.util.List;

public final class ShowAward extends GameEffect {
    public final List award;
    public final GameType type;
    public final GameSpec spec;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAward)) {
            return false;
        }
        ShowAward showAward = (ShowAward) obj;
        if (!ve.l_2.K(this.spec, showAward.spec)) {
            return false;
        }
        if (!ve.l_2.K(this.type, showAward.type)) {
            return false;
        }
        if (!ve.l_2.K(this.award, showAward.award)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((spec*31 + type)*31 + award). Any null field throws
        // NullPointerException. The type part is the identity hash, because GameType does not
        // override hashCode.
        return this.award.hashCode() + ((this.type.hashCode() + (this.spec.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text like ShowAward(spec=..., type=..., award=[...]).
        StringBuilder sb = new StringBuilder("ShowAward(spec=");
        sb.append(this.spec);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", award=");
        return sb.append(this.award).append(")").toString();
    }

    public ShowAward(GameSpec gameSpec, GameType gameType, List list) {
        super();
        ve.l_2.W("spec", gameSpec);
        ve.l_2.W("type", gameType);
        ve.l_2.W("award", list);
        this.spec = gameSpec;
        this.type = gameType;
        this.award = list;
    }
}
