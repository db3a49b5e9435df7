package com.bradetor.lantaren.wallet.account

import android.content.Intent
import android.net.Uri
import app.room.data.AliOrderSuccess
import app.room.data.PayService
import app.room.data.WxOrderSuccessEvent
import com.didi.drouter.api.DRouter
import kotlinx.coroutines.flow.FlowCollector

/**
 * The charge scene's order effects, as case 0 of app.wallet.ui.SceneEffectHandler (held out until the
 * exchange and withdraw scenes it also serves compile; then this goes): an Alipay order opens its
 * pay page, a WeChat order goes to the pay service (WeChat's pay mini program) as "orderNo=...".
 */
class SceneEffectHandler(private val scene: ChargeScene) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is AliOrderSuccess) {
            try {
                scene.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value.url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (value is WxOrderSuccessEvent) {
            (DRouter.build(PayService::class.java).getService() as PayService?)?.startPay("orderNo=" + value.orderNo)
        }
    }
}
