/*
 * Routed as mine/anchorFans, the scene lists a user's fans with pull-to-refresh and paging.
 * onCreate reads the userId argument and sends an initial PullRefreshUserEvent to the
 * AnchorFansViewModel, which lives in the scene's own store. It then composes FansContent, which
 * passes the same id to every refresh and load-more call. The view-model state drives the
 * refreshing indicator, whether more pages can load, and the RoomSection list. ClubItem lays out
 * one Club row at fixed offsets.
 */
package com.bradetor.lantaren.mine.anchor

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.earnings.AnchorFansViewModel
import app.earnings.PullRefreshUserEvent
import com.didi.drouter.annotation.Router
import com.didi.drouter.router.GenderAgeTag
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.entities.Club
import app.core.currentNavigator
import ga.observeAsComposable
import oh.AttentionButton
import oh.AvatarFrame
import oh.NetworkImage
import oh.TitleBar
import app.core.Navigator
import app.ui.dialog.SecondaryTextColor
import wa.ViewModelHelper
import app.guild.compose.sheetScaffold

@Router(path = "mine/anchorFans")
class AnchorFansScene : ComposeScene() {
    private val viewModel: AnchorFansViewModel by ViewModelHelper.createViewModel(this, AnchorFansViewModel::class) {
        viewModelStore
    }
    @Composable
    fun FansContent(userId: String?, navigator: Navigator = currentNavigator()) {
        // The state is read through a State delegate, so changes from refresh or loadMore
        // recompose the scaffold.
        val sm by viewModel.state.observeAsComposable()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Image(
                painter = painterResource(id = R.drawable.bg_mall),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The back action pops the navigator rather than finishing the scene.
                TitleBar("我的粉丝", { navigator.pop() }, Color.White)
                // weight(1f) gives the list whatever height is left below the title bar.
                // loadFinished is the inverse of hasMore: when hasMore is false, loadFinished is
                // true and no more pages are requested.
                sheetScaffold(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    refreshing = sm.refreshing,
                    onRefresh = { viewModel.refresh(userId) },
                    onLoadMore = { viewModel.loadMore(userId) },
                    loadFinished = !sm.hasMore,
                    content = {
                        RoomSection(
                            state = sm,
                            viewModel = viewModel,
                            userId = userId,
                        )
                    },
                )
            }

        }
    }
    @Composable
    fun ClubItem(
        data: Club, onClickAttention: () -> Unit
    ) {
        // The row is a fixed 65dp high, and its children are placed by absolute offsets rather
        // than by flow layout.
        Box(Modifier.fillMaxWidth().height(65.dp)) {
            // The 54dp box holds a 45dp circular avatar centred under a 54dp frame, so the frame
            // reaches (54-45)/2 = 4.5dp past the avatar on each side. The box ends at x = 20.5 +
            // 54 = 74.5dp, which leaves a 2.5dp gap before the text at 77dp.
            Box(Modifier.size(54.dp).offset(20.5.dp, 10.dp)) {
                NetworkImage(data.avatar, Modifier.align(Alignment.Center).size(45.dp).clip(CircleShape), 0)
                AvatarFrame(data.headFrame, Modifier.align(Alignment.Center).size(54.dp))
            }
            // A null nickname shows as empty text instead of failing.
            val headText = data.nickname ?: ""
            Text(
                text = headText,
                modifier = Modifier.offset(77.dp, 15.dp),
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
            )
            // This second line sits at y = 39dp, below the name at 15dp, and shares its 77dp left
            // edge.
            Row(Modifier.offset(77.dp, 39.dp), verticalAlignment = Alignment.CenterVertically) {
                GenderAgeTag(data.gender)
                Spacer(Modifier.width(4.dp))
                // A null age gives empty text, but the 4dp and 8dp spacers still take their width.
                Text(text = data.age?.toString() ?: "", style = MaterialTheme.typography.labelSmall)
                Spacer(Modifier.width(8.dp))
                Text(
                    text = data.signature ?: "",
                    style = MaterialTheme.typography.labelSmall.copy(color = SecondaryTextColor)
                )
            }
            // The button shows the followed state only when followStatus is exactly 1. Any other
            // value, null included, shows not followed. It sits 17dp in from the right edge.
            AttentionButton(
                data.followStatus == 1,
                Modifier.align(Alignment.CenterEnd).offset(x = (-17).dp),
                onClickAttention
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle or a missing key both leave id null.
        val id = arguments?.getString("userId")
        // Without an id no initial event is sent. The content is still composed, and refresh and
        // loadMore then receive null.
        if (id != null) {
            viewModel.sendEvent(PullRefreshUserEvent(id), 500L)
        }
        setContent {
            FansContent(id)

        }
    }

}
