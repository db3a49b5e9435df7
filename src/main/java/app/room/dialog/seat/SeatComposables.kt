package app.room.dialog.seat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator
import app.room.CountdownCoroutine

object SeatComposables {
    /**
     * Body of the kicked-out dialog (KickedCountdownDialogContent): the seconds left before the
     * room can be entered again. Explicit-composer form (bit 2 of defaults = no modifier).
     */
    fun kickedCountdownContent(
        seconds: Long, onClose: Function0<*>?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int
    ) = countdownContent("您已被踢出房间", "秒后可再次进入", seconds, onClose, modifier, composer)

    /**
     * A title, the remaining seconds (counted down once a second; the dialog closes at zero) and a
     * close button that calls onClose and closes the dialog.
     */
    fun countdownContent(
        title: String, suffix: String, seconds: Long, onClose: Function0<*>?, modifier: Modifier?, composer: Composer
    ) {
        // The content is built as a composable lambda and called with the caller's composer and
        // changed 0, so it composes in the caller's slot.
        val body: @Composable () -> Unit = {
            val navigator = rememberNavigator()
            val remaining = remember { mutableLongStateOf(seconds) }
            LaunchedEffect(Unit) { CountdownCoroutine(remaining, navigator).run() }
            Column(
                modifier = (modifier ?: Modifier).width(280.dp).padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(title)
                // Reading the state here makes the text recompose on each tick, e.g. 30秒后可再次进入,
                // then 29秒后可再次进入.
                Text("${remaining.longValue}$suffix")
                // onClose runs first and then the dialog closes; with onClose null the button
                // still closes it.
                Button(
                    onClick = { onClose?.invoke(); navigator.back() },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("知道了") }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
