package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import app.core.Navigator
import app.wallet.ui.AuthDialogContent
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.base.setContent as setComposeContent

/**
 * Asks a user without real-name certification to certify before binding a bank card: 去认证 opens
 * the certification page, 取消 runs [onCancel] (the add-card page closes).
 */
class AuthDialog(private val onCancel: () -> Unit) : ComposeAlertDialog() {
    /** What the dialog's body (AuthDialogBody) offers: 取消 and 去认证, each closing the dialog first. */
    class State(val cancel: () -> Unit, val certify: () -> Unit)

    /**
     * Each button closes the dialog before it acts, so cancelling dismisses first and only then
     * runs onCancel.
     */
    val state = State({ dismiss(); onCancel() }, { dismiss(); Navigator(this).navigate("mine/certification") })

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentReady = true
        setComposeContent { AuthDialogContent(2, this).render() }
    }
}
