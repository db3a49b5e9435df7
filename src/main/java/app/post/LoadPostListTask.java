/*
 * Coroutine body that sends a ScrollPostsTask for the pager's current page to the scene's post
 * list view model with a 500 ms delay. It only does this when the tab state's loading flag is
 * false. create and invoke copy the captured fields into a fresh task and run it at once.
 */
package app.post;

import pager.RoleProvider;
import com.bradetor.lantaren.post.list.PostListScene;
import functions.Function2;
import helpers.CoroutineHelpers;
import app.earnings2.ReadableState;
import coroutines.CoroutineScope;
import base.Unit;
import continuations.Continuation;
import suspending.ContinuationImpl;

public final class LoadPostListTask extends ContinuationImpl implements Function2 {

    public final RoleProvider pager;
    public final PostListScene scene;
    public final ReadableState loadingState;

    public LoadPostListTask(RoleProvider roleProvider, PostListScene postListScene, ReadableState readableState, Continuation continuation) {
        super(2, continuation);
        this.pager = roleProvider;
        this.scene = postListScene;
        this.loadingState = readableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RoleProvider roleProvider = this.pager;
        return new LoadPostListTask(roleProvider, this.scene, this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPostListTask taskVar = (LoadPostListTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelpers.throwOnFailure(obj);
        // The page is read when this body runs, so a later page change during the 500 ms delay
        // does not change the index already sent.
        int pageIndex = this.pager.currentPage();
        if (!((TabState) this.loadingState.getValue()).loading) {
            this.scene.getPostListViewModel().sendEventDelayed(new ScrollPostsTask(pageIndex), 500L);
        }
        return Unit.INSTANCE;
    }
}
