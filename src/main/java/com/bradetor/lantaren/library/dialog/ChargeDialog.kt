/*
 * Shows the charge content in a bottom sheet over a translucent black backdrop, with its
 * controller kept in the dialog's own ViewModel store. The dialog closes itself when the
 * controller emits an effect.
 */
package com.bradetor.lantaren.library.dialog

import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog
import util.NavUtils.collectWithLifecycle
import app.ui.ChargeComposables
import app.room.data.ChargeController
import wa.ViewModelHelper

class ChargeDialog : ComposeBottomSheetDialog(Color(0x80000000).toArgb()) {
    private val viewModel: ChargeController by ViewModelHelper.createViewModel(
        this,
        ChargeController::class
    ) { viewModelStore }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentReady = true
        setContent(ChargeComposables.chargeContent)
        // Every value emitted on effectFlow dismisses the dialog, whatever that value holds.
        collectWithLifecycle(this, viewModel.effectFlow) { dismiss() }
    }
}
