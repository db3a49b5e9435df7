/*
 * Draws the screen for editing a nickname or a personal signature: a cropped background image with
 * a transparent title bar holding the save action, over a rounded input box that shows a character
 * count. The scene's infoType picks both the title text and the count limit, with 0 meaning
 * nickname and any other value meaning signature. The text lives in the caller's MutableState,
 * which the input field, the counter and the save action all receive, so the count follows each
 * edit on recomposition. Index 0 draws this layout, and any other index wraps the index-0 version
 * in a background Surface.
 */
package app.post

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draremex.R
import widget.TitleBar
import com.bradetor.lantaren.post.list.PersonSignScene

/**
 * index chooses the bare layout (0) or a Surface-wrapped copy; scene, state and textState are
 * handed unchanged to that inner copy.
 */
class PersonSignContent(val scene: PersonSignScene, val state: PersonSignState, val textState: MutableState<String>, val index: Int) {
    @Composable
    operator fun invoke() {
        when(index){
            0 ->{
                // The Column is drawn after the Image in the same Box, so the title bar and input
                // sit on top of the background picture.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Image(
                        painter = painterResource(id = R.drawable.bg_mine),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                    Column {
                        // Back navigation goes to the scene, and the transparent bar colour lets
                        // the background image show through.
                        TitleBar(
                            if (scene.infoType == 0) "昵称" else "个性签名",
                            { scene.back() },
                            Color.Transparent
                        ) {
                            // SaveAction receives the same textState that the input field edits,
                            // together with the scene and state.
                            SaveAction(scene, state, textState)
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .clip(RoundedCornerShape(7))
                                    .background(Color(0xFFF3F9FF))
                            ) {
                                // The counter Text drawn after this field is aligned to the same
                                // Box's top end, so it overlays the field's upper right corner
                                // instead of taking its own row; for example, a five-character
                                // nickname reads 5/8.
                                InputField(
                                    textState,
                                    "",
                                    Modifier
                                        .padding(horizontal = 20.dp, vertical = 15.dp)
                                        .height(44.dp),
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    0,
                                    3
                                )
                                // Character counter: nickname allows 8, signature allows 20
                                Text(
                                    "${textState.value.length}/${if (scene.infoType == 0) 8 else 20}",
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(top = 20.dp, end = 17.dp),
                                    fontSize = 10.sp,
                                    style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFF9793A1))
                                )
                            }
                        }
                    }
                }
            }else ->{
                // Recursing with index 0 reuses the same scene, state and text, so both modes show
                // identical content and differ only by the Surface background.
                Surface(color = MaterialTheme.colorScheme.background) {
                    PersonSignContent(scene, state, textState, 0)()
                }
            }
        }
    }
}
