/*
 * Click handler for ChooseDialog. Variant 0 runs onPickImage, variant 1 runs onSecondChoice, and
 * any other variant only closes; each branch closes the dialog after its callback returns.
 */
package app.wallet.ui2

import com.bradetor.lantaren.library.widgets.post.ChooseDialog
import navigation.NavUtils

class ChooseDialogLambda(
    val `$content`: ChooseDialog,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                `$content`.onPickImage.invoke()
                NavUtils.close(`$content`, null)
            }
            1 -> {
                `$content`.onSecondChoice.invoke()
                NavUtils.close(`$content`, null)
            }
            else -> NavUtils.close(`$content`, null)
        }
    }
}
