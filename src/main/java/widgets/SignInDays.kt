/*
 * Draws the sign-in task's rewards as columns spread edge to edge across one row, each a day label
 * over either a tick or the reward's exp.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetor.lantaren.library.entities.GiftReward
import com.bradetor.lantaren.library.entities.Task

/** The seven days of the sign-in task: today marked, signed days ticked, the others their exp. */
@Composable
fun SignInDays(task: Task?) {
    // Without a task, today falls back to day 1, though the row then has no columns.
    val today = task?.currentDay ?: 1
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // filterIsInstance skips null entries and anything that is not a GiftReward.
        task?.giftRewardList.orEmpty().filterIsInstance<GiftReward>().forEach { reward ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(if (reward.day == today) "今天" else "${reward.day}天", fontSize = 11.sp)
                // signIn 1 marks a signed day with a tick; any other value shows the exp, so exp 5
                // gives "+5" and a missing exp gives "+0".
                Text(if (reward.signIn == 1) "✓" else "+${reward.exp ?: 0}", fontSize = 11.sp)
            }
        }
    }
}
