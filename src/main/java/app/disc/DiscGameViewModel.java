/*
 * Drives the disc game screen by turning DiscGameAction events into state reads and background
 * jobs. Init must come first, because it stores roomId and groupId and starts the job that loads
 * all games. Start and Charge look up GameInfo for their type in the current state and do nothing
 * while a round is running or the info is missing. LoadWinnerList pages through winners with the
 * request store, which it seeds with roomId and type code on refresh. LoadRegulation loads a
 * regulation name only when none is cached.
 */
package app.disc;

import com.bradetor.lantaren.library.entities.GameInfo;
import com.bradetor.lantaren.library.entities.GameSpec;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.core.ListPagingStore;

import app.lifecycle.ViewModelScopes;

import ui.screens.StateFlowDelegate;

import toast.Toasts;

import util.ListFactory;

import kotlin.collections.EmptyList;

import params.ParamMap;

import app.ui.samples.Intrinsics;

public final class DiscGameViewModel extends BaseViewModel {

	/**
	 * Null until Init arrives; a refresh of LoadWinnerList then passes it to the paging cache.
	 */
	public String roomId;
	public String groupId;
	public final StateFlowDelegate request;

	{
		// Paging store tied to this model's viewModelScope, so its loads run in that scope;
		// LoadWinnerList drives it.
		this.request = new StateFlowDelegate(this, ViewModelScopes.viewModelScope(this), 17);
	}

	@Override
	public final UiState createInitialState() {
		// Starts not running, with the two tabs in the order TypeOne then TypeTwo, empty info,
		// award and regulation maps, empty history and both paging flags off.
		return new DiscGameState(false, ListFactory.listOf(new RegulationType[]{TypeOne.INSTANCE, TypeTwo.INSTANCE}), new ParamMap(), new ParamMap(), new ParamMap(), EmptyList.INSTANCE, false, false);
	}

	@Override
	public final void handleEvent(UiEvent event) {
		// The event is cast to DiscGameAction before any other check.
		DiscGameAction action = (DiscGameAction) event;
		Intrinsics.checkNotNullParameter("event", action);
		if (action instanceof Init) {
			Init init = (Init) action;
			this.roomId = init.roomId;
			this.groupId = init.groupId;
			launch(null, new AllGamesLoader(this, null));
		} else if (action instanceof Start) {
			Start start = (Start) action;
			RegulationType type = start.type;
			GameInfo gameInfo = (GameInfo) ((DiscGameState) state.getValue()).info.getOrDefault(type, null);
			// Ignored while a round is started or before info for this type has loaded.
			if (!((DiscGameState) state.getValue()).isStarted && gameInfo != null) {
				GameSpec spec = start.spec;
				// For example, spend 10 against raffleTicket 5 only shows a toast and launches
				// nothing; spend 5 against 5 proceeds.
				if (spec.spend > gameInfo.raffleTicket) {
					Toasts.show("抽奖道具不足请充值");
				} else {
					// On failure the error handler shows the throwable's message and then applies
					// the room error reducer to the state.
					launch(error -> { toast.Toast.show(((Throwable) error).getMessage()); reduceState(app.room.RoomStateReducer.Companion.getErrorReducer()); return kotlin.Unit.INSTANCE; }, new RankLoader(this, type, spec, gameInfo, null));
				}
			}
		} else if (action instanceof Charge) {
			Charge charge = (Charge) action;
			int i = charge.count;
			RegulationType type = charge.type;
			GameInfo gameInfo = (GameInfo) ((DiscGameState) state.getValue()).info.getOrDefault(type, null);
			if (!((DiscGameState) state.getValue()).isStarted && gameInfo != null) {
				launch(null, new GamePurchaser(i, type, this, gameInfo, null));
			}
		} else if (action instanceof LoadWinnerList) {
			LoadWinnerList loadWinnerList = (LoadWinnerList) action;
			ListPagingStore paging = this.request;
			// A refresh re-seeds the cache with roomId and the type code before reloading from the
			// start. Otherwise refresh(false) continues with the keys already cached.
			if (loadWinnerList.refresh) {
				ListPagingStore.putOrRemoveCache(paging, "roomId", this.roomId);
				ListPagingStore.putOrRemoveCache(paging, "type", loadWinnerList.type.code);
				paging.refresh(true);
			} else {
				paging.refresh(false);
			}
		} else if (action instanceof LoadRegulation) {
			String regulationName = (String) ((DiscGameState) state.getValue()).regulation.getOrDefault(((LoadRegulation) action).type, null);
			// Launches a load only when no name, or an empty name, is stored for the type, so a
			// non-empty cached name prevents repeat requests.
			if (!(regulationName != null && regulationName.length() > 0)) {
				launch(null, new ItemNameLoader(action, this, null));
			}
		}
	}

}
