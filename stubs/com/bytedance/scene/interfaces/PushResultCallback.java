// Stand-in for ByteDance Scene (not served): gets the result a pushed scene set
// (NavigationScene.setResult) when that scene is popped.
package com.bytedance.scene.interfaces;

public interface PushResultCallback {
    void onResult(Object result);
}
