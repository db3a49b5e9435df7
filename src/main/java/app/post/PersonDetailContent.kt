/*
 * Draws one part of the person-detail scene chosen by kind, each given the stored title: kinds 0
 * and 1 the tag list, kinds 2 and 3 the top bar, and any other kind the profile section.
 */
package app.post

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bradetor.lantaren.post.list.PersonDetailScene

class PersonDetailContent(private val scene: PersonDetailScene, private val title: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Composable
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Every branch passes the constructor's changed value with bit 1 set through
            // updateChangedFlags. The changed argument that render receives is not used.
            0, 1 -> { scene.TagList(
                        title = title,
                        composer = composer,
                        changed = updateChangedFlags(this.changed or 1)
                    )
            }
            2, 3 -> { scene.TopBar(
                        title = title,
                        composer = composer,
                        changed = updateChangedFlags(this.changed or 1)
                    )
            }
            else -> { scene.ProfileSection(
                        title = title,
                        composer = composer,
                        changed = updateChangedFlags(this.changed or 1)
                    )
            }
        }
    }
    override fun invoke(composer: Composer, changed: Int) = render(composer, changed)
}
