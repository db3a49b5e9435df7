/*
 * A task that, when invoked, sends the guild view model a request for the pager's current page,
 * the stored index and the tag, with 500L passed to dispatchThrottled. Type 0 sends a
 * PullRefreshRequest and any other type a LoadMoreRequest; a null tag sends nothing.
 */
package guild.ui

import com.bradetor.lantaren.mine.guild.GuildData
import paging.PagerState

class DelayedGuildTask(val tag: String?,
                       val guild: GuildData,
                       val source: PagerState,
                       val index: Int,
                       val type: Int):
    Function0<Unit>{

    override fun invoke() {
        postTask()
    }

    fun postTask () {
        when (type) {
            0 -> {
                if (tag != null) {
                    guild.guildViewModel.dispatchThrottled(PullRefreshRequest(
                        source.currentPage(), index, tag), 500L)
                }
            }
            else -> {
                if (tag != null) {
                    guild.guildViewModel.dispatchThrottled(
                        LoadMoreRequest(source.currentPage(), index, tag), 500L)
                }
            }
        }

    }
}
