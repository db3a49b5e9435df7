/*
 * Runs RoomLambda's cases by its type field, casting arg1, arg2 and the incoming value to whatever
 * that type needs. invokeHeld is the entry point. It handles some cases inline: message building,
 * address picking, list-state rewrites, event dispatch and a text limit. It routes the rest to
 * three helpers. disposableEffect installs window or guild listeners and returns the result the
 * effect disposes, handleIndex acts on an index, and buildLazyList fills a LazyListScope with rows
 * drawn from a state's elements. If a type is paired with the wrong arguments, the cast fails with
 * a ClassCastException.
 */
package app.im

import a0.f0_2
import android.view.Window
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.association.MorePeopleState
import app.chat.ItemContentLambda
import app.chat.WindowInsetsReset
import app.core.AppConfigs
import app.core.BaseViewModel
import app.core.SelectionState
import app.data.DataStore
import app.earnings.AnchorFansState
import app.earnings.EarningDayState
import app.earnings.RoomListContent
import app.earnings.StateReducer
import app.ext.dpToPx
import app.guild.compose.GuildEffect
import app.guild.compose.GuildRegistry
import app.guild.compose.GuildScope
import app.json2.HeaderRow
import app.json2.ImeInsetsListener
import app.json2.UserAddress
import app.keys.ListKeys
import app.label.LabelState
import app.label.LabelSwitchItemsContent
import app.lists.ContentTypes
import app.mall.BuyEvent
import app.mall.MallViewModel
import app.member.MemberLambdas
import coroutine.pipeline.ListenerRegistration
import app.core.Navigator
import app.notice.ItemLambdas
import app.notice.ListItemRenderer
import app.notice.ScreenState
import app.post.AttentionEvent
import app.post.ClickAttention
import app.post.ClickAttentionList
import app.post.LoveListState
import app.post.PostListHost
import app.post.PostSingletons
import app.post.ProfileEventHandler
import app.post.SendPostState
import app.post.TabChanged
import app.post.UpdateUser
import app.post.UserBaseInfo
import app.room.AcceptEvent
import app.room.AdminListDialogState
import app.room.AdminState
import app.room.LiveRoomViewModel
import app.room.OnlineListUiState
import app.room.OnlineListViewModel
import app.room.RemoveEvent
import app.room.RoomPanelViewModel
import app.room.action.ChatControllerState
import app.room.action.RoomPresenter
import app.room.control.PdState
import app.room.control.RoomHost
import app.room.data.Message2
import app.room.data.MessageListController
import app.toast.ToastUtil
import app.ui.GiftDialogResult
import app.ui.wrap.IntervalContentBuilder
import com.bradetor.lantaren.library.base.DownloadWorker
import com.bradetor.lantaren.library.entities.LoveList
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.TimeOption
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.entities.UserInfoSimplify
import com.bradetor.lantaren.library.entities.UserList
import com.bradetor.lantaren.library.widgets.Item
import com.bradetor.lantaren.mine.anchor.AnchorFansScene
import com.bradetor.lantaren.mine.guild.member.MorePeopleScene
import com.bradetor.lantaren.post.list.LoveListScene
import com.bradetor.lantaren.post.list.PersonDetailScene
import com.bradetor.lantaren.post.list.PostListScene
import com.bradetor.lantaren.post.list.TopicDialog
import com.tencent.imsdk.v2.V2TIMMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.room.ui.w_2

// RoomLambda's cases whose screens and states are not in the build yet (held out until they compile);
// once they do, RoomLambda.invoke hands every type but 13, 15 and 21 to invokeHeld.
@Suppress("UNCHECKED_CAST")
fun RoomLambda.disposableEffect(t0: DisposableEffectScope): DisposableEffectResult {
    // Only types 5 and 7 reach here from invokeHeld, so the else branch is type 7's guild effect.
    return when (type) {
        5 -> {
            // 100 dp is converted to pixels for the current density and given to ImeInsetsListener
            // as its threshold, together with the Boolean state from arg2.
            val threshold = dpToPx(100)
            val callback = ImeInsetsListener(arg2 as MutableState<Boolean>, threshold)
            val window = arg1 as Window
            // A view holds one apply-insets listener, so this replaces any listener set on the
            // decor view before; the WindowInsetsReset built from the same window is what the
            // effect returns.
            window.decorView.setOnApplyWindowInsetsListener(callback)
            WindowInsetsReset(window, 1)
        }
        else -> {
            // The same GuildEffect instance is both the key put into the scene's listener map and
            // the object handed to the registration.
            val guildEffect = GuildEffect(arg2 as Navigator, null)
            val scene = arg1 as GuildScope

            (scene as GuildRegistry).listeners.put(guildEffect, "")

            // The map value is an empty string, so only the key matters; Compose calls dispose on
            // this ListenerRegistration, which holds that scene and effect, when the effect leaves
            // the composition.
            ListenerRegistration(scene, 6, guildEffect)
        }
    }
}

