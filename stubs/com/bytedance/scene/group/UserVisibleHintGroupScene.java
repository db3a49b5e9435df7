// Stand-in for ByteDance Scene (not served): a GroupScene that also carries a "visible to the user"
// hint (a pager sets it on the page it shows). T(visible) is told when the scene becomes visible to
// the user (resumed with the hint set) or stops being so (MineScene refreshes on it).
package com.bytedance.scene.group;

import androidx.lifecycle.Lifecycle;

public abstract class UserVisibleHintGroupScene extends GroupScene {
    private boolean userVisibleHint = true;

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (userVisibleHint == isVisibleToUser) return;
        userVisibleHint = isVisibleToUser;
        if (n.b.d.isAtLeast(Lifecycle.State.RESUMED)) T(isVisibleToUser);
    }

    public boolean getUserVisibleHint() { return userVisibleHint; }

    /** The scene became visible to the user (true) or stopped being visible (false). */
    public void T(boolean visibleToUser) { }

    @Override
    public void dispatchResume() {
        super.dispatchResume();
        if (userVisibleHint) T(true);
    }

    @Override
    public void dispatchPause() {
        if (userVisibleHint) T(false);
        super.dispatchPause();
    }
}
