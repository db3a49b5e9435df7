/*
 * Packs three unrelated Compose pieces into one three-argument function object: a clickable
 * Modifier, the guild introduction page, and the person-detail header with follow button and tab
 * bar. Each constructor fixes a variant tag and stores its arguments in the same three untyped
 * fields plus one Boolean, so what those fields mean depends on which constructor ran. invoke
 * switches on the tag, casts the fields back to the types that constructor took, and calls the
 * matching composable. The two drawing variants need a LazyItemScope as the first argument and
 * return Unit. The modifier variant ignores its arguments and returns the Modifier.
 */
package app.actions2

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.briefly.ui.BrieflyState
import com.draremex.R
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.mine.guild.briefly.BrieflyScene
import com.bradetor.lantaren.post.list.PersonDetailScene
import app.core.Navigator
import kotlin.jvm.internal.Lambda
import palette.cardBackground
import theme.appTypography
import widgets.FollowButton
import widgets.NetworkImage
import widgets.TopBar

/**
 * super(3) declares the three-argument arity; of those arguments only the first is ever read, and
 * only by variants 1 and 2.
 */
class BrieflyContentLambda : Lambda<Any>, (Any?, Any?, Any?) -> Any {

    // 0: clickable modifier, 1: guild introduction item, 2: person detail sticky header
    private val variant: Int
    /**
     * Holds the ownership flag for variants 1 and 2, and the clickable's enabled flag for variant
     * 0.
     */
    private val isOwner: Boolean
    /**
     * By variant, scene holds the BrieflyScene, the PersonDetailScene or the click label; state
     * holds the State, the PagerState or the Role; info holds the Navigator, the UserInfo or the
     * click callback.
     */
    private val scene: Any?
    private val state: Any?
    private val info: Any?

    constructor(scene: BrieflyScene, state: State<BrieflyState>, isOwner: Boolean, navigator: Navigator) : super(3) {
        // The navigator is kept in info so the edit buttons can hand it to openEditor.
        this.variant = 1
        this.scene = scene
        this.state = state
        this.isOwner = isOwner
        this.info = navigator
    }

    constructor(scene: PersonDetailScene, pagerState: PagerState, userInfo: UserInfo, isOwner: Boolean) : super(3) {
        // The pager state drives the tab bar, and the user info supplies the fan count and follow
        // flag.
        this.variant = 2
        this.scene = scene
        this.state = pagerState
        this.info = userInfo
        this.isOwner = isOwner
    }

    constructor(enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit) : super(3) {
        // The clickable parameters go into the shared fields in this order, and clickableModifier
        // casts them back from the same slots.
        this.variant = 0
        this.isOwner = enabled
        this.scene = onClickLabel
        this.state = role
        this.info = onClick
    }

