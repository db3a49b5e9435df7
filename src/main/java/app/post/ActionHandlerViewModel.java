/*
 * Turns post actions into work against the current user's detail state. Account enable and disable
 * both write the shown user's account into one lazily created MuteState paging store and reload
 * it, enable passing true and disable false. Deleting, liking, login requests and account changes
 * each start a coroutine through launch, and any other action is dropped. The state starts with no
 * flag set, an empty list and no user, and the user is read from the state flow at the moment each
 * event arrives.
 */
package app.post;

import android.util.SparseArray;

import com.bradetor.lantaren.library.entities.UserInfo;

import account.AccountManager;

import app.core.AppSession;
import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.TencentConfig;
import app.core.UiEvent;
import app.core.UiState;

import app.signing.StateUpdateLambda;

import app.ui.samples.Intrinsics;

import collections.EmptyList;

import functions.Function2;

import flow.StateFlow;

public final class ActionHandlerViewModel extends BaseViewModel {

    /**
     * Holds paging stores by int key; obtainState only ever uses key 0.
     */
    public final SparseArray stateCache = new SparseArray();

    @Override
    public final UiState createInitialState() {
        return new PersonDetailState(false, EmptyList.INSTANCE, null);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // The cast throws ClassCastException for any event that is not a PostAction.
        PostAction event = (PostAction) uiEvent;
        Intrinsics.checkNotNullParameter("event", event);
        boolean isAccountChanged = event instanceof AccountChanged;
        StateFlow stateFlow = this.state;
        Function2 function2 = null;
        if (!isAccountChanged) {
            Boolean refreshing = null;
            if (Intrinsics.areEqual(event, AccountToggle.enableAccount)) {
                MuteState state = obtainState();
                // The user is null until details are loaded, and then null is written under the
                // account key.
                UserInfo user = ((PersonDetailState) stateFlow.getValue()).user;
                String account = user != null ? user.account : null;
                ListPagingStore.putOrRemoveCache(state, "account", account);
                refreshing = true;
                state.load(refreshing);
            } else {
                if (Intrinsics.areEqual(event, AccountToggle.disableAccount)) {
                    MuteState state2 = obtainState();
                    UserInfo user2 = ((PersonDetailState) stateFlow.getValue()).user;
                    ListPagingStore.putOrRemoveCache(state2, "account", user2 != null ? user2.account : null);
                    state2.load(false);
                } else if (event instanceof DeleteDynamic) {
                    function2 = new FetchResultCoroutine(event, this, null);
                    launch(null, function2);
                } else if (Intrinsics.areEqual(event, AccountToggle.requestLogin)) {
                    launch(null, new FetchUserInfoJob(this, null));
                    return;
                } else if (event instanceof ClickLike) {
                    ClickLike clickLike = (ClickLike) event;
                    // Only this branch passes an update lambda as launch's first argument; the
                    // others pass null.
                    StateUpdateLambda updateLambda = new StateUpdateLambda(14, this);
                    launch(updateLambda, new FetchAndSendCoroutine(clickLike, this, null));
                    return;
                } else {
                    // Any other post action is ignored.
                    return;
                }
            }
            return;
        }
        AccountChanged accountChanged = (AccountChanged) event;
        TencentConfig config = AppSession.CHINA_CONFIG;
        String loginInfo = AccountManager.getLoginInfo().account;
        // When the changed account equals the logged-in account, StateObserver runs; otherwise
        // UserInfoLoader runs.
        if (Intrinsics.areEqual(accountChanged.account, loginInfo)) {
            function2 = new StateObserver(event, this, null);
        } else {
            function2 = new UserInfoLoader(event, this, null);
        }
        launch(null, function2);
    }

    /**
     * Creates the MuteState on the first call and returns that same instance afterwards, so enable
     * and disable reload one shared store.
     */
    public final MuteState obtainState() {
        SparseArray sparseArray = this.stateCache;
        MuteState store = (MuteState) sparseArray.get(0);
        if (store == null) {
            store = new MuteState(this);
            sparseArray.put(0, store);
        }
        return store;
    }
}
