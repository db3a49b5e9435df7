/*
 * Keeps a fixed list of interest tags in the companion and reports which ones are checked. The
 * initial state holds the checked names joined by commas, together with the list itself. A nearby
 * event reduces state with the same names, each followed by a comma. Home and follow events are
 * ignored, and so is any other event.
 */
package app.post

import app.core.BaseViewModel
import app.reducers.SeatStateUpdate
import kotlin.jvm.internal.Ref

class InterestTagsViewModel() : BaseViewModel<InterestState, InterestEvent>() {
    public override fun createInitialState(): InterestState {
        // Example: with only tags A and B checked this gives "A,B", with no trailing comma.
        val selectedTagsStr = tags.filter { it.isChecked }.map { it.name }.joinToString(",")
        return InterestState(selectedTagsStr, tags)
    }

    public override fun handleEvent(event: InterestEvent) {
        if (event == TabSelected.home) {
            return
        }
        if (event == TabSelected.follow) {
            return
        }
        if (event == TabSelected.nearby) {
            // Every checked tag name is followed by a comma here.
            val selected = Ref.ObjectRef<String>()
            // Example: with A and B checked the loop builds "A," and then "A,B,".
            selected.element = ""
            for (name in tags.filter { it.isChecked }.map { it.name }) {
                selected.element = selected.element + name + ","
            }
            // The Ref wrapper is passed to the update, not the bare string.
            reduceState(SeatStateUpdate(13, selected))
        }
    }

    public companion object {
        /**
         * The list and its items live in the companion, so every instance reads the same objects.
         */
        @JvmField
        public val tags: List<InterestItem> = listOf(InterestItem("声控"), InterestItem("唱歌"), InterestItem("游泳"), InterestItem("游戏"), InterestItem("美食"), InterestItem("追剧"), InterestItem("二次元"), InterestItem("社交达人"), InterestItem("高情商天花板"), InterestItem("时尚穿搭"), InterestItem("美妆"), InterestItem("萌宠"))
    }
}
