/*
 * Draws the cache-clearing question as a card whose buttons call back into the CleanDialog that
 * owns it. The dialog supplies the onClean action and closes itself through dismiss, so this
 * content keeps no state of its own.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.mine.dialog.CleanDialog

/**
 * CleanDialog's content (kind 2, as the dialog sets it): asks before clearing the cache; 确定 runs
 * the dialog's onClean, either button closes it.
 */
class CleanDialogContent(private val dialog: CleanDialog, private val kind: Int) {
    @Composable
    fun content() {
        // The card paints its own white rounded background at a fixed 280dp width, and the column
        // centres the question and the button row under it.
        Column(Modifier.width(280.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text("确定清理缓存吗？")
            Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                TextButton(onClick = { dialog.dismiss() }) { Text("取消") }
                // onClean is optional: when the dialog has none set, 确定 only closes the dialog.
                // When it is set, the action runs before dismiss.
                TextButton(onClick = { dialog.onClean?.invoke(); dialog.dismiss() }) { Text("确定") }
            }
        }
    }
}
