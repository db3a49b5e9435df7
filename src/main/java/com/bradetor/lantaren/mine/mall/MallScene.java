/*
 * Routed as "mine/mall"; after the base G runs, the screen content is set to MallContent.content.
 */
package com.bradetor.lantaren.mine.mall;

import android.os.Bundle;

import minepage.MallContent;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

@Router(path = "mine/mall")
public final class MallScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        setContent(MallContent.content);
    }
}
