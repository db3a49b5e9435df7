/*
 * Maps a kind number to one action on the person-detail scene: kinds 0 and 1 open the user-info
 * and send-post pages, kinds 2 to 4 request a load, and any other kind navigates back.
 */
package app.post

import com.bradetor.lantaren.post.list.PersonDetailScene

class PersonDetailAction(private val scene: PersonDetailScene, private val kind: Int) : () -> Unit {
    fun run() {
        when (kind) {
            0 -> { NavUtils.openPage(scene, "post/changeUserInfo", null, 0, null, 14)
            }
            1 -> { NavUtils.openPage(scene, "post/sendPost", null, 0, null, 14)
            }
            // All three load kinds pass the same 500L interval to dispatchThrottled.
            2 -> { scene.detailViewModel
                    .dispatchThrottled(LoadState.StateLoadFirst, 500L) }
            3 -> { scene.detailViewModel
                    .dispatchThrottled(LoadState.StateLoadSecond, 500L) }
            4 -> { scene.detailViewModel
                    .dispatchThrottled(LoadState.StateLoadThird, 500L) }
            else -> { NavUtils.back(scene, null)
            }
        }
    }
    override fun invoke() = run()
}
