/*
 * Runnable whose mode picks the action run on target: modes 0 and 1 call static methods on an
 * HlsSampleStreamWrapper, and any other value calls onPrepared on a wrapper Callback.
 */
package com.google.android.exoplayer2.source.hls;

public final class HlsSampleStreamTask implements Runnable {
    public final int mode;
    public final Object target;

    public HlsSampleStreamTask(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // The required type of target depends on mode. A mismatch throws ClassCastException only
        // when run executes.
        Object obj = this.target;
        switch (i) {
            case 0:
                HlsSampleStreamWrapper.b((HlsSampleStreamWrapper) obj);
                return;
            case 1:
                HlsSampleStreamWrapper.a((HlsSampleStreamWrapper) obj);
                return;
            default:
                ((HlsSampleStreamWrapper.Callback) obj).onPrepared();
                return;
        }
    }
}
