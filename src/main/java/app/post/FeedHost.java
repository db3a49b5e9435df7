/*
 * A view model for sending and listing posts. It starts from an empty SendPostState, drives a
 * ScopedListPager on its own view-model scope, and turns each PostEvent into either a pager
 * refresh or a send request. For SendPost2 it checks the PostEntity, builds a ParamMap of
 * headline, type, an optional picture list and an optional topic id, and launches SendPostRequest
 * with that map.
 */
package app.post;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Checks;
import app.lantaren.ui2.CoroutineHelpers;
import collections.EmptyItems;
import com.luck.picture.lib.entity.LocalMedia;
import convert.ValueConverter;
import coroutines.scope.TaskScope;
import iterables.IterableHelpers;
import paging.ScopedListPager;
import params.ParamMap;
import util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public final class FeedHost extends BaseViewModel {
    public final ScopedListPager pager;

    public FeedHost() {
        TaskScope vmScope = CoroutineHelpers.getViewModelScope(this);
        pager = new ScopedListPager(this, vmScope, 12);
    }

    @Override
    public final UiState createInitialState() {
        return new SendPostState(EmptyItems.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        PostEvent postEvent = (PostEvent) uiEvent;
        Checks.checkNotNull("event", postEvent);
        // PanelToggle.close and PanelToggle.open both refresh the pager and differ only in the
        // flag they pass. Events that match no branch are ignored.
        if (Checks.areEqual(postEvent, PanelToggle.close)) {
            this.pager.refresh(true);
            return;
        }
        if (Checks.areEqual(postEvent, PanelToggle.open)) {
            this.pager.refresh(false);
            return;
        }
        if (postEvent instanceof SendPost2) {
            SendPost2 sendPost2 = (SendPost2) postEvent;
            ParamMap paramMap = new ParamMap();
            PostEntity postEntity = sendPost2.post;
            // An empty headline shows a toast and returns before any request is built.
            if (postEntity.headline.length() == 0) {
                ToastHelper.show("请输入这一刻的想法");
                return;
            }
            paramMap.put("headline", postEntity.headline);
            int i = postEntity.type;
            paramMap.put("type", Integer.valueOf(i));
            List list = postEntity.fileList;
            // Types 2 and 3 need a file list, and the event is dropped silently when that list is
            // null. Other types send no pictureList even if files are present.
            if (i == 2 || i == 3) {
                if (list == null) {
                    return;
                }
                List<LocalMedia> localMedias = list;
                ArrayList arrayList = new ArrayList<>(IterableHelpers.collectionSize(localMedias));
                for (LocalMedia localMedia : localMedias) {
                    // Each LocalMedia adds its custom data to the list, in list order.
                    arrayList.add(localMedia.getCustomData());
                }
                paramMap.put("pictureList", arrayList);
            }
            long j = postEntity.topicId;
            // The id is narrowed to int before the test, so topicId is left out only when its low
            // 32 bits read -1. For example, -1 leaves it out and 7 sends 7.
            if (((int) j) != -1) {
                paramMap.put("topicId", ValueConverter.fromLong(j));
            }
            launch(null, new SendPostRequest(paramMap, this, null));
        }
    }
}
