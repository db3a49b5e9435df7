/*
 * Collects effect flows for three scenes, with behaviour chosen by the kind fixed at construction.
 * Kind 0 expects order events on a ChargeScene: an AliOrderSuccess opens its url through a view
 * intent, and a WxOrderSuccessEvent asks the routed PayService to start payment with the order
 * number. Kind 1 expects withdraw events on an ExchangeScene and shows an ExchangeDialog on the
 * refresh event. Any other kind treats the scene as a WithdrawScene and pops it on NoOpEffect or
 * any StatusPageState.
 */
package app.wallet.ui;

import android.content.Intent;
import android.net.Uri;
import app.core.Event;
import app.room.data.AliOrderSuccess;
import app.room.data.OrderEvent;
import app.room.data.PayService;
import app.room.data.WxOrderSuccessEvent;
import app.ui.samples.Intrinsics;
import app.wechat.WxApiHolder;
import com.bradetor.lantaren.library.base.ComposeScene;
import com.bradetor.lantaren.wallet.account.ChargeScene;
import com.bradetor.lantaren.wallet.account.ExchangeDialog;
import com.bradetor.lantaren.wallet.account.ExchangeScene;
import com.bradetor.lantaren.wallet.account.WithdrawScene;
import e6.NavUtils;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SceneEffectHandler implements FlowCollector {
    public final int kind;
    public final ComposeScene scene;

    /** The charge scene's (kind 0). */
    public SceneEffectHandler(ComposeScene scene) {
        this(scene, 0);
    }

    public SceneEffectHandler(ComposeScene scene, int kind) {
        this.kind = kind;
        this.scene = scene;
    }
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        Unit u;
        // The expected value type and scene class follow kind, so a handler must be built with the
        // kind matching the flow it collects; a mismatch fails a cast.
        switch (this.kind) {
            case 0:
                OrderEvent event = (OrderEvent) value;
                u = Unit.INSTANCE;
                if (event instanceof AliOrderSuccess) {
                    // Starting the activity can throw, for example when no app handles the URL;
                    // the stack trace is printed and collection continues.
                    try {
                        Intent urlIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(((AliOrderSuccess) event).url));
                        ChargeScene charge = (ChargeScene) this.scene;
                        charge.U().startActivity(urlIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (event instanceof WxOrderSuccessEvent) {
                    Object api = com.didi.drouter.api.DRouter.build(PayService.class).getService();
                    // With no PayService found, the order event is dropped without any message.
                    if (api != null) {
                        // Example: order number 1001 gives the parameter string "orderNo=1001".
                        String params = "orderNo=" + ((WxOrderSuccessEvent) event).orderNo;
                        ((WxApiHolder) (PayService) api).startPay(params);
                    }
                }
                result = u;
                break;
            case 1:
                WithdrawEvent event2 = (WithdrawEvent) value;
                u = Unit.INSTANCE;
                if (Intrinsics.areEqual(event2, WithdrawRefreshEvent.INSTANCE)) {
                    ExchangeScene exchangeScene = (ExchangeScene) this.scene;
                    new ExchangeDialog(new ExchangeSceneAction(exchangeScene, 1)).show(exchangeScene);
                }
                result = u;
                break;
            default:
                Event status = (Event) value;
                // Both effects close the withdraw scene the same way, whatever type a
                // StatusPageState carries.
                if (Intrinsics.areEqual(status, NoOpEffect.INSTANCE) || (status instanceof StatusPageState)) {
                    NavUtils.popScene((WithdrawScene) this.scene, null);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

}
