/*
 * Uses the same dispatch pattern with three slots and two integers. renderContent picks a
 * composable by kind from 0 to 28, with any other value going to PlayerWidgets.VideoPostContent,
 * and casts second, first and third to the types that target takes. Kinds 0 and 1 have their own
 * constructors, and the six-argument constructor takes kind last and serves any kind. Most
 * branches pass flags, with 1 ORed in, through updateChangedFlags and then pass changed
 * unmodified. Kinds 0, 1 and 16 instead pass flags as an ordinary Int argument and build the
 * change bits from changed.
 */
package app.compose.content

import anchordata.AnchorCenterData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.a_2
import com.didi.drouter.router.i_2
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.Task
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.entities.UserList
import com.bradetor.lantaren.library.entities.VersionInfo
import com.bradetor.lantaren.mine.anchor.AnchorCenterScene
import com.bradetor.lantaren.mine.anchor.AnchorFansScene
import com.bradetor.lantaren.mine.anchor.EarningDayScene
import com.bradetor.lantaren.mine.anchor.EarningDetailScene
import com.bradetor.lantaren.mine.guild.UpdateIntScene
import com.bradetor.lantaren.mine.guild.center.GuildListScene
import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import com.bradetor.lantaren.mine.guild.leader.GuildScene
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene
import com.bradetor.lantaren.mine.guild.search.GuildSearchScene
import com.bradetor.lantaren.post.view.CustomVideoPlayer
import common.ComposeSupport
import detail.DetailData
import guildleader.GuildLeaderData
import guildsearch.GuildSearchData
import host.ActionPanelState
import host.SceneHost
import items.ItemWidgets
import app.earnings2.i1_2
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import media.MediaWidgets
import player.PlayerWidgets
import profile.ProfileWidgets
import router.SceneRouter
import section.SectionData
import status.StatusInfo
import task.TaskHandler
import ui.PageModel
import ui.PageState
import views.ViewWidgets

