package treegame

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** TreeGameDialog's content under its shrunk name: the tree game's screen. */
object c_2 {
    private val body: @Composable () -> Unit = { TreeGameScreen() }

    @JvmField
    val c: ComposableLambda = composableLambdaInstance(0x7e3a11, true, body)
}
