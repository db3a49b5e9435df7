/*
 * Shows the sign-in task screen at "mine/task". onCreate observes TaskViewModel's effects,
 * installs drawTaskContent as the UI, then dispatches LoadTasks through dispatchThrottled with
 * 500L. drawTaskContent collects the view model's state. The measured height of a background image
 * places a white card holding the sign-in days, a sign-in button and a running total of signed
 * days. The button's label, color and the total all follow the collected state.
 */
package com.bradetor.lantaren.mine.task

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import certification.SceneOwnerProducer
import com.didi.drouter.annotation.Router
import com.google.android.gms.internal.cast.t0_2
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeChildScene
import com.bradetor.lantaren.library.base.setContent
import components.ColorButton
import flows.observeEffects
import handlers.StateClickHandler
import app.ui.pager.ViewModelStoreProducer
import scenes.createViewModelLazy
import security.SceneClickHandler
import tasks.LoadTasks
import tasks.TaskViewModel
import widgets.SignInDays

@Router(path = "mine/task")
class TaskScene : ComposeChildScene() {
    @JvmField
    val viewModel = createViewModelLazy(this, TaskViewModel::class, ViewModelStoreProducer(SceneOwnerProducer(this, 3), 12))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = viewModel.value as TaskViewModel
        val onEffect = c_2(16, this)
        observeEffects(this, value.effectFlow, onEffect)
        // Content is set before LoadTasks is dispatched, so the first frame draws whatever state
        // the view model already holds. Later state changes reach the UI through collectAsState.
        setContent {
            drawTaskContent()
        }

        (viewModel.value as TaskViewModel).dispatchThrottled(LoadTasks, 500L)
    }

    @Composable
    fun drawTaskContent() {
        // Each new value on the state flow recomposes this function, so every state.value read
        // below sees the latest task and signed flag.
        val state = (viewModel.value as TaskViewModel).state.collectAsState()
        val density = LocalDensity.current
        // This starts at 0.dp, so the card's top padding is 0 until the image is measured. Writing
        // the measured height then recomposes the layout.
        var backgroundHeight by remember { mutableStateOf(0.dp) }

        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.task_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().onGloballyPositioned {
                    // Converts the measured pixel height to dp. For example, 1080 px at density
                    // 3.0 gives 360.dp, and 360 × 0.72 puts the card's top at 259.2.dp.
                    backgroundHeight = with(density) { it.size.height.toDp() }
                },
                contentScale = t0_2.s
            )
            Box(modifier = Modifier.background(Color.Transparent).statusBarsPadding().fillMaxWidth().height(44.dp)) {
                // The title ("My tasks") is padded 60dp on each side so it stays clear of the 40dp
                // back icon, and it is cut to one line.
                Text(
                    text = "我的任务",
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 60.dp),
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
                )
                // Clipping to a circle before clickable makes the touch indication round. Taps go
                // to SceneClickHandler built with this scene.
                Image(
                    painter = painterResource(R.drawable.icon_back_white),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart).offset(x = 2.dp).size(40.dp).clip(CircleShape)
                        .clickable(onClick = SceneClickHandler(3, this@TaskScene)),
                    contentScale = t0_2.t
                )
            }
            // The card overlaps the lower part of the background image
            Column(modifier = Modifier.padding(top = backgroundHeight * 0.72f)) {
                // Shadow and the white rounded background come before alpha in the chain. Only the
                // card's children (text, button, dots) are drawn at 80% opacity, while the surface
                // stays opaque.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                        .shadow(
                            5.dp,
                            RoundedCornerShape(20.dp),
                            ambientColor = Color(0xFF5EAEFF),
                            spotColor = Color(0xFF5EAEFF)
                        )
                        .background(Color.White, RoundedCornerShape(20.dp))
                        .alpha(0.8f)
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Spacer(Modifier.height(20.dp))
                        SignInDays(task = state.value.task)
                        Spacer(Modifier.height(12.dp))
                        // Both choices follow the signed flag. True gives a grey 0xFFD9D9D9 button
                        // reading "已签到" (signed in); false gives a blue 0xFF5EAEFF "立即签到" (sign in
                        // now).
                        val taskProgressText = if (state.value.signed) "已签到" else "立即签到"
                        val buttonColor = if (state.value.signed) Color(0xFFD9D9D9) else Color(0xFF5EAEFF)
                        // The handler receives the State holder itself rather than a snapshot of
                        // its value.
                        ColorButton(
                            taskProgressText,
                            Modifier.align(Alignment.CenterHorizontally),
                            color = buttonColor,
                            contentPadding = PaddingValues(horizontal = 15.dp),
                            onClick = StateClickHandler(this@TaskScene, 17, state)
                        )
                        Spacer(Modifier.height(6.dp))
                        // One line built from three spans: small grey "累计签到" (total signed in), a
                        // larger blue count, then grey "天" (days).
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(color = Color(0xFFBCBCBC), fontSize = 10.sp)) {
                                    append("累计签到")
                                }
                                withStyle(SpanStyle(color = Color(0xFF5EAEFF), fontSize = 14.sp)) {
                                    // A null task shows 0, giving "累计签到0天". A signCount of 7 gives
                                    // "累计签到7天".
                                    append((state.value.task?.signCount ?: 0).toString())
                                }
                                withStyle(SpanStyle(color = Color(0xFFBCBCBC), fontSize = 10.sp)) {
                                    append("天")
                                }
                            },
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // Two 10dp cyan dots. This one takes the Box's default top-start spot, inset
                    // 16dp and 12dp; the next mirrors it at TopEnd.
                    Box(
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp).size(10.dp).clip(CircleShape)
                            .background(Color(0xFF5FD3FC))
                    ) {}
                    Box(
                        modifier = Modifier.align(Alignment.TopEnd).padding(top = 12.dp, end = 16.dp).size(10.dp)
                            .clip(CircleShape).background(Color(0xFF5FD3FC))
                    ) {}
                }
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
