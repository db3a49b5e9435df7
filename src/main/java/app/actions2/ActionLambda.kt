/*
 * Packs many small UI callbacks into one zero-argument function object whose behaviour is fixed by
 * an integer selector at construction. Each secondary constructor stores three captured values and
 * passes a selector, and invoke casts those captures back to the types the chosen branch expects.
 * The selector and the argument order must therefore agree, or invoke fails with a
 * ClassCastException. Branches 0 to 3 compute and return a value: an offset, an item provider, a
 * shimmer layout or a rectangle. Every other branch runs side effects such as navigation, dialogs,
 * view-model events or toasts, and then returns Unit.
 */
package app.actions2

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.PlatformActionLambda
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import app.ui.wrap.LazyItemProvider
import app.compose.content.ListContent
import app.ui.wrap.ListScroller
import app.ui.wrap.VisibleRangeHolder
import app.compose.gestures.Scroller
import app.compose.layout.ItemScopeHolder
import app.compose.pager.ShimmerLayout
import app.compose.relocation.BringIntoViewHolder
import app.core.FaceItem
import app.core.Navigator
import app.chat.ChatViewModel
import app.chat.InputMode
import app.chat.SendFaceMessage
import app.earnings.SceneActionLambda
import app.feedback.FeedbackEvent
import app.feedback.FeedbackViewModel
import app.guild.GuildListState
import app.guild.join.MemberState
import guild.ui.MemberDialogViewModel
import guild.ui.SetRoomLeaderEvent
import app.navigation.finishWithResult
import app.navigation.navigateTo
import app.notice.NoticeViewModel
import app.notice.OpenNoticeEvent
import app.phone.PhoneEvent
import app.phone.PhoneViewModel
import app.post.PostDetailEventLambda
import app.post.ProfileEventHandler
import app.post.UpdateUser
import app.post.UserBaseInfo
import app.room.data.Image
import app.room.data.MainState
import app.core.UiState
import app.room.data.YoungModeCallback
import app.room.data.YoungModeController
import app.store.FaceItemScene
import app.store.GiftEvent
import app.submit.ClickSubmit
import app.submit.SubmitViewModel
import app.ui.compose.RefreshItem
import app.guild.compose.SwipeRefreshState
import app.ui.pager.ClickEvent
import app.ui.pager.ApplyDecisionAction as ApplyAction
import app.util.Toast
import com.bradetor.lantaren.library.dialog.GiftDialog
import com.bradetor.lantaren.library.dialog.SimpleDialog
import com.bradetor.lantaren.library.entities.Apply
import com.bradetor.lantaren.library.entities.AssociationApply
import com.bradetor.lantaren.library.entities.Briefly
import com.bradetor.lantaren.library.entities.GiftSpec
import com.bradetor.lantaren.library.entities.GuildMember
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.MonthDetailStatisticsVo
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.entities.UserNotice
import com.bradetor.lantaren.mine.guild.MemberDialog
import com.bradetor.lantaren.mine.guild.info.GuildInfoScene
import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene
import com.bradetor.lantaren.post.list.PersonDetailScene
import com.bradetor.lantaren.post.list.PersonSignScene
import com.bradetor.lantaren.post.list.PostDetailScene

/**
 * Zero-argument action whose behaviour is picked by [selector].
 * The three captured values are read according to the chosen branch.
 */
class ActionLambda private constructor(private val selector: Int) : () -> Any? {
    /**
     * A constructor sets the captures once and only invoke reads them. Which slot holds which
     * value depends entirely on the selector.
     */
    private var firstCapture: Any? = null
    private var secondCapture: Any? = null
    private var thirdCapture: Any? = null

    /**
     * Always uses selector 18. The third argument must be a State whose value is a MemberState,
     * because branch 18 reads isGuildLeader from it.
     */
    constructor(scene: JoinGuildScene, apply: AssociationApply?, memberState: State<*>) : this(18) {
        firstCapture = scene
        secondCapture = apply
        thirdCapture = memberState
    }

    /**
     * The MutableState goes into the second slot, not the first. This matches branches that read
     * their MutableState from secondCapture.
     */
    constructor(mutableState: MutableState<*>, first: Any?, third: Any?, selector: Int) : this(selector) {
        secondCapture = mutableState
        firstCapture = first
        thirdCapture = third
    }

    /**
     * The State goes into the third slot, matching branches such as 0, 1, 2, 16 and 26 that read a
     * State from thirdCapture.
     */
    constructor(state: State<*>, first: Any?, second: Any?, selector: Int) : this(selector) {
        thirdCapture = state
        firstCapture = first
        secondCapture = second
    }

