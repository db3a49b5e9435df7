package splash

import com.bytedance.scene.navigation.OnBackPressedListener

/** SplashScene's back handling: while the splash (or the privacy dialog over it) shows, back does nothing. */
class NavigationOptions : OnBackPressedListener {
    /**
     * Returning true consumes the back press, so the splash scene is never popped by back.
     */
    override fun onBackPressed(): Boolean = true
}
