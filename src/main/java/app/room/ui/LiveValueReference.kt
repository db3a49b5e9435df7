/*
 * Exposes a ReadableState receiver's value as a zero-argument property reference, reading it
 * afresh on each get call.
 */
package app.room.ui

import kotlin.jvm.internal.PropertyReference0Impl
import runtime.ComputedState
import app.earnings2.ReadableState

class LiveValueReference(receiver: ComputedState) : PropertyReference0Impl(
    receiver,
    ReadableState::class.java,
    "value",
    "getValue()Ljava/lang/Object;",
    0,
) {
    override fun get(): Any? = (receiver as ReadableState).value
}
