/*
 * Routed as mine/anchorCenter, the scene draws a background image under a title bar and a
 * pull-to-refresh list. List items and the refreshing flag come from an AutoRefreshViewModel
 * resolved through Compose. The president id of the user's association comes from the
 * YoungModeController state. Pulling down calls the list model's refresh, and the list is never
 * paged.
 */
package com.bradetor.lantaren.mine.anchor

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.earnings.AnchorCenterComposables
import app.earnings.AutoRefreshViewModel
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import app.core.currentNavigator
import ga.observeAsComposable
import oh.TitleBar
import app.core.Navigator
import app.room.data.YoungModeController
import wa.ViewModelHelper
import app.guild.compose.sheetScaffold
import com.bradetor.lantaren.library.base.setContent

@Router(path = "mine/anchorCenter")
class AnchorCenterScene : ComposeScene() {
    // Shared with the hosting activity
    private val viewModel : YoungModeController by ViewModelHelper.createViewModel(this,YoungModeController::class) {
        (requireActivity() as ViewModelStoreOwner).viewModelStore
    }
    /**
     * Both parameters have defaults looked up from the composition, so onCreate can call this with
     * no arguments.
     */
    @Composable
    fun AnchorCenterContent(autoRefreshViewModel: AutoRefreshViewModel = viewModel(),navigator: Navigator = currentNavigator()) {
        // Both states are read through State delegates, so the content recomposes when either one
        // changes.
        val sm by autoRefreshViewModel.state.observeAsComposable()
        val userState by viewModel.state.observeAsComposable()
        val userInfo = userState.user
        val association = userInfo?.association
        // A missing user, association or president makes anchorId null, and the list receives that
        // null as it is.
        val anchorId = association?.president
        Box(
            modifier = Modifier.fillMaxSize().background(Color(0xFFF6F7F9))
        ) {
            // The image is drawn first in the Box, so the column is laid out on top of it.
            Image(
                painter = painterResource(id = R.drawable.bg_mine),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            Column {
                TitleBar("主播中心", { finish() }, Color.White, AnchorCenterComposables.titleEnd)
                val list = sm.list
                // Paging is off here: onLoadMore does nothing and loadFinished is fixed at true,
                // so only a pull-to-refresh reloads the list.
                sheetScaffold(
                    modifier = Modifier.fillMaxSize(),
                    refreshing = sm.refreshing,
                    onRefresh = {  autoRefreshViewModel.refresh() },
                    onLoadMore = {},
                    loadFinished = true,
                    content = { AnchorCenterList(list, autoRefreshViewModel, anchorId, navigator) }
                )
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AnchorCenterContent()
        }
    }

}
