package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import app.wallet.ui.ExchangeDialogContent
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.base.setContent as setComposeContent

/**
 * 兑换成功: shown when an exchange is done (SceneEffectHandler kind 1); 确定 closes it and runs [onConfirm].
 * Its content is the first commit's ExchangeDialogContent.
 */
class ExchangeDialog(private val onConfirm: () -> Unit) : ComposeAlertDialog() {
    /** What the dialog's body (app.exchange.ViewModelHelper.Content) offers: 确定, closing the dialog first. */
    class ViewModel(val confirm: () -> Unit)

    /**
     * The dialog is dismissed before onConfirm runs, so the callback runs with the dialog already
     * closing.
     */
    val viewModel = ViewModel { dismiss(); onConfirm() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentReady = true
        setComposeContent { ExchangeDialogContent(this, 2) }
    }
}
