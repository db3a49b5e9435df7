package coroutine.pipeline

import app.earnings2.ReadableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// For every received value, skips ahead to the newest one already queued and animates toward it.
suspend fun flowCollectCoroutine(
    job: Channel<Any?>,
    onSendClick: CoroutineScope,
    awaitingBackendFirst: ArrayEncoder,
    hasFirstNodeDisplayed: ReadableState<MotionSpec>,
    isBroadcast: ReadableState<((Any?) -> Any?)?>
) {
    val iterator = job.iterator()
    while (iterator.hasNext()) {
        val nxt = iterator.next()
        // Only one queued value is skipped this way, so a burst of three or more still animates
        // the older ones in later passes.
        val ch = job.tryReceive().getOrNull() ?: nxt
        // Each value gets its own coroutine in the caller's scope, so animations can overlap and a
        // later one may supersede an earlier one.
        onSendClick.launch { valueWatchCoroutine(ch, awaitingBackendFirst, hasFirstNodeDisplayed, isBroadcast) }
    }
}
