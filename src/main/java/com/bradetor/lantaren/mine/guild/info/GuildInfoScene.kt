/*
 * Shows a guild's info screen. On creation it reads an association id from the scene arguments and
 * asks GuildViewModel to load that guild, then renders a Compose layout that observes the view
 * model's state. The layout reads associationLeader from that state and fills three rows (name,
 * cover image and introduction) over a background image, under a transparent title bar. Tapping
 * the name or introduction row passes the current associationLeader value to openGuildName or
 * openGuildIntroduction.
 */
package com.bradetor.lantaren.mine.guild.info

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import guild.GuildViewModel
import app.guild2.InitDate
import guild.openGuildIntroduction
import guild.openGuildName
import app.core.Navigator
import app.core.rememberNavigator
import widget.NetworkImage
import widget.TitleBar
import com.bradetor.lantaren.library.base.setContent

/**
 * The route path lets this scene be opened by path; whoever opens it should put the id under
 * "associationId_key" in the arguments, or nothing is loaded.
 */
@Router(path = "mine/introduction")
class GuildInfoScene : ComposeScene() {
    /**
     * The view model is obtained through the scene's viewModels delegate, and its state flow feeds
     * the Content composable.
     */
    private val viewModel by viewModels<GuildViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key gives null here, so no load starts and the rows keep
        // showing empty text and no cover.
        val associationId = arguments?.getString("associationId_key")
        if (null != associationId) {
            // The id is wrapped in InitDate, and the numeric argument is passed to load unchanged.
            viewModel.load(
                InitDate(
                    associationId
                ),
                500L
            )
        }
        // Loading is started before the UI is set, and the UI reacts to whatever state the view
        // model emits afterwards.
        setContent {
            Content()
        }
    }

    @Composable
    private fun Content(navigator: Navigator = rememberNavigator()) {

        // collectAsState recomposes Content each time the view model emits a new state.
        val state by viewModel.state.collectAsState()
        // This value can be null before loading finishes, so every read below goes through a safe
        // call.
        val briefly = state.associationLeader

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // As the first child of the Box, the image is drawn underneath the Column that
            // follows, which overlays the rows on it.
            Image(
                painter = painterResource(R.drawable.bg_mine),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = androidx.compose.ui.layout.ContentScale.Crop
            )

            Column {
                // The back action pops this scene off its navigation scene, and the trailing
                // content slot is left empty.
                TitleBar(
                    "公会信息",
                    { requireNavigationScene().pop() },
                    Color.Transparent
                ) {}

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { openGuildName(this@GuildInfoScene, navigator, briefly) }
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "公会名称",
                        modifier = Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // Shifted left so the value and arrow sit closer to the edge
                    Row(
                        modifier = Modifier.offset(x = (-25).dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = briefly?.associationName.orEmpty(),
                            color = Color(0xFF9793A1),
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Image(
                            painter = painterResource(R.drawable.icon_arrow_black),
                            contentDescription = null
                        )
                    }
                }

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "公会封面",
                        modifier = Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The cover may be null until the state holds a leader. The clip is applied
                    // after size and offset, so it rounds the corners of the 60dp box.
                    NetworkImage(
                        briefly?.cover,
                        Modifier
                            .size(60.dp)
                            .offset(x = (-25).dp)
                            .clip(RoundedCornerShape(10.dp)),
                        R.drawable.coil_image_placeholder
                    )
                }

                Spacer(modifier = Modifier.height(14.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { openGuildIntroduction(this@GuildInfoScene, briefly) }
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "公会简介",
                        modifier = Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // This row holds only the arrow image and no value text, so the introduction
                    // itself is not shown on this screen.
                    Row(
                        modifier = Modifier.offset(x = (-25).dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.icon_arrow_black),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
