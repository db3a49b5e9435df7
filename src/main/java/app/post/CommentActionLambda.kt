/*
 * Runs one of four actions on the Navigator, chosen by kind. The secondary constructor fixes kind
 * at 3, so it always takes the else branch and opens the guild page.
 */
package app.post

import android.os.Bundle
import app.core.Navigator
import com.bradetor.lantaren.wallet.account.TipsDialog

class CommentActionLambda(val client: Navigator, val text: String?, val kind: Int) : Function0<Unit> {
    constructor(text: String?, client: Navigator) : this(client, text, 3)

    override fun invoke() {
        when (kind) {
            0 -> {
                client.navigate("post/loveList", Bundle().apply { putString("dynamicId", text) })
            }
            1 -> client.showDialog(TipsDialog(text, "钻石使用说明"))
            2 -> client.showDialog(TipsDialog(text, "金币使用说明"))
            else -> {
                // Only this branch checks for a null text, and it then does nothing. Branches 0 to
                // 2 pass text on even when it is null.
                if (text != null) {
                    client.navigate("mine/guildDetail", Bundle().apply { putString("GuildRecordScene", text) })
                }
            }
        }
    }
}
