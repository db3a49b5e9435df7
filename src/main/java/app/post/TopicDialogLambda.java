/*
 * One Function2 class serves as two composable lambdas, chosen by kind. Kind 2 wraps a new
 * instance of kind 0 in the dialogs' theme, and kind 0 draws the topic sheet.
 */
package app.post;

import androidx.compose.runtime.Composer;
import com.bradetor.lantaren.post.list.TopicDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The topic sheet's content (kind 2): the dialogs' theme around TopicDialog.topicSheetContent, its
 * FeedHost taken from the composition.
 */
public final class TopicDialogLambda implements Function2<Composer, Integer, Unit> {
    public final TopicDialog dialog;
    public final int kind;

    public TopicDialogLambda(TopicDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The masked bits of changed equal 2 when no input changed, so the group is skipped if the
        // composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 2) {
            // The inner lambda is kind 0, so it takes the branch that draws the sheet.
            SexDialogPartsKt.ModalDialog(false, false, SexDialogPartsKt.lambda(composer, 1087434870, new TopicDialogLambda(dialog, 0)), composer, 384, 3);
        } else {
            TopicDialog.topicSheetContent(dialog, null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
