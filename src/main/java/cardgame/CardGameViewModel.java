/*
 * Runs the card game screen. The initial state lists both game types as tabs, holds empty info,
 * award and regulation maps, and has no winners. Init records roomId and groupId, then launches
 * SeatHolder. Start and Charge act only when GameInfo exists for the type and no round has
 * started. Regulation and award loads are skipped when a non-empty value is already cached, while
 * winner loads always apply a reducer first and then fetch.
 */
package cardgame;

import com.bradetor.lantaren.library.entities.GameInfo;
import com.bradetor.lantaren.library.entities.GameSpec;

import java.util.List;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.room.RoomStateReducer;

import app.signing.StateUpdateLambda;

import app.util.ParamMap;

public final class CardGameViewModel extends BaseViewModel {
    /**
     * Stays null until an Init event arrives.
     */
    public String roomId;
    public String groupId;

    @Override
    public final UiState createInitialState() {
        ParamMap infoMap = new ParamMap();
        ParamMap awardMap = new ParamMap();
        ParamMap regulationMap = new ParamMap();
        // The array order sets the tab list order: FirstGameType, then SecondGameType.
        GameType[] gameTypes = new GameType[2];
        gameTypes[0] = FirstGameType.INSTANCE;
        gameTypes[1] = SecondGameType.INSTANCE;
        return new CardGameState(false, e6.c_2.C1(gameTypes), infoMap, awardMap, regulationMap, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final void handleEvent(UiEvent event) {
        GameEvent gameEvent = (GameEvent) event;
        ve.l_2.W("event", gameEvent);
        if (gameEvent instanceof Init) {
            Init init = (Init) gameEvent;
            this.roomId = init.roomId;
            this.groupId = init.groupId;
            launch(null, new SeatHolder(this, null));
        } else if (gameEvent instanceof Start) {
            Start start = (Start) gameEvent;
            GameType type = start.type;
            kotlinx.coroutines.flow.StateFlow stateFlow = this.state;
            // Null when info has no entry for this type; in that case Start does nothing and shows
            // no message.
            GameInfo orDefault = (GameInfo) ((CardGameState) stateFlow.getValue()).info.getOrDefault(type, null);
            // A Start that arrives while a round is already running is dropped silently.
            if (!((CardGameState) stateFlow.getValue()).started) {
                if (orDefault != null) {
                    GameSpec gameSpec = start.spec;
                    // Not enough raffle tickets for the chosen spec: ask the user to top up.
                    if (gameSpec.spend > orDefault.raffleTicket) {
                        toast.Toast.show("抽奖道具不足请充值");
                    } else {
                        // Equal counts pass: spend 2 with raffleTicket 2 launches AdminState, and
                        // spend 3 with raffleTicket 2 shows the toast. AdminState gets the type,
                        // spec and current GameInfo, and StateUpdateLambda is passed as the first
                        // launch argument.
                        launch(new StateUpdateLambda(29, this), new AdminState(this, type, gameSpec, orDefault, null));
                    }
                }
            }
        } else if (gameEvent instanceof Charge) {
            Charge charge = (Charge) gameEvent;
            int count = charge.count;
            GameType chargeType = charge.type;
            // Charge checks for info first and the started flag second. Either one failing drops
            // the event with no message.
            GameInfo chargeInfo = (GameInfo) ((CardGameState) this.state.getValue()).info.getOrDefault(chargeType, null);
            if (chargeInfo != null) {
                if (!((CardGameState) this.state.getValue()).started) {
                    launch(null, new BuyGameCoroutine(count, chargeType, this, chargeInfo, null));
                }
            }
        } else if (gameEvent instanceof LoadWinnerList) {
            // RoomStateReducer.reducer10 is applied before the coroutine is launched. Unlike the
            // regulation and award branches, this one always loads.
            reduceState(RoomStateReducer.reducer10);
            launch(null, new LoadWinnerListCoroutine(gameEvent, this, null));
        } else if (gameEvent instanceof LoadRegulation) {
            // Example: an entry of "" counts as not cached and triggers a load, while any
            // non-empty text skips it.
            String regulationText = (String) ((CardGameState) this.state.getValue()).regulation.getOrDefault(((LoadRegulation) gameEvent).type, null);
            // Only load when no regulation text is cached yet.
            if (!((regulationText == null || regulationText.length() <= 0) ? false : true)) {
                launch(null, new LoadRegulationCoroutine(gameEvent, this, null));
            }
        } else if (gameEvent instanceof LoadAward) {
            // A missing entry and an empty list both count as not cached.
            List awardList = (List) ((CardGameState) this.state.getValue()).award.getOrDefault(((LoadAward) gameEvent).type, null);
            // Only load when no awards are cached yet.
            if (!(awardList != null && !awardList.isEmpty())) {
                launch(null, new LoadAwardCoroutine(gameEvent, this, null));
            }
        }
    }
}
