/*
 * Dialog that shows version update information through a Compose view. The constructor stores the
 * activity, the VersionInfo and the confirm callback. onCreate removes the title bar, makes the
 * window background transparent and sets cancelability from the forced-update flag. It then
 * installs a ComposeView whose content is a RouterDialogLambda bound to this dialog.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.platform.ComposeView;

import app.actions2.ActionCallback;

import globals.ComposeGlobals;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.VersionInfo;

public final class UpdateDialog extends ComponentDialog {
    public final Activity activity;
    public final VersionInfo data;
    public final Function0 onConfirm;

    public UpdateDialog(Activity mainActivity, VersionInfo versionInfo, ActionCallback confirmAction) {
        super(mainActivity, 0);
        Intrinsics.checkNotNullParameter("activity", mainActivity);
        Intrinsics.checkNotNullParameter("data", versionInfo);
        this.activity = mainActivity;
        this.data = versionInfo;
        this.onConfirm = confirmAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean z;
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView is
        // called further down.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            // A fully transparent ColorDrawable lets the Compose content draw its own background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // A forced update makes the dialog non-cancelable by back press, while an optional one can
        // be dismissed; outside touches never dismiss it in either case.
        if (!this.data.isForce) {
            z = true;
        } else {
            z = false;
        }
        setCancelable(z);
        setCanceledOnTouchOutside(false);
        ComposeView composeView = new ComposeView(this.activity);
        composeView.setViewCompositionStrategy(ComposeGlobals.compositionStrategy);
        // The content lambda receives this dialog as its argument.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1026155994, true, new RouterDialogLambda(this, 2)));
        setContentView(composeView);
    }
}
