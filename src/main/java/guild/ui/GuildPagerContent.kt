/*
 * Packs composable content for guild, listing and record screens into one Function4, with each
 * constructor deciding how the untyped slots scene, text and state are filled. invoke casts its
 * four arguments, then sends types 0 and 1 to renderItem, which draws one entry of a list, and
 * every other type to renderPage, which draws one pager page taken from a State's pages. Every
 * replaceable group renderPage starts is matched by an end call on each path. renderItem can skip
 * its work when the composer reports nothing changed.
 */
package guild.ui

import androidx.compose.foundation.layout.d_2
import com.bytedance.scene.i_2
import com.google.android.gms.internal.cast.u0_2
import com.bradetor.lantaren.library.entities.Apply
import com.bradetor.lantaren.library.entities.GuildMember
import com.bradetor.lantaren.mine.guild.MemberDialog
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene
import app.core.BaseViewModel
import app.core.Navigator
import grid.GridColumns
import insets.PaddingInsets
import listing.ListingEmptyAction
import listing.ListingModel
import listing.ListingState
import modifier.EmptyModifier
import app.ui.pager.GuildRole
import app.ui.pager.SigningGuildState
import app.ui.pager.SubmitIndexAction
import paging.PagerScope
import records.RecordEmptyAction
import records.RecordModel
import records.RecordState
import render.ListingGridContent
import app.earnings2.Composer
import runtime.ComposerImpl
import runtime.State
import tiles.RecordGridContent
import ui.UiComponents
import app.ui.wrap.VisibleRangeHolder

