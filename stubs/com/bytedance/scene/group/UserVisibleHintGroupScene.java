// Stand-in for ByteDance Scene (not served): a GroupScene that also carries a "visible to the user"
// hint (a pager sets it on the page it shows).
package com.bytedance.scene.group;

public abstract class UserVisibleHintGroupScene extends GroupScene {
    private boolean userVisibleHint = true;

    public void setUserVisibleHint(boolean isVisibleToUser) { userVisibleHint = isVisibleToUser; }

    public boolean getUserVisibleHint() { return userVisibleHint; }
}
