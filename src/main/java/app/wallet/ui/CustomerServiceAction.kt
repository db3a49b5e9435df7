/*
 * Zero-argument actions, each making one Navigator call: show the customer-service dialog, go
 * back, or open the certification route. GuildConfirmAction does the same back step as BackAction.
 */
package app.wallet.ui

import com.bradetor.lantaren.library.dialog.CustomerServiceDialog
import app.core.Navigator

internal class CustomerServiceAction(
    private val navigator: Navigator,
) : Function0<Unit> {
    /** As the record pages make it (kind 4: the customer-service dialog). */
    constructor(kind: Int, navigator: Navigator) : this(navigator)

    override operator fun invoke() {
        // A new dialog instance is created on each invocation.
        navigator.show(CustomerServiceDialog())
    }
}

internal class BackAction(
    private val navigator: Navigator,
) : Function0<Unit> {
    override operator fun invoke() {
        navigator.back()
    }
}

internal class GuildConfirmAction(
    private val navigator: Navigator,
) : Function0<Unit> {
    override operator fun invoke() {
        navigator.back()
    }
}

internal class GuildNavigateAction(
    private val navigator: Navigator,
) : Function0<Unit> {
    override operator fun invoke() {
        navigator.open("mine/certification")
    }
}
