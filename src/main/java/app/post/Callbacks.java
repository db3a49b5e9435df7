/*
 * Holds ten final references, typed c_2 or e_2, in one immutable object. The mask constructor lets
 * callers leave out arguments by bit, then hands off to the plain constructor, which stores
 * whatever it receives.
 */
package app.post;

import app.chat.ItemClickHandler;
import app.im.RoomLambda;

import eh.c_2;
import eh.e_2;

public final class Callbacks {

    /**
     * Stores each argument as given without any check, so any field may end up null.
     */
    public Callbacks(c_2 primaryHandler, c_2 secondaryHandler, c_2 tertiaryHandler, c_2 quaternaryHandler, e_2 onError, e_2 onSuccess, c_2 onStart, c_2 onFinish, c_2 onCancel, c_2 onRetry) {

        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
        this.quaternaryHandler = quaternaryHandler;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }

    // onCancel is always left null by this constructor
    public Callbacks(RoomLambda primaryHandler, PostLambda secondaryHandler, ItemClickHandler tertiaryHandler, RoomLambda quaternaryHandler, PostBiLambda onError, e_2 onSuccess, RoomLambda onStart, PostLambda onFinish, RoomLambda onRetry, int mask) {
        // Bit values 1 through 128 null the first eight arguments in order, and 512 nulls onRetry;
        // 256 is never tested. For example mask 5 (1 + 4) nulls primaryHandler and tertiaryHandler
        // and keeps the rest.
        this((mask & 1) != 0 ? null : primaryHandler, (mask & 2) != 0 ? null : secondaryHandler, (mask & 4) != 0 ? null : tertiaryHandler, (mask & 8) != 0 ? null : quaternaryHandler, (mask & 16) != 0 ? null : onError, (mask & 32) != 0 ? null : onSuccess, (mask & 64) != 0 ? null : onStart, (mask & 128) != 0 ? null : onFinish, null, (mask & 512) != 0 ? null : onRetry);
    }

    public final c_2 primaryHandler;

    public final c_2 secondaryHandler;

    public final c_2 tertiaryHandler;

    public final c_2 quaternaryHandler;

    public final e_2 onError;

    public final e_2 onSuccess;

    public final c_2 onStart;

    public final c_2 onFinish;

    public final c_2 onCancel;

    public final c_2 onRetry;
}
