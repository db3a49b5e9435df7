/*
 * A static initializer sets DEFAULT_VALUE to 0 and creates a Handler on the main looper that
 * passes messages to MessageCallback.
 */
package app.messages;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import app.animation.Interpolators;

public abstract class MainHandlerHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        LinearInterpolator linearInterpolator = Interpolators.linear;
        new Handler(Looper.getMainLooper(), new MessageCallback());
    }
}
