/*
 * Routed as "mine/young"; after the base G runs, the scene sets YoungComposables.content as its
 * content.
 */
package com.bradetor.lantaren.mine.settings.young;

import android.os.Bundle;

import young.YoungComposables;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

@Router(path = "mine/young")
public final class YoungScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        setContent(YoungComposables.content);
    }
}
