package app.wallet.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bradetor.lantaren.wallet.account.AddBankCardScene
import com.bradetor.lantaren.wallet.account.ChargeScene
import com.bradetor.lantaren.wallet.account.ExchangeScene
import com.bradetor.lantaren.wallet.account.GuildExchangeScene

// The wallet scenes' screens under the names their content wrappers (ChargeContent, ...) call.

@Composable
fun ChargeScene.ChargeScreen() = ChargeContent()

@Composable
fun AddBankCardScene.AddBankCardScreen() = composeBankCardForm()

@Composable
fun ExchangeScene.ExchangeScreen() = renderScreen()

@Composable
fun GuildExchangeScene.ExchangePage() = renderWithdrawPage()

/** The scheme's background colour under its shrunk name (the wrappers' surfaces). */
fun ColorScheme.a(): Color = background
