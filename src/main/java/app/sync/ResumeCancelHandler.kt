/*
 * When invoked, completes owner with the waiter's continuation; non-zero modes first store that
 * continuation through MarkableStream.updater.
 */
package app.sync

class ResumeCancelHandler(val owner: MarkableStream, val waiter: Waiter, val mode: Int) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (mode) {
            0 -> owner.complete(waiter.cont)
            else -> { MarkableStream.updater.set(owner, waiter.cont); owner.complete(waiter.cont) }
        }
    }
}
