package shape

import android.util.Log
import com.tencent.imsdk.v2.V2TIMValueCallback

/** Result of deleting the notice screen's conversations (NoticeStore): a failure is logged. */
class DeleteCallback(val kind: Int) : V2TIMValueCallback<MutableList<String>> {
    /**
     * Success needs no action; only failures are logged.
     */
    override fun onSuccess(t: MutableList<String>?) {}

    override fun onError(code: Int, desc: String?) {
        Log.e("DeleteCallback", "deleteConversationList failed: $code $desc")
    }
}
