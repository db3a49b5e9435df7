/*
 * Builds the charge screen's starting state and turns a submit click into a pay-order job. The
 * initial state holds seven fixed ChargeOption entries and the WeChat and Alipay channels.
 * handleEvent casts every incoming event to SubmitEvent, so any other event type throws
 * ClassCastException.
 */
package app.room.data;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import java.util.List;

public final class ChargeController extends BaseViewModel {

    @Override
    public final UiState createInitialState() {
        List options = e6.c_2.C1(new ChargeOption[]{
                new ChargeOption(1, 100, 10.0),
                new ChargeOption(2, 300, 30.0),
                new ChargeOption(3, 1000, 100.0),
                new ChargeOption(4, 3000, 300.0),
                new ChargeOption(5, 10000, 1000.0),
                new ChargeOption(6, 50000, 5000.0),
                new ChargeOption(7, 200000, 20000.0)
        });

        List channels = e6.c_2.C1(new PayChannel[]{
                WeChatChannel.WECHAT,
                AlipayChannel.ALIPAY
        });

        return new ChargeState(options, channels);
    }
    @Override
    public final void handleEvent(UiEvent uiEvent) {
        SubmitEvent event = (SubmitEvent)uiEvent;
        ve.l_2.W("event", event);
        // Only ClickSubmitEvent starts work; other SubmitEvent kinds are ignored.
        if (event instanceof ClickSubmitEvent) {
            ClickSubmitEvent clickSubmitEvent = (ClickSubmitEvent)event;
            PayChannel channel = clickSubmitEvent.channel;
            ChargeOption option = clickSubmitEvent.option;
            // The job receives the picked option, the channel and this controller, and runs
            // through launch.
            this.launch(null, new CreatePayOrderJob(option, channel, this, null));
        }
    }
}
