// Stand-in for ByteDance Scene (not served): a back-press listener registered with
// NavigationScene.X(owner, listener); true means the press was handled.
package com.bytedance.scene.navigation;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
