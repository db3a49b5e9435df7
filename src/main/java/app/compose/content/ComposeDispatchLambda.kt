/*
 * Captures up to four values and two integers. On invoke it casts them back and calls one
 * composable per kind from 0 to 19; any other kind goes to GuildRecordScene.RecordItem. Each
 * constructor either fixes kind or takes it as an argument, and decides which slot every value
 * lands in. Each renderContent branch reads the slots in the order its target expects, so a
 * constructor and its branch must agree or a cast fails at runtime. invoke only unpacks the
 * Composer and the flag Number and passes them to renderContent.
 */
package app.compose.content

import androidx.compose.material3.o0_2
import androidx.compose.material3.t2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.a_2
import com.bradetor.lantaren.library.entities.GuildRecord
import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.mine.guild.GuildRoomData
import com.bradetor.lantaren.post.list.ChangeUserInfoScene
import com.bradetor.lantaren.post.list.InterestScene
import com.bradetor.lantaren.post.list.PersonDetailScene
import com.bradetor.lantaren.post.list.PersonSignScene
import com.bradetor.lantaren.post.list.PostDetailScene
import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import com.bradetor.lantaren.wallet.account.ChargeScene
import com.bradetor.lantaren.wallet.account.GuildRecordScene
import common.ComposeSupport
import data.ListSource
import feed.FeedData
import host.SceneHost
import ui.popup.h_2
import ui.popup.m_2
import kotlin.jvm.internal.Lambda
import media.MediaWidgets
import player.PlayerWidgets
import postlist.PostListData
import profile.ProfileWidgets
import router.SceneRouter
import select.SelectionStyle
import titlebar.TitleBarWidgets
import ui.PageModel
import ui.PageState
import userpost.InterestData
import userpost.PersonDetailData
import userpost.UserEditData
import views.ViewWidgets
import wa.f_2
import walletdata.BalanceData
import walletdata.GuildRecordData
import walletdata.GuildRecordListData

