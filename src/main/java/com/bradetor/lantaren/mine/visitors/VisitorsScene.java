/*
 * Routed as "mine/visitors"; after the base G runs, the scene sets the visitors entry of UserLists
 * as its content.
 */
package com.bradetor.lantaren.mine.visitors;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

import minepage.UserLists;

@Router(path = "mine/visitors")
public final class VisitorsScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        setContent(UserLists.visitors);
    }
}
