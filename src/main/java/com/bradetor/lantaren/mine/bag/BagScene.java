/*
 * Screen registered under a route path that, once created, shows the content held in BagContent.
 */
package com.bradetor.lantaren.mine.bag;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

import minepage.BagContent;

@Router(path = "mine/bag")
public final class BagScene extends ComposeScene {
    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        setContent(BagContent.content);
    }
}