    /**
     * Parameters are ordered first, third, second, so the middle argument lands in thirdCapture.
     * Callers must follow this order, not the slot names.
     */
    constructor(first: Any?, third: Any?, second: Any?, selector: Int) : this(selector) {
        firstCapture = first
        thirdCapture = third
        secondCapture = second
    }

    /**
     * The suppression is needed because the branches cast captures to generic types that cannot be
     * checked at runtime. A wrong type argument only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Selectors 0 to 3 return their computed value directly. All others fall into the nested
        // when and end at the Unit return below.
        when (selector) {
            0 -> return run {
            // Reads the function currently held by the state and applies it to the captured
            // density to get the source centre.
            val sourceCenter = (thirdCapture as State<(Density) -> Offset>).value.invoke(firstCapture as Density)
            val anchor = (secondCapture as MutableState<Offset>)
            // If either offset is Unspecified, the result is Unspecified. For example, an anchor
            // of (10, 20) and a centre of (5, 5) give (15, 25).
            if (anchor.value.isSpecified && sourceCenter.isSpecified) anchor.value + sourceCenter else Offset.Unspecified
        }
            1 -> return run {
            val content = (thirdCapture as State<ListContent>).value
            val scroller = (firstCapture as ListScroller)
            // The key-to-index map is rebuilt from the scroller's nearest range and the current
            // content on every call, so each provider reflects the latest content value.
            val keyIndexMap = ItemScopeHolder(scroller.scrollPosition.nearestRangeState.value, content)
            LazyItemProvider(scroller, content, (secondCapture as VisibleRangeHolder), keyIndexMap)
        }
            2 -> return run {
            // The count lambda is called now and truncated to Int, so a count of 3.7 becomes 3.
            ShimmerLayout(
                (thirdCapture as State<*>).value as Function4<*, *, *, *, *>,
                firstCapture as ((Int) -> Any)?,
                (secondCapture as () -> Number)().toInt()
            )
        }
            3 -> return run {
            val holder = (firstCapture as BringIntoViewHolder)
            // When localRect yields null, this branch returns null instead of a rectangle.
            val rect = BringIntoViewHolder.localRect(holder, thirdCapture as LayoutCoordinates, secondCapture as () -> Rect?)
            if (rect != null) {
                val scroller = holder.responder as Scroller
                // A zero viewport size means the parent has not been placed yet. In that case
                // check throws IllegalStateException with the given message.
                check(scroller.viewportSize != IntSize.Zero) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                // The rect is shifted by the negated relocation offset. For example, an offset of
                // (0, 100) moves a rect whose top is 300 to a top of 200.
                val offset = scroller.relocationOffset(scroller.viewportSize, rect)
                rect.translate(Offset(-offset.x, -offset.y))
            } else {
                null
            }
        }
            else -> {
            // These branches run for their side effects only, and their run results are discarded.
            // Any selector not listed, including negative values or values above 28, reaches the
            // final branch that opens a gift dialog.
            when (selector) {
            4 -> run {
            // Detaches both listeners from the captured view. The listener objects must be the
            // same instances that were registered.
            val view = firstCapture as AbstractComposeView
            view.removeOnAttachStateChangeListener(thirdCapture as View.OnAttachStateChangeListener)
            view.removePoolingContainerListener(secondCapture as PoolingContainerListener)
        }
            5 -> run {
            val confirmed = (secondCapture as MutableState<Boolean>)
            // Two-step confirmation: the first call only sets the flag to true, and a later call
            // dismisses and runs the optional callback. The flag is never reset here, so every
            // call after that repeats the dismissal.
            if (!confirmed.value) {
                confirmed.value = true
            } else {
                (firstCapture as Navigator).dismiss()
                val onConfirm = thirdCapture as (() -> Unit)?
                onConfirm?.invoke()
            }
        }
            6 -> run {
            val showOriginal = (firstCapture as UiState).showOriginal
            val image = thirdCapture as Image
            // When the original is not requested, the first image of type 0 is preferred,
            // otherwise the first image. An empty image list makes first() throw
            // NoSuchElementException.
            val url: String? = if (!showOriginal) {
                (image.images.firstOrNull { it.type == 0 } ?: image.images.first()).url
            } else image.url
            // A null url skips the callback entirely.
            url?.let { (secondCapture as (String) -> Unit).invoke(it) }
        }
            // Closes the input panel before sending the face message.
            7 -> run {
            (secondCapture as MutableState<InputMode>).value = InputMode.None
            (firstCapture as ChatViewModel).send(SendFaceMessage(thirdCapture as FaceItem))
        }
            8 -> run {
            val notice = (firstCapture as UserNotice)
            val readState = notice.readState
            // Any read state other than 1, including null, sends an open-notice event before any
            // navigation happens.
            if (readState == null || readState != 1) {
                (thirdCapture as NoticeViewModel).send(OpenNoticeEvent(notice))
            }
            val type = notice.type
            if (type == 1 || type == 2 || type == 3) {
                // For types 1 to 3, a missing dynamicId ends the branch without navigating,
                // although the open event above may already have been sent. Types other than 1 to
                // 5 navigate nowhere.
                val dynamicId = (notice.dynamicId ?: return@run)
                (secondCapture as Navigator).navigate("post/detail", Bundle().apply { putString("dynamicId", dynamicId) })
            } else if (type == 4) {
                (secondCapture as Navigator).navigate("mine/fans")
            } else if (type == 5) {
                (secondCapture as Navigator).navigate("mine/visitors")
            }
        }
            // Dismisses first, then hands the captured face item to the optional callback; a null
            // callback does nothing.
            9 -> run {
            (firstCapture as Navigator).dismiss()
            (thirdCapture as ((FaceItem) -> Unit)?)?.invoke(secondCapture as FaceItem)
        }
            10 -> run {
            // Copies the spec's count into the selected-count state and sets the flag in the
            // second slot to false.
            val selectedCount = (thirdCapture as MutableIntState)
            val count = (firstCapture as GiftSpec).count
            selectedCount.intValue = count
            (secondCapture as MutableState<Boolean>).value = false
        }
            11 -> run {
            (firstCapture as SwipeRefreshState.Edge?)?.let {
                it.submit(SwipeRefreshState.Job(thirdCapture as SwipeRefreshState, secondCapture as RefreshItem))
            }
        }
            // A null user id skips navigation. The time comes from the statistics record and may
            // itself be null in the bundle.
            12 -> run {
            (firstCapture as String?)?.let {
                val navigator = (thirdCapture as Navigator)
                val vo = (secondCapture as MonthDetailStatisticsVo)
                navigator.navigate("mine/earningDayDetail", Bundle().apply {
                    putString("time", vo.time)
                    putString("userId", it)
                })
            }
        }
            13 -> run {
            val problem = (secondCapture as MutableState<String>)
            // The problem text is checked before the contact, so an empty problem shows its toast
            // even when the contact is also empty. Only an empty string fails the check, so
            // whitespace counts as filled in.
            if (problem.value.length == 0) {
                Toast.show("请填写您遇到的问题或建议")
            } else {
                val contact = (firstCapture as MutableState<String>)
                if (contact.value.length == 0) {
                    Toast.show("请填写联系方式")
                } else {
                    (thirdCapture as FeedbackViewModel).send(FeedbackEvent(problem.value, contact.value))
                }
            }
        }
            // The stream, its id and the name must all be non-null before the member dialog is
            // shown. The id goes through toLong and back to a string.
            14 -> run {
            (firstCapture as LiveStreamList?)?.let { stream ->
                stream.id?.let {
                    (thirdCapture as String?)?.let { name ->
                        (secondCapture as Navigator).show(MemberDialog(it.toLong().toString(), name))
                    }
                }
            }
        }
            // A null user id sends no event. The room id comes from the captured dialog.
            15 -> run {
            (firstCapture as GuildMember).userId?.let {
                (thirdCapture as MemberDialogViewModel).send(SetRoomLeaderEvent(it, (secondCapture as MemberDialog).roomId))
            }
        }
            16 -> run {
            // Joined users go to the guild page. Otherwise the join page opens with the guild id
            // from the user info, which may be null.
            if ((thirdCapture as State<GuildListState>).value.isJoined) {
                (firstCapture as Navigator).navigate("mine/guild")
            } else {
                (firstCapture as Navigator).navigate("mine/joinGuild", Bundle().apply {
                    putString("guild_key", (secondCapture as UserInfo?)?.association?.id)
                })
            }
        }
            17 -> run {
            (firstCapture as Navigator).navigate("post/updateInt", Bundle().apply {
                putString("associationLeader_key", (thirdCapture as Briefly?)?.associationLeader)
                putString("des", (thirdCapture as Briefly?)?.description)
                putInt("type", 0)
            }, onResult = PlatformActionLambda(25, secondCapture as GuildInfoScene))
        }
            18 -> run {
            (firstCapture as JoinGuildScene).navigateTo("mine/briefly", Bundle().apply {
                putBoolean("isGuildLeader", (thirdCapture as State<MemberState>).value.isGuildLeader)
                putString("associationId", (secondCapture as AssociationApply?)?.associationId)
            })
        }
            19 -> run {
            (firstCapture as String?)?.let {
                (thirdCapture as SigningGuildScene).viewModel.sendThrottled(ClickEvent(it, (secondCapture as Apply).userId, 1), 500)
            }
        }
            // Asks for confirmation first. The removal itself runs through the dialog's
            // ApplyAction with flag 1.
            20 -> run {
            (firstCapture as Navigator).show(SimpleDialog("是否将该成员踢出公会？", action = ApplyAction(thirdCapture as SigningGuildScene, secondCapture as Apply, 1)))
        }
            21 -> run {
            val product = (firstCapture as Product)
            val wearing = product.wearing
            // A product whose wearing value is null or anything other than 1 gets a confirmation
            // dialog. A product with wearing equal to 1 sends the gift event directly.
            if (wearing == null || wearing != 1) {
                (secondCapture as Navigator).show(SimpleDialog("是否佩戴" + product.name + "？", action = SceneActionLambda(thirdCapture as FaceItemScene, 12, product)))
            } else {
                (thirdCapture as FaceItemScene).send(GiftEvent(product))
            }
        }
            22 -> run {
            val realName = (secondCapture as MutableState<String>)
            // Checks the real name first, then the ID number. Only length is tested, so an ID must
            // be exactly 18 characters: 17 shows a toast and sends nothing.
            if (realName.value.length == 0) {
                Toast.show("请填写您的真实姓名")
            } else {
                val idNumber = (firstCapture as MutableState<String>)
                if (idNumber.value.length == 0) {
                    Toast.show("请填写您的身份证号码")
                } else if (idNumber.value.length != 18) {
                    Toast.show("请输入18位身份证号码")
                } else {
                    (thirdCapture as SubmitViewModel).send(ClickSubmit(realName.value, idNumber.value))
                }
            }
        }
            23 -> run {
            val phone = (secondCapture as MutableState<String>)
            // The phone is checked before the verification code, and the event is sent only when
            // both are non-empty.
            if (phone.value.length == 0) {
                Toast.show("请输入手机号码")
            } else {
                val verifyCode = (firstCapture as MutableState<String>)
                if (verifyCode.value.length == 0) {
                    Toast.show("请输入验证码")
                } else {
                    (thirdCapture as PhoneViewModel).send(PhoneEvent(phone.value, verifyCode.value))
                }
            }
        }
            24 -> run {
            val code = (secondCapture as MutableState<String>).value
            val oldCode = (firstCapture as MutableState<String>).value
            // Both entries need at least 4 characters and must be equal. For example, 1234 and
            // 1243 pass the length checks but fail the match, and a null scene finishes nothing.
            if (code.length < 4) {
                Toast.show("请输入密码")
            } else if (oldCode.length < 4) {
                Toast.show("请确认密码")
            } else if (code != oldCode) {
                Toast.show("两次输入密码不一致")
            } else {
                (thirdCapture as Navigator).scene?.let { it.finishWithResult(code) }
            }
        }
            25 -> run {
            val code = (secondCapture as MutableState<String>).value
            // Compares the entry against the expected password held in the first capture, and
            // finishes with true only on an exact match.
            if (code.length < 4) {
                Toast.show("请输入密码")
            } else if (code != firstCapture as String) {
                Toast.show("密码错误")
            } else {
                (thirdCapture as Navigator).scene?.let { it.finishWithResult(true) }
            }
        }
            // Passes the current password from the main state, and the result is handled by a
            // YoungModeCallback with mode 1.
            26 -> run {
            (firstCapture as Navigator).navigate("mine/youngPassword", Bundle().apply {
                putString("password", (thirdCapture as State<MainState>).value.password)
            }, onResult = YoungModeCallback(secondCapture as YoungModeController, 1))
        }
            // Deletion only happens through the dialog's action, which is a SceneActionLambda with
            // selector 23 and the captured post.
            27 -> run {
            (firstCapture as Navigator).show(SimpleDialog("确定是否删除这天动态？", action = SceneActionLambda(thirdCapture as PersonDetailScene, 23, secondCapture as Post)))
        }
            28 -> run {
            // Type 0 updates the nickname and type 1 the signature, both from the same text state.
            // Any other type does nothing.
            when ((firstCapture as PersonSignScene).type) {
                0 -> (thirdCapture as ProfileEventHandler).send(UpdateUser(UserBaseInfo(nick = (secondCapture as MutableState<String>).value)))
                1 -> (thirdCapture as ProfileEventHandler).send(UpdateUser(UserBaseInfo(signature = (secondCapture as MutableState<String>).value)))
            }
        }
            else -> run {
            (firstCapture as Navigator).show(GiftDialog((thirdCapture as Post?)?.userId, action = PostDetailEventLambda(secondCapture as PostDetailScene, thirdCapture as Post?, 0)))
        }
            }
        }
        }

        return Unit
    }
}
