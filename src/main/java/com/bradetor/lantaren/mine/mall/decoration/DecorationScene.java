/*
 * Routed as "mine/decoration"; after the base G runs, the scene sets GiftComposables.content as
 * its content.
 */
package com.bradetor.lantaren.mine.mall.decoration;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

import gift.GiftComposables;

@Router(path = "mine/decoration")
public final class DecorationScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        setContent(GiftComposables.content);
    }
}
