package com.bradetor.lantaren.wallet.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.wallet.ui.WithdrawState
import app.wallet.ui.WithdrawViewModel
import com.bradetor.lantaren.library.entities.Redeem
import com.bytedance.scene.Scene

// What WithdrawScene reads from its view model and state, under the names it uses.

/** A view model kept by the store of [ownerProducer]'s owner (this scene's own, as WithdrawScene asks). */
inline fun <reified VM : ViewModel> Scene.viewModels(noinline ownerProducer: () -> ViewModelStoreOwner): Lazy<VM> =
    ViewModelLazy(VM::class, { ownerProducer().viewModelStore }, { defaultViewModelProviderFactory })

/** The figures of the withdrawal (my_account/redeem/{number}). */
val Any?.redeem: Redeem? get() = (this as? WithdrawState)?.redeem

/** The page's other effects: a message is shown as a toast. */
val WithdrawViewModel.defaultToastAction: (Any?) -> Unit get() = { effect -> if (effect is CharSequence) toast.Toast.show(effect) }

/** Whether the bank card page adds a card (Edit) or chooses a bound one (Select). */
object BankScene {
    /**
     * The enum is nested in the object, so callers name it BankScene.BankSceneType.Edit or
     * .Select.
     */
    enum class BankSceneType { Edit, Select }
}
