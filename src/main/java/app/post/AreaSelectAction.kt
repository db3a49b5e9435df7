/*
 * Starts a picker whose choice flows back into target through a PickResultHandler: kind 0 asks the
 * host for a photo pick, and any other kind shows an area dialog.
 */
package app.post

import com.bradetor.lantaren.library.dialog.AreaDialog

// 选择头像或地区
class AreaSelectAction(private val host: Navigator, private val target: MarkableStream, private val kind: Int) : () -> Unit {
    fun run() {
        when (kind) {
            0 -> { var next = PickResultHandler(target, 0)
                host.request(PhotoPickRequest(5, next))
            }
            else -> { host.showDialog(AreaDialog(PickResultHandler(target, 2)))
            }
        }
    }
    override fun invoke() = run()
}
