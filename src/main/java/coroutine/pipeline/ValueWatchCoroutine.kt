package coroutine.pipeline

import app.earnings2.ReadableState

// Animates toward item unless it already is the target, then reports the reached value.
suspend fun valueWatchCoroutine(
    item: Any?,
    action: ArrayEncoder,
    isMyTurn: ReadableState<MotionSpec>,
    onItemClick: ReadableState<((Any?) -> Any?)?>
) {
    // An item equal to the current target returns early, so the click callback is not called again
    // for it.
    if (item == action.targetState.value) return
    // reads the shared defaults; the value is not used
    MotionDefaults.fallback
    action.animateTo(item, isMyTurn.value)
    MotionDefaults.fallback
    // The callback gets the animated current value, which can differ from item if the animation is
    // interrupted.
    onItemClick.value?.invoke(action.current)
}
