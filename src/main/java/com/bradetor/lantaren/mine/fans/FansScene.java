/*
 * Screen registered under a route path that, once created, shows the fans-list content held in
 * UserLists.
 */
package com.bradetor.lantaren.mine.fans;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

import minepage.UserLists;

@Router(path = "mine/fans")
public final class FansScene extends ComposeScene {
    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        setContent(UserLists.fans);
    }
}
