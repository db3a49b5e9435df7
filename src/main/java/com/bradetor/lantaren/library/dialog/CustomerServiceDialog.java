/*
 * An alert dialog whose content is the shared CustomerServiceContent.content, set in onCreate
 * after the base setup and after contentReady is raised.
 */
package com.bradetor.lantaren.library.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;


/**
 * 客户服务对话框
 */
public final class CustomerServiceDialog extends ComposeAlertDialog {
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        contentReady = true;
        setContent(CustomerServiceContent.content);
    }
}
