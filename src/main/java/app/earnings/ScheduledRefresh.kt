/*
 * Scrolls listState to index as a suspendable task. invoke builds a fresh instance bound to the
 * completion and starts it. invokeSuspend returns the suspend marker while
 * ListScrollState.scrollTo is pending, and returns Unit once the scroll has finished.
 */
package app.earnings

import common.TaskScope
import continuations.Resumable
import core.UnitValue
import coroutines.SuspendBlock
import functions.Callback2
import helpers.Shared
import intrinsics.SuspendMarker
import lists.ListScrollState

class ScheduledRefresh(
    @JvmField val listState: ListScrollState,
    @JvmField val index: Int,
    completion: Resumable
) : SuspendBlock(2, completion), Callback2 {
    /**
     * 0 before the scroll starts and 1 after it; resuming in any other state throws.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        return ScheduledRefresh(listState, index, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Resumable) as ScheduledRefresh).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Shared.throwOnFailure(result)
        } else {
            Shared.throwOnFailure(result)
            // Setting label first means a resume after suspension skips the scroll call and goes
            // straight to the Unit return.
            this.label = 1
            if (ListScrollState.scrollTo(listState, index, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
