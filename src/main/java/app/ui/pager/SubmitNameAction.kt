/*
 * Click action that sends a refresh intent (kind 0) or a load-more intent (any other kind) for
 * name. It reads owner.currentIndex() at invocation time, so the event follows whichever page is
 * current then.
 */
package app.ui.pager

import app.role.DefaultRoleProvider
import app.role.RoleProvider
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene

/**
 * name 不为空时按 kind 发送刷新（0）或加载更多（其余）事件，序号取自 owner。
 */
internal class SubmitNameAction(
    private val name: String?,
    private val scene: SigningGuildScene,
    owner: DefaultRoleProvider,
    private val kind: Int,
) : () -> Unit {
    private val owner: RoleProvider = owner

    override fun invoke() = postAction()

    fun postAction() {
        // A null name sends nothing.
        if (name != null) {
            when (kind) {
                0 -> scene.viewModel.sendIntent(AssociationPullRefresh(owner.currentIndex(), name), 500L)
                else -> scene.viewModel.sendIntent(AssociationLoadMore(owner.currentIndex(), name), 500L)
            }
        }
    }
}
