/*
 * Starts from a new SubmitState and reacts only to ClickSubmit. That event launches a
 * SubmitHandler with the event and this view model; other events are ignored.
 */
package app.submit;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

import feedback.SubmitState;

public final class SubmitViewModel extends BaseViewModel {
    /**
     * 创建初始状态。
     *
     * return [SubmitState]
     */
    @Override
    public UiState createInitialState() {
        return new SubmitState();
    }

    /**
     * 处理 View 产生的用户操作并更新状态或执行副作用。
     */
    @Override
    public void handleEvent(UiEvent event) {
        Event ev = (Event) event;
        Intrinsics.checkNotNullParameter("event", ev);
        if (ev instanceof ClickSubmit) {
            this.launch(null, new SubmitHandler(ev, this, null));
        }
    }
}
