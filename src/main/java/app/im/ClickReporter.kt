/*
 * Turns a click at a node id into an optional action. invoke casts the id to an Int and calls
 * handleClick. handleClick passes the id as both bounds to annotationsAt, using a tag chosen by
 * kind, and runs onAction when the first match is not null.
 */
package app.im

import eh.Function0
import eh.Function1
import tg.UnitValue
import u1.AnnotatedText
import ug.CollectionUtils

class ClickReporter(
    @JvmField val accessibilityNode: AnnotatedText,
    @JvmField val onAction: Function0<Any?>?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.l_2<Any?>(1), Function1<Any?, Any?> {

    fun handleClick(nodeId: Int) {
        when (kind) {
            0 -> {
                if (CollectionUtils.firstOrNull(
                        accessibilityNode.annotationsAt(nodeId, nodeId, "report"),
                    ) != null
                ) {
                    // Kind 0 dereferences onAction with !!, so a matching report annotation with a
                    // null onAction throws NullPointerException.
                    onAction!!.invoke()
                }
                return
            }

            else -> {
                // Other kinds use the onClickOne tag and also check onAction for null, so a
                // missing callback is skipped.
                if (CollectionUtils.firstOrNull(
                        accessibilityNode.annotationsAt(nodeId, nodeId, "onClickOne"),
                    ) != null &&
                    onAction != null
                ) {
                    onAction.invoke()
                }
                return
            }
        }
    }

    override fun invoke(nodeId: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                handleClick((nodeId as Number).toInt())
                return unit
            }

            else -> {
                handleClick((nodeId as Number).toInt())
                return unit
            }
        }
    }
}
