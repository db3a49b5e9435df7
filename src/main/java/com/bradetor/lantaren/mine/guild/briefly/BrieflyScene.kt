/*
 * Shows the guild briefing page for an `associationId`: a light background with a top image, and a
 * pull-to-refresh layout around `BrieflyContent`. `onCreate` dispatches a first `PullRefreshEvent`
 * with the value 500L when an id is present, and every manual pull dispatches the same event with
 * 0L. `Content` collects the view model's state flow and uses its `refreshing` flag for the
 * refresh indicator. It passes the whole state on to `BrieflyContent` together with the leader
 * flag and a screen controller.
 */
package com.bradetor.lantaren.mine.guild.briefly

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import core.ScreenController
import extensions.rememberScreenController
import guildbriefly.BrieflyContent
import app.briefly.ui.BrieflyViewModel
import app.briefly.ui.PullRefreshEvent
import viewmodel.viewModels
import widget.RefreshLayout

@Router(path = "mine/briefly")
class BrieflyScene : ComposeScene() {
    val viewModel by viewModels<BrieflyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key means the page shows the non-leader view.
        val isGuildLeader = arguments?.getBoolean("isGuildLeader") ?: false
        val associationId = arguments?.getString("associationId")
        // With no id, nothing is requested at start.
        associationId?.let { viewModel.dispatch(PullRefreshEvent(associationId), 500L) }
        setContent {
            Content(associationId, isGuildLeader)
        }
    }

    /**
     * The controller defaults to `rememberScreenController()`, but a caller may pass its own.
     */
    @Composable
    fun Content(
        associationId: String?,
        isGuildLeader: Boolean,
        controller: ScreenController = rememberScreenController()
    ) {
        // Each new state the view model emits recomposes this screen.
        val state by viewModel.state.collectAsState()
        // `Box` stacks its children, so the image is drawn first and the refresh layout is drawn
        // over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF6F7F9))
        ) {
            // `FillWidth` scales the image to the full width and keeps its aspect ratio.
            Image(
                painter = painterResource(R.drawable.bg_mine),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // A pull does nothing when `associationId` is null, and no load-more handler is given.
            RefreshLayout(
                modifier = Modifier.fillMaxSize(),
                refreshing = state.refreshing,
                onRefresh = { associationId?.let { viewModel.dispatch(PullRefreshEvent(it), 0L) } },
                onLoadMore = null,
                refreshEnabled = true
            ) {
                BrieflyContent(state, isGuildLeader, controller)
            }
        }
    }
}
