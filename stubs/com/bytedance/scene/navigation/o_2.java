// Stand-in for ByteDance Scene (not served): marker of a translucent scene (a dialog): when it is
// pushed, the scene below stays started and visible.
package com.bytedance.scene.navigation;

public interface o_2 {
}
