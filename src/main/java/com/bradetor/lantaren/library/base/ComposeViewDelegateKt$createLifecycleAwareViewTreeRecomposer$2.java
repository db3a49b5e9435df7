/*
 * Drives a Recomposer and an optional pausable frame clock from lifecycle events. Creation starts
 * a coroutine in the given scope, start resumes the clock, stop closes the clock's latch, and
 * destroy cancels the recomposer.
 */
package com.bradetor.lantaren.library.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import results.ResultKt;

import app.core.RecomposerLifecycleObserver;

import runtime.Latch;
import runtime.PausableFrameClock;
import runtime.Recomposer;

import scope.CoroutineScope;

import jobs.CoroutineJob;

public final class ComposeViewDelegateKt$createLifecycleAwareViewTreeRecomposer$2 implements LifecycleEventObserver {
    public final CoroutineScope $scope;
    public final PausableFrameClock $frameClock;
    public final Recomposer $recomposer;

    public ComposeViewDelegateKt$createLifecycleAwareViewTreeRecomposer$2(CoroutineJob coroutineScope, PausableFrameClock frameClock, Recomposer recomposer) {
        this.$scope = coroutineScope;
        this.$frameClock = frameClock;
        this.$recomposer = recomposer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The cases follow Lifecycle.Event ordinals, so 2 and 3 are ON_RESUME and ON_PAUSE, and
        // default covers ON_ANY. All of these do nothing, and the numbers must keep matching the
        // enum.
        switch (event.ordinal()) {
            case 0: // ON_CREATE
                // The launched coroutine receives the recomposer, the lifecycle source and this
                // observer.
                ResultKt.launch(this.$scope, null, 4, new RecomposerLifecycleObserver(this.$recomposer, source, this, null), 1);
                return;
            case 1: // ON_START
                PausableFrameClock frameClock = this.$frameClock;
                // A null frame clock makes start and stop no-ops, so only ON_CREATE and ON_DESTROY
                // then have an effect.
                if (frameClock != null) {
                    frameClock.resume();
                }
                return;
            case 2:
            case 3:
                return;
            case 4: // ON_STOP：关闭帧时钟的闸门
                PausableFrameClock stoppedClock = this.$frameClock;
                if (stoppedClock != null) {
                    Latch latch = stoppedClock.latch;
                    // open is changed while holding latch.lock, and a later ON_START calls resume
                    // on the same clock.
                    synchronized (latch.lock) {
                        latch.open = false;
                    }
                }
                return;
            case 5: // ON_DESTROY
                this.$recomposer.cancel();
                return;
            default:
                return;
        }
    }
}
