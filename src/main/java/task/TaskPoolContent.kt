/*
 * Builds the reward card that TaskPoolDialog shows. It has a bold heading, one row for each
 * SignGift in the dialog's list with the name on the left and the count on the right, and a button
 * that dismisses the dialog.
 */
package task

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.entities.SignGift
import com.bradetor.lantaren.mine.task.TaskPoolDialog

/**
 * TaskPoolDialog's content (kind 2, as the dialog sets it): the rewards of the list it was given
 * (a sign-in's gifts, each with its count); 知道了 closes it.
 */
class TaskPoolContent(private val dialog: TaskPoolDialog, private val kind: Int) {
    @Composable
    fun content() {
        // The background is applied before the padding, so the 20.dp inset sits inside the white
        // 280.dp card with 12.dp corners.
        Column(Modifier.width(280.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("获得奖励", fontWeight = FontWeight.Bold)
            // filterIsInstance skips entries that are not SignGift. An empty list, or one with no
            // gifts, still shows only the heading and the button.
            dialog.list.filterIsInstance<SignGift>().forEach { gift ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // A null name shows as an empty label, so the row still lines up with the
                    // count.
                    Text(gift.name ?: "")
                    // A null count shows as x0.
                    Text("x${gift.num ?: 0}")
                }
            }
            TextButton(onClick = { dialog.dismiss() }) { Text("知道了") }
        }
    }
}
