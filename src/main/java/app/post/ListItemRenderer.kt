/*
 * Renders one row of a lazy list from its index, either as a post card or as a room item,
 * depending on which constructor built the renderer. It first folds the holder and index into
 * change bits. It skips the row when those bits show nothing changed, and otherwise casts
 * items[index] to the type its kind expects.
 */
package app.post

import androidx.compose.runtime.Composer
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.Room
import com.bradetor.lantaren.post.list.PersonDetailScene

// 列表项：帖子或房间
class ListItemRenderer : Function4<VisibleRangeHolder, Int, Composer, Int, Unit> {
    private var kind = 0
    private lateinit var items: List<Any>
    /**
     * Holds the PersonDetailScene for kind 0 or the owner callback for kind 1, so renderItem casts
     * it back according to kind.
     */
    private var scene: Any? = null
    private var selectable = false
    private var flags = 0

    constructor(
        items: List<Any>, scene: PersonDetailScene,
        selectable: Boolean, flags: Int
    ) {
        this.kind = 0
        this.items = items
        this.scene = scene
        this.selectable = selectable
        this.flags = flags
    }

    constructor(items: List<Any>, selectable: Boolean, flags: Int, owner: Function1<Any, Unit>) {
        this.kind = 1
        this.items = items
        this.selectable = selectable
        this.flags = flags
        this.scene = owner
    }

    override fun invoke(holder: VisibleRangeHolder, index: Int, composer: Composer, changed: Int) {
        renderItem(holder, index, composer, changed)
    }

    fun renderItem(holder: VisibleRangeHolder, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // Bits 0xe record whether holder changed: when the caller left them empty, 4 means changed
        // and 2 means unchanged. Bits 0x70 do the same for index with 32 and 16.
        dirty = if (changed and 0xe == 0) {
            changed or (if (composer.changed(holder)) 4 else 2)
        } else changed
        if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bits 0x80, 0x10 and 0x2 set and bits 0x200, 0x40, 0x8 and 0x1 clear. For
        // example, changed 0x80 with an unchanged holder and index gives dirty 0x92, so the row is
        // skipped while the composer is skipping.
        if (dirty and 0x2db == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> {
                    // Kind 0 needs a Post at each rendered index, and kind 1 needs a Room, or the
                    // cast throws.
                    val item = items[index] as Post
                    ((scene as PersonDetailScene)).PostCard(
                        selectable,
                        item,
                        null,
                        composer,
                        flags and 0xe or 0x1000 or 0x40 or (dirty and 0xe and 0x70),
                        4
                    )
                }

                else -> {
                    val item = items[index] as Room
                    @Suppress("UNCHECKED_CAST")
                    RoomItem(
                        item,
                        selectable,
                        RoomClickAction(scene as Function1<Any, Unit>, item, 8),
                        composer,
                        (dirty and 0xe shr 3 and 0xe) or 0 or (flags and 0x70)
                    )
                }
            }
        }
    }
}
