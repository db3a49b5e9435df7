/*
 * Reducer that rebuilds the two application lists after a decision, replacing only the list chosen
 * by kind.
 */
package app.ui.pager

/**
 * 从申请列表中移除 account 与 action 相同的条目：kind 0 处理第二个列表，其余处理第一个列表。
 */
internal class RemoveApplyReducer(
    private val action: ClickEvent,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?) = reduce(state as SigningGuildState)

    fun reduce(state: SigningGuildState): SigningGuildState {
        val lists = state.apply
        // Drops every entry with that account, so accounts [a, b, a] minus a gives [b].
        val list = state.tab(if (kind == 0) 1 else 0)
            .filter { it.account != action.account }
        val apply = if (kind == 0) arrayListOf(lists[0], list) else arrayListOf(list, lists[1])
        return SigningGuildState.`copy$default`(state, false, apply, 2)
    }
}
