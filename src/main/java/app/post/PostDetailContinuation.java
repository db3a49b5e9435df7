/*
 * Continuation used to resume PostCommentViewModel.postComment. On resume it saves the result,
 * sets the top bit of label, and calls postComment again with this object and null for the other
 * three arguments.
 */
package app.post;

import continuations.Continuation;
import suspending.BaseContinuationImpl;

public final class PostDetailContinuation extends BaseContinuationImpl {

    public final PostCommentViewModel viewModel;
    public PostCommentViewModel savedVm;
    public Object result;
    public int label;

    public PostDetailContinuation(PostCommentViewModel postCommentViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = postCommentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PostCommentViewModel.postComment(this.viewModel, null, null, null, this);
    }
}
