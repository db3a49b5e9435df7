/*
 * Shows a Compose alert dialog that renders SignDialogContent for the given task and dismisses
 * itself when the view model emits an effect.
 */
package com.bradetor.lantaren.mine.dialog

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.entities.Task
import sign.SignViewModel
import util.collectFlow
import com.bytedance.scene.ktx.viewModels as sceneViewModels
import com.bradetor.lantaren.library.base.setContent

/**
 * 签到
 */
class SignDialog(val task: Task) : ComposeAlertDialog() {
    private val signViewModel: SignViewModel by sceneViewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentReady = true
        // Every emission on effectFlow dismisses the dialog, and the emitted value is ignored.
        collectFlow(signViewModel.effectFlow) {
            dismiss()
        }
        setContent {
            SignDialogContent(task)
        }
    }
}
