/*
 * Runs one suspendable request against AnchorService for the user in entry and, once the result
 * passes ensureSuccess, reports back through callback. invoke builds a fresh instance bound to the
 * given completion and starts it. invokeSuspend is re-entered after the service call suspends, and
 * label records how far it got.
 */
package app.earnings

import api.AnchorService
import com.bradetor.lantaren.library.entities.BaseResult
import common.TaskScope
import continuations.Resumable
import core.UnitValue
import coroutines.SuspendBlock
import functions.Callback2
import helpers.Shared
import intrinsics.SuspendMarker
import network.ServiceLocator

class RoomIdSearch(
    @JvmField val entry: ListEntry,
    @JvmField val callback: ActionCallback,
    completion: Resumable
) : SuspendBlock(2, completion), Callback2 {
    /**
     * 0 before the request and 1 while waiting on it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        return RoomIdSearch(entry, callback, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Resumable) as RoomIdSearch).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = this.label
        val entry = this.entry
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Shared.throwOnFailure(value)
        } else {
            Shared.throwOnFailure(value)
            val service = ServiceLocator.create(AnchorService::class.java) as AnchorService
            // entry must be a UserEntry, or the cast throws; its user id, turned into a string, is
            // the argument to performAction.
            val id = (entry as UserEntry).user.id.toString()
            // label is set before the call, so a later resume with the service result enters the
            // state 1 branch instead of sending the request again.
            this.label = 1
            value = service.performAction(id, this)
            if (value === suspended) {
                return suspended
            }
        }
        (value as BaseResult).ensureSuccess()
        val onDone = androidx.compose.ui.platform.m0_2(18, entry)
        // callback is reached only after ensureSuccess on the result returns normally, on both the
        // direct path and the resumed path.
        callback.onDone(onDone)
        return UnitValue.INSTANCE
    }
}
