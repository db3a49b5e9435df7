// Stand-in for ByteDance Scene (not served): i_2 is the shrunk name of Scene's base that some
// callers use for a scene; every Scene is one.
package com.bytedance.scene;

public abstract class i_2 extends SceneHost {
}
