package app.briefly.ui

import app.core.ApiClient
import com.bradetor.lantaren.library.entities.Briefly

// The guild brief's helpers under the names its files call.

/** ApiClient.create called through the instance. */
internal fun <T> ApiClient.create(cls: Class<T>): T = ApiClient.create(cls)

/**
 * Works like a data-class copy: only the named arguments change.
 */
fun BrieflyState.copy(refreshing: Boolean = this.refreshing, associationApply: Briefly? = this.associationApply) =
    BrieflyState(refreshing, associationApply)

/**
 * Id, number, name and avatar fields always stay; only the three text fields can change.
 */
fun Briefly.copy(
    associationBrief: String? = this.associationBrief,
    associationAdvantage: String? = this.associationAdvantage,
    associationResource: String? = this.associationResource,
) = Briefly(associationId, associationNo, associationName, associationAvatarKey, associationAvatarUrl,
    associationBrief, associationAdvantage, associationResource)
