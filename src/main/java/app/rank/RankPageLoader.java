/*
 * Pages in one tab's leaderboard for RankViewModel. loadPage first reduces the state to LOADING,
 * then fills the inherited cache map with pageNum, a page size of 30 and a type derived from the
 * tab. It calls the wealth endpoint for tabs 0 to 2 and the charm endpoint otherwise. Failures are
 * reported and reduced with ON_FAILURE; successes are reduced with a RouteTargetAlt built from
 * this loader, the RankObj and the first-page flag.
 */
package app.rank;

import api.RankApi;

import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.PagingStore;

import app.lifecycle.ViewModelScopes;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.RankObj;

import kotlin.coroutines.Continuation;

import params.ParamMap;

import reducers.RouteTargetAlt;

import requests.RequestBuilder;


public final class RankPageLoader extends PagingStore {
    /**
     * Tab index this loader serves, also used to pick the request type and endpoint.
     */
    public final int type;

    public final RankViewModel viewModel;

    public RankPageLoader(RankViewModel vm, int type) {
        super(ViewModelScopes.viewModelScope(vm));
        Intrinsics.checkNotNullParameter("vm", vm);
        this.viewModel = vm;
        this.type = type;
    }

    /**
     * Fetch raw result from network
     */
    @Override
    public Object loadPage(int page, Continuation continuation) {
        this.viewModel.reduceState(RankReducers.LOADING);
        Integer pageNum = new Integer(page);
        // The same map is reused by this loader on every call, and the three keys are written
        // again each time.
        ParamMap body = this.cache;
        body.put("pageNum", pageNum);
        body.put("pageSize", new Integer(30));
        // maps the tab index to the request's leaderboard type
        int type;
        // Tabs 0 to 2 and tabs 3 to 5 both map to types 1 to 3. For example, tab 4 gives type 2
        // and goes to the charm endpoint. Any other index gives 0.
        switch (this.type) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 1;
                break;
            case 4:
                type = 2;
                break;
            case 5:
                type = 3;
                break;
            default:
                type = 0;
                break;
        }
        RequestBuilder.putInt(type, body, "type");
        int i = this.type;
        // Tabs 0 to 2 use the wealth endpoint; every other index, including negatives, uses the
        // charm endpoint.
        if (0 <= i && i < 3) {
            return ((RankApi) ApiHolder.create(RankApi.class)).getWealthLeaderboard(body, continuation);
        }
        return ((RankApi) ApiHolder.create(RankApi.class)).getCharmLeaderboard(body, continuation);
    }

    /**
     * Handles request errors.
     */
    @Override
    public void onFailure(Throwable error) {
        Intrinsics.checkNotNullParameter("error", error);
        ErrorLogger.report(error);
        this.viewModel.reduceState(RankReducers.ON_FAILURE);
    }

    /**
     * Applies loaded data to state.
     */
    @Override
    public void onSuccess(Object data, boolean isFirst) {
        RankObj r = (RankObj) data;
        // Passes this loader, the result and whether it is the first page into the reducer.
        this.viewModel.reduceState(new RouteTargetAlt(this, r, isFirst, 10));
    }
}
