/*
 * Coroutine body that asks a MemberDialogViewModel to reload. It dispatches a PullRefreshEvent
 * built from the dialog's guild id and live stream id. It never suspends, so it completes in a
 * single step once started.
 */
package guild.ui;

import app.core.BaseViewModel;

import com.bradetor.lantaren.mine.guild.MemberDialog;

import helpers.CoroutineHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MemberDialogJob extends SuspendLambda implements Function2 {
    public final MemberDialogViewModel viewModel;
    public final MemberDialog $dialog;

    public MemberDialogJob(MemberDialogViewModel memberDialogViewModel, MemberDialog memberDialog, Continuation continuation) {
        super(2, continuation);
        this.viewModel = memberDialogViewModel;
        this.$dialog = memberDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the new continuation, carrying the same view
        // model and dialog.
        return new MemberDialogJob(this.viewModel, this.$dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MemberDialogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.throwOnFailure(obj);
        MemberDialogViewModel memberDialogViewModel = this.viewModel;
        // The ids are read from the dialog when the body runs, not when the job was built.
        PullRefreshEvent pullRefreshEvent = new PullRefreshEvent(this.$dialog.guildId, this.$dialog.liveStreamId);
        BaseViewModel.dispatchEvent(memberDialogViewModel, pullRefreshEvent);
        return Unit.INSTANCE;
    }
}
