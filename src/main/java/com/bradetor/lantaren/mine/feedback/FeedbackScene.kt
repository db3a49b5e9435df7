/*
 * A routed screen at "mine/feedback" that renders FeedbackContent and finishes itself when its
 * view model emits an effect.
 */
package com.bradetor.lantaren.mine.feedback

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import feedback.FeedbackViewModel
import util.collectFlow
import viewmodel.sceneViewModels

/**
 * 意见反馈
 */
@Router(path = "mine/feedback")
class FeedbackScene : ComposeScene() {
    private val feedbackViewModel: FeedbackViewModel by sceneViewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The payload is ignored, so each effect emission closes the screen whatever it carries.
        collectFlow(feedbackViewModel.effectFlow) {
            finish()
        }
        setContent {
            FeedbackContent()
        }
    }
}
