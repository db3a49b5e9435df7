package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import app.wallet.ui.TipsDialogContent
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.base.setContent as setComposeContent

/** A tip with its [title] (钻石使用说明 / 金币使用说明) and [message] (the first commit's TipsDialogContent). */
class TipsDialog(val message: String?, val title: String) : ComposeAlertDialog() {

    override fun onCreate(bundle: Bundle?) {
        // The base dialog is set up first, then contentReady is set, then the content is
        // installed, in the same order as ExchangeDialog.
        super.onCreate(bundle)
        contentReady = true
        setComposeContent { TipsDialogContent(2, this).render() }
    }
}
