// Stand-in for ByteDance Scene (not served): SceneHost is a name some callers give Scene's base; a
// Scene is always one (Scene extends i_2 extends SceneHost).
package com.bytedance.scene;

public abstract class SceneHost {
}
