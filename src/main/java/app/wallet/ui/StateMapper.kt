/*
 * One class serves as many Function1 values, each with its own fixed kind, and the companion holds
 * a shared instance for each kind it names. invoke casts its argument to the type that kind
 * expects, so passing the wrong type throws. For example, toggleOff given a FormState fails its
 * ToggleState cast.
 */
package app.wallet.ui

import context.ContextElement
import dispatch.Dispatcher
import dispatch.ExecutorDispatcher
import index.IndexDefaults
import index.IndexEntry
import lookup.keyOf
import model.Slot

// Each kind selects one small single-argument mapping.
class StateMapper(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 0 gives a ToggleState with false and every other kind gives true; data is carried over
     * unchanged.
     */
    fun toggle(state: ToggleState): ToggleState =
        when (kind) {
            0 -> ToggleState(false, state.data)
            else -> ToggleState(true, state.data)
        }

    /**
     * Only kind 3 sets the copy's first field to true; kind 4 and every other kind set it to
     * false.
     */
    fun setFlag(state: FormState): FormState =
        when (kind) {
            3 -> state.copy(true)
            else -> state.copy(false)
        }

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> toggle(o as ToggleState)
            1 -> toggle(o as ToggleState)
            2 -> null
            3 -> setFlag(o as FormState)
            4 -> setFlag(o as FormState)
            5 -> {
                // The cast only checks that the argument is a Slot; the result is Float.MAX_VALUE
                // whatever the slot holds.
                o as Slot
                Float.MAX_VALUE
            }
            6 -> o == null
            7 -> {
                val line = o as String
                line
            }
            8 -> (o as ContextElement?) as? Dispatcher
            9 -> (o as ContextElement?) as? ExecutorDispatcher
            10 -> o
            11 -> {
                o as Throwable?
                null
            }
            else -> {
                // Kind 12 (entryKey) and any other unlisted kind come here and return the key made
                // from the entry's name.
                val entry = o as IndexEntry
                val root = IndexDefaults.root
                keyOf(entry.name)
            }
        }
    }

    companion object {
        @JvmField val toggleOff = StateMapper(0)
        @JvmField val toggleOn = StateMapper(1)
        @JvmField val alwaysNull = StateMapper(2)
        @JvmField val formFlagOn = StateMapper(3)
        @JvmField val formFlagOff = StateMapper(4)
        @JvmField val maxFloat = StateMapper(5)
        @JvmField val isNull = StateMapper(6)
        @JvmField val sameLine = StateMapper(7)
        @JvmField val asDispatcher = StateMapper(8)
        @JvmField val asExecutorDispatcher = StateMapper(9)
        @JvmField val identity = StateMapper(10)
        @JvmField val entryKey = StateMapper(12)
    }
}
