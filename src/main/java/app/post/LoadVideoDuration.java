/*
 * Coroutine body that opens the first path in the list with MediaMetadataRetriever, reads one
 * metadata value, converts it, and writes the formatted result into the shared duration state.
 * Only index 0 of paths is read. An empty list throws inside the try and leaves the state
 * unchanged.
 */
package app.post;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.List;

import nav.NavUtils;
import functions.Function2;
import helpers.CoroutineHelpers;
import app.earnings2.MutableState;
import coroutines.CoroutineScope;
import base.Unit;
import continuations.Continuation;
import suspending.ContinuationImpl;

public final class LoadVideoDuration extends ContinuationImpl implements Function2 {

    public final List paths;
    public final MutableState durationState;

    public LoadVideoDuration(List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.paths = list;
        this.durationState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadVideoDuration(this.paths, this.durationState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadVideoDuration taskVar = (LoadVideoDuration) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer duration;
        CoroutineHelpers.throwOnFailure(obj);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Every exception, whether from a bad path, unreadable media or non-numeric metadata, is
        // swallowed, so the state keeps its previous value.
        try {
            retriever.setDataSource((String) this.paths.get(0), new HashMap());
            String extra = retriever.extractMetadata(9);
            MutableState state = this.durationState;
            if (extra != null) {
                // Integer division drops the remainder; for example, "65432" becomes 65.
                duration = new Integer(Integer.parseInt(extra) / 1000);
            } else {
                // A missing value still writes to the state, passing null to formatDuration.
                duration = null;
            }
            state.setValue(NavUtils.formatDuration(duration));
        } catch (Exception e) {
        } finally {
            // The retriever is released on every path, including after a caught exception.
            retriever.release();
        }
        return Unit.INSTANCE;
    }
}