/**
 * Acts on an index for types 3 and 23, the two types invokeHeld sends here: type 3 forwards it as
 * progress, type 23 treats it as a position to remove.
 */
fun RoomLambda.handleIndex(value: Int) {
    when (type) {
        3 -> {
            val scope = arg1 as CoroutineScope
            val worker = arg2 as DownloadWorker
            // The update runs in a new coroutine on arg1's scope, so this returns before
            // updateProgress finishes, and any failure surfaces in that scope.
            scope.launch { worker.updateProgress(value) }
        }
        else -> {
            val list = arg1 as SnapshotStateList<*>
            // value must be a valid position in the list. Example: removing index 0 from a
            // one-item list empties it, so arg2 becomes 1; with two items, arg2 is left as it was.
            list.removeAt(value)
            if (list.isEmpty()) {
                (arg2 as MutableIntState).intValue = 1
            }
        }
    }
}

/**
 * Fills the scope for every list type invokeHeld routes here. Each case reads the current elements
 * from the State in arg1, or a plain list, and pairs them with the host in arg2 that the row
 * content works with.
 */
fun RoomLambda.buildLazyList(scope: LazyListScope) {
    when (type) {
        1 -> {
            val elements = (arg1 as State<ScreenState>).value.elements
            val controller = arg2 as MessageListController
            // Only this case supplies a key lambda, so notice rows keep their identity when
            // elements shift; the other cases pass null, and Compose then keys rows by position.
            scope.items(
                elements.size,
                ItemKeyLambda(ListKeys.noticeKey, elements, 4),
                ItemKeyLambda(ListKeys.noticeContentType, elements, 5),
                composableLambdaInstance(-632812321, true, ListItemRenderer(elements, 0, controller))
            )
        }

        2 -> {
            val elements = (arg1 as State<PdState>).value.elements
            val host = arg2 as RoomHost
            scope.items(
                elements.size,
                null,
                ItemKeyLambda(ItemLambdas.pdContentType, elements, 7),
                composableLambdaInstance(-632812321, true, ListItemRenderer(elements, 1, host))
            )
        }

        8 -> {
            val elements = (arg1 as State<AnchorFansState>).value.elements
            val scene = arg2 as AnchorFansScene
            scope.items(
                elements.size,
                null,
                ItemKeyLambda(ItemLambdas.anchorFansContentType, elements, 12),
                composableLambdaInstance(-632812321, true, ListItemRenderer(elements, 3, scene))
            )
        }

        // The header with arg1's text is its own item ahead of the earnings rows, so it scrolls
        // away with them.
        9 -> {
            scope.item(content = composableLambdaInstance(-939498003, true, HeaderRow(arg1 as String, 1)))
            val elements = (arg2 as State<EarningDayState>).value.elements
            scope.items(
                elements.size,
                null,
                ItemKeyLambda(ItemLambdas.earningContentType, elements, 13),
                composableLambdaInstance(-632812321, true, RoomListContent(0, elements))
            )
        }

        10 -> {
            val elements = (arg1 as State<LabelState>).value.elements
            val selection = arg2 as SelectionState
            scope.items(
                elements.size,
                null,
                ItemKeyLambda(StateReducer.labelContentType, elements, 17),
                composableLambdaInstance(-632812321, true, LabelSwitchItemsContent(0, selection, elements))
            )
        }

        11 -> {
            val elements = (arg1 as State<MorePeopleState>).value.elements
            val scene = arg2 as MorePeopleScene
            scope.items(
                elements.size,
                null,
                ItemKeyLambda(MemberLambdas.memberContentType, elements, 27),
                composableLambdaInstance(-632812321, true, ListItemRenderer(elements, 4, scene))
            )
        }

        // The shared header comes first, then one row per entry of the plain list in arg1.
        16 -> {
            scope.item(content = PostSingletons.header)
            val list = arg1 as List<*>
            val scene = arg2 as LoveListScene
            scope.items(
                list.size,
                null,
                IntervalContentBuilder(ContentTypes.loveListContentType, list, 5),
                composableLambdaInstance(-632812321, true, ListItemRenderer(list, 5, scene))
            )
        }

        18 -> {
            val info = arg1 as UserInfo
            val photos = info.photos
            // A user without photos adds no items at all.
            if (photos != null) {
                val scene = arg2 as PersonDetailScene
                scope.items(
                    photos.size,
                    null,
                    w_2(19, photos),
                    composableLambdaInstance(-1091073711, true, ItemContentLambda(10, info, scene, photos))
                )
            }
        }

        19 -> {
            val list = arg1 as List<*>
            val host = arg2 as PostListHost
            scope.items(
                list.size,
                null,
                IntervalContentBuilder(ContentTypes.postContentType, list, 8),
                composableLambdaInstance(-632812321, true, ListItemRenderer(list, 6, host))
            )
        }

        24 -> {
            val elements = (arg1 as State<SendPostState>).value.elements
            val dialog = arg2 as TopicDialog
            scope.items(
                elements.size,
                null,
                IntervalContentBuilder(ContentTypes.topicContentType, elements, 9),
                composableLambdaInstance(-632812321, true, ListItemRenderer(elements, 7, dialog))
            )
        }

        25 -> {
            val elements = (arg1 as State<AdminListDialogState>).value.elements
            val viewModel = arg2 as RoomPanelViewModel
            scope.items(
                elements.size,
                null,
                IntervalContentBuilder(ContentTypes.adminListContentType, elements, 10),
                composableLambdaInstance(-632812321, true, ListItemRenderer(elements, 8, viewModel))
            )
        }

        26 -> {
            val elements = (arg1 as State<OnlineListUiState>).value.elements
            val viewModel = arg2 as OnlineListViewModel
            scope.items(
                elements.size,
                null,
                IntervalContentBuilder(ContentTypes.onlineListContentType, elements, 11),
                composableLambdaInstance(-632812321, true, ListItemRenderer(elements, 9, viewModel))
            )
        }

        28 -> {
            val elements = (arg1 as State<AdminState>).value.elements
            val viewModel = arg2 as LiveRoomViewModel
            scope.items(
                elements.size,
                null,
                IntervalContentBuilder(ContentTypes.adminContentType, elements, 12),
                composableLambdaInstance(-632812321, true, ListItemRenderer(elements, 10, viewModel))
            )
        }

        else -> {
            val seats = (arg1 as State<ChatControllerState>).value.seats
            // Any type that matches no other branch lands here. Only seats whose seatNumber is 1
            // and that hold a user become rows. Example: seats numbered 0, 1, 1, one of the 1s
            // empty, give one row.
            val map = seats.mapNotNull { if (it.seatNumber?.toInt() == 1) it.user else null }
            val presenter = arg2 as RoomPresenter
            scope.items(
                map.size,
                null,
                IntervalContentBuilder(ContentTypes.seatUserContentType, map, 13),
                composableLambdaInstance(-632812321, true, ListItemRenderer(map, 11, presenter))
            )
        }
    }
}

