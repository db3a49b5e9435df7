/*
 * When invoked, requests an edit of one description section through the navigator, sending the
 * association id, the section's current text and a type number; the reply goes to a
 * BrieflyTypePoster, which posts it to the scene's view model.
 */
package app.briefly.ui

import android.os.Bundle
import androidx.compose.runtime.State
import app.core.Navigator
import com.bradetor.lantaren.mine.guild.briefly.BrieflyScene

class BrieflyDescriptionAction(
    private val kind: Int,
    private val navigator: Navigator,
    private val briefState: State<BrieflyState>,
    private val scene: BrieflyScene,
) : () -> Unit {

    fun updateDescription() {
        val bundle = Bundle()
        bundle.putString("associationLeader_key", briefState.value.associationApply?.associationId)
        val values = briefState.value.associationApply
        // Kinds 0, 1 and any other map to brief, advantage and resource with types 1, 2 and 3; a
        // missing associationApply sends a null id and null text.
        when (kind) {
            0 -> {
                bundle.putString("des", values?.associationBrief)
                bundle.putInt("type", 1)
                navigator.request("post/updateInt", bundle, callback = BrieflyTypePoster(0, scene))
            }

            1 -> {
                bundle.putString("des", values?.associationAdvantage)
                bundle.putInt("type", 2)
                navigator.request("post/updateInt", bundle, callback = BrieflyTypePoster(1, scene))
            }

            else -> {
                bundle.putString("des", values?.associationResource)
                bundle.putInt("type", 3)
                navigator.request("post/updateInt", bundle, callback = BrieflyTypePoster(2, scene))
            }
        }
    }

    override fun invoke() {
        updateDescription()
    }
}
