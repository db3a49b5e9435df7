/*
 * Screen registered under a route path that, once created, shows the following-list content held
 * in UserLists.
 */
package com.bradetor.lantaren.mine.attention;

import android.os.Bundle;

import minepage.UserLists;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

@Router(path = "mine/attention")
public final class AttentionScene extends ComposeScene {
    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        setContent(UserLists.following);
    }
}
