/*
 * Registers the "mine/security" route as a Compose screen that connects SecurityViewModel's effect
 * flow to a handler and then shows SecurityContent.content.
 */
package com.bradetor.lantaren.mine.security

import android.os.Bundle
import androidx.compose.material3.c_2
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import flows.observeEffects
import app.ui.pager.ViewModelStoreProducer
import scenes.createViewModelLazy
import security.SecurityContent
import security.SecurityViewModel
import viewmodel.OwnerProducer

@Router(path = "mine/security")
class SecurityScene : ComposeScene() {
    @JvmField
    val viewModel = createViewModelLazy(this, SecurityViewModel::class, ViewModelStoreProducer(OwnerProducer(this, 29), 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first. The view model is read through value and cast to
        // SecurityViewModel so that its effectFlow can go to observeEffects before any content is
        // set.
        val value = viewModel.value as SecurityViewModel
        val onEffect = c_2(12, this)
        observeEffects(this, value.effectFlow, onEffect)

        setContent(SecurityContent.content)
    }
}
