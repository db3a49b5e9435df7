package app.guild

import api.AssociationApi
import com.bradetor.lantaren.library.entities.BaseResult
import app.core.ApiClient
import oh.u_2
import state.UpdateGuildLeaderCheck
import tg.n_2

/**
 * Coroutine step that asks the server whether the user leads the given guild and records the
 * answer in the store.
 */
class GuildAccessCheck(
    val associationId: GuildAction,
    val store: GuildListViewModel,
    completion: xg.d_2?,
) : zg.h_2(2, completion), eh.e_2 {
    var label: Int = 0

    override fun a(value: Any?, completion: xg.d_2?): xg.d_2 =
        GuildAccessCheck(associationId, store, completion)

    override fun invoke(value: Any?, p2: Any?): Any? =
        (a(value as u_2, p2 as xg.d_2) as GuildAccessCheck).j(n_2.a)

    /**
     * State machine: label 0 starts the request, and label 1 resumes after suspension. Any other
     * label means resume was called without a prior invoke.
     */
    override fun j(value: Any?): Any? {
        var result = value
        val suspended = yg.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            g.a_2.D0(result)
        } else {
            g.a_2.D0(result)
            val api = ApiClient.create(AssociationApi::class.java)
            // The action must be IsGuildLeader, otherwise this cast throws.
            val guildId = (associationId as IsGuildLeader).associationId
            // The label is set before the call so that resumption continues at the result handling
            // below.
            this.label = 1
            // ask the server whether the user leads this guild
            result = api.judgeUser(guildId, this)
            if (result === suspended) {
                return suspended
            }
        }
        // getDataOrThrow propagates server failures as an exception. When it returns null, neither
        // the store nor the effect flow is updated.
        val judge = (result as BaseResult<*>).getDataOrThrow() as Boolean?
        val unit = n_2.a
        if (judge != null) {
            val isLeader: Boolean = judge
            val update = UpdateGuildLeaderCheck(isLeader, 3)
            store.handleEvent(update)
            store.effectFlow.b(true)
        }
        return unit
    }
}
