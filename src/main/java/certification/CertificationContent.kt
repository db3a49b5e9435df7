/*
 * Builds the real-name certification form and hands it to the scene as a ComposableLambda wrapping
 * CertificationPage. The page keeps the typed name and ID number in remembered state. Its button
 * passes both to submit, which checks them and only then dispatches ClickSubmit to the scene's
 * view model. A failed check shows one toast and sends nothing.
 */
package certification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.LocalScene
import app.submit.ClickSubmit
import com.bradetor.lantaren.mine.security.certification.CertificationScene
import minepage.MinePageFrame
import toast.Toast

/** CertificationScene's content: real name and ID number, checked before they are sent. */
object CertificationContent {
    private val body: @Composable () -> Unit = { CertificationPage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_617_643_551, true, body)
}

@Composable
fun CertificationPage() {
    // Outside a CertificationScene the page draws nothing, since the button needs that scene's
    // view model.
    val scene = LocalScene.current as? CertificationScene ?: return
    // Remembered so the typed text survives recomposition; both fields start empty.
    val name = remember { mutableStateOf("") }
    val idCard = remember { mutableStateOf("") }
    MinePageFrame("实名认证") {
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("真实姓名") })
        OutlinedTextField(idCard.value, { idCard.value = it }, Modifier.fillMaxWidth(), label = { Text("身份证号码") })
        Button(onClick = { submit(name, idCard, scene.viewModel.value) }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text("提交认证")
        }
    }
}

/** The name and an 18-character ID number must be given; then ClickSubmit goes to the view model. */
private fun submit(name: MutableState<String>, idCard: MutableState<String>, viewModel: CertificationViewModel) {
    // Checks run in order and stop at the first failure, so an empty name is reported even when
    // the ID is also wrong. A 17-character ID passes the empty check and fails the length check;
    // only the character count is checked, not which characters they are.
    when {
        name.value.isEmpty() -> Toast.show("请填写您的真实姓名")
        idCard.value.isEmpty() -> Toast.show("请填写您的身份证号码")
        idCard.value.length != 18 -> Toast.show("请输入18位身份证号码")
        else -> viewModel.dispatch(ClickSubmit(name.value, idCard.value))
    }
}
