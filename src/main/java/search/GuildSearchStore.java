/*
 * Search view model that schedules an empty-query PullRefresh on creation. Each handled event
 * stores its query under the key query in queryField and then asks queryField to refresh.
 */
package search;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import ui.screens.StateFlowDelegate;
import ve.l_2;

public final class GuildSearchStore extends BaseViewModel {
   public final StateFlowDelegate queryField;

   public GuildSearchStore() {
      CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
      this.queryField = new StateFlowDelegate(this, scope, 9);
      // queryField is assigned just above, before this constructor hands the first event to
      // dispatchThrottled along with 500L.
      this.dispatchThrottled(new PullRefresh(""), 500L);
   }

   @Override
   public final UiState createInitialState() {
      return new GuildSearchState(EmptyList.INSTANCE, false, false);
   }

   @Override
   public final void handleEvent(UiEvent uiEvent) {
      SearchEvent event = (SearchEvent)uiEvent;
      l_2.W("event", event);
      boolean refresh;
      if(event instanceof PullRefresh) {
         // PullRefresh passes true to refresh and LoadMore passes false; both write the query
         // first, so refresh is called only after the cache holds it.
         ListPagingStore.putOrRemoveCache(this.queryField, "query", ((PullRefresh)event).query);
         refresh = true;
      } else {
         if(!(event instanceof LoadMore)) {
            // Any other SearchEvent leaves the cache and queryField untouched.
            return;
         }

         ListPagingStore.putOrRemoveCache(this.queryField, "query", ((LoadMore)event).query);
         refresh = false;
      }

      this.queryField.refresh(refresh);
   }
}
