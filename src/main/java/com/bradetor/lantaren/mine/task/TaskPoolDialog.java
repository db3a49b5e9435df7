/*
 * Dialog built around a list supplied at construction. The constructor rejects a null list through
 * checkParameterNotNull, and G passes the dialog itself to TaskPoolContent, which is how that
 * content can reach the list.
 */
package com.bradetor.lantaren.mine.task;

import android.os.Bundle;

import compose.ComposableLambdas;

import task.TaskPoolContent;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import java.util.List;

public final class TaskPoolDialog extends ComposeAlertDialog {

    public final List list;

    public TaskPoolDialog(List list) {
        super();
        Intrinsics.checkParameterNotNull("list", list);
        this.list = list;
    }

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        this.contentReady = true;
        setContent(ComposableLambdas.composableLambda(-178226957, new TaskPoolContent(this, 2), true));
    }
}
