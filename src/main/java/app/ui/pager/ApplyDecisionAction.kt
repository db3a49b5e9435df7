/*
 * Queues a decision on one guild application: invoking it sends a ClickEvent with the
 * application's associationId and account to the scene's view model, with a 500L delay argument.
 */
package app.ui.pager

import com.bradetor.lantaren.library.entities.Apply
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene

/**
 * 延迟 500ms 发送处理申请的事件：kind 0 发送 type 2，其余发送 type 3。
 */
class ApplyDecisionAction(
    private val scene: SigningGuildScene,
    private val apply: Apply,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = postAction()

    fun postAction() {
        when (kind) {
            0 -> scene.viewModel.sendIntent(ClickEvent(apply.associationId, apply.account, 2), 500L)
            else -> scene.viewModel.sendIntent(ClickEvent(apply.associationId, apply.account, 3), 500L)
        }
    }
}
