/*
 * A single function object whose mode selects its behavior: storing a measured placeable,
 * inserting into a list, styling a tab, assigning text under a length limit, opening a picture
 * selector, updating an effect, rewriting post follow flags, or adding raffle tickets. index and
 * payload mean something different in each mode, and payload is cast to the type that mode
 * expects.
 */
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.guild.compose.GuildEffect
import app.guild.compose.GuildEffectHandler
import app.post.ExoVideoPlayerEngine
import app.post.TabState
import app.lantaren.RoomState
import app.wallet.ui2.PictureResultCallback
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.Post
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import coroutine.pipeline.DisposeCallback
import helpers.ViewModelHelper
import tablayout.ui.TabConfig
import tablayout.ui.TabStyle

class PictureSelectorAction(val index: Int, val payload: Any, val mode: Int) : (Any?) -> Any? {

    /**
     * Lets callers pass payload first; the flow measurement uses it as (placeables, index, 0).
     */
    constructor(payload: Any, index: Int, mode: Int) : this(index, payload, mode)

    override fun invoke(input: Any?): Any? = when (mode) {
        // Writes to index + 1, so the slot filled belongs to the item after index.
        0 -> { val item = input as Placeable; val items = payload as Array<Placeable?>; items[index + 1] = item; Unit }
        1 -> { val list = input as MutableList<Any?>; list.addAll(index, payload as Collection<Any?>) }
        2 -> { val config = input as TabConfig; config.index = index; config.setStyle((payload as TabStyle).style); Unit }
        // index acts as a maximum length: -1 lets any string through, and otherwise only strings
        // of at most index characters are assigned.
        3 -> { val s = input as String; if (index == -1 || s.length <= index) (payload as MutableState<Any?>).value = s; Unit }
        4 -> configure(input as PictureSelector)
        5 -> {
            // Pushes index / 2f, rounded, into the handler and returns a DisposeCallback over the
            // same effect.
            val d = payload as GuildEffect
            (d as GuildEffectHandler).update(ViewModelHelper.roundToInt(index / 2f))
            DisposeCallback(11, d)
        }
        6 -> configure(input as PictureSelector)
        7 -> {
            // Updates the posts of page [index] that belong to the same account as the captured post.
            val tabState = input as TabState
            val target = index; val post = payload as Post
            val list = ArrayList<Any?>()
            tabState.list.forEachIndexed { i, item ->
                if (i == target) {
                    val items = item as List<Post>
                    // Every post of the same account gets follow set to the opposite of the
                    // captured post's flag, with null counted as false, rather than each post
                    // being flipped on its own.
                    val copy = items.map { if (it.account == post.account) it.copy(follow = !(post.follow ?: false)) else it }
                    list.add(copy)
                } else {
                    list.add(item as List<Post>)
                }
            }
            tabState.copy(list = list)
        }
        else -> { val r = input as RoomState; val info = payload as GameInfo; r.copy(gameInfo = info.copy(raffleTicket = index + info.raffleTicket)) }
    }

    /**
     * Mode 4 opens a single-video gallery pick capped at 50 MiB (52,428,800 bytes) and reports
     * through PictureResultCallback; other modes preview payload's media starting at index.
     */
    fun configure(selector: PictureSelector) {
        if (mode == 4) {
            selector.openGallery(SelectMimeType.ofVideo())
                .setSelectMaxFileSize(50L * 1024L * 1024L)
                .isPreviewVideo(true)
                .setImageEngine(com.google.android.gms.internal.cast.t0_2())
                .setSandboxFileEngine(com.google.android.gms.internal.cast.t0_2())
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .forResult(PictureResultCallback(payload as Function2<LocalMedia, List<LocalMedia>, Unit>, index, 1))
        } else {
            selector.openPreview()
                .setVideoPlayerEngine(ExoVideoPlayerEngine())
                .isAutoVideoPlay(true)
                .isLoopAutoVideoPlay(true)
                .setImageEngine(com.google.android.gms.internal.cast.t0_2())
                .startFragmentPreview(index, false, arrayListOf(*(payload as List<LocalMedia>).toTypedArray()))
        }
    }
}
