package guild.ui

import android.util.ArrayMap
import api.AssociationApi
import app.core.ApiHolder

class AssociationUpdateSuspend(
    private val params: NameUpdateAction,
    private val state: NameUpdateViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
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
        ApiHolder.api.create(AssociationApi::class.java)
            .updateAssociationBrief(map)
            .getDataOrThrow() ?: return
        // Posts the edited text for every type, not only the name.
        state.post(NameUpdateSuccess(action.name))
    }
}
