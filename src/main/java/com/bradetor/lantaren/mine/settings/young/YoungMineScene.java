/*
 * Routed as "mine/youngMine" and built on ComposeChildScene rather than ComposeScene; after the
 * base G runs it sets YoungMineComposables.content as its content.
 */
package com.bradetor.lantaren.mine.settings.young;

import android.os.Bundle;

import young.YoungMineComposables;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeChildScene;

@Router(path = "mine/youngMine")
public final class YoungMineScene extends ComposeChildScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        setContent(YoungMineComposables.content);
    }
}