// type selects the content variant: 0 and 1 render list items, the others render pager pages.
class GuildPagerContent private constructor(val type: Int,
                        val scene: Any?,
                        val index: Int,
                        val text: Any?,
                        val state: Any?):
    Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Fixes type to 2 and stores name in text and the State in state, where type 2 of renderPage
     * reads it as a SigningGuildState.
     */
    constructor(scene: SigningGuildScene,
                name: String?,
                index: Int,
                state: State<SigningGuildState>):this(2,scene,index,name,state)

    /**
     * Stores the list in scene, host in text and target in state; renderItem reads them back as
     * the items, as MemberDialog or SigningGuildScene, and as MemberAction or String.
     */
    constructor(list: List<*>,
                host: i_2,
                target: Any?,
                index: Int,
                type: Int):this(type,list,index,host,target)

    /**
     * Stores the model in scene, pageState in text and navigator in state, the layout that
     * renderPage expects for types 3 and above.
     */
    constructor(model: BaseViewModel,
                index: Int,
                pageState: State<*>,
                navigator: Navigator,
                type: Int):this(type,model,index,pageState,navigator)

    /**
     * p2 and p4 arrive boxed, so they are read through Number before toInt; a wrong runtime type
     * in any slot throws ClassCastException.
     */
    override fun invoke(multi: Any?,
                        p2: Any?,
                        p3: Any?,
                        p4: Any?) {
        when (type) {
            0,1 -> renderItem(multi as VisibleRangeHolder, (p2 as Number).toInt(), p3 as Composer?, (p4 as Number).toInt())
            else -> renderPage(
                pagerScope = multi as PagerScope,
                page = (p2 as Number).toInt(),
                composer = p3 as Composer?,
                changed = (p4 as Number).toInt()
            )
        }
    }

    fun renderPage (
        pagerScope: PagerScope,
        page: Int,
        composer: Composer?,
        changed: Int) {
        // Used only in the identity check on the remembered slot: when the slot still holds this
        // object, a new empty action is built and stored.
        val empty = u0_2.i
        val modifier = EmptyModifier
        when (type) {
            2 -> {
                val member = ((state as State<*>).value as SigningGuildState).pages[page] as List<*>
                val group: ComposerImpl
                // The ordinal of values()[page] equals page itself, so page 0 takes the first
                // branch, page 1 the second, any higher page opens a group that draws nothing, and
                // a page past the enum throws.
                when (GuildRole.values()[page].ordinal) {
                    0 -> {
                        group = composer as ComposerImpl
                        group.startReplaceableGroup(-645338499)
                        // An empty page shows an empty view whose action carries text, scene, page
                        // and the branch number (0 here, 1 in the next branch).
                        if (member.isEmpty()) {
                            group.startReplaceableGroup(-645338438)
                            UiComponents.emptyView(0, null, 0.0f,
                                SubmitIndexAction(text as String?, scene as SigningGuildScene, page, 0),
                                group, 0, 7)
                        } else {
                            group.startReplaceableGroup(-645337780)
                            // The flags passed are (index and 0xE) or 0x240, using the
                            // constructor's index; for index 3 that is 2 or 576 = 578.
                            SigningGuildScene.namedListPage(
                                scene as SigningGuildScene,
                                text as String?,
                                member,
                                group,
                                index and 0xE or 0x240)
                        }
                        // Closes only the inner group opened by whichever if-branch ran; the outer
                        // group of this branch is closed by the shared end after the when.
                        group.end(false)
                    }
                    1 -> {
                        group = composer as ComposerImpl
                        group.startReplaceableGroup(-645337559)
                        if (member.isEmpty()) {
                            group.startReplaceableGroup(-645337498)
                            UiComponents.emptyView(0, null, 0.0f,
                                SubmitIndexAction(text as String?, scene as SigningGuildScene, page, 1),
                                group, 0, 7)
                        } else {
                            group.startReplaceableGroup(-645336840)
                            SigningGuildScene.listPage(scene as SigningGuildScene,
                                member,
                                null,
                                group,
                                520, 2)
                        }
                        group.end(false)
                    }
                    else -> {
                        group = composer as ComposerImpl
                        group.startReplaceableGroup(-645336674)
                    }
                }
                // Shared end that closes the outer group of whichever role branch ran, including
                // the branch that draws nothing.
                group.end(false)
            }
            3 -> {
                val pageState = text as State<*>
                val member = (pageState.value as ListingState).pages[page] as List<*>
                val group = composer as ComposerImpl
                group.startReplaceableGroup(-2058226405)
                // The empty view replaces the grid only once loading is false and the page list is
                // empty; while loading, an empty list still goes to the grid.
                if (!(pageState.value as ListingState).loading && member.isEmpty()) {
                    val model = scene as ListingModel
                    // The action is cached in the composer's slot and rebuilt only when
                    // changed(model) is true or the slot still holds empty, so recompositions with
                    // the same model reuse one ListingEmptyAction.
                    group.startReplaceableGroup(1157296644)
                    val modelChanged = group.changed(model)
                    var action = group.rememberedValue()
                    if (modelChanged || action === empty) {
                        action = ListingEmptyAction(model, 1)
                        group.updateRememberedValue(action)
                    }
                    group.end(false)
                    UiComponents.emptyView(0, null, 0.0f, action as () -> Unit, group, 0, 7)
                    // This second end closes the group opened before the loading check.
                    group.end(false)
                } else {
                    // In the grid branch the outer group is closed before the grid is composed, so
                    // the grid is not inside it.
                    group.end(false)
                    // Three columns with 11 horizontal and 16 vertical padding; the grid content
                    // gets the page items, the navigator held in state, pageState and the model.
                    val columns = GridColumns(3)
                    val horizontal = 11f
                    val vertical = 16f
                    val padding = PaddingInsets(horizontal, vertical, horizontal, vertical)
                    UiComponents.verticalGrid(columns, d_2.d(modifier), null, padding, false, null, null, null,
                        false, ListingGridContent(member, state as Navigator, pageState, scene as ListingModel, 8),
                        group, 3120, 500)
                }
            }
            else -> {
                // Same flow as type 3 but over RecordState and RecordModel; RecordGridContent
                // takes the model before the navigator, the reverse of ListingGridContent.
                val pageState = text as State<*>
                val member = (pageState.value as RecordState).pages[page] as List<*>
                val group = composer as ComposerImpl
                group.startReplaceableGroup(1275411656)
                if (!(pageState.value as RecordState).loading && member.isEmpty()) {
                    val model = scene as RecordModel
                    group.startReplaceableGroup(1157296644)
                    val modelChanged = group.changed(model)
                    var action = group.rememberedValue()
                    if (modelChanged || action === empty) {
                        action = RecordEmptyAction(model, 1)
                        group.updateRememberedValue(action)
                    }
                    group.end(false)
                    UiComponents.emptyView(0, null, 0.0f, action as () -> Unit, group, 0, 7)
                    group.end(false)
                } else {
                    group.end(false)
                    val columns = GridColumns(3)
                    val horizontal = 11f
                    val vertical = 16f
                    val padding = PaddingInsets(horizontal, vertical, horizontal, vertical)
                    UiComponents.verticalGrid(columns, d_2.d(modifier), null, padding, false, null, null, null,
                        false, RecordGridContent(member, scene as RecordModel, state as Navigator, 14),
                        group, 3120, 500)
                }
            }
        }
    }

    fun renderItem(
        rangeHolder: VisibleRangeHolder,
        index: Int,
        composer: Composer?,
        changed: Int) {
        when (type) {
            0 ->{
                // dirty fills in bits the caller left at zero: if changed has nothing in 0xE, it
                // adds 2 when the composer reports rangeHolder unchanged and 4 otherwise; if 0x70
                // is clear, it adds 16 or 32 in the same way for index.
                var dirty = if ((changed and 0xE) == 0) {
                    (if (!(composer as ComposerImpl).changed(rangeHolder)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as ComposerImpl).changedInt(index)) 16 else 32)
                }
                // Skipping needs dirty and 0x2DB to be exactly 146. With changed = 128 and both
                // values unchanged, dirty is 128 or 2 or 16 = 146 and a skipping composer jumps to
                // the group end. With changed = 0, dirty is at most 18 and the item never skips.
                if ((dirty and 0x2DB) == 146) {
                    val group = composer as ComposerImpl
                    if (group.skipping) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                // The index parameter picks the GuildMember from the list held in scene, while
                // this.index, the constructor value, only feeds the flags passed on.
                val data = (scene as List<*>)[index] as GuildMember
                val dialog = text as MemberDialog
                val action = state as MemberAction
                // this.index shl 3 is masked with 0x70 and 0x380; for this.index 5, shifted is 40,
                // the masks give 32 and 0, and the whole flag value is 32.
                val shifted = this.index shl 3
                MemberDialog.memberItem(dialog, data, action, composer,
                    ((dirty and 0xE) shr 3 and 0xE) or 0 or (shifted and 0x70) or (shifted and 0x380))
            }
            else -> {
                var dirty = if ((changed and 0xE) == 0) {
                    (if (!(composer as ComposerImpl).changed(rangeHolder)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as ComposerImpl).changedInt(index)) 16 else 32)
                }
                if ((dirty and 0x2DB) == 146) {
                    val group = composer as ComposerImpl
                    if (group.skipping) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                // Type 1 reads an Apply from the list and passes it to applyItem with the
                // SigningGuildScene held in text and the String held in state.
                val data = (scene as List<*>)[index] as Apply
                // The flags work out to (this.index and 0xE) or 0x200; for this.index 6 that is 6
                // or 512 = 518.
                SigningGuildScene.applyItem(text as SigningGuildScene,state as String?,data,composer,
                    (dirty and 0xE and 0x70) or (this.index and 0xE or 0x200 or 0))
            }
        }
    }

}
