package prize

import app.core.UiState
import com.bradetor.lantaren.library.share.AdminPrizeMessage

/** The three prize announcement stages of the home screen; a stage is null while empty. */
data class PrizeState(
    @JvmField val first: AdminPrizeMessage? = null,
    @JvmField val second: AdminPrizeMessage? = null,
    @JvmField val third: AdminPrizeMessage? = null,
) : UiState
