/*
 * Sends an edit of one association field to the server and, once the call yields data, emits a
 * success effect carrying the new text. The invoke builds an ArrayMap from the event, passes it to
 * the update endpoint, and only then notifies the view model.
 */
package guild.ui

import android.util.ArrayMap
import api.AssociationApi
import app.core.ApiHolder
import kotlinx.coroutines.CoroutineScope

class AssociationUpdateSuspend(
    private val params: NameEvent,
    private val state: NameUpdateViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra argument is ignored; this constructor only forwards the event and view model.
     */
    constructor(params: NameEvent, state: NameUpdateViewModel, completion: Any?) : this(params, state)

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the event is not an UpdateNameEvent.
        val action = params as UpdateNameEvent
        val map = ArrayMap<String, Any>().apply {
            put("associationId", action.associationId)
            val value = action.name
            // The edited field depends on the type; other types send only the id
            val key = when (action.type) {
                0 -> "associationName"
                1 -> "associationBrief"
                2 -> "associationAdvantage"
                3 -> "associationResource"
                else -> null
            }
            if (key != null) {
                put(key, value)
            }
        }
        ApiHolder.create(AssociationApi::class.java)
            .updateAssociationBrief(map)
            .getDataOrThrow() ?: return
        state.sendEffect(NameUpdateSuccess(action.name))
    }
}
