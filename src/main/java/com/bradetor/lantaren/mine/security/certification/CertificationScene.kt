/*
 * Registers the "mine/certification" route as a Compose screen. In onCreate it obtains a
 * CertificationViewModel, observes its effect flow with a handler built from this scene, and shows
 * CertificationContent.content.
 */
package com.bradetor.lantaren.mine.security.certification

import android.os.Bundle
import androidx.compose.material3.c_2
import certification.CertificationContent
import certification.CertificationViewModel
import certification.SceneOwnerProducer
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import flows.observeEffects
import app.ui.pager.ViewModelStoreProducer
import scenes.createViewModelLazy

@Router(path = "mine/certification")
class CertificationScene : ComposeScene() {
    @JvmField
    val viewModel = createViewModelLazy(this, CertificationViewModel::class, ViewModelStoreProducer(SceneOwnerProducer(this, 0), 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lazily declared view model is read through value and cast to its concrete type.
        // effectFlow is only available on that type, and observation starts before setContent.
        val value = viewModel.value as CertificationViewModel
        val onEffect = c_2(13, this)
        observeEffects(this, value.effectFlow, onEffect)

        setContent(CertificationContent.content)
    }
}
