/*
 * Builds the profile-completion screen and wraps it in a ComposableLambda for the scene to host.
 * InfoScreen keeps nickname, birthday and gender in remembered local state. The avatar path comes
 * from the ChatCallback view model's state after the gallery result opened by pickAvatar is
 * handled. pickBirthday writes the chosen date into the birthday state. Save checks the four
 * fields in order and only then dispatches ArrayEncoder to the view model.
 */
package userinfo

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.ImagePickCallback
import app.core.Navigator
import app.core.rememberNavigator
import app.im.RoomLambda
import app.ui.samples.ArrayEncoder
import app.ui.samples.ChatCallback
import com.bradetor.lantaren.library.dialog.DateDialog
import com.google.android.gms.internal.cast.t0_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import toast.Toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The profile-completion scene's content (/main/info) with the scene's ChatCallback. */
object InfoComposables {
    private val body: @Composable () -> Unit = { InfoScreen() }

    /**
     * The key given to composableLambdaInstance must stay fixed so that each recomposition matches
     * this lambda to its earlier slot.
     */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_301_448_172, true, body)
}

/**
 * Avatar (tap: the image gallery, the pick is uploaded at once), nickname, birthday (DateDialog)
 * and gender; 保存 sends them (ArrayEncoder) once all are filled in.
 */
@Composable
fun InfoScreen(viewModel: ChatCallback = viewModel()) {
    // state.value holds the avatar image's file path; an empty value means no image has been
    // picked yet.
    val state by viewModel.state.collectAsState()
    val navigator = rememberNavigator()
    // These fields live only in this composition: they start empty, are never filled from the
    // user's saved profile, and are lost if the screen leaves composition.
    val nickname = remember { mutableStateOf("") }
    val birthday = remember { mutableStateOf("") }
    // 0 means no gender is chosen yet; the radio buttons below set 1 or 2.
    val gender = remember { mutableStateOf(0) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("完善资料", style = MaterialTheme.typography.headlineSmall)
            // The whole row opens the gallery, not just the image or its text.
            Row(modifier = Modifier.clickable { pickAvatar(navigator, viewModel) }, verticalAlignment = Alignment.CenterVertically) {
                // Keyed on the path, so the file is decoded once for each new path rather than on
                // every recomposition. decodeFile returns null for a file it cannot read, and then
                // only the text is shown.
                val bitmap = remember(state.value) { if (state.value.isEmpty()) null else BitmapFactory.decodeFile(state.value) }
                if (bitmap != null) Image(bitmap.asImageBitmap(), "头像", Modifier.size(64.dp))
                Text(if (state.value.isEmpty()) "上传头像" else "更换头像")
            }
            OutlinedTextField(nickname.value, { nickname.value = it }, Modifier.fillMaxWidth(), label = { Text("昵称") }, singleLine = true)
            Row(Modifier.fillMaxWidth().clickable { pickBirthday(navigator, birthday) }, verticalAlignment = Alignment.CenterVertically) {
                Text("生日", Modifier.padding(end = 12.dp))
                // ifEmpty shows the prompt until pickBirthday writes a date into the state.
                Text(birthday.value.ifEmpty { "请选择" })
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("性别")
                // The radio button and its label set the same value, so either one works as the
                // tap target.
                RadioButton(gender.value == 1, { gender.value = 1 }); Text("男", Modifier.clickable { gender.value = 1 })
                RadioButton(gender.value == 2, { gender.value = 2 }); Text("女", Modifier.clickable { gender.value = 2 })
            }
            // The checks run in field order and stop at the first failure, so each tap shows at
            // most one toast. For example, with only the avatar and nickname filled in, the user
            // sees 请选择生日 even though gender is also missing.
            Button(onClick = {
                when {
                    state.value.isEmpty() -> Toast.show("请上传头像")
                    // isBlank rejects a nickname made only of spaces; the nickname that gets
                    // dispatched is trimmed.
                    nickname.value.isBlank() -> Toast.show("请输入昵称")
                    // matches requires the whole string to fit the pattern, so the empty starting
                    // value fails, just as any text not written in yyyy-MM-dd form does.
                    !Regex("\\d{4}-\\d{2}-\\d{2}").matches(birthday.value) -> Toast.show("请选择生日")
                    gender.value == 0 -> Toast.show("请选择性别")
                    else -> viewModel.dispatchEvent(ArrayEncoder(nickname.value.trim(), birthday.value, gender.value))
                }
            }, modifier = Modifier.fillMaxWidth()) { Text("保存") }
        }
    }
}

/**
 * The birthday with DateDialog (opened at the chosen one, if any); the picked date is written back as
 * yyyy-MM-dd (RoomLambda 13, as the first commit's DialogOpener opens it).
 */
private fun pickBirthday(navigator: Navigator, birthday: MutableState<String>) {
    // The same format object parses the current value here and is handed to RoomLambda, so the
    // stored text keeps the form the save check expects.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // An empty birthday opens the dialog with no preset date. parse throws ParseException if the
    // start of the text does not fit the pattern.
    val chosen = if (birthday.value.isEmpty()) null else format.parse(birthday.value)
    // The parsed Date is moved into a Calendar for DateDialog; when nothing has been chosen, null
    // is passed instead.
    navigator.showDialog(DateDialog(chosen?.let { Calendar.getInstance().apply { time = it } }, RoomLambda(birthday, 13, format)))
}

/** Opens the image gallery (one image); the pick goes to ImagePickCallback 2, i.e. ImageSelected. */
private fun pickAvatar(navigator: Navigator, viewModel: ChatCallback) {
    // The gallery opens on the navigator's activity. Its result goes to the callback rather than
    // back here, so this function returns before any image is picked.
    PictureSelector.create(navigator.activity()).openGallery(SelectMimeType.ofImage())
        .setImageEngine(t0_2()).setSandboxFileEngine(t0_2()).setSelectionMode(1)
        .forResult(ImagePickCallback(2, viewModel))
}
