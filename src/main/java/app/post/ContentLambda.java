/*
 * Holds the arguments of one topicSheetContent call so Compose can recompose that sheet on its
 * own; invoke replays them unchanged, except the flags, and ignores the composer's force argument.
 */
package app.post;

import androidx.compose.runtime.Composer;
import com.bradetor.lantaren.post.list.TopicDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The topic sheet's restart scope (kind 0): composes TopicDialog.topicSheetContent again with its arguments. */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public final TopicDialog dialog;
    public final FeedHost host;
    public final int flags;
    public final int defaults;
    public final int kind;

    public ContentLambda(TopicDialog dialog, FeedHost host, int flags, int defaults, int kind) {
        this.dialog = dialog;
        this.host = host;
        this.flags = flags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // ORs bit 1 into the saved flags, as Compose restart lambdas do, so the replayed call runs
        // its body instead of skipping it as unchanged.
        TopicDialog.topicSheetContent(dialog, host, composer, flags | 1, defaults);
        return Unit.INSTANCE;
    }
}
