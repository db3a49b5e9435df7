/*
 * Shows the privacy-agreement dialog as Compose content, holding two optional actions. The content
 * lambda receives the dialog itself.
 */
package com.bradetor.lantaren.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.dialog2.PrivacyDialogLambda;

/**
 * Compose 隐私协议对话框
 */
public final class PrivacyDialog extends ComposeAlertDialog {

  public final Function0 primaryAction;
  public final Function0 secondaryAction;

  /**
   * The no-argument form leaves both actions null.
   */
  public PrivacyDialog() {
    this(null, null);
  }

  public PrivacyDialog(Function0 primaryAction, Function0 secondaryAction) {
    super();
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
  }

  @Override
  public final void G(Bundle savedInstanceState) {
    super.G(savedInstanceState);
    // cancelable is cleared after the superclass setup and before the content is set, so
    // cancelling is turned off for this dialog.
    cancelable = false;
    setContent(ComposableLambdaKt.composableLambdaInstance(842884509, true, new PrivacyDialogLambda(this, 2)));
  }


}
