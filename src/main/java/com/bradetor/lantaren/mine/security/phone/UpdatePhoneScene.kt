/*
 * Registers the "mine/updatePhone" route as a Compose screen. It observes UpdatePhoneViewModel's
 * effects with a handler bound to this scene and then shows UpdatePhoneContent.content.
 */
package com.bradetor.lantaren.mine.security.phone

import android.os.Bundle
import androidx.compose.material3.c_2
import certification.SceneOwnerProducer
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import flows.observeEffects
import phone.UpdatePhoneContent
import phone.UpdatePhoneViewModel
import app.ui.pager.ViewModelStoreProducer
import scenes.createViewModelLazy

@Router(path = "mine/updatePhone")
class UpdatePhoneScene : ComposeScene() {
    @JvmField
    val viewModel = createViewModelLazy(this, UpdatePhoneViewModel::class, ViewModelStoreProducer(SceneOwnerProducer(this, 2), 11))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is cast to UpdatePhoneViewModel for its effectFlow. Observation is
        // attached after super.onCreate and before setContent.
        val value = viewModel.value as UpdatePhoneViewModel
        val onEffect = c_2(15, this)
        observeEffects(this, value.effectFlow, onEffect)

        setContent(UpdatePhoneContent.content)
    }
}
