/*
 * Turns an integer index into one state transform, so a single class can stand in for many (Any?)
 * -> Any? lambdas; the companion keeps one shared instance for each index from 0 to 29. invoke
 * casts the input to the state type that index expects and usually hands it to a helper, which
 * checks the index again to choose between variants. Most variants return a copy with refreshing
 * set true or false. An input of the wrong type fails at the cast.
 */
package state

import app.post.LoveListState
import app.post.ListState
import app.post.PersonDetailState
import app.post.PostDetailState
import app.post.TabState
import app.room.AdminListDialogState
import app.room.AdminState
import app.room.KickListUiState
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.UserInfo

// Shared lambda selected by index; several indexes are plain callbacks returning Unit or null.
class StateReducer(val index: Int) : (Any?) -> Any? {

    /**
     * The index is the only state, so these instances can be shared; an index outside 0..29 would
     * still run, landing in invoke's else branch.
     */
    companion object {
        val stateReducerZero = StateReducer(0)
        val stateReducerOne = StateReducer(1)
        val stateReducerTwo = StateReducer(2)
        val stateReducerThree = StateReducer(3)
        val stateReducerFour = StateReducer(4)
        val stateReducerFive = StateReducer(5)
        val stateReducerSix = StateReducer(6)
        val stateReducerSeven = StateReducer(7)
        val stateReducerEight = StateReducer(8)
        val stateReducerNine = StateReducer(9)
        val stateReducerTen = StateReducer(10)
        val stateReducerEleven = StateReducer(11)
        val stateReducerTwelve = StateReducer(12)
        val stateReducerThirteen = StateReducer(13)
        val stateReducerFourteen = StateReducer(14)
        val stateReducerFifteen = StateReducer(15)
        val stateReducerSixteen = StateReducer(16)
        val stateReducerSeventeen = StateReducer(17)
        val stateReducerEighteen = StateReducer(18)
        val stateReducerNineteen = StateReducer(19)
        val stateReducerTwenty = StateReducer(20)
        val stateReducerTwentyOne = StateReducer(21)
        val stateReducerTwentyTwo = StateReducer(22)
        val stateReducerTwentyThree = StateReducer(23)
        val stateReducerTwentyFour = StateReducer(24)
        val stateReducerTwentyFive = StateReducer(25)
        val stateReducerTwentySix = StateReducer(26)
        val stateReducerTwentySeven = StateReducer(27)
        val stateReducerTwentyEight = StateReducer(28)
        val stateReducerTwentyNine = StateReducer(29)
    }

    override fun invoke(input: Any?): Any? {
        return when (index) {
            // Returns a footer copy with loading false.
            0 -> { val s = input as FooterUiState; s.copy(loading = false) }
            // Indexes 1 and 10 return Unit, and 2, 5, 9, 13, 18, 19, 22 to 24 and 27 return null;
            // of these, only 10 touches the input.
            1 -> Unit
            2 -> null
            // 3 and 4 both call reduceLoading, which uses the index again: 3 sets refreshing and 4
            // clears it.
            3 -> reduceLoading(input as LoveListState)
            4 -> reduceLoading(input as LoveListState)
            5 -> null
            // 6 starts refreshing, 7 ends it, and 8 toggles the user's follow flag.
            6 -> reduceUser(input as PersonDetailState)
            7 -> reduceUser(input as PersonDetailState)
            8 -> reduceUser(input as PersonDetailState)
            9 -> null
            // The cast still runs, so a non-Post input fails here although the value is then
            // dropped.
            10 -> { input as Post; Unit }
            11 -> reduceFlags(input as PostDetailState)
            12 -> reduceFlags(input as PostDetailState)
            13 -> null
            14 -> reduceToggle(input as TabState)
            15 -> reduceToggle(input as TabState)
            16 -> reduceList(input as ListState)
            17 -> reduceList(input as ListState)
            18, 19 -> null
            20 -> reduceSelection(input as AdminListDialogState)
            21 -> reduceSelection(input as AdminListDialogState)
            22, 23, 24 -> null
            25 -> reduceStatus(input as AdminState)
            26 -> reduceStatus(input as AdminState)
            27 -> null
            // 28 and any index with no earlier branch, including 29, go to reduceItems.
            28 -> reduceItems(input as KickListUiState)
            else -> reduceItems(input as KickListUiState)
        }
    }

    fun reduceLoading(s: LoveListState): LoveListState {
        return when (index) {
            3 -> s.copy(refreshing = true)
            else -> s.copy(refreshing = false)
        }
    }

    /**
     * Indexes other than 6 and 7 toggle follow: a null follow counts as false and becomes true,
     * true becomes false, and a null user stays null.
     */
    fun reduceUser(s: PersonDetailState): PersonDetailState {
        return when (index) {
            7 -> s.copy(refreshing = false)
            6 -> s.copy(refreshing = true)
            else -> s.copy(user = s.user?.let { u ->
                UserInfo.withFollow(u, !(u.follow ?: false))
            })
        }
    }

    fun reduceFlags(s: PostDetailState): PostDetailState {
        return when (index) {
            11 -> s.copy(refreshing = true)
            else -> s.copy(refreshing = false)
        }
    }

    fun reduceToggle(s: TabState): TabState {
        return when (index) {
            14 -> s.copy(refreshing = true)
            else -> s.copy(refreshing = false)
        }
    }

    /**
     * Builds a fresh ListState from list and hasMore instead of copying, with refreshing true only
     * for 16.
     */
    fun reduceList(s: ListState): ListState {
        return when (index) {
            16 -> ListState(list = s.list, refreshing = true, hasMore = s.hasMore)
            else -> ListState(list = s.list, refreshing = false, hasMore = s.hasMore)
        }
    }

    fun reduceSelection(s: AdminListDialogState): AdminListDialogState {
        return when (index) {
            20 -> s.copy(refreshing = true)
            else -> s.copy(refreshing = false)
        }
    }

    fun reduceStatus(s: AdminState): AdminState {
        return when (index) {
            25 -> s.copy(refreshing = true)
            else -> s.copy(refreshing = false)
        }
    }

    /**
     * Unlike the other helpers, the lower index clears refreshing: 28 gives false, while 29 or any
     * other index gives true.
     */
    fun reduceItems(s: KickListUiState): KickListUiState {
        return when (index) {
            28 -> KickListUiState(list = s.list, refreshing = false, hasMore = s.hasMore)
            else -> KickListUiState(list = s.list, refreshing = true, hasMore = s.hasMore)
        }
    }

}
