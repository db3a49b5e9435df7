package com.bradetor.lantaren.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import app.core.Cancelable
import app.liveroom.OverlayCollectorTask
import app.room.action.RoomPresenter
import com.bradetor.lantaren.room.LantaRenOverlay
import app.room.data.MainState
import app.room.data.RouteTargetAlt
import base.Refreshable
import app.room.data.YoungModeController
import com.draremex.R
import com.bradetor.lantaren.databinding.SceneHomeBinding
import com.bradetor.lantaren.databinding.TabItemHomeBinding
import com.bradetor.lantaren.library.base.BaseScene
import com.bradetor.lantaren.library.base.PageNotFoundScene
import com.bytedance.scene.Scene
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import sceneviewmodel.activityViewModels
import ui.home.prize.HomeStateObserver
import ui.home.prize.PrizeBanner
import androidx.compose.ui.platform.ComposeView
import prize.PrizeViewModel

/**
 * The home page (/main/home, opened after login and by the splash when signed in): a row of four
 * tabs at the bottom (rooms, posts, messages, mine), each showing its child scene in
 * childContainer. In young mode (the main state holds a young password) the tabs show the young
 * mode scenes instead: the mine tab mine/youngMine, the others mine/youngMask. A minimised room
 * shows as the draggable room bubble over the tabs.
 */
@Router(path = "/main/home")
class HomeScene : BaseScene() {

    /** One tab: its title, the route of its scene, its icons (selected / not). */
    class HomeTab(val title: String, val route: String, val selectedIcon: Int, val unselectedIcon: Int)

    val tabs = listOf(
        HomeTab("房间", "room/list", R.drawable.tab_home_selected, R.drawable.tab_home_normal),
        HomeTab("动态", "post/list", R.drawable.tab_home_selected, R.drawable.tab_home_normal),
        HomeTab("消息", "im/message", R.drawable.tab_home_selected, R.drawable.tab_home_normal),
        HomeTab("我的", "mine/mine", R.drawable.tab_home_selected, R.drawable.tab_home_normal),
    )
    /**
     * Same order as tabs: youngRoutes[i] replaces tabs[i] in young mode. Both scene arrays are
     * sized by tabs.size, so this list must be at least as long as tabs.
     */
    private val youngRoutes = listOf("mine/youngMask", "mine/youngMask", "mine/youngMask", "mine/youngMine")

    val selectedTabColor = Color.parseColor("#FF8B5CF6")
    val unselectedTabColor = Color.parseColor("#FF999999")

    lateinit var binding: SceneHomeBinding
    private val mainViewModel: YoungModeController by activityViewModels()

