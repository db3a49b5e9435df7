package com.bradetor.lantaren.wallet.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.wallet.ui.BalanceViewModel
import app.wallet.ui.RouteTarget
import com.bytedance.scene.Scene
import kotlinx.coroutines.flow.StateFlow

// What GuildExchangeScene reads from its view model and state, under the names it uses.

@Suppress("UNCHECKED_CAST")
val BalanceViewModel.uiState: StateFlow<RouteTarget> get() = state as StateFlow<RouteTarget>

/** The guild income left to withdraw (my_account/redeem_get_residue_gold/2), in whole gold (全部提现 fills it in). */
val RouteTarget.gold: Long get() = (residueGold ?: 0.0).toLong()

/** The back key's act: the page closes. */
fun Scene.onBackPressed() = e6.NavUtils.popScene(this, null)

/**
 * widget.InputField in the form GuildExchangeScene calls it (with the flags and defaults of its
 * compiled form spelled out): a digits field over [value].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun InputField(
    value: MutableState<String>, placeholder: String, modifier: Modifier, numeric: Boolean, password: Boolean,
    readOnly: Boolean, isError: Boolean, flag: Boolean, minLines: Int, maxLines: Int, leading: Any?,
    textStyle: TextStyle, placeholderStyle: TextStyle, changed: Int, trailing: Any?,
) = widget.InputField(value, placeholder, modifier, numeric, password, readOnly, isError, placeholderStyle, textStyle)
