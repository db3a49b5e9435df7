/*
 * Dispatches a tab intent for the current page. Variant 0 sends LoadTabIntent with a null second
 * argument, and any other variant sends ReloadTabIntent.
 */
package onlineuser

import app.core.BaseViewModel
import kotlin.jvm.internal.Lambda
import pager.RoleProvider

/**
 * Sends a tab intent for the current page of [state] to [viewModel].
 */
internal class PageLoadAction(
    private val viewModel: OnlineUserViewModel,
    private val state: RoleProvider,
    private val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    internal fun launch() {
        when (variant) {
            // currentPage is read from state when the action runs, not when it is built.
            0 -> BaseViewModel.dispatchEvent(viewModel, LoadTabIntent(state.currentPage, null))
            else -> BaseViewModel.dispatchEvent(viewModel, ReloadTabIntent(state.currentPage))
        }
    }

    override fun invoke() {
        launch()
    }
}
