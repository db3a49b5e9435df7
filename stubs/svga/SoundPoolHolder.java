// Stand-in for SVGAPlayer (not served): the sound pool its animations play their audio through
// (the app builds it and hands it over).
package svga;

import android.media.SoundPool;

/** The one pool, shared by all animations. */
public final class SoundPoolHolder {
    public static SoundPool soundPool;

    private SoundPoolHolder() {
    }
}
