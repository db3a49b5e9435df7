/*
 * Renders several guild and voice-room UI fragments from one class, where kind selects both the
 * fragment and how the three untyped arguments are cast back. The two secondary constructors fix
 * kind 3 (online-user controls) and kind 2 (guild leader page) and store their arguments in the
 * order those casts expect; kinds 0 and 1 are built only through the primary constructor. invoke
 * is the entry point: kind 2 draws a full column itself, while every other kind needs a BoxScope
 * receiver and is passed to renderItem, whose content aligns itself inside that box.
 */
package app.guild.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draremex.R
import com.bradetor.lantaren.library.entities.GuildLeader
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.mine.guild.UpdateIntScene
import com.bradetor.lantaren.mine.guild.leader.GuildScene
import app.account.UserStore
import app.core.Navigator
import app.guild.edit.SaveValueAction
import app.guild.leader.GuildMenuAction
import app.guild.leader.GuildMenuItem
import app.guild.leader.GuildTitleAction
import app.room.MicClickAction
import app.scene.SceneAction
import app.ui.CustomTitle

/**
 * 公会相关界面共用的可组合 Lambda，按 kind 分派
 */
class GuildPanelLambda(
    private val flags: Int,
    private val kind: Int, // 0=局部值提供, 1=保存按钮, 2=公会列表项, 3=用户操作
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?
) {
    /**
     * Stores user, onMicChange and onHangUp as arg1, arg2 and arg3 so the user-control branch of
     * renderItem can cast each back to its type; flags is kept as given.
     */
    constructor(user: OnlineUser, onMicChange: (Int) -> Unit, flags: Int, onHangUp: () -> Unit) :
        this(flags, 3, user, onMicChange, onHangUp)

    /**
     * Stores scene, leader and navigator as arg1 to arg3 for the kind 2 branch of invoke; flags is
     * not read by that branch.
     */
    constructor(scene: GuildScene, flags: Int, leader: GuildLeader, navigator: Navigator) :
        this(flags, 2, scene, leader, navigator)

    @Composable
    fun BoxScope.renderItem() {
        // Kinds 0 and 1 have their own branches; any other value is treated as the user-control
        // case and casts arg1 to OnlineUser.
        when (kind) {
            0 -> {
                val panel = arg1 as SheetPanel
                val content = arg3 as @Composable () -> Unit
                // The same panel is published under both composition locals, so descendants
                // reading either one get this instance; arg2 is not read in this branch.
                CompositionLocalProvider(
                    SheetComposables.LocalSheetPanel provides panel,
                    SheetComposables.LocalSheetPanelOwner provides panel
                ) {
                    content()
                }
            }

            1 -> {
                val value = arg1 as MutableState<String>
                val key = arg2 as String
                val scene = arg3 as UpdateIntScene
                // Save label aligned to the centre end and moved 16dp inward; its click handler is
                // a SaveValueAction built from the stored flags, a fixed 1, the text state, the
                // key and the scene.
                Text(
                    "保存",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .offset(x = (-16).dp)
                        .clickable(onClick = SaveValueAction(flags, 1, value, key, scene)),
                    color = Color(0xFF5974FF),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
                )
            }

            else -> {
                val user = arg1 as OnlineUser
                // 仅对非当前用户显示麦克风和挂断操作
                if (user.userId != UserStore.current().id) {
                    val onMicChange = arg2 as (Int) -> Unit
                    val onHangUp = arg3 as () -> Unit
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = (-16).dp, y = 19.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A value of 1 in either muted or banned shows the mic-off icon and a
                        // MicClickAction with 1; any other pair, such as muted 0 and banned 2,
                        // shows mic-on with 2.
                        if (user.muted == 1 || user.banned == 1) {
                            // remember keyed on onMicChange keeps the same click action across
                            // recompositions and builds a new one only when a different callback
                            // arrives.
                            Image(
                                painter = painterResource(R.drawable.icon_mic_off),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .clickable(onClick = remember(onMicChange) { MicClickAction(1, onMicChange) }),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            Image(
                                painter = painterResource(R.drawable.icon_mic_on),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .clickable(onClick = remember(onMicChange) { MicClickAction(2, onMicChange) }),
                                contentScale = ContentScale.Crop
                            )
                        }
                        Spacer(Modifier.width(10.dp))
                        // A 17dp corner radius is half of the 34dp height, so the 53 by 34 box is
                        // drawn as a pill.
                        val shape = RoundedCornerShape(17.dp)
                        val color = Color(0xFFFA88DA)
                        // clip comes before clickable, so the press indication stays inside the
                        // rounded shape; the border reuses that shape and the label colour.
                        Box(
                            Modifier
                                .width(53.dp)
                                .height(34.dp)
                                .clip(shape)
                                .border(1.dp, color, shape)
                                .clickable(onClick = onHangUp)
                        ) {
                            Text(
                                "挂断",
                                modifier = Modifier.align(Alignment.Center),
                                style = MaterialTheme.typography.labelMedium.copy(color = color)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: Any) {
        // Only kind 2 is handled here; for all other kinds scope must be a BoxScope, or the cast
        // throws ClassCastException.
        when (kind) {
            2 -> {
                val scene = arg1 as GuildScene
                val leader = arg2 as GuildLeader
                val navigator = arg3 as Navigator
                Column {
                    // The title gets an empty string, a SceneAction with code 24 remembered per
                    // scene, a transparent colour and a trailing lambda that runs GuildTitleAction
                    // with the navigator.
                    CustomTitle("", remember(scene) { SceneAction(24, scene) }, Color.Transparent) {
                        GuildTitleAction(navigator)
                    }
                    Spacer(Modifier.height(46.dp))
                    // Header, menu and member list are separated by spacers of 46dp, 46dp and
                    // 36dp.
                    scene.LeaderHeader(leader)
                    Spacer(Modifier.height(46.dp))
                    // The three entries pass codes 1, 2 and 3 to GuildMenuAction with the
                    // navigator and leader; the list is built anew on each recomposition.
                    scene.MenuSection(
                        listOf(
                            GuildMenuItem(R.drawable.guild_introduction, "公会信息", GuildMenuAction(navigator, leader, 1)),
                            GuildMenuItem(R.drawable.guild_room, "房间管理", GuildMenuAction(navigator, leader, 2)),
                            GuildMenuItem(R.drawable.guild_manager, "审核管理", GuildMenuAction(navigator, leader, 3))
                        )
                    )
                    Spacer(Modifier.height(36.dp))
                    scene.MemberSection(leader, navigator)
                }
            }

            else -> (scope as BoxScope).renderItem()
        }
    }
}
