package ui.home.prize

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetor.lantaren.library.share.AdminPrizeMessage

/** The announcement's width: it enters at the right edge and runs until it has left on the left. */
private const val TEXT_WIDTH = 320f

/**
 * The home screen's prize announcements (the first commit's banner content is not in the tree):
 * each of the three stages of PrizeState shows its prize as a strip along the top, its text running
 * across it (DelayedCallbackTask); when it is done, PrizeMessageSender hands the stage the next prize waiting.
 */
@Composable
fun PrizeBanner(viewModel: PrizeHolder) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(top = 48.dp)) {
        // Stages are drawn in fixed order and an empty stage is skipped. key(stage, msg) gives
        // each new prize a fresh PrizeStage, so its animation restarts at the right edge instead
        // of resuming.
        listOf(state.first, state.second, state.third).forEachIndexed { stage, msg ->
            if (msg != null) key(stage, msg) { PrizeStage(viewModel, msg, stage) }
        }
    }
}

@Composable
private fun PrizeStage(viewModel: PrizeHolder, msg: AdminPrizeMessage, stage: Int) {
    // The animation starts at the screen's width in dp, just past the right edge.
    val start = LocalConfiguration.current.screenWidthDp.toFloat()
    // remember keeps the position across recompositions. A new prize gets a new Animatable through
    // the key in PrizeBanner.
    val controller = remember { Animatable(Dp(start), Dp.VectorConverter) }
    // The effect is keyed on msg, so the run starts once per prize and is cancelled if the stage
    // leaves composition.
    LaunchedEffect(msg) {
        DelayedCallbackTask(controller, TEXT_WIDTH, PrizeMessageSender(viewModel, msg, stage)).delayedCallback()
    }
    // Missing fields print as empty text, and a missing count prints as 1.
    val text = "恭喜 ${msg.nickname ?: ""} 在${msg.type ?: ""}中获得 ${msg.name ?: ""}×${msg.count ?: 1}"
    // The strip stays while its prize is announced; the text runs across it from right to left.
    Box(
        Modifier.fillMaxWidth().padding(vertical = 2.dp).height(26.dp).background(Color(0xCCE65100))
            .clipToBounds().semantics { contentDescription = text },
    ) {
        // This is one unwrapped line of fixed TEXT_WIDTH. Anything beyond that width, or outside
        // the strip (clipToBounds), is not shown.
        Text(
            text, color = Color.White, fontSize = 13.sp, maxLines = 1, softWrap = false,
            modifier = Modifier.offset(x = controller.value).width(TEXT_WIDTH.dp).padding(horizontal = 12.dp, vertical = 4.dp),
        )
    }
}
