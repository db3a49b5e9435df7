/*
 * Lets one class act as several one-argument callbacks. The type field picks the branch, and arg1
 * and arg2 hold whatever that branch casts them to. Types 13 and 15 pass a picked Calendar through
 * onDateSelected. Type 21 turns a gift dialog result into a delayed event on the post list's view
 * model. Any other type throws.
 */
package app.im

import androidx.compose.runtime.MutableState
import app.core.BaseViewModel
import app.post.ProfileEventHandler
import app.post.TabChanged
import app.post.UpdateUser
import app.post.UserBaseInfo
import app.ui.GiftDialogResult
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.post.list.PostListScene
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Lambda

// One class serving several callbacks; `type` selects which one runs.
@Suppress("UNCHECKED_CAST")
class RoomLambda(
    val arg1: Any?,
    val type: Int,
    val arg2: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Type 13 expects arg1 to be a MutableState and arg2 a formatter, while every other type reads
     * them swapped: formatter in arg1 and event handler in arg2.
     */
    fun onDateSelected(calendar: Calendar) {
        when (type) {
            13 -> {
                val arg = arg1 as MutableState<String>
                val simpleDateFormat = arg2 as SimpleDateFormat
                arg.value = simpleDateFormat.format(calendar.time)
            }
            else -> {
                val simpleDateFormat = arg1 as SimpleDateFormat
                val text = simpleDateFormat.format(calendar.time)
                // The formatted date fills only the birthday field of the UserBaseInfo sent in the
                // UpdateUser event.
                BaseViewModel.dispatchEvent(arg2 as ProfileEventHandler, UpdateUser(UserBaseInfo(birthday = text)))
            }
        }
    }

    /**
     * Handled types return Unit, and a t of the wrong class fails its cast with
     * ClassCastException.
     */
    override fun invoke(t: Any?): Any? {
        return when (type) {
            13, 15 -> {
                onDateSelected(t as Calendar)
                Unit
            }

            21 -> {
                val result = t as GiftDialogResult
                val post = arg2 as Post
                val gift = result.gift
                val account = post.account
                (arg1 as PostListScene).postListViewModel.dispatchDelayed(TabChanged(postId = post.postId, giftId = gift.giftPropsId, giftCategory = gift.giftPropsCategory, giftCount = result.count, price = gift.price, touid = account.toString(), isBag = result.isBag, acount = account.toString()), 500L)
                Unit
            }

            // The other types' cases stand in app/im/RoomLambdaCases.kt, held out while the screens and
            // states they reach are not in the build.
            else -> throw UnsupportedOperationException("RoomLambda type $type is held out")
        }
    }
}
