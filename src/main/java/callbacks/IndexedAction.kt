package callbacks

import app.dialog2.UpdateDialog

/**
 * Click action of the update dialog's content; kind selects it. 9: update pressed — runs the
 * dialog's confirm action (the download) and closes the dialog unless the update is forced.
 * 10: close pressed — closes the dialog.
 */
class IndexedAction(private val kind: Int, private val dialog: UpdateDialog) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                // The confirm action runs first. A forced update keeps the dialog open, so it
                // cannot be skipped.
                dialog.onConfirm.invoke()
                if (!dialog.data.isForce) dialog.dismiss()
            }
            10 -> dialog.dismiss()
        }
    }
}
