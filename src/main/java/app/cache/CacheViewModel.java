/*
 * Handles the cache screen, whose state is a plain FeedbackState. On ClearCacheEvent it deletes
 * the application's internal cache directory, then its external cache directory, then shows a
 * fixed toast. Other CacheEvents do nothing.
 */
package app.cache;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.helper.ViewModelHelper;

import app.ui.samples.Checks;

import app.utils.FileUtils;
import app.utils.ToastUtils;

import feedback.FeedbackState;

public final class CacheViewModel extends BaseViewModel {
   @Override
   public final UiState createInitialState() {
      return new FeedbackState();
   }

   @Override
   public final void handleEvent(UiEvent event) {
      CacheEvent cacheEvent = (CacheEvent)event;
      Checks.notNull("event", cacheEvent);
      if(Checks.equal(cacheEvent, ClearCacheEvent.INSTANCE)) {
         FileUtils.delete(ViewModelHelper.getApplication().getCacheDir());
         FileUtils.delete(ViewModelHelper.getApplication().getExternalCacheDir());
         // The toast always follows the two deletes, because their results are not checked.
         ToastUtils.show("清理成功!");
      }

   }
}