// 按 kind 分派的重组回调：把捕获的参数原样交给对应的可组合函数。
class SceneContentLambda2 : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    // 函数对象捕获到的一组业务参数，renderContent 内部会按原始签名拆开使用。
    @JvmField
    val kind: Int
    /**
     * first has no fixed type. Kinds 0 and 1 pass it on without a cast, while other kinds cast it
     * to a Modifier, String, PageState, Post and more.
     */
    @JvmField
    val first: Any?
    @JvmField
    val flags: Int
    /**
     * For kinds 0, 1 and 16 this is the source of the change bits; elsewhere it is passed through
     * unchanged as the last argument.
     */
    @JvmField
    val changed: Int
    /**
     * second usually holds the leading value or the receiver, for example the scene instance whose
     * member kinds 11, 12 and 16 to 18 call.
     */
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(scene: SceneContainer, render: Any?, flags: Int, scope: Any?, changed: Int) : super(2) {
        // Kind 0 stores the container in second and the render value in first. Branch 0 also
        // passes third without a cast, so any value is accepted there.
        kind = 0
        second = scene
        first = render
        this.flags = flags
        third = scope
        this.changed = changed
    }

    constructor(jump: Any?, belongs: Int, intent: SceneEntry, type: Function2<*, *, *>, changed: Int) : super(2) {
        // Kind 1: jump goes to first and belongs goes to flags, which branch 1 passes as a plain
        // Int right after first. intent goes to second and type to third.
        kind = 1
        first = jump
        flags = belongs
        second = intent
        third = type
        this.changed = changed
    }

    constructor(second: Any?, first: Any?, third: Any?, flags: Int, changed: Int, kind: Int) : super(2) {
        // Generic form for any kind. The parameter order second, first, third is the order in
        // which most branches read the slots.
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.flags = flags
        this.changed = changed
    }

    fun renderContent(root: Composer, changedFlags: Int) {
        // Each branch reads its slots and integers as described for its kind. Example for most
        // kinds: flags 0x4 and changed 0 give updateChangedFlags(0x5) followed by 0.
        when (kind) {
            0 -> SceneHost.ContainerContent(
                second as SceneContainer, first, flags, third, root,
                ComposeSupport.updateChangedFlags(changed or 1)
            )

            1 -> SceneHost.EntryContent(
                first, flags, second as SceneEntry, third as Function2<*, *, *>, root,
                ComposeSupport.updateChangedFlags(changed or 1)
            )

            // Kind 2 makes the same a_2.c call as the kind 0 branch of BackgroundContentLambda.
            // The layout state is in second, the Modifier in first and the measure lambda in
            // third.
            2 -> a_2.c(
                second as SubcomposeLayoutState, first as Modifier, third as Function2<*, *, *>, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            3 -> ViewWidgets.AndroidView(
                second as Function1<*, *>, first as Modifier, third as Function1<*, *>, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            4 -> ComposeSupport.ConfirmActions(
                second as Function0<*>, first as Function0<*>, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            5 -> i_2.S(
                second as VersionInfo,
                first as Function0<*>,
                third as Function0<*>,
                root,
                ComposeSupport.updateChangedFlags(flags or 1),
                changed
            )

            6 -> ComposeSupport.StatusContent(
                second as StatusInfo, first as PageState, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            7 -> ProfileWidgets.PageModelContent(
                second as PageState,
                first as PageModel,
                third as SceneRouter,
                root,
                ComposeSupport.updateChangedFlags(flags or 1),
                changed
            )

            8 -> i_2.l(
                second as Calendar,
                first as Function1<*, *>,
                third as SceneRouter, root, ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            // Kind 9 casts third to Function4, so any lambda of a different arity fails here.
            9 -> MediaWidgets.SlotLayout(
                second as Modifier,
                first as Function2<*, *, *>,
                third as Function4<*, *, *, *, *>,
                root,
                ComposeSupport.updateChangedFlags(flags or 1),
                changed
            )

            10 -> AnchorCenterScene.CenterContent(
                second as AnchorCenterScene, first as AnchorCenterData, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            // Kinds 11 and 12 call members of the scene held in second. Kinds 10 and 13 call
            // through the scene type and pass the scene as the first argument.
            11 -> (second as AnchorFansScene).FansContent(
                first as String,
                third as SceneRouter,
                root,
                ComposeSupport.updateChangedFlags(flags or 1),
                changed
            )

            12 -> (second as EarningDayScene).DayContent(
                first as String, third as SceneRouter, root, ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            13 -> EarningDetailScene.DetailListContent(
                second as EarningDetailScene, first as String, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            14 -> MediaWidgets.IndexedList(
                second as List<*>, first as i1_2, third as Modifier, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            15 -> ItemWidgets.TaskItem(
                second as Task,
                first as TaskHandler,
                third as SceneRouter,
                root,
                ComposeSupport.updateChangedFlags(flags or 1),
                changed
            )

            // Kind 16 passes flags as an Int after the two Strings and takes its change bits from
            // changed: changed 0x6 becomes updateChangedFlags(0x7).
            16 -> (second as UpdateIntScene).UpdateContent(
                first as String, third as String, flags, root, ComposeSupport.updateChangedFlags(changed or 1)
            )

            // Kinds 17 and 18 both need a GuildListScene in second. They differ in first and
            // third: a UserInfo with a router, or a String with a Modifier.
            17 -> (second as GuildListScene).UserHeader(
                first as UserInfo, third as SceneRouter, root, ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            18 -> (second as GuildListScene).SectionTitle(
                first as String, third as Modifier, root, ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            19 -> JoinGuildScene.JoinContent(
                second as JoinGuildScene, first as UserList, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            20 -> GuildScene.LeaderContent(
                second as GuildScene, first as GuildLeaderData, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            21 -> SigningGuildScene.SigningList(
                second as SigningGuildScene, first as List<*>, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            22 -> SigningGuildScene.SigningHeader(
                second as SigningGuildScene, first as String, third as PageState, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            23 -> GuildSearchScene.SearchContent(
                second as GuildSearchScene, first as GuildSearchData, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            24 -> SceneHost.ActionPanel(
                second as Function0<*>, first as ActionPanelState, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            25 -> ItemWidgets.StatefulSection(
                second as Modifier, first as MutableState<*>, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            // Kind 26 takes two Strings and a Function0, read in second, first, third order.
            26 -> ItemWidgets.LabeledAction(
                second as String, first as String, third as Function0<*>, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            27 -> ItemWidgets.SectionContent(
                second as PageState, first as SectionData, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            // Kind 28 is the last explicit case. Any other value, negatives included, reaches
            // VideoPostContent, which needs a CustomVideoPlayer in second and a Post in first.
            28 -> ViewWidgets.DetailContent(
                second as PageState, first as DetailData, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )

            else -> PlayerWidgets.VideoPostContent(
                second as CustomVideoPlayer, first as Post, third as SceneRouter, root,
                ComposeSupport.updateChangedFlags(flags or 1), changed
            )
        }
    }

    /**
     * Casts root to Composer and flags to Number before dispatching. A wrong type throws
     * ClassCastException before any branch runs.
     */
    override fun invoke(root: Any?, flags: Any?) {
        val flags = (flags as Number).toInt()
        renderContent(root as Composer, flags)
    }
}