    /**
     * Builds Modifier.clickable from the stored parameters with the current indication. The
     * interaction source is created inside remember, so it survives recomposition at this call
     * site instead of being recreated on each pass.
     */
    @Composable
    private fun clickableModifier(): Modifier {
        @Suppress("UNCHECKED_CAST")
        return Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = LocalIndication.current,
            enabled = isOwner,
            onClickLabel = scene as String?,
            role = state as Role?,
            onClick = info as () -> Unit
        )
    }

    /**
     * Draws a full-size column: top bar, avatar with name and ID, then three fixed-height cards
     * for intro, advantage and resources. Every read goes through uiState.value, so a change to
     * the held BrieflyState recomposes the page, and a null briefly leaves the name and card texts
     * empty. The scope parameter is not used.
     */
    @Composable
    private fun guildContent(scope: LazyItemScope) {
        val briefScene = scene as BrieflyScene
        @Suppress("UNCHECKED_CAST")
        val uiState = state as State<BrieflyState>
        val navigator = info as Navigator
        Column(Modifier.fillMaxSize()) {
            TopBar("\u516c\u4f1a\u7b80\u4ecb", { briefScene.onBackPressed() }, Color.White, {})
            Spacer(Modifier.height(48.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(38.dp))
                // The size is 76 dp with 1 dp padding, and the clip is applied after the padding,
                // so the visible circle is 76 - 2 × 1 = 74 dp across.
                NetworkImage(
                    uiState.value.briefly?.avatar,
                    Modifier.size(76.dp).padding(1.dp).clip(CircleShape),
                    0
                )
                Spacer(Modifier.width(24.dp))
                Column {
                    Text(
                        uiState.value.briefly?.name ?: "",
                        fontSize = 18.sp,
                        style = appTypography().headline
                    )
                    // Falls back to the plain id when no display id is set
                    val id = uiState.value.briefly?.displayId ?: uiState.value.briefly?.id
                    Text(
                        "ID:$id",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTypography().body
                    )
                }
            }
            Spacer(Modifier.height(45.dp))
            // Each card is a fixed 145 dp high. Its text has its own verticalScroll, so longer
            // text scrolls inside the card instead of growing it. The three cards differ only in
            // drawable, title, text field and editor index.
            Row(
                Modifier.padding(horizontal = 16.dp).height(145.dp).fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)).background(cardBackground)
            ) {
                Spacer(Modifier.width(16.dp))
                Image(painterResource(R.drawable.guild_bri_1), null, Modifier.padding(top = 20.dp))
                Spacer(Modifier.width(8.dp))
                // weight(1f) lets the text column take the width left after the image and spacers,
                // which pushes the edit button to the right edge.
                Column(Modifier.weight(1f).padding(top = 20.dp)) {
                    Text("\u516c\u4f1a\u4ecb\u7ecd", style = appTypography().title)
                    Text(
                        uiState.value.briefly?.intro ?: "",
                        Modifier.padding(top = 6.dp).verticalScroll(rememberScrollState()),
                        color = Color(0xFF9793A1),
                        style = appTypography().body
                    )
                }
                // Only owners get an edit button. The index passed to openEditor says which card
                // is edited: 0 here, 1 for advantage, 2 for resources.
                if (isOwner) {
                    // clip comes before clickable, so the press indication is drawn inside the 18
                    // dp rounded shape; the background is applied after.
                    Box(
                        Modifier.padding(top = 20.dp).height(30.dp).clip(RoundedCornerShape(18.dp))
                            .clickable { briefScene.openEditor(navigator, uiState.value, 0) }
                            .background(Color(0xFFEAF2FF))
                    ) {
                        Text(
                            "\u7f16\u8f91",
                            Modifier.align(Alignment.Center).padding(horizontal = 18.dp),
                            color = Color(0xFF5EAEFF),
                            style = appTypography().body
                        )
                    }
                }
                Spacer(Modifier.width(16.dp))
            }
            Spacer(Modifier.height(15.dp))
            // Same layout as the intro card, with the advantage text and editor index 1.
            Row(
                Modifier.padding(horizontal = 16.dp).height(145.dp).fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)).background(cardBackground)
            ) {
                Spacer(Modifier.width(16.dp))
                Image(painterResource(R.drawable.guild_bri_2), null, Modifier.padding(top = 20.dp))
                Spacer(Modifier.width(8.dp))
                Column(Modifier.weight(1f).padding(top = 20.dp)) {
                    Text("\u516c\u4f1a\u4f18\u52bf", style = appTypography().title)
                    Text(
                        uiState.value.briefly?.advantage ?: "",
                        Modifier.padding(top = 6.dp).verticalScroll(rememberScrollState()),
                        color = Color(0xFF9793A1),
                        style = appTypography().body
                    )
                }
                if (isOwner) {
                    Box(
                        Modifier.padding(top = 20.dp).height(30.dp).clip(RoundedCornerShape(18.dp))
                            .clickable { briefScene.openEditor(navigator, uiState.value, 1) }
                            .background(Color(0xFFEAF2FF))
                    ) {
                        Text(
                            "\u7f16\u8f91",
                            Modifier.align(Alignment.Center).padding(horizontal = 18.dp),
                            color = Color(0xFF5EAEFF),
                            style = appTypography().body
                        )
                    }
                }
                Spacer(Modifier.width(16.dp))
            }
            Spacer(Modifier.height(15.dp))
            // Same layout again, with the resources text and editor index 2.
            Row(
                Modifier.padding(horizontal = 16.dp).height(145.dp).fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)).background(cardBackground)
            ) {
                Spacer(Modifier.width(16.dp))
                Image(painterResource(R.drawable.guild_bri_3), null, Modifier.padding(top = 20.dp))
                Spacer(Modifier.width(8.dp))
                Column(Modifier.weight(1f).padding(top = 20.dp)) {
                    Text("\u516c\u4f1a\u8d44\u6e90", style = appTypography().title)
                    Text(
                        uiState.value.briefly?.resources ?: "",
                        Modifier.padding(top = 6.dp).verticalScroll(rememberScrollState()),
                        color = Color(0xFF9793A1),
                        style = appTypography().body
                    )
                }
                if (isOwner) {
                    Box(
                        Modifier.padding(top = 20.dp).height(30.dp).clip(RoundedCornerShape(18.dp))
                            .clickable { briefScene.openEditor(navigator, uiState.value, 2) }
                            .background(Color(0xFFEAF2FF))
                    ) {
                        Text(
                            "\u7f16\u8f91",
                            Modifier.align(Alignment.Center).padding(horizontal = 18.dp),
                            color = Color(0xFF5EAEFF),
                            style = appTypography().body
                        )
                    }
                }
                Spacer(Modifier.width(16.dp))
            }
        }
    }

    /**
     * Emits a full-width box with the fan count on the left and, for visitors, a follow button on
     * the right, then the scene's TabBar. TabBar is emitted after the Box as a sibling, so how the
     * two stack depends on the layout the caller places them in. The scope parameter is not used.
     */
    @Composable
    private fun stickyHeader(scope: LazyItemScope) {
        val personScene = scene as PersonDetailScene
        val userInfo = info as UserInfo
        Box(Modifier.fillMaxWidth()) {
            // A null fansCount shows as 0: a count of 12 renders as 12 followed by the suffix, and
            // null renders as 0 followed by it.
            Text(
                (userInfo.fansCount?.toString() ?: "0") + "\u7c89\u4e1d",
                Modifier.padding(start = 17.dp),
                color = Color(0xFF9793A1),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
            )
            // Only visitors see the follow button
            if (!isOwner) {
                // A null followed flag is treated as not followed. The click is delegated to the
                // scene's toggleFollow.
                FollowButton(
                    userInfo.followed ?: false,
                    Modifier.align(Alignment.CenterEnd).padding(end = 15.dp),
                    { personScene.toggleFollow() }
                )
            }
        }
        // The two tab titles are fixed, and the stored PagerState ties the selected tab to the
        // pager.
        personScene.TabBar(state as PagerState, listOf("\u5173\u4e8eta", "\u52a8\u6001"))
    }

    /**
     * Dispatches on the variant chosen by the constructor; p2 and p3 are ignored in every branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (variant) {
            // Returns the Modifier itself; the other branches return Unit.
            0 -> clickableModifier()
            1 -> {
                // The cast requires the first argument to be a LazyItemScope; any other value
                // throws ClassCastException.
                guildContent(p1 as LazyItemScope)
                Unit
            }
            else -> {
                // The else branch covers variant 2, because only 0 and 1 are matched explicitly.
                stickyHeader(p1 as LazyItemScope)
                Unit
            }
        }
    }
}
