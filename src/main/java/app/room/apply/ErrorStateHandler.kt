/*
 * Handles a failed request by logging the throwable, showing its message as a toast, then copying
 * the JoinGuildState with false, false and a null apply.
 */
package app.room.apply

class ErrorStateHandler(val viewModel: GuildViewModel, val kind: Int) : (Throwable) -> Unit {

	override operator fun invoke(e: Throwable) = handleError(e)

	private fun handleError(e: Throwable) = when (kind) {
		0 -> {
			app.core.ErrorLogger.log(e).also { toast.Toast.show(e.message) }
			// The cast throws if the current state is not a JoinGuildState.
			viewModel.setState { JoinGuildState.copy(it as JoinGuildState, false, false, null, 6) }
		}
		else -> {
			app.core.ErrorLogger.log(e).also { toast.Toast.show(e.message) }
			viewModel.setState { JoinGuildState.copy(it as JoinGuildState, false, false, null, 6) }
		}
	}
}
