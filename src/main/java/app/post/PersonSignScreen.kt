/*
 * Renders the sign-editing screen in three nested modes: index 0 has the scene render it, 1 wraps
 * that in a background Surface, and any other index wraps mode 1 in AppTheme(false).
 */
package app.post

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.post.list.PersonSignScene
import theme.AppTheme

class PersonSignScreen(val scene: PersonSignScene, val index: Int) {

    @Composable
    operator fun invoke() {
        when(index){
            0 ->{
                scene.renderPersonSign()
            }1 ->{
                Surface(color = MaterialTheme.colorScheme.background) {
                    PersonSignScreen(scene, 0)()
                }
            }else ->{
                AppTheme(false) {
                    PersonSignScreen(scene, 1)()
                }
            }
        }
    }
}
