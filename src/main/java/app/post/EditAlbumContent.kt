/*
 * Builds the album editor as three nested composable layers chosen by kind. Kind 2 shows a modal
 * dialog whose content is kind 1. Kind 1 draws a Surface in the theme's surface color whose
 * content is kind 0. Kind 0 draws EditAlbumScreen itself.
 */
package app.post

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bradetor.lantaren.post.list.EditAlbum

class EditAlbumContent(private val album: EditAlbum, private val kind: Int) : (Composer, Int) -> Unit {
    @Composable
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> { album.EditAlbumScreen(null, null, composer, 512, 3)
            }
            1 -> { Surface(
                    color = MaterialTheme.colorScheme.surface,
                    content = lambda(composer, 1010611065, EditAlbumContent(album, 0))
                )
            }
            else -> { ModalDialog(
                    false,
                    false,
                    lambda(composer, -547169036, EditAlbumContent(album, 1)),
                    composer,
                    384,
                    3
                )
            }
        }
    }
    /**
     * The call goes through a composable lambda, so render runs with the same composer and changed
     * value that invoke received.
     */
    override fun invoke(composer: Composer, changed: Int) = (@Composable { render(composer, changed) } as (Composer, Int) -> Unit)(composer, changed)
}
