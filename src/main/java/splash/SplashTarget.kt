/*
 * Draws the launch image across the whole screen, cropped to fill it, and uses the app's name as
 * its content description.
 */
package splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.draremex.R

/** The splash's content: the launch page image over the whole screen. */
@Composable
fun SplashTarget() {
    // ContentScale.Crop scales the image until it covers both sides of the screen and trims the
    // overflow, so it keeps its aspect ratio without empty bars.
    Image(
        painter = painterResource(R.drawable.splash_launch),
        contentDescription = stringResource(R.string.app_name),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
