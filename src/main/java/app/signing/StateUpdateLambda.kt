/*
 * Packs many screens' setState callbacks into one Function1 class: kind selects the behaviour and
 * payload carries the data captured at creation. Most kinds read invoke's argument as the current
 * state and return a new one derived from payload. Kinds 2, 18 and 21 act on other objects and
 * return Unit. Kinds 5, 6, 14, 22, 24, 25 and any kind not listed treat the argument as a
 * Throwable and route it to handleError. List reducers build new lists instead of changing
 * state.list in place.
 */
package app.signing

import app.signing.ErrorModel as CardModel
import cardgame.CardGameState as CardState
import app.post.NoOp as Refresh
import com.google.android.gms.internal.cast.t0_2
import com.google.android.gms.internal.cast.u0_2
import com.bradetor.lantaren.library.entities.BasicUserInfo
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.PostComment
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.SignManager
import com.bradetor.lantaren.library.entities.Task
import com.bradetor.lantaren.post.list.PostDetailScene
import com.bradetor.lantaren.post.list.PostListScene
import com.bradetor.lantaren.post.view.CustomVideoPlayer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.core.ErrorLogger
import app.core.FlagValue
import counter.CounterModel
import counter.CounterState
import app.login.NavigationEvent as EditorChanged
import app.login.BindCardViewModel as EditorState
import app.ui.samples.ImageSelected as ImageChosen
import app.ui.samples.ChatCallback as ImagePickModel
import images.ImageState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import loading.LoadResult
import app.mall.MallState
import app.signing.ErrorModel as MallViewModel
import app.room.UserEvent as CandidateEvent
import app.room.OnlineListUiState as CandidateListState
import app.room.ClickInviteEvent as CandidateMarked
import app.room.RoomEvent2 as ManagedListEvent
import app.signing.ErrorModel as ManagedListModel
import app.room.MuteListUiState as ManagedListState
import app.room.ClickMuteEvent as ManagedRemoved
import app.room.RoomAction as MemberListEvent
import app.signing.ErrorModel as MemberListModel
import app.room.AdminListDialogState as MemberListState
import members.MemberReducers
import app.room.ClickAdminEvent as MemberRemoved
import panel.PanelModel
import panel.PanelSelected
import panel.PanelState
import app.chat.ImagePickCallback
import app.post.ClickLike3 as DetailLikeToggled
import app.post.InterestState as InputState
import app.post.ClickLike as LikeToggled
import posts.PostChanged
import app.post.PostDetailState
import app.post.PostAction as PostEvent
import app.post.PersonDetailState as PostListState
import app.post.DeleteDynamic as PostRemoved
import app.signing.ErrorModel as RecordModel
import reducers.ErrorReducers
import app.util.ParamMap as Selection
import tasks.TaskState
import app.fans.ClickAttention as UserFlagToggled
import app.fans.FansEvent as UserListEvent
import users.UserListReducers
import app.fans.FansState as UserListState

