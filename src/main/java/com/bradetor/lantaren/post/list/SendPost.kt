/*
 * Runs the screen for writing and publishing a post: the user types text, picks media and
 * optionally a topic, then taps the title-bar button to publish through a FeedHost view model. All
 * of the form state lives in Compose state inside drawContent, and it is read only when publish is
 * called. After publishing, the view model emits PostPublished on its effects flow, and onCreate's
 * collector closes the screen. The topic row changes between an add prompt and a chip for the
 * chosen topic, depending on whether topicName is empty.
 */
package com.bradetor.lantaren.post.list

import app.post.TopicDialogOpener
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.BaseViewModel
import app.core.Navigator
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import ext.collectSideEffect
import app.core.rememberNavigator
import app.post.FeedHost
import app.post.PostPublished
import com.bradetor.lantaren.library.base.setContent
import feed.SendPostPlaceholder
import kotlinx.coroutines.launch
import ktx.createViewModelLazy
import theme.AppColors
import widget.MediaPicker
import widget.TitleBar

/**
 * Registers this scene under the route "post/sendPost", so it is opened by path and not by class.
 */
@Router(path = "post/sendPost")
class SendPost : ComposeScene() {
    /**
     * The FeedHost is scoped to this scene's own viewModelStore, so it lasts as long as this scene
     * and is not shared with other screens.
     */
    val viewModel: Lazy<FeedHost>

    init {
        // The lambda returns this scene, and the store is read from it only when the lazy value is
        // first used, not while the object is being built.
        val ownerProducer = { this }
        viewModel = createViewModelLazy(this, FeedHost::class) { ownerProducer().viewModelStore }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the lazy value before any content is drawn, so the view model exists and its
        // effects are being collected before the user can tap publish.
        val value = viewModel.value
        collectSideEffect(this, value.effects) {
            when (it) {
                // PostPublished is the only effect handled here, and it closes the screen once the
                // post has been sent.
                PostPublished -> finish()
            }
        }

        setContent {
            drawContent()
        }
    }

    @Composable
    fun drawContent(navigator: Navigator = rememberNavigator()) {
        // The name and id are kept as state objects as well as delegated vars, because
        // TopicDialogOpener is given the state objects to write the picked topic into.
        val topicNameState = remember { mutableStateOf("") }
        var topicName by topicNameState
        // -1L goes with an empty topicName to mean no topic, and the delete icon restores this
        // same pair.
        val topicIdState = remember { mutableLongStateOf(-1L) }
        var topicId by topicIdState
        var content by remember { mutableStateOf("") }
        // A snapshot list, so MediaPicker recomposes whenever items are added or removed.
        val mediaList = remember { SnapshotStateList<String>() }
        // Starts at 1, is replaced by whatever type MediaPicker reports on preview, and is passed
        // both to selectMedia and to publish.
        var mediaType by remember { mutableIntStateOf(1) }
        val scope = rememberCoroutineScope()

        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.bg_mall),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // Set only from the text field, so media alone never enables sending. Typing "a" makes
            // it true, and deleting back to "" makes it false again.
            var canSend by remember { mutableStateOf(false) }
            val sendBrush = Brush.horizontalGradient(listOf(Color(0xFF5974FF), Color(0xFFC34CFC)))
            // Only a sendable post gets the gradient and the click handler
            val sendModifier = if (canSend) {
                Modifier
                    .height(24.dp)
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(sendBrush)
                    .clickable { viewModel.value.publish(content, topicId, mediaList, mediaType) }
            } else {
                Modifier
                    .height(24.dp)
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFFD9D9D9))
            }

            Column {
                // The trailing slot holds the send button, and back simply finishes the scene
                // without saving anything.
                TitleBar(title = "", onBack = { finish() }, backgroundColor = Color.Transparent) {
                    Box(modifier = sendModifier) {
                        Text("发布", Modifier.padding(horizontal = 10.dp), color = Color.White, fontSize = 12.sp)
                    }
                }

                // Each edit updates the content and the send flag together, so the button's look
                // always matches the text.
                TextField(
                    value = content,
                    onValueChange = {
                        content = it
                        canSend = it.isNotEmpty()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(fontSize = 12.sp),
                    placeholder = SendPostPlaceholder,
                    shape = RoundedCornerShape(0.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                )

                // Counts UTF-16 characters of content, so 12 typed characters show "12/500".
                Text(
                    text = "${content.length}/500",
                    modifier = Modifier.align(Alignment.End).padding(end = 16.dp),
                    color = Color(0xFF9793A1),
                    fontSize = 10.sp,
                )

                // Up to 9 items are shown in 2 columns. Removing drops the first entry equal to
                // the tapped item.
                MediaPicker(
                    images = mediaList,
                    columns = 2,
                    onRemove = { mediaList.remove(it) },
                    onPreview = { _, type -> mediaType = type },
                    maxCount = 9,
                    onAdd = { scope.launch { mediaList.addAll(selectMedia(mediaType)) } },
                )

                Spacer(modifier = Modifier.height(29.dp))

                // TextUtils.isEmpty treats null and "" alike. An empty name shows the add prompt,
                // which opens the dialog with 0, while a set name shows the chip, which opens it
                // with 1.
                if (TextUtils.isEmpty(topicName)) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .clickable {
                                // The topic row only changes when a topic is picked in the
                                // dialog, so backing out of it keeps the current topic or keeps it
                                // unset.
                                TopicDialogOpener(navigator, topicNameState, topicIdState, 0)()
                            }
                            .background(Color(0xFFF6F7F9))
                    ) {
                        Text(
                            text = "#\u6dfb\u52a0\u8bdd\u9898",
                            modifier = Modifier.padding(horizontal = 15.dp, vertical = 6.dp),
                            style = MaterialTheme.typography.bodySmall.copy(color = AppColors.Primary),
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .background(Color.Transparent)
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(6.dp)
                                .background(Color(0xFFF6F7F9))
                                .clip(RoundedCornerShape(5.dp))
                                .clickable {
                                    // Tapping the chip reopens the dialog on the same state
                                    // objects, so picking another topic replaces both the name and
                                    // the id.
                                    TopicDialogOpener(navigator, topicNameState, topicIdState, 1)()
                                }
                        ) {
                            Text(
                                text = topicName,
                                modifier = Modifier.padding(horizontal = 15.dp, vertical = 6.dp),
                                style = MaterialTheme.typography.bodySmall.copy(color = AppColors.Primary),
                            )
                        }
                        // Clears the chosen topic
                        Image(
                            painter = painterResource(R.drawable.post_topic_delete),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable {
                                    // Resets both values to the initial unset pair, so the next
                                    // recomposition shows the add prompt and publish receives -1L.
                                    topicName = ""
                                    topicId = -1L
                                },
                        )
                    }
                }
            }
        }
    }
}
