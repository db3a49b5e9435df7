/*
 * Runs one manager action picked by caseIndex. Each case first dismisses the current dialog
 * through the navigator and then dispatches one event to the admin view model. Case 0 requests
 * label input. Cases 1 and 2 send ClickAdminEvent2 with false or true. Case 3 and the rest send
 * ClickMuteUserEvent with true or false.
 */
package app.room

import app.core.BaseViewModel
import app.core.Navigator

class ManagerActionLambda(private val viewModel: Navigator, private val manager: AdminViewModel, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.dismissDialog()
                BaseViewModel.dispatchEvent(manager,LaunchedEffectEffect.LabelInputEffect)
            }
            1 -> {
                viewModel.dismissDialog()
                BaseViewModel.dispatchEvent(manager, ClickAdminEvent2(false))
            }
            2 -> {
                viewModel.dismissDialog()
                BaseViewModel.dispatchEvent(manager, ClickAdminEvent2(true))
            }
            3 -> {
                viewModel.dismissDialog()
                BaseViewModel.dispatchEvent(manager,ClickMuteUserEvent(true))
            }
            else -> {
                viewModel.dismissDialog()
                BaseViewModel.dispatchEvent(manager,ClickMuteUserEvent(false))
            }
        }
    }
}
