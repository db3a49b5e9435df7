/*
 * Composable body for one application entry, chosen by kind: 0 draws it through scene.applyCard,
 * and any other value through the static SigningGuildScene.applyItem with the scene passed in.
 */
package app.ui.pager

import androidx.compose.runtime.Composer
import com.bradetor.lantaren.library.entities.Apply
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene
import composeutil.ComposeFlags

/**
 * 重组时重新调用申请条目的内容：kind 0 为 applyCard，其余为 applyItem。
 */
internal class ApplyItemContent(
    private val scene: SigningGuildScene,
    private val text: String,
    private val apply: Apply,
    private val flags: Int,
    private val kind: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The changed argument is ignored; both branches build their flags from the stored flags with
     * the lowest bit set.
     */
    override fun invoke(composer: Composer?, changed: Int) = renderContent(composer, changed)

    fun renderContent(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> scene.applyCard(text, apply, composer, ComposeFlags.updateChangedFlags(flags or 1))
            else -> SigningGuildScene.applyItem(scene, text, apply, composer, ComposeFlags.updateChangedFlags(flags or 1))
        }
    }
}
