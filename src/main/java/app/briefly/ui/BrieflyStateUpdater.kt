/*
 * Serves as a reducer: it returns a copy of the state with one section of associationApply
 * replaced and every other field kept.
 */
package app.briefly.ui

// Writes the event's text into the briefly section selected by kind.
class BrieflyStateUpdater(
    private val kind: Int,
    private val message: BaseEvent,
) : (BrieflyState) -> BrieflyState {
    /** The form BrieflyViewModel makes: the update event first. */
    constructor(message: BaseEvent, kind: Int) : this(kind, message)

    fun reduceState(state: BrieflyState): BrieflyState {
        // Kind 0 sets brief, 1 sets advantage and any other sets resource; a null associationApply
        // stays null and skips the cast, otherwise a message that is not an UpdateInfoEvent throws
        // ClassCastException.
        return when (kind) {
            0 -> state.copy(
                associationApply = state.associationApply?.copy(
                    associationBrief = (message as UpdateInfoEvent).description,
                ),
            )

            1 -> state.copy(
                associationApply = state.associationApply?.copy(
                    associationAdvantage = (message as UpdateInfoEvent).description,
                ),
            )

            else -> state.copy(
                associationApply = state.associationApply?.copy(
                    associationResource = (message as UpdateInfoEvent).description,
                ),
            )
        }
    }

    override fun invoke(state: BrieflyState): BrieflyState {
        return reduceState(state)
    }
}
