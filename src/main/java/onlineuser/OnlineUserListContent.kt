/*
 * Renders the online user list scene as three nested composable layers chosen by variant. A
 * variant above 1 calls ThemedDialog.Content with a remembered variant 1 instance. That instance
 * calls w0_2.a with a remembered variant 0 instance, which draws OnlineUserList. Each layer first
 * checks whether the composer may skip it, so a layer whose inputs did not change returns early
 * and its children are not called.
 */
package onlineuser

import androidx.compose.material3.l_2
import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import com.bradetor.lantaren.room.user.OnlineUserListScene
import common.OnlineUserList
import composition.ComposableLambdas
import app.ui.dialog.ThemedDialog
import kotlin.jvm.internal.Lambda
import app.earnings2.Composer
import runtime.ComposerImpl

/**
 * Composable content for [OnlineUserListScene].
 * [variant] 0 draws the user list, 1 wraps it in a surface, any other value wraps that in the themed root.
 */
internal class OnlineUserListContent(
    private val scene: OnlineUserListScene,
    private val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Each branch masks changedFlags with 0xb and may skip only when the result is 2. For example,
     * flags 2 give 2 and may skip, while flags 3 give 3 and always redraw.
     */
    internal fun render(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                // Nothing changed and the composer may skip: leave the group as it is
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The room id is read from the scene arguments on every run and is null when the
                // scene has no arguments.
                val roomId = scene.arguments?.getLong("id")
                OnlineUserList(roomId, null, null, composer, 0, 6)
            }
            1 -> {
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A variant 0 instance for the same scene goes through
                // ComposableLambdas.rememberLambda under a key fixed for this call site, so the
                // list is drawn inside this layer.
                w0_2.a(
                    null, null, ((composer as ComposerImpl).consume(m_2.a) as l_2).a(), 0L, 0.0f, null,
                    ComposableLambdas.rememberLambda(composer, -712398859, OnlineUserListContent(scene, 0)),
                    composer, 12582912, 123,
                )
            }
            else -> {
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The same pattern one level up: the variant 1 instance is handed to
                // ThemedDialog.Content under its own fixed key.
                ThemedDialog.Content(
                    true, false,
                    ComposableLambdas.rememberLambda(composer, -159431184, OnlineUserListContent(scene, 1)),
                    composer, 390, 2,
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
