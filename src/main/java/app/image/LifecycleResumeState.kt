package app.image

import androidx.lifecycle.p_2
import app.awaiting.LifecycleAwaiter
import app.coroutines.BaseContinuation
import kotlin.jvm.internal.w_2

// Continuation state of the suspending lifecycle wait; the sign bit of label marks a resumed call.
class LifecycleResumeState protected constructor() : BaseContinuation(null) {
    /**
     * Filled by the suspending wait so it can pick up where it stopped after resuming.
     */
    var lifecycle: p_2? = null
    var ref: w_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit tells awaitLifecycle that this call is a resume, not a fresh start.
        this.label = this.label or Int.MIN_VALUE
        return LifecycleAwaiter.awaitLifecycle(null, this)
    }
}
