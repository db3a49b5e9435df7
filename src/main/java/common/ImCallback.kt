package common

import com.tencent.imsdk.v2.V2TIMCallback

/** An IM call's callback: kind 0 runs action once the call succeeded (a failure is logged). */
class ImCallback(private val kind: Int, private val action: () -> Unit) : V2TIMCallback {
    override fun onSuccess() {
        // Any kind other than 0 does nothing on success.
        when (kind) {
            0 -> action()
        }
    }

    /**
     * A failure is only logged; action never runs.
     */
    override fun onError(code: Int, desc: String) {
        Logger.log(6, "ImCallback", arrayOf("IM call failed: $code $desc"))
    }
}
