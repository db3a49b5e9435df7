package com.bradetor.lantaren.mine.settings;

import android.os.Bundle;

import app.cache.CacheComposables;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

/**
 * Routed as "mine/settings"; the screen body is the settings content that CacheComposables holds.
 */
@Router(path = "mine/settings")
public final class SettingsScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        setContent(CacheComposables.clearCacheResultContent);
    }
}
