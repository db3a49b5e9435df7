package discgame

import com.bradetor.lantaren.library.entities.GameAward

/**
 * The awards of a wheel spin or a card flip (the ShowAward effect that closes the game's dialog once
 * the draw has ended), shown the way a shake of the tree shows its own: 恭喜获得 name×count, ...
 */
object GameAwardToast {
    fun show(effect: Any?) {
        // Any other effect returns without a toast.
        val awards = when (effect) {
            is app.disc.ShowAward -> effect.award
            is cardgame.ShowAward -> effect.award
            else -> return
        }
        // A missing count shows as ×1, and awards join with 、. For example, two awards give 恭喜获得
        // 花×2、星×1.
        toast.Toast.show("恭喜获得 " + awards.joinToString("、") { "${(it as GameAward).name}×${it.count ?: 1}" })
    }
}
