/*
 * Holds the card game screen's state: the started flag, the tab list, maps of info, awards and
 * regulation text keyed by GameType, and the winner list. CardGameViewModel reads these maps by
 * GameType to decide whether to start, buy or load. copy builds a changed state, and a mask bit
 * per field says which values come from the old state. equals compares started first and then each
 * other field through ve.l_2.K.
 */
package cardgame;

import java.util.List;

import app.core.UiState;

import app.util.ParamMap;

public final class CardGameState implements UiState {
    public final boolean started;

    /**
     * createInitialState fills this with both game type singletons, first type then second.
     */
    public final List tabs;

    /**
     * Values are read as GameInfo by the view model; a missing key means no info has been loaded
     * for that type.
     */
    public final ParamMap info;
    /**
     * Values are read as List; a null or empty entry makes LoadAward fetch again.
     */
    public final ParamMap award;

    /**
     * Values are read as String; a null or empty entry makes LoadRegulation fetch again.
     */
    public final ParamMap regulation;
    public final List winner;

    public CardGameState(boolean started, List tabs, ParamMap info, ParamMap award, ParamMap regulation, List winner) {
        this.started = started;
        this.tabs = tabs;
        this.info = info;
        this.award = award;
        this.regulation = regulation;
        this.winner = winner;
    }

    // Each set bit in mask keeps the matching field of the given state; without bit 2 tabs stay null.
    public static CardGameState copy(CardGameState cardGameState, boolean started, ParamMap info, ParamMap award, ParamMap regulation, List winner, int mask) {
        boolean newStarted;
        List tabs;
        // Mask example: 62 (bits 2, 4, 8, 16 and 32) keeps tabs, info, award, regulation and
        // winner from the old state and takes only the started argument.
        if ((mask & 1) != 0) {
            newStarted = cardGameState.started;
        } else {
            newStarted = started;
        }
        if ((mask & 2) != 0) {
            tabs = cardGameState.tabs;
        } else {
            tabs = null;
        }
        if ((mask & 4) != 0) {
            info = cardGameState.info;
        }
        if ((mask & 8) != 0) {
            award = cardGameState.award;
        }
        if ((mask & 16) != 0) {
            regulation = cardGameState.regulation;
        }
        if ((mask & 32) != 0) {
            winner = cardGameState.winner;
        }
        cardGameState.getClass();
        ve.l_2.W("tabs", tabs);
        ve.l_2.W("info", info);
        ve.l_2.W("award", award);
        ve.l_2.W("regulation", regulation);
        ve.l_2.W("winner", winner);
        return new CardGameState(newStarted, tabs, info, award, regulation, winner);
    }

    public final ParamMap getInfo() {
        return this.info;
    }

    public final boolean isStarted() {
        return this.started;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardGameState)) {
            return false;
        }
        CardGameState cardGameState = (CardGameState) obj;
        boolean otherStarted = cardGameState.started;
        boolean ownStarted = this.started;
        if (ownStarted != otherStarted) {
            return false;
        }
        if (!ve.l_2.K(this.tabs, cardGameState.tabs)) {
            return false;
        }
        if (!ve.l_2.K(this.info, cardGameState.info)) {
            return false;
        }
        if (!ve.l_2.K(this.award, cardGameState.award)) {
            return false;
        }
        if (!ve.l_2.K(this.regulation, cardGameState.regulation)) {
            return false;
        }
        if (!ve.l_2.K(this.winner, cardGameState.winner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean startedValue = this.started;
        // The fields are folded as (((((tabs + started*31)*31 + info)*31 + award)*31 +
        // regulation)*31 + winner). The started flag is multiplied before tabs is added, so it
        // ends up weighted by 31 to the fifth power. Any null field throws NullPointerException
        // here.
        return this.winner.hashCode() + ((this.regulation.hashCode() + ((this.award.hashCode() + ((this.info.hashCode() + (this.tabs.hashCode() + (startedValue ? 1 : 0) * 31) * 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label reads isStarted, while the field is named started.
        StringBuilder sb = new StringBuilder("CardGameState(isStarted=");
        sb.append(this.started);
        sb.append(", tabs=");
        sb.append(this.tabs);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", award=");
        sb.append(this.award);
        sb.append(", regulation=");
        sb.append(this.regulation);
        sb.append(", winner=");
        return sb.append(this.winner).append(")").toString();
    }
}
