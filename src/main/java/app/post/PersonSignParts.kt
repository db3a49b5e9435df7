package app.post

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.BaseViewModel
import app.core.LocalScene
import app.core.Navigator
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.post.list.PersonSignScene
import feedback.EditProfileState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// What the nickname / signature editor (PersonSignScene, PersonSignContent) calls, under the names
// it uses.

/** The editor's save target: the profile view model. */
typealias PersonSignState = ProfileEventHandler

/** The editor's content for the scene being composed. */
@Composable
fun PersonSignContent(handler: ProfileEventHandler, text: MutableState<String>) =
    PersonSignContent(LocalScene.current as PersonSignScene, handler, text, 0)()

/** A text field (oh.v_2.h without padding). */
@Composable
fun InputField(
    text: MutableState<String>, hint: String, modifier: Modifier, singleLine: Boolean, readOnly: Boolean,
    password: Boolean, number: Boolean, autoFocus: Boolean, maxLength: Int, minLines: Int,
) = oh.v_2.h(text, hint, modifier, singleLine, readOnly, password, number, autoFocus, maxLength, minLines, PaddingValues(0.dp))

/** 保存: the nickname (infoType 0) or the signature, cut to its limit (PersonSignTask), goes to user/update. */
@Composable
fun SaveAction(scene: PersonSignScene, state: PersonSignState, text: MutableState<String>) =
    Text("保存", Modifier.padding(end = 16.dp, top = 12.dp).clickable {
        // A nickname keeps up to 8 characters and a signature up to 20. Longer text is cut, not
        // refused.
        val limit = if (scene.infoType == 0) 8 else 20
        // Trimmed before the cut, so edge spaces never use the limit. For example, "  abcdefghij "
        // saves as the nickname "abcdefgh".
        val value = text.value.trim().take(limit)
        // Only the nickname must be non-empty. An empty signature is still sent.
        if (scene.infoType == 0 && value.isEmpty()) return@clickable toast.Toast.show("请输入昵称")
        // Mask 62 keeps only the nickname, 47 only the signature.
        state.handleEvent(UpdateUser(if (scene.infoType == 0) UserBaseInfo(value, null, null, null, null, null, 62)
            else UserBaseInfo(null, null, null, null, value, null, 47)))
    }, color = Color(0xFF5974FF))

/**
 * Goes back from this scene through a new Navigator.
 */
fun PersonSignScene.back() = Navigator(this).back()

/** The editor closes once its save went through. */
val ProfileEventHandler.finishEvent: Flow<Any?> get() = effectFlow.filter { it == ProfileSaved }

/** The text being typed, kept in the view model's state. */
@Suppress("UNCHECKED_CAST")
fun ProfileEventHandler.onInputChanged(text: String) = (this as BaseViewModel<UiState, UiEvent>).reduceState { EditProfileState(text) }
