/*
 * Sends a search event for the current input text to the guild search store. Variant 0 rejects
 * empty input first, variant 2 sends PullRefresh, and every other variant sends LoadMore
 * unchecked.
 */
package search

import androidx.compose.runtime.MutableState
import app.app.ui.Toast

class SearchClick(
    private val viewModel: GuildSearchStore,
    private val input: MutableState<String>,
    private val skipDetailContent: Int
) : () -> Unit {

    constructor(input: MutableState<String>, viewModel: GuildSearchStore) : this(viewModel, input, 0)

    override fun invoke() {
        when (skipDetailContent) {
            0 -> {
                // Only case 0 shows a toast for empty text; every other case dispatches even when
                // the text is empty.
                if (input.value.length == 0) {
                    Toast.show("请输入公会昵称或ID")
                } else {
                    viewModel.dispatchEvent(LoadMore(input.value))
                }
            }
            1 -> viewModel.dispatchEvent(LoadMore(input.value))
            2 -> viewModel.dispatchEvent(PullRefresh(input.value))
            else -> viewModel.dispatchEvent(LoadMore(input.value))
        }
    }
}
