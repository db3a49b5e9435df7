/*
 * Renders the stored LevelInfo: kind 0 draws NavUtils.LevelInfoHeader, and 1 or any other value
 * draws LevelInfoContent, each with changed plus bit 1 passed through updateChangedFlags.
 */
package app.lantaren.ui

import app.earnings2.Composer
import app.screens.NavUtils
import app.util.CommonUtils
import com.bradetor.lantaren.library.entities.LevelInfo

class LevelInfoLambda(
    private val info: LevelInfo,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> NavUtils.LevelInfoHeader(info, p1, CommonUtils.updateChangedFlags(changed or 1))
            1 -> NavUtils.LevelInfoContent(info, p1, CommonUtils.updateChangedFlags(changed or 1))
            else -> NavUtils.LevelInfoContent(info, p1, CommonUtils.updateChangedFlags(changed or 1))
        }
    }

}
