/*
 * Builds the editor around the caller's textContent state: the field writes every edit into it,
 * the counter reads its length, and the save action is given the same state object. type and
 * associationLeader are passed straight through to UpdateActionLambda. maxLines also switches the
 * field to single-line mode when it equals 1.
 */
package guild.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.ui2.UpdateActionLambda
import com.bradetor.lantaren.mine.guild.UpdateIntScene

/**
 * UpdateIntScene's editor: a title bar (返回, the field's title, 保存) over a light-blue box holding the
 * text field (maxLines lines) and a "length/maxLength" counter. 保存 is UpdateActionLambda's variant 1:
 * a non-empty text with a known associationLeader is sent as UpdateNameEvent after 500 ms.
 */
@Composable
fun UpdateIntContent(
    scene: UpdateIntScene,
    title: String,
    viewModel: NameUpdateViewModel,
    textContent: MutableState<String>,
    associationLeader: String?,
    type: Int,
    maxLines: Int,
    maxLength: Int,
) {
    Column {
        Box(Modifier.fillMaxWidth().padding(16.dp)) {
            // Back pops the scene's navigation stack, and when navigationScene is null the click
            // does nothing.
            Text("返回", Modifier.align(Alignment.CenterStart).clickable { scene.navigationScene?.pop() })
            Text(title, Modifier.align(Alignment.Center), style = MaterialTheme.typography.titleMedium)
            // The save lambda holds the MutableState itself, not a copy of its text, so at the
            // click it reads whatever has been typed by then.
            Text("保存", Modifier.align(Alignment.CenterEnd)
                .clickable(onClick = UpdateActionLambda(type, 1, textContent, associationLeader, scene)),
                color = Color(0xFF5974FF), fontSize = 12.sp)
        }
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
                .clip(RoundedCornerShape(7)).background(Color(0xFFF3F9FF))
        ) {
            // Every edit is stored unchanged, and maxLength only feeds the counter, so 25 typed
            // characters with a maxLength of 20 read 25/20.
            BasicTextField(
                value = textContent.value,
                onValueChange = { textContent.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 15.dp),
                singleLine = maxLines == 1,
                maxLines = maxLines,
            )
            // The counter sits in the box's bottom-end corner, drawn over the field, and is
            // recomputed from the state on each recomposition.
            Text(
                "${textContent.value.length}/$maxLength",
                Modifier.align(Alignment.BottomEnd).padding(end = 6.dp, bottom = 6.dp),
                color = Color(0xFF9793A1),
                fontSize = 10.sp,
            )
        }
    }
}
