// Stand-in for ByteDance Scene (not served): the options of a push (Scene's PushOptions, under the
// name the callers use): translucent keeps the scene below shown; callback gets the pushed scene's
// result when it is popped. removePredicate and animation are not used by this stand-in.
package options;

import com.bytedance.scene.interfaces.PushResultCallback;

public final class SceneOptions {
    public final Object removePredicate;
    public final boolean translucent;
    public final Object animation;
    public final PushResultCallback callback;

    public SceneOptions(Object removePredicate, boolean translucent, Object animation, PushResultCallback callback) {
        this.removePredicate = removePredicate;
        this.translucent = translucent;
        this.animation = animation;
        this.callback = callback;
    }
}