/**
 * Returns each case's result: Unit for actions, the chosen index for type 6, a new state for types
 * 12 and 17, and a DisposableEffectResult for types 5 and 7.
 */
@Suppress("UNCHECKED_CAST")
fun RoomLambda.invokeHeld(t: Any?): Any? {
    return when (type) {
        0 -> {
            val info = t as UserInfoSimplify?
            val message = arg1 as V2TIMMessage
            val imSession = arg2 as (Message2) -> Unit

            // With user info, the message carries the sender's avatar, frame, levels and nickname;
            // without it, a bare message is built. If the builder returns null, imSession is not
            // called and Unit is returned.
            if (info != null) {
                val nickname = info.nickname
                GuildViewModel.createMessage(message, info.profileUrl, info.avatarFrameUrl, info.wealthLevel, info.charmLevel, nickname)
            } else {
                GuildViewModel.createMessageWithoutUser(message)
            }?.let(imSession) ?: Unit
        }

        // Every one of these types builds a lazy list, and buildLazyList picks the content by the
        // same type.
        1, 2, 8, 9, 10, 11, 16, 18, 19, 24, 25, 26, 28 -> {
            buildLazyList(t as LazyListScope)
            Unit
        }

        // t may be any Number; it is truncated to Int before use.
        3, 23 -> {
            handleIndex((t as Number).toInt())
            Unit
        }

        4 -> {
            val gridScope = t as LazyGridScope
            val config = AppConfigs.current
            // The grid's cells come from DataStore's current item list, not from the arguments;
            // arg1 is the selection and arg2 the callback handed to each cell.
            val value = DataStore.getInstance().items.value as List<*>
            val selection = arg1 as SelectionState
            val onSelect = arg2 as (Any?) -> Any?
            gridScope.items(
                value.size,
                ItemKeyLambda(ItemLambdas.gridKey, value, 8),
                null,
                ItemKeyLambda(ItemLambdas.gridContentType, value, 9),
                composableLambdaInstance(699646206, true, ItemContentLambda(2, selection, onSelect, value))
            )
            Unit
        }

        5, 7 -> disposableEffect(t as DisposableEffectScope)

        6 -> {
            val index = (t as Number).toInt()
            val items = arg1 as List<Item>

            // An index outside 0..lastIndex falls back to the last item. Example: with 5 items,
            // index 7 or -1 gives 4, while index 2 stays 2; the chosen index is also this case's
            // result.
            val safeIndex = if (index >= 0 && index <= items.lastIndex) {
                items[index]
                index
            } else {
                items.size - 1
            }

            val item = items[safeIndex]

            val state = arg2 as MutableState<UserAddress>
            val currentAddr = state.value

            // Only the province changes; the other address fields are copied from the current
            // value.
            state.value = currentAddr.copy(province = item.name)

            safeIndex
        }

        12 -> {
            val entries = t as MorePeopleState
            val string = arg1 as String
            val state = arg2 as Boolean

            val elements = entries.elements
            // The member whose account equals arg1 is rebuilt with all its fields copied and the
            // last flag set to the opposite of arg2. Every other member is kept as the same
            // instance.
            val updated = elements.map { it ->
                if (it.account == string) {
                    val broadcastChannel = !state

                    val destination = it.account
                    val selectedCities = it.avatarUrl
                    val selectedCategory = it.avatarFrameUrl
                    val mutableState = it.nickname
                    val productSubCategory = it.gender
                    val mockPath = it.age
                    val seatInfo = it.signature
                    val value = it.homeowner
                    val guild = it.president
                    UserList(destination, selectedCities, selectedCategory, mutableState, productSubCategory, mockPath, seatInfo, value, guild, broadcastChannel)
                } else {
                    it
                }
            }

            // copy keeps every other field of the state.
            entries.copy(elements = updated)
        }

        14 -> {
            val option = t as TimeOption
            // The chosen TimeOption and the product from arg2 go into one BuyEvent, dispatched to
            // the mall view model in arg1.
            BaseViewModel.dispatchEvent(arg1 as MallViewModel, BuyEvent(arg2 as Product, option))
            Unit
        }

        17 -> {
            val options2 = t as LoveListState
            val attentionEvent = arg1 as AttentionEvent
            val state = arg2 as String

            val elements = options2.elements

            val updated = elements.map { it ->
                if (it.account == (attentionEvent as ClickAttentionList).loveList.account) {
                    // The match is on the account of the event's love list. The flag comes from
                    // arg2 through String.toBoolean, so only "true", in any letter case, gives
                    // true.
                    val broadcastChannel = state.toBoolean()

                    val tag = it.userId
                    val synchronized = it.account
                    val selectedCities = it.avatarUrl
                    val selectedCategory = it.avatarFrameUrl
                    val mutableState = it.nickname
                    val productSubCategory = it.gender
                    val mockPath = it.age
                    val seatInfo = it.signature
                    val elementTextColor = it.hobbies
                    val context = it.time
                    LoveList(tag, synchronized, selectedCities, selectedCategory, mutableState, productSubCategory, mockPath, seatInfo, elementTextColor, broadcastChannel, context)
                } else {
                    it
                }
            }

            // The loading flag is cleared in the same update that rewrites the list.
            options2.copy(isLoading = false, elements = updated)
        }

        20 -> {
            val post = t as Post
            // The ClickAttention carries the post and a position read from arg2, and
            // dispatchDelayed sends it 500 ms later.
            val options2 = arg2 as f0_2
            (arg1 as PostListScene).postListViewModel.dispatchDelayed(
                ClickAttention(post = post, position = options2.j()),
                500L
            )
            Unit
        }

        22 -> {
            val entries = t as String
            val html = arg1 as MutableState<String>
            // Text over 500 characters is cut to its first 500 and a toast is shown; a
            // 520-character paste keeps 500, while exactly 500 is stored as is. Afterwards, arg2
            // becomes true whenever the stored text is non-empty.
            if (entries.length > 500) {
                html.value = entries.substring(0, 500)
                ToastUtil.show("最多只能输入500个字符！")
            } else {
                html.value = entries
            }
            (arg2 as MutableState<Boolean>).value = html.value.length > 0
            Unit
        }

        27 -> {
            // true accepts and false removes the same OnlineUser from arg2, through the live room
            // view model in arg1.
            if (t as Boolean) {
                val action = arg2 as OnlineUser
                BaseViewModel.dispatchEvent(arg1 as LiveRoomViewModel, AcceptEvent(onlineUser = action))
            } else {
                val user = arg2 as OnlineUser
                BaseViewModel.dispatchEvent(arg1 as LiveRoomViewModel, RemoveEvent(onlineUser = user))
            }
            Unit
        }

        else -> {
            // Any other type also builds a lazy list; where buildLazyList has no case for the
            // type, its seat branch runs.
            buildLazyList(t as LazyListScope)
            Unit
        }
    }
}
