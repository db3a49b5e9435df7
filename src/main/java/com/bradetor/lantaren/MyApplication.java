/*
 * Configures process-wide helpers once at app start: NavUtils receives the application, stream
 * debugging is switched on, ArrayEncoder is switched off, the shared Toast is centred with zero
 * offsets, and the Compose factory is replaced.
 */
package com.bradetor.lantaren;

import android.app.Application;
import android.view.Gravity;

import callback.ComposeCallback;

import globals.ComposeGlobals;

import navutil.NavUtils;

import stream.MarkableStream;

import toast.ArrayEncoder;
import toast.Toast;

/**
 * 自定义 Application 实现类
 */
public final class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        NavUtils.init(this);

        MarkableStream.setDebug(true);
        ArrayEncoder.settings.enabled = false;

        //初始化吐司框架
        Toast toast = Toast.instance;
        toast.gravity = Gravity.CENTER;
        toast.xOffset = 0;
        toast.yOffset = 0;

        // 替换回调并清空已缓存的实例
        ComposeCallback composeCallback = new ComposeCallback(this);
        // Both writes happen under the ComposeGlobals.class lock, and clearing instance discards
        // whatever was cached there before the new factory was set.
        synchronized (ComposeGlobals.class) {
            ComposeGlobals.factory = composeCallback;
            ComposeGlobals.instance = null;
        }
    }
}