// 按 kind 分派的重组回调：把捕获的参数原样交给对应的可组合函数。
class ComposeDispatchLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    // 函数对象捕获到的一组业务参数，renderContent 内部会按原始签名拆开使用。
    @JvmField
    val kind: Int
    /**
     * The slots first to fourth have no fixed type, and each branch casts them. For example, first
     * is a List for kind 16, a String for kind 9 and a GuildRoomData for kind 8.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val third: Any?
    @JvmField
    val flags: Int
    /**
     * In most branches this is passed unchanged as the last argument. Kind 16 instead turns it,
     * with 1 ORed in, into the change bits.
     */
    @JvmField
    val extraFlags: Int

    /**
     * Kind 16 only: flags holds i, which branch 16 passes as a plain Int right after the list, not
     * as change bits. The style goes to fourth, the Modifier to second and the callback to third.
     */
    constructor(o: List<*>, i: Int, m: SelectionStyle, i2: Modifier, page: Function1<*, *>, i3: Int) : super(2) {
        kind = 16
        first = o
        flags = i
        fourth = m
        second = i2
        third = page
        extraFlags = i3
    }

    /**
     * General form with kind as the last argument. The third argument is stored in fourth and the
     * fourth in third. So branches that read fourth before third, such as kinds 0 and 2, receive
     * the arguments in the order they were given here.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, i: Int, i2: Int, i3: Int) : super(2) {
        kind = i3
        this.first = first
        this.second = second
        this.fourth = third
        this.third = fourth
        flags = i
        extraFlags = i2
    }

    /**
     * Second general form: each value goes to the slot of the same name and kind comes from i3.
     * Unlike the seven-argument form, third and fourth are not swapped.
     */
    constructor(
        second: Any?,
        first: Any?,
        fourth: Any?,
        third: Any?,
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int
    ) : super(2) {
        kind = i3
        this.second = second
        this.first = first
        this.fourth = fourth
        this.third = third
        flags = i
        extraFlags = i2
    }

    /**
     * Every branch builds its change bits from the stored integers, mostly
     * updateChangedFlags(flags or 1) followed by extraFlags. Example: a stored flags of 0x30 is
     * passed as updateChangedFlags(0x31).
     */
    fun renderContent(composer: Composer, changedFlags: Int) {
        // composer: Jetpack Compose 的 Composer，用于执行重组和绑定状态记录。
        when (kind) {
            0 -> SceneHost.ControllerHost(
                first as Function0<*>,
                second as Modifier,
                fourth as SceneController,
                third as Function2<*, *, *>,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            // Kind 1 puts second first, so the Modifier is the leading argument. first is cast to
            // a nullable type, so it may hold null.
            1 -> PlayerWidgets.v(
                second as Modifier,
                first as g0.l_2?,
                fourth as Function1<*, *>,
                third as Function2<*, *, *>,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            2 -> f_2.o(
                first as androidx.compose.material3.l_2,
                second as o0_2,
                fourth as t2_2,
                third as Function2<*, *, *>,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            // Kind 3 usually comes from the six-argument constructor at the end of the class,
            // which keeps third and fourth unswapped. Here third is passed before fourth.
            3 -> a_2.b(
                first as SubcomposeLayoutState,
                second as Modifier,
                third as Function2<*, *, *>,
                fourth as Function2<*, *, *>,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            // Like kind 1, this passes second before first.
            4 -> h_2.a(
                second as i2.l_2,
                first as Function0<*>,
                fourth as m_2,
                third as Function2<*, *, *>,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            5 -> MediaWidgets.KeyedContent(
                first as String,
                second as ListSource,
                fourth as PageState,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            6 -> TitleBarWidgets.TextEditContent(
                first as String,
                second as String,
                fourth as Function1<*, *>,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            7 -> ProfileWidgets.UserInfoCard(
                second as UserInfo,
                first as Function0<*>,
                fourth as Function0<*>,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            // Kind 8 calls a member of the GuildRoomData in first, so first is the receiver, not
            // an argument. Kinds 10 to 14 work the same way with their scene objects.
            8 -> (first as GuildRoomData).RoomContent(
                second as LiveStreamList,
                fourth as String,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            // Kind 9 matches the statusId constructor below. It passes the String in first, the
            // MutableState in fourth, the String in third and the Modifier in second, in that
            // order.
            9 -> PlayerWidgets.StateTextField(
                first as String,
                fourth as MutableState<*>,
                third as String,
                second as Modifier,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            10 -> (first as ChangeUserInfoScene).EditContent(
                second as UserEditData,
                fourth as PageState,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            11 -> (first as InterestScene).InterestContent(
                second as PageState,
                fourth as InterestData,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            12 -> (first as PersonDetailScene).PostContent(
                second as Post,
                fourth as PersonDetailData,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            13 -> (first as PersonSignScene).SignContent(
                second as UserEditData,
                fourth as PageState,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            14 -> (first as PostDetailScene).CommentContent(
                second as String,
                fourth as PageState,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            15 -> ViewWidgets.FeedContent(
                first as FeedData,
                second as PostListData,
                fourth as PageState,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            // Kind 16 is the only branch here that passes flags as a plain value. Its change bits
            // come from extraFlags with 1 ORed in, and no integer follows them.
            16 -> PlayerWidgets.SelectableList(
                first as List<*>,
                this.flags,
                fourth as SelectionStyle,
                second as Modifier,
                third as Function1<*, *>,
                composer,
                ComposeSupport.updateChangedFlags(extraFlags or 1)
            )

            // Kinds 17 to 19 and the else branch call through the scene type and pass the scene
            // held in first as an ordinary argument.
            17 -> BalanceDetailScene.RecordContent(
                first as BalanceDetailScene,
                second as BalanceData,
                fourth as IncomeWithdrawalRecord,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            18 -> ChargeScene.ChargeContent(
                first as ChargeScene,
                second as PageState,
                fourth as PageModel,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            // Any kind from 20 up, or any negative kind, falls to RecordItem in the else branch
            // below.
            19 -> GuildRecordScene.RecordHeader(
                first as GuildRecordScene,
                second as String,
                fourth as GuildRecordData,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )

            else -> GuildRecordScene.RecordItem(
                first as GuildRecordScene,
                second as GuildRecordListData,
                fourth as GuildRecord,
                third as SceneRouter,
                composer,
                ComposeSupport.updateChangedFlags(this.flags or 1),
                extraFlags
            )
        }
    }

    /**
     * Casts root to Composer and flags to Number. Any other type throws ClassCastException before
     * anything is drawn.
     */
    override fun invoke(root: Any?, flags: Any?) {
        val flags = (flags as Number).toInt()
        renderContent(root as Composer, flags)
    }

    /**
     * Kind 9 constructor: the arguments go to first, fourth, third and second, in that order. This
     * matches the branch 9 call order of String, MutableState, String, Modifier.
     */
    constructor(
        statusId: String,
        id: MutableState<*>,
        name: String,
        unit: Modifier,
        flags: Int,
        changed: Int
    ) : super(2) {
        kind = 9
        this.first = statusId
        fourth = id
        this.third = name
        second = unit
        this.flags = flags
        extraFlags = changed
    }

    /**
     * Kind 3 constructor: the slots match the parameter names, and branch 3 passes third before
     * fourth. So the first Function2 given here is the first one the target receives.
     */
    constructor(
        first: SubcomposeLayoutState,
        second: Modifier,
        third: Function2<*, *, *>,
        fourth: Function2<*, *, *>,
        i: Int,
        i2: Int
    ) : super(2) {
        kind = 3
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        flags = i
        extraFlags = i2
    }
}
