/*
 * Packs one composable call out of thirty possible targets into a single two-argument lambda. The
 * constructor stores an owner, a value, two Int slots and a kind. invoke switches on kind, casts
 * owner and value to that branch's types, and calls the matching composable with the supplied
 * Composer. How the two Int slots are used depends on the branch, so the kind and the argument
 * types must be chosen together at construction. A mismatch only shows up as a ClassCastException
 * when invoke runs.
 */
package app.ui.wrap

import androidx.compose.material3.Text
import app.actions.BagViewModel
import cards.BindCardViewModel
import cells.StateCell
import app.ui.samples.ChatCallback
import chat.ScreenFunctions
import com.didi.drouter.router.i_2
import com.bradetor.lantaren.library.entities.Task
import com.bradetor.lantaren.mine.guild.MemberDialog
import com.bradetor.lantaren.mine.guild.info.GuildInfoScene
import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import com.bradetor.lantaren.mine.guild.signing.SigningScene
import com.bradetor.lantaren.post.list.PostListScene
import com.bradetor.lantaren.post.list.SendPost
import com.bradetor.lantaren.post.list.SexDialog
import app.fans.FansViewModel
import feedback.FeedbackViewModel
import friends.FriendsViewModel
import grid.RoomItem
import helpers.ComposeHelpers
import helpers.ComposeHelpers.updateChangedFlags
import kotlin.jvm.internal.Lambda
import lazy.ContentItem
import lists.ListComposables
import app.mall.MallViewModel
import guild.ui.MemberDialogViewModel
import models.ScreenModel
import app.core.Navigator
import pager.ItemComposable
import pages.PageFunctions
import properties.PropertyHolder
import app.room.control.RoomHost
import routes.ScreenRoute
import app.earnings2.Composer
import runtime.ComposerImpl
import screens.CardScreens
import seats.MicSeatState
import app.signing.SigningMachine
import app.submit.SubmitViewModel
import targets.RouteTargetAlt
import text.TextStyle
import ui.Modifier
import widgets.WidgetScreens

/**
 * Only invoke reads these fields, and kind alone selects the branch. Any kind outside 0 to 28,
 * negatives included, falls into the final SexDialog branch.
 */
class DispatchLambda(
    @JvmField val owner: Any?,
    @JvmField val key: Int,
    @JvmField val value: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Sets the same fields as the primary constructor but takes value and key in the opposite
     * order. The parameter types (Any?, Any?, Int) and (Any?, Int, Any?) keep the two overloads
     * apart.
     */
    constructor(owner: Any?, value: Any?, key: Int, changed: Int, kind: Int) : this(owner, key, value, changed, kind)

    /**
     * For kinds 0, 1, 3 and 16, key is passed as a data argument and changed, with bit 0 set, goes
     * through updateChangedFlags. For most other kinds key plays that role and changed is passed
     * on as is. The Int parameter p2 is read only by kinds 2 and 7.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> (owner as LazyItemProvider).Item(
                key,
                value,
                p1,
                updateChangedFlags(changed or 1)
            )

            1 -> (owner as RoomItem).Item(
                key,
                value,
                p1,
                updateChangedFlags(changed or 1)
            )

            // This branch builds the flags by hand instead of calling updateChangedFlags. Bits 7
            // to 9 of changed move down to bits 1 to 3, bits 1 to 3 move up to bits 7 to 9, and
            // bit 6 is always set. For changed = 646 that gives 10 or 64 or 384 = 458.
            2 -> {
                // Skip when the composer reports nothing changed
                if ((p2 and 11) == 2) {
                    // The cast assumes the Composer is a ComposerImpl and throws for any other
                    // implementation. The check passes only when bit 1 of p2 is set and bits 0 and
                    // 3 are clear. p2 = 2 qualifies, while p2 = 3 or 10 falls through to the call.
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        // Returns without calling Item, so the owner is not asked to emit anything
                        // on this pass.
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (owner as ContentItem).Item(
                    key,
                    value,
                    p1,
                    (changed shr 6 and 14) or 64 or ((changed shl 6) and 896)
                )
            }

            3 -> (owner as ItemComposable).render(
                key,
                value,
                p1,
                updateChangedFlags(changed or 1)
            )

            4 -> ComposeHelpers.PropertyContent(
                owner as PropertyHolder,
                value as Map<*, *>,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            5 -> i_2.F(
                owner as ScreenRoute,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            6 -> i_2.P(
                owner as RoomHost,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            7 -> {
                // Skip when the composer reports nothing changed
                if ((p2 and 11) == 2) {
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // owner is the displayed string and value the TextStyle, and every other Text
                // argument is null, zero or false. The first flag word moves bits 4 to 6 of key
                // into bits 1 to 3, so key = 16 gives 2. The second moves bits 7 to 9 of changed
                // into bits 19 to 21, so changed = 128 gives 524288.
                Text(
                    owner as String,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    value as TextStyle,
                    p1,
                    (key shr 3) and 14,
                    (changed shl 12) and 3670016,
                    65534
                )
            }

            // owner is cast to a nullable Int, so a null owner passes this cast, unlike the
            // non-null casts in the other branches.
            8 -> i_2.t(
                owner as Int?,
                value as Modifier,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            9 -> i_2.d(
                owner as RouteTargetAlt,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            10 -> i_2.f(
                owner as BagViewModel,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            11 -> i_2.q(
                owner as FansViewModel,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            12 -> i_2.r(
                owner as FeedbackViewModel,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            13 -> PageFunctions.FriendsContent(
                owner as FriendsViewModel,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            14 -> MemberDialog.Content(
                owner as MemberDialog,
                value as MemberDialogViewModel,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            15 -> GuildInfoScene.Content(
                owner as GuildInfoScene,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            // key is passed as a data argument together with value cast to a no-argument function.
            // Like kinds 0, 1 and 3, this branch takes its flags from changed.
            16 -> JoinGuildScene.renderJoinButton(
                owner as JoinGuildScene,
                key,
                value as () -> Unit,
                p1,
                updateChangedFlags(changed or 1)
            )

            17 -> JoinGuildScene.render(
                owner as JoinGuildScene,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            18 -> SigningScene.Content(
                owner as SigningScene,
                value as SigningMachine,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            19 -> ScreenFunctions.ChatContent(
                owner as ChatCallback,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            20 -> WidgetScreens.MallContent(
                owner as MallViewModel,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            21 -> ListComposables.ScreenModelContent(
                owner as ScreenModel,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            22 -> ScreenFunctions.SubmitContent(
                owner as SubmitViewModel,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            23 -> WidgetScreens.MicSeatContent(
                owner as MicSeatState,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            24 -> CardScreens.BindCardContent(
                owner as BindCardViewModel,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            // Here owner carries the Modifier and value the Task, rather than a model and a
            // Navigator as in most branches.
            25 -> ListComposables.TaskContent(
                owner as Modifier,
                value as Task,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            26 -> PageFunctions.StateCellContent(
                owner as StateCell,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            // The method is called on the owner instance, as in kinds 0, 1 and 3. Unlike those,
            // value rather than key comes first, and key supplies the flags.
            27 -> (owner as PostListScene).RefreshContent(
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            28 -> SendPost.drawContent(
                owner as SendPost,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )

            else -> SexDialog.Content(
                owner as SexDialog,
                value as Navigator,
                p1,
                updateChangedFlags(key or 1),
                changed
            )
        }
    }
}