    /** The tabs' scenes, created when the home is built; added to childContainer when first shown. */
    private lateinit var scenes: Array<Scene>
    private lateinit var youngScenes: Array<Scene>

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SceneHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun G(bundle: Bundle?) {
        super.G(bundle)
        // The scenes of both modes are built here, one per tab, but none is added until showTab
        // first shows it.
        scenes = Array(tabs.size) { sceneFor(tabs[it].route) }
        youngScenes = Array(tabs.size) { sceneFor(youngRoutes[it]) }
        val items = Array(tabs.size) { index ->
            TabItemHomeBinding.inflate(layoutInflater, binding.tabLayout, true).also {
                it.tabTv.text = tabs[index].title
            }
        }
        binding.tabLayout.configTabLayoutConfig {
            onStyleItemView = { _, position, selected ->
                val item = items[position]
                item.tabTv.setTextColor(if (selected) selectedTabColor else unselectedTabColor)
                item.tabIv.setImageResource(if (selected) tabs[position].selectedIcon else tabs[position].unselectedIcon)
            }
            // Only the last selected index counts. A tap on the tab already shown refreshes it;
            // any other tap switches to it.
            onSelectIndexChange = { _, selected, reselect, _ ->
                selected.lastOrNull()?.let { if (reselect) reselectTab(it) else showTab(it) }
            }
        }
        // The home starts on the rooms tab.
        binding.tabLayout.setCurrentItem(0)
        // The room bubble: a minimised room (the activity's room view model) shows over the tabs.
        val overlay = LantaRenOverlay(requireActivity())
        overlay.contentDescription = "回到房间"
        binding.overlayContainer.addView(overlay)
        // Handed on as a lazy, so the room view model is not created here.
        val roomViewModel = lazy { ViewModelProvider(requireActivity())[RoomPresenter::class.java] }
        lifecycleScope.launch { OverlayCollectorTask(roomViewModel, overlay, this@HomeScene).run() }
        // The prize banner: big prizes of the games, announced by the server's admin messages, over
        // the whole activity (over a room too); it lets touches through.
        val prizeViewModel = ViewModelProvider(requireActivity())[PrizeViewModel::class.java]
        prizeBanner = ComposeView(requireActivity()).apply { setContent { PrizeBanner(prizeViewModel) } }
        // Added to the activity's content view, not this scene's layout, so it covers other scenes
        // too; K removes it again.
        requireActivity().findViewById<ViewGroup>(android.R.id.content)!!.addView(prizeBanner, ViewGroup.LayoutParams(-1, -1))
        // The start's background work for the signed-in user: the user's info, a newer version (the
        // update prompt) and the sign-in task (the sign-in dialog, while today is not signed).
        mainViewModel.dispatch(RouteTargetAlt.LOAD_STATUS)
        mainViewModel.dispatch(RouteTargetAlt.CHECK_UPDATE)
        mainViewModel.dispatch(RouteTargetAlt.LOAD_TASK)
        // A change of young mode removes the other mode's scenes, then shows the current tab again.
        lifecycleScope.launch {
            // The cast assumes the controller's state holds a MainState.
            @Suppress("UNCHECKED_CAST")
            (mainViewModel.state as StateFlow<MainState>).collect(
                HomeStateObserver(Ref.BooleanRef(), scenes, youngScenes, { showTab(it) }, this@HomeScene)
            )
        }
    }

    private var prizeBanner: ComposeView? = null

    override fun K() {
        super.K()
        // This does nothing when the banner was never built or has no parent.
        prizeBanner?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /** Shows the scene of tab index (of the current mode) and hides the others. */
    fun showTab(index: Int) {
        // An index outside the tabs is ignored.
        if (index < 0 || index >= tabs.size) return
        val young = (mainViewModel.state.value as MainState).youngPassword != null
        val shown = if (young) youngScenes else scenes
        // A scene removed by a change of young mode is destroyed: coming back, the tab gets a new one.
        if (shown[index].lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // The new scene comes from the route at the same index of the current mode's route
            // list.
            shown[index] = sceneFor((if (young) youngRoutes else tabs.map { it.route })[index])
        }
        val target = shown[index]
        // Every other added scene of either mode is hidden and loses its visible hint, so only
        // target counts as visible.
        for (scene in scenes + youngScenes) {
            if (scene !== target && isAdded(scene)) {
                (scene as? UserVisibleHintGroupScene)?.setUserVisibleHint(false)
                hide(scene)
            }
        }
        (target as? UserVisibleHintGroupScene)?.setUserVisibleHint(true)
        // A scene is added once, tagged with the normal tab's route even in young mode; after that
        // it is only shown again.
        if (isAdded(target)) show(target) else add(R.id.child_container, target, tabs[index].route)
    }

    /** The shown tab tapped again: a room list refreshes, a feed or message page reloads. */
    private fun reselectTab(index: Int) {
        val young = (mainViewModel.state.value as MainState).youngPassword != null
        // Refreshable is checked first. A scene that is neither Refreshable nor Cancelable ignores
        // the reselect.
        when (val scene = (if (young) youngScenes else scenes)[index]) {
            is Refreshable -> scene.refresh()
            is Cancelable -> scene.cancel()
        }
    }

    /** The scene routed at route (a new instance), or PageNotFoundScene while that scene is absent. */
    private fun sceneFor(route: String): Scene {
        var scene: Scene? = null
        // scene is set only if the callback runs before start returns. Otherwise, or when the
        // result holds no Scene, PageNotFoundScene is returned.
        DRouter.build(route).start(V()) { result -> scene = result.getAddition("class") as? Scene }
        return scene ?: PageNotFoundScene()
    }
}
