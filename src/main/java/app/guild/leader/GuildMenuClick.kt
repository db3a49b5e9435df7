/*
 * Click handler that opens one of four routes under "mine/", chosen by kind, and passes the
 * leader's id in a Bundle.
 */
package app.guild.leader

import android.os.Bundle
import app.core.Navigator
import com.bradetor.lantaren.library.entities.GuildLeader

class GuildMenuClick : () -> Unit {
    val kind: Int
    val navigator: Navigator
    val leader: GuildLeader?

    constructor(navigator: Navigator, leader: GuildLeader?, kind: Int) : super() {
        this.kind = kind
        this.navigator = navigator
        this.leader = leader
    }

    override operator fun invoke() {
        when (kind) {
            // Only kind 0 uses the key "associationId". Kinds 1, 2 and the fallback use
            // "associationId_key", so each target screen must read the key that matches its route.
            0 -> {
                val bundle = Bundle()
                // A null leader stores a null string under the key. Bundle accepts that.
                bundle.putString("associationId", leader?.id)
                navigator.navigate("mine/guildData", bundle)
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString("associationId_key", leader?.id)
                navigator.navigate("mine/introduction", bundle)
            }
            2 -> {
                val bundle = Bundle()
                bundle.putString("associationId_key", leader?.id)
                navigator.navigate("mine/moreRoom", bundle)
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("associationId_key", leader?.id)
                navigator.navigate("mine/SigningChairman", bundle)
            }
        }
    }
}
