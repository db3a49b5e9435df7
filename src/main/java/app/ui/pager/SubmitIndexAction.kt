/*
 * Click action that requests a pull refresh for a page index fixed at construction, unlike
 * SubmitNameAction, which reads the index when it is invoked.
 */
package app.ui.pager

import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene

/**
 * name 不为空时以固定 index 发送刷新事件。
 */
internal class SubmitIndexAction(
    private val name: String?,
    private val scene: SigningGuildScene,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = postAction()

    fun postAction() {
        if (name != null) {
            scene.viewModel.sendIntent(AssociationPullRefresh(index, name), 500L)
        }
    }
}
