/*
 * Renders the wealth ranking for an anchor centre and keyword as three nested composable layers
 * picked by kind. Kinds from 2 up wrap kind 1 in AppTheme.wrap, kind 1 reads a composition local
 * and wraps kind 0, and kind 0 calls WealthRankScene.showRanking. Each layer builds the next with
 * the same scene, center and keyword, so all three layers see identical inputs.
 */
package app.earnings

import com.bradetor.lantaren.library.entities.AnchorCenter
import com.bradetor.lantaren.mine.anchor.WealthRankScene
import composition.ComposeHelpers
import core.UnitValue
import functions.Callback2
import runtime.LocalKey
import runtime.UiComposer
import runtime.UiComposerImpl
import theme.AppTheme

class RankLambda(
    @JvmField val scene: WealthRankScene,
    @JvmField val center: AnchorCenter,
    @JvmField val keyword: String,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Callback2 {

    fun content(composer: UiComposer, changed: Int) {
        val kind = this.kind
        val center = this.center
        val scene = this.scene
        val keyword = this.keyword
        when (kind) {
            0 -> {
                // With changed = 2 the masked value is 2, so a skipping composer jumps past this
                // layer; any other pattern in the 0xb bits, such as changed = 0, recomposes.
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // showRanking is static, so scene is passed explicitly as its first argument,
                // ahead of center and keyword; the 512 is passed unchanged.
                WealthRankScene.showRanking(scene, center, keyword, composer, 512)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val colors: LocalKey = androidx.compose.material3.m_2.a
                // The local read under colors is cast to l_2 and the result of its a() is passed
                // in, together with a kind 0 instance that carries the same three fields and is
                // wrapped under a fixed key.
                androidx.compose.material3.w0_2.a(null, null,
                        ((composer as UiComposerImpl).consume(colors) as androidx.compose.material3.l_2).a(), 0L, 0.0f, null,
                        ComposeHelpers.composableLambda(composer, -309459039, RankLambda(scene, center, keyword, 0)), composer, 12582912, 123)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This is the entry layer: it builds kind 1, which in turn builds kind 0, so a
                // single invoke on this kind renders the full chain.
                AppTheme.wrap(false, false, ComposeHelpers.composableLambda(composer, 1722056156, RankLambda(scene, center, keyword, 1)), composer, 384, 3)
                return
            }
        }
    }

    /**
     * Every kind unboxes p2 and delegates to content, returning UnitValue.INSTANCE; a p2 that is
     * not a Number throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (this.kind) {
            0 -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
