/*
 * Routed as "mine/youngPassword"; G reads the "password" string from the j bundle, or uses null
 * when there is no bundle, and wraps it in a ComposableSlot that becomes the screen content.
 */
package com.bradetor.lantaren.mine.settings.young;

import android.os.Bundle;

import app.chat.ComposableSlot;

import compose.ComposableLambdas;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

@Router(path = "mine/youngPassword")
public final class YoungPasswordScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        String string;
        Bundle bundle = this.j;
        if (bundle != null) {
            string = bundle.getString("password");
        } else {
            string = null;
        }
        setContent(ComposableLambdas.composableLambda(-216612629, new ComposableSlot(string, 5), true));
    }
}
