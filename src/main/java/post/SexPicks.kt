package post

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.core.Navigator
import com.bradetor.lantaren.post.list.SexDialog

/**
 * The sex picker's 确定 (SexDialog): closes the dialog and hands "男" or "女" (the male option chosen
 * or not) to its onChange. The same as app.post.DialogActions mode 1, which stays held out with
 * its other modes.
 */
class ConfirmSexAction(private val navigator: Navigator, private val male: MutableState<Boolean>, private val dialog: SexDialog, private val mode: Int, private val variant: Int) : () -> Unit {
    /**
     * The dialog closes before onChange runs.
     */
    override fun invoke() {
        navigator.close()
        // Only two values come out: anything but the male option gives 女.
        dialog.onChange.invoke(if (male.value) "男" else "女")
    }
}

/** What SexDialog hands the picked sex ("男"/"女") to. */
class SexSelectedCallback(private val onPicked: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(sex: Any) = onPicked(sex)
}

/** SexDialog.Content again, with the same arguments, when its restart scope recomposes. */
class SexDialogRestart(private val dialog: SexDialog, private val navigator: Navigator?, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    /**
     * Each restart calls Content with the arguments it was built with and bit 1 set on changed.
     * The force argument goes unused.
     */
    override fun invoke(composer: Composer, force: Int) = SexDialog.Content(dialog, navigator, composer, changed or 1, defaults)
}
