/*
 * Runnable that runs one of two static DashMediaSource actions on its stored source, chosen by
 * mode.
 */
package com.google.android.exoplayer2.source.dash;

public final class DashMediaSourceTask implements Runnable {
    public final int mode;
    public final DashMediaSource mediaSource;

    public DashMediaSourceTask(DashMediaSource dashMediaSource, int i) {
        this.mode = i;
        this.mediaSource = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        DashMediaSource dashMediaSource = this.mediaSource;
        switch (i) {
            case 0:
                DashMediaSource.a(dashMediaSource);
                return;
            // Every mode other than 0, including negative values, runs b.
            default:
                DashMediaSource.b(dashMediaSource);
                return;
        }
    }
}
