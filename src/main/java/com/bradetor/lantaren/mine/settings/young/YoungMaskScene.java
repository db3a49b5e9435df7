/*
 * Routed as "mine/youngMask" and built on ComposeChildScene rather than ComposeScene; after the
 * base G runs it sets YoungMaskComposables.content as its content.
 */
package com.bradetor.lantaren.mine.settings.young;

import android.os.Bundle;

import young.YoungMaskComposables;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeChildScene;

@Router(path = "mine/youngMask")
public final class YoungMaskScene extends ComposeChildScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        setContent(YoungMaskComposables.content);
    }
}
