/*
 * Reducer passed to reduceState: kind 0 replaces any state with BindCardViewModel(1, 0), and other
 * kinds keep the state but set countdown to viewModel.remaining, read at invocation time.
 */
package app.login

internal class StateUpdater : (BindCardViewModel) -> BindCardViewModel {

    private val kind: Int
    private val viewModel: LoginViewModel

    constructor(viewModel: LoginViewModel, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
    }

    fun update(state: BindCardViewModel): BindCardViewModel =
        when (kind) {
            0 -> BindCardViewModel(1, 0)
            else -> state.copy(countdown = viewModel.remaining)
        }

    override fun invoke(state: BindCardViewModel): BindCardViewModel =
        update(state)
}
