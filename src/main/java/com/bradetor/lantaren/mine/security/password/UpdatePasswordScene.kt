/*
 * Registers the "mine/updatePassword" route as a Compose screen. In onCreate it wires
 * UpdatePasswordViewModel's effect flow to a handler bound to this scene, then sets
 * UpdatePasswordContent.content as its UI.
 */
package com.bradetor.lantaren.mine.security.password

import android.os.Bundle
import androidx.compose.material3.c_2
import certification.SceneOwnerProducer
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import flows.observeEffects
import password.UpdatePasswordContent
import password.UpdatePasswordViewModel
import app.ui.pager.ViewModelStoreProducer
import scenes.createViewModelLazy

@Router(path = "mine/updatePassword")
class UpdatePasswordScene : ComposeScene() {
    @JvmField
    val viewModel = createViewModelLazy(this, UpdatePasswordViewModel::class, ViewModelStoreProducer(SceneOwnerProducer(this, 1), 10))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Casting value to UpdatePasswordViewModel exposes effectFlow. The call order is base
        // onCreate, then effect observation, then content.
        val value = viewModel.value as UpdatePasswordViewModel
        val onEffect = c_2(14, this)
        observeEffects(this, value.effectFlow, onEffect)

        setContent(UpdatePasswordContent.content)
    }
}
