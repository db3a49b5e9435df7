/*
 * Loads pages of diamond detail records for one tab of DiamondDetailViewModel. Each loadPage first
 * reduces state with DIAMOND_LOADING, writes pageNum and a fixed pageSize of 20 into the inherited
 * cache param map, and then calls the consume or the charge records API. onFailure logs the error
 * and reduces state with DIAMOND_LOAD_FAILED. onSuccess passes this source, the refresh flag and
 * the list to the view model inside a RouteTargetAlt reducer.
 */
package app.wallet.ui;

import java.util.List;

import api.AccountApi;

import app.core.ApiClient;
import app.core.ErrorLogger;
import app.core.ListPagingStore;

import kotlin.coroutines.Continuation;

import app.lifecycle.CoroutineSupport;

import app.params.ParamMap;

import app.room.action.StateReducers;

import app.route.RouteTargetAlt;

import app.ui.samples.Checks;

public final class DiamondPageSource extends ListPagingStore {
   public final DiamondDetailViewModel viewModel;
   public final int pageType;

   public DiamondPageSource(DiamondDetailViewModel viewModel, int pageType) {
      super(CoroutineSupport.scopeOf(viewModel));
      Checks.notNull("vm", viewModel);
      this.viewModel = viewModel;
      this.pageType = pageType;
   }

   @Override
   public final Object loadPage(boolean isRefresh, int pageNum, Continuation continuation) {
      StateReducers loading = StateReducers.DIAMOND_LOADING;
      this.viewModel.reduceState(loading);
      // isRefresh is not read here. For example, pageNum 1 sends pageNum=1 and pageSize=20 whether
      // or not the call is a refresh.
      Integer page = new Integer(pageNum);
      ParamMap params = this.cache;
      params.put("pageNum", page);
      params.put("pageSize", new Integer(20));
      // Page type 0 lists consumption records, any other type recharge records.
      if(this.pageType == 0) {
         return ((AccountApi)ApiClient.create(AccountApi.class)).queryConsumeRecords(params, continuation);
      } else {
         return ((AccountApi)ApiClient.create(AccountApi.class)).queryChargeRecords(params, continuation);
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      Checks.notNull("error", error);
      DiamondDetailViewModel viewModel = this.viewModel;
      ErrorLogger.log(error);
      viewModel.reduceState(StateReducers.DIAMOND_LOAD_FAILED);
   }

   @Override
   public final void onSuccess(List list, boolean isRefresh, boolean hasMore) {
      RouteTargetAlt reducer = new RouteTargetAlt(this, isRefresh, list, 12);
      this.viewModel.reduceState(reducer);
   }
}
