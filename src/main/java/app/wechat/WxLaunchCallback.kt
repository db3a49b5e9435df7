/*
 * Handles a response from the WeChat SDK according to its command type. A successful auth response
 * is checked but its code goes nowhere. A mini-program launch response starts MainActivity from
 * each registered callback entry's context, and also dispatches RouteTargetAlt.LOAD_STATUS to that
 * entry when extMsg is "1".
 */
package app.wechat

import android.content.Intent
import app.room.data.RouteTargetAlt
import com.bradetor.lantaren.MainActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WxLaunchCallback(private val state: WxApiHolder) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Any argument that is not a BaseResp throws ClassCastException here.
        val resp = p1 as BaseResp
        val state = state
        // Response types other than these two fall through and are ignored.
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    val code = (resp as SendAuth.Resp).code
                    // The loop body is empty, so a successful auth has no effect other than the
                    // cast of resp.
                    for (entry in state.callbacks) {
                        // 回调不处理授权码
                    }
                }
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                val miniResp = resp as WXLaunchMiniProgram.Resp
                val url = miniResp.extMsg

                for (entry in state.callbacks) {
                    // The check does not depend on entry, so every entry gets the same result. A
                    // null extMsg counts as not equal.
                    val isJl = "1" == url
                    entry.context.startActivity(
                        Intent(
                            entry.context,
                            MainActivity::class.java,
                        )
                    )
                    if (isJl) {
                        entry.retval.dispatchEvent(RouteTargetAlt.LOAD_STATUS)
                    }
                }
            }
        }
    }
}
