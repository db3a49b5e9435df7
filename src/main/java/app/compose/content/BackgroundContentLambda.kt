/*
 * Draws one of two composable contents, fixed by which constructor built the object. Kind 0
 * remembers a SceneStateHolder and a SubcomposeLayoutState, runs the controller effect when a
 * controller exists, and lays the route out through a remembered MeasureLambda. Kind 1 draws the
 * guild list page: a title bar and then a refreshable list whose body is a ContentLambda. The
 * fields first, scene and info hold different types per kind, so each invoke branch casts them
 * back to what its constructor stored. The caller passes a holder or scope, then the Composer,
 * then a Number of change flags.
 */
package app.compose.content

import actions.RouterActionLambda
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.a_2
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.mine.guild.center.GuildListScene
import common.ComposeSupport
import ga.e_2
import guildcenter.GuildListActionLambda
import guildcenter.GuildListUiState
import holders.StateLambda
import host.SceneHost
import kotlin.jvm.internal.Lambda
import lambdas.ContentLambda
import measure.MeasureLambda
import refresh.RefreshWidgets
import router.SceneRouter
import titlebar.TitleBarWidgets
import w.v_2
import z0.r_2

/**
 * Acts as a three-argument composable lambda; super(3) in both constructors records that arity.
 */
class BackgroundContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * 分支种类，决定 invoke 走哪一段内容。
     */
    @JvmField
    val kind: Int

    /**
     * 场景控制器或路由器。
     */
    @JvmField
    val first: Any?
    @JvmField
    val scene: Any?
    @JvmField
    val info: Any?

    /**
     * 调用方传入的 Compose 变更标志位。
     */
    @JvmField
    val flags: Int

    /**
     * 状态容器捕获句柄。
     */
    @JvmField
    val state: State<*>

    /**
     * Kind 0: the controller goes into first, the Modifier into scene and the route lambda into
     * info. The kind 0 branch of invoke casts them back from exactly these slots, so reordering
     * here causes a ClassCastException there.
     */
    constructor(
        scene: SceneController?,
        provider: Modifier,
        route: Function2<*, *, *>,
        flags: Int,
        transform: MutableState<*>
    ) : super(3) {
        this.kind = 0
        this.first = scene
        this.scene = provider
        this.info = route
        this.flags = flags
        this.state = transform
    }

    /**
     * Kind 1: first holds the router, scene holds the GuildListScene and info holds the UserInfo.
     * state must hold a GuildListUiState, because the kind 1 branch casts state.value to it on
     * every pass.
     */
    constructor(
        transform: SceneRouter,
        state: MutableState<*>,
        scene: GuildListScene,
        info: UserInfo,
        flags: Int
    ) : super(3) {
        this.kind = 1
        this.first = transform
        this.state = state
        this.scene = scene
        this.info = info
        this.flags = flags
    }

    /**
     * For kind 0, p1 must be a SaveableStateHolder, and for any other kind a v_2 scope. Both
     * branches cast p2 to Composer and p3 to Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val holder = p1 as SaveableStateHolder
                val composer = p2 as Composer
                (p3 as Number).toInt()

                // The SceneStateHolder is built only while the slot still holds Composer.Empty,
                // that is, on the first composition at this position. Later passes reuse it, even
                // if a different holder arrives in p1.
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered == empty) {
                    remembered = SceneStateHolder(holder, StateLambda(state, 5))
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val stateHolder = remembered as SceneStateHolder

                // The same remember pattern gives one SubcomposeLayoutState per position. Its
                // SceneSlotReusePolicy wraps the holder remembered above, so that group must come
                // first.
                composer.startReplaceableGroup(-492369756)
                var rememberedLayout = composer.rememberedValue()
                if (rememberedLayout == empty) {
                    rememberedLayout = SubcomposeLayoutState(SceneSlotReusePolicy(stateHolder))
                    composer.updateRememberedValue(rememberedLayout)
                }
                composer.endReplaceableGroup()
                val layoutState = rememberedLayout as SubcomposeLayoutState

                val controller = first as SceneController?
                composer.startReplaceableGroup(-1523808190)
                // The group is opened before this test and closed after it, so it exists whether
                // or not a controller is present. This keeps the slots of the following groups at
                // the same position in both cases.
                if (controller != null) {
                    // Example: flags 0x380 gives shr 6 = 0xE, and 0xE = 0xE, or 0x40 = 0x4E, or
                    // 0x200 = 0x24E.
                    SceneHost.ControllerEffect(
                        controller,
                        stateHolder,
                        layoutState,
                        composer,
                        this.flags shr 6 and 0xe or 0x40 or 0x200
                    )
                }
                composer.endReplaceableGroup()

                val modifier = scene as Modifier
                val route = info as Function2<*, *, *>
                composer.startReplaceableGroup(511388516)
                // Boolean or is used, not ||, so both changed calls always run. Each one checks
                // its argument against a slot, and skipping one would shift the slots read after
                // it.
                val changed = composer.changed(stateHolder) or composer.changed(route)
                var policy = composer.rememberedValue()
                // A new MeasureLambda is built when the holder or the route changed, or when
                // nothing is stored yet; otherwise the stored one is reused.
                if (changed || policy == empty) {
                    policy = MeasureLambda(stateHolder, 3, route)
                    composer.updateRememberedValue(policy)
                }
                composer.endReplaceableGroup()
                // Only bits 0x70 of flags pass through, with 8 always set: flags 0x35 becomes 0x30
                // or 8 = 0x38.
                a_2.c(layoutState, modifier, policy as Function2<*, *, *>, composer, this.flags and 0x70 or 8, 0)
            }

            else -> {
                val scope = p1 as v_2
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When the caller set none of bits 0xE, the scope is compared here, and 4 is ORed
                // in if it changed or 2 if not. Bits the caller did set are kept as given.
                val checked = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                // The branch skips only when bits 0x5B equal exactly 0x12 and the composer allows
                // skipping. Example: changedFlags 0x10 with an unchanged scope gives 0x12, which
                // skips. changedFlags 0 gives 2, which does not, so the page is composed.
                if ((checked and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val router = this.first as SceneRouter
                // The title bar action is a RouterActionLambda with kind 29 over the same router,
                // and the title text is a fixed literal.
                TitleBarWidgets.TitleBar(
                    "\u516c\u4f1a\u4e2d\u5fc3", RouterActionLambda(29, router), r_2.f, null, composer, 390, 8
                )
                val modifier = v_2.a(scope, d_2.f(Modifier))
                // Both values come from the same GuildListUiState; either cast throws if state
                // holds anything else.
                val refreshing = (state.value as GuildListUiState).refreshing
                val noMore = (state.value as GuildListUiState).noMore
                val guildScene = scene as GuildListScene
                // GuildListActionLambda kinds 0 and 1, over the same scene, go in the fourth and
                // fifth positions. The body ContentLambda receives the scene, user, flags, router
                // and this state, so it reads the same state as the list.
                RefreshWidgets.RefreshList(
                    modifier,
                    null,
                    refreshing,
                    GuildListActionLambda(guildScene, 0),
                    GuildListActionLambda(guildScene, 1),
                    false,
                    noMore,
                    null, null, null, null,
                    e_2.G(
                        composer, -1101424012, ContentLambda(
                            guildScene, info as UserInfo, this.flags,
                            router, this.state, 5
                        )
                    ), composer, 0, 48, 1954
                )
            }
        }
    }
}