// 各页面 setState 用的状态变换与出错处理，按 kind 分派
class StateUpdateLambda(val kind: Int, val payload: Any?) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Used with kind 0 by SigningLoadCoroutine. The loading flag is carried over and the sign data
     * is swapped for payload.
     */
    private fun reduceSigningState(state: SigningState): SigningState {
        val incoming = payload as SignManager
        return SigningState(state.isLoading, incoming)
    }

    private fun reduceMainState(state: EditorState): EditorState {
        return state.copy(page = (payload as EditorChanged).page)
    }

    private fun reducePanelState(state: PanelState): PanelState {
        // Kind 7 takes the value from a PanelSelected payload, while kind 8 (the else branch)
        // takes current from a PanelModel payload.
        return when (kind) {
            7 -> PanelState.copy(state, 0, (payload as PanelSelected).value, 1)
            else -> PanelState.copy(state, (payload as PanelModel).current, null, 2)
        }
    }

    /**
     * Only posts whose postId matches the event's post are replaced; the rest are added as they
     * are, so order is kept. A like sets the flag to 1 and adds one to likeCount, and an unlike
     * sets 0 and subtracts one. For example, 4 becomes 5 or 3, and a null count stays null.
     */
    private fun reducePostList(state: PostListState): PostListState {
        val event = payload as LikeToggled
        val list = ArrayList<Post>(state.list.size)
        for (post in state.list as List<Post>) {
            if (post.postId == event.post.postId) {
                val liked = event.flag
                val likeCount = post.likeCount
                list.add(Post.copy(post, if (liked) 1 else 0, if (liked) if (likeCount != null) likeCount + 1 else null else if (likeCount != null) likeCount - 1 else null, null, 4194237))
            }
            else {
                list.add(post)
            }
        }
        return PostListState.copy(state, false, list, null, 5)
    }

    private fun reduceLoadedPosts(state: PostListState): PostListState {
        return PostListState.copy(state, false, null, (payload as LoadResult).value, 3)
    }

    private fun reduceRemovedPost(state: PostListState): PostListState {
        val event = payload as PostEvent
        val list = ArrayList<Post>()
        for (post in state.list as List<Post>) {
            // The cast to PostRemoved runs per element, so an empty list never performs it. Every
            // post with that dynamicId is dropped.
            if (post.postId != (event as PostRemoved).dynamicId) list.add(post)
        }
        return PostListState.copy(state, false, list, null, 5)
    }

    /**
     * The post's flag and count follow the same rule as in reducePostList. If state.post is null,
     * the copy receives null for the post. The like-user list is rebuilt from userName: for
     * example, [a, b] liked by c gives [c, a, b], and unliked by a gives [b].
     */
    private fun reducePostDetail(state: PostDetailState): PostDetailState {
        val event = payload as DetailLikeToggled
        val current = state.post
        val postCopy = if (event.flag) {
            if (current != null) {
                val likeCount = current.likeCount
                Post.copy(current, 1, if (likeCount != null) likeCount + 1 else null, null, 4194237)
            } else null
        } else {
            if (current != null) {
                val likeCount = current.likeCount
                Post.copy(current, 0, if (likeCount != null) likeCount - 1 else null, null, 4194237)
            } else null
        }
        val item = event.userName
        return PostDetailState.copy(state, false,
            if (event.flag) {
                // When liking with a null userName, the like list becomes empty rather than
                // staying unchanged.
                if (item == null) emptyList<String>() else {
                    ArrayList<String>(state.likeUserList as List<String>).apply { add(0, item) }
                }
            } else {
                val remaining = ArrayList<String>()
                for (entry in state.likeUserList as List<String>) {
                    // Every entry equal to userName is removed, duplicates included. A null
                    // userName removes nothing, because the entries are Strings.
                    if (entry != item) remaining.add(entry)
                }
                remaining
            },
            postCopy, null, 19)
    }

    private fun reduceMicComment(state: PostDetailState): PostDetailState {
        // The new comment is appended to a copy, so it lands at the end of the existing comments.
        val comments = ArrayList<PostComment>(state.comment as List<PostComment>)
        comments.add(payload as PostComment)
        return PostDetailState.copy(state, false, null, null, comments, 15)
    }

    /**
     * Every branch logs the error first. Kinds 14 and 22 only log. Each other branch sends one
     * fixed reducer to the model held in payload. All the model aliases used here name the same
     * ErrorModel type, so the branches differ only in the reducer they send.
     */
    private fun handleError(error: Throwable) {
        when (kind) {
            5 -> {
                val model = payload as MallViewModel
                ErrorLogger.log(error)
                model.setState(ErrorReducers.ON_MALL_ERROR)
                return
            }
            6 -> {
                val model = payload as RecordModel
                ErrorLogger.log(error)
                model.setState(ErrorReducers.ON_RECORD_ERROR)
                return
            }
            14 -> { ErrorLogger.log(error); return }
            22 -> { ErrorLogger.log(error); return }
            24 -> {
                val model = payload as MemberListModel
                ErrorLogger.log(error)
                model.setState(UserListReducers.ON_MEMBER_ERROR)
                return
            }
            25 -> {
                val model = payload as ManagedListModel
                ErrorLogger.log(error)
                model.setState(MemberReducers.ON_MANAGED_ERROR)
                return
            }
            else -> {
                val model = payload as CardModel
                ErrorLogger.log(error)
                model.setState(MemberReducers.ON_CARD_ERROR)
                return
            }
        }
    }

    /**
     * Depending on kind, obj is the current state, a Throwable, a PictureSelector, a Post or an
     * Int.
     */
    override fun invoke(obj: Any?): Any? {
        val unitResult: Any = Unit
        when (kind) {
            0 -> {
                return reduceSigningState(obj as SigningState)
            }
            1 -> {
                return reduceMainState(obj as EditorState)
            }
            2 -> {
                val selector = obj as PictureSelector
                // Opens the gallery for images through the given selector. The result is delivered
                // to a kind-2 ImagePickCallback that holds the ImagePickModel from payload.
                selector.openGallery(SelectMimeType.ofImage()).setImageEngine(t0_2())
                    .setSandboxFileEngine(t0_2()).setCompressEngine(u0_2()).setSelectionMode(1)
                    .forResult(ImagePickCallback(2, payload as ImagePickModel))
                return unitResult
            }
            3 -> {
                // The incoming state is ignored, and a fresh ImageState is built from the chosen
                // path.
                return ImageState((payload as ImageChosen).path)
            }
            4 -> {
                val state = obj as MallState
                val product = payload as Product
                val listCopy = ArrayList<List<Product>>(state.list.size)
                for (group in state.list as List<List<Product>>) {
                    val successor = ArrayList<Product>(group.size)
                    for (value in group) {
                        var current = value
                        // A product matches only when both productId and category are equal, so
                        // the same id in another category is left alone. A match is rebuilt with 1
                        // in the seventh constructor slot and every other field copied.
                        if (value.productId == product.productId && value.category == product.category) {
                            current = Product(value.productId, value.category, value.name, value.price, value.imageUrl, value.gifImageUrl, 1, value.wear, value.expireTime, value.num, value.giftPropsId, value.giftPropsCategory)
                        }
                        successor.add(current)
                    }
                    listCopy.add(successor)
                }
                // Both the outer list and every group are new lists, and their order is kept.
                return MallState.copy(state, false, listCopy, null, 11)
            }
            // These kinds ignore the state shape and pass obj straight to handleError as a
            // Throwable.
            5, 6, 14, 22, 24, 25 -> {
                handleError(obj as Throwable)
                return unitResult
            }
            7, 8 -> {
                return reducePanelState(obj as PanelState)
            }
            9 -> {
                // The incoming state is ignored, and the new state holds only the counter from
                // payload.
                val count = (payload as CounterModel).count
                return CounterState(count)
            }
            10 -> {
                val task = payload as Task
                // The signed-in flag is taken from the task itself, so TaskState cannot disagree
                // with the Task it holds.
                val flag = task.isSignedIn()
                return TaskState(flag, task)
            }
            11 -> {
                val state = obj as UserListState
                val event = payload as UserListEvent
                val list = ArrayList<BasicUserInfo>(state.list.size)
                for (basicUserInfo in state.list as List<BasicUserInfo>) {
                    var userInfo = basicUserInfo
                    val toggled = event as UserFlagToggled
                    if (basicUserInfo.account == toggled.user.account) {
                        val flag = toggled.user.follow
                        // The new flag negates the event user's follow value, not the list entry's
                        // own. For example, if the event carries follow true, every matching entry
                        // becomes false whatever it held before.
                        userInfo = BasicUserInfo.withFollow(basicUserInfo, FlagValue(!flag.value))
                    }
                    list.add(userInfo)
                }
                return UserListState.copy(state, false, list, 3)
            }
            12 -> {
                // The payload itself becomes the new value, and it may be null.
                return payload as CustomVideoPlayer?
            }
            13 -> {
                val state = obj as InputState
                val text = (payload as Ref.ObjectRef<*>).element as String
                // Drops the last character, so "abc" becomes "ab". The string must be non-empty,
                // since substring(0, -1) throws. The list is carried over.
                val substring = text.substring(0, text.length - 1)
                val list = state.list
                return InputState(substring, list)
            }
            15 -> {
                return reducePostList(obj as PostListState)
            }
            16 -> {
                return reduceLoadedPosts(obj as PostListState)
            }
            17 -> {
                return reduceRemovedPost(obj as PostListState)
            }
            18 -> {
                val post = obj as Post
                val ntQueue = (payload as PostDetailScene).detailViewModel
                // The post passed in is sent to the detail view model as PostChanged after a 500L
                // delay. Nothing is returned but Unit.
                ntQueue.dispatchDelayed(PostChanged(post), 500L)
                return unitResult
            }
            19 -> {
                return reducePostDetail(obj as PostDetailState)
            }
            20 -> {
                return reduceMicComment(obj as PostDetailState)
            }
            21 -> {
                // This compares obj with the boxed Int 1, so any other value, including null,
                // schedules nothing.
                if (obj == 1) {
                    val ntQueue2 = (payload as PostListScene).postListViewModel
                    ntQueue2.dispatchDelayed(Refresh, 500L)
                }
                return unitResult
            }
            23 -> {
                val state = obj as MemberListState
                val event = payload as MemberListEvent
                val list2 = ArrayList<OnlineUser>()
                for (user in state.list as List<OnlineUser>) {
                    // Every user with the event's account is removed, and the others keep their
                    // order.
                    if (user.account != (event as MemberRemoved).user.account) list2.add(user)
                }
                return MemberListState.`copy$default`(state, false, list2, 3)
            }
            26 -> {
                val state = obj as ManagedListState
                val event = payload as ManagedListEvent
                val list3 = ArrayList<OnlineUser>()
                for (user in state.list as List<OnlineUser>) {
                    // Filters exactly as kind 23 does, but against the managed list and its
                    // ManagedRemoved event.
                    if (user.account != (event as ManagedRemoved).user.account) list3.add(user)
                }
                return ManagedListState.copy(state, false, list3, 3)
            }
            27 -> {
                val state = obj as CandidateListState
                val event = payload as CandidateEvent
                val mbrsCopy = state.items as List<OnlineUser>
                val successor = ArrayList<OnlineUser>(mbrsCopy.size)
                for (value in mbrsCopy) {
                    var oUser = value
                    // A matching account is copied with 1 in the third explicit slot. Every other
                    // user is kept as is.
                    if (value.account == (event as CandidateMarked).user.account) {
                        oUser = OnlineUser.copy(oUser, null, null, 1, null, null, 8257535)
                    }
                    successor.add(oUser)
                }
                return CandidateListState.copy(state, false, successor, 3)
            }
            28 -> {
                val state = obj as CardState
                // The selection is replaced with payload, which may be null, and the other fields
                // pass through the copy.
                return CardState.copy(state, false, payload as Selection?, null, null, null, 59)
            }
            else -> {
                // Unlisted kinds reach handleError's else branch, which expects a CardModel
                // payload and sends ON_CARD_ERROR.
                handleError(obj as Throwable)
                return unitResult
            }
        }
    }
}
