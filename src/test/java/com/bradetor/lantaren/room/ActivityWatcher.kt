package com.bradetor.lantaren.room

import android.app.Activity
import android.app.Application
import android.os.Bundle
import core.BaseActivity

/** Hands each BaseActivity the app creates to created (the room tests reach its navigation scene). */
class ActivityWatcher(private val created: (BaseActivity) -> Unit) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(a: Activity, state: Bundle?) {
        // Only BaseActivity instances are passed on, in creation order, so a caller that keeps the
        // latest one holds the newest activity.
        if (a is BaseActivity) created(a)
    }

    /**
     * The interface requires these; no other lifecycle event is needed.
     */
    override fun onActivityStarted(a: Activity) {}
    override fun onActivityResumed(a: Activity) {}
    override fun onActivityPaused(a: Activity) {}
    override fun onActivityStopped(a: Activity) {}
    override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
    override fun onActivityDestroyed(a: Activity) {}
}
