package app.wallet.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bradetor.lantaren.library.entities.GuildRecord
import com.bradetor.lantaren.wallet.account.GuildRecordScene
import androidx.compose.ui.graphics.Color
import com.bradetor.lantaren.wallet.account.AddBankCardScene
import com.bradetor.lantaren.wallet.account.ChargeScene
import com.bradetor.lantaren.wallet.account.ExchangeScene
import com.bradetor.lantaren.wallet.account.GuildExchangeScene

// The wallet scenes' screens under the names their content wrappers (ChargeContent, ...) call.

@Composable
fun ChargeScene.ChargeScreen() = ChargeContent()

/**
 * The add-card scene's form, under the Screen name its content wrapper calls. It takes no
 * arguments, so the scene supplies all the state.
 */
@Composable
fun AddBankCardScene.AddBankCardScreen() = composeBankCardForm()

/**
 * ExchangeScene's own renderScreen, reached as ExchangeScreen.
 */
@Composable
fun ExchangeScene.ExchangeScreen() = renderScreen()

/**
 * GuildExchangeScene's withdraw page is named ExchangePage here. The wrapper calls this name, so a
 * rename must change both.
 */
@Composable
fun GuildExchangeScene.ExchangePage() = renderWithdrawPage()

/** The scheme's background colour under its shrunk name (the wrappers' surfaces). */
fun ColorScheme.a(): Color = background

/** The guild records' screen (its first commit's content calls it so): the scene's body with its defaults. */
@Composable
fun GuildRecordScene.GuildRecordScreen(param: String?) =
    GuildRecordScene.GuildDetailContent(this, param, null, null, currentComposer, 0, 6)

/** One guild income row. */
@Composable
fun GuildRecordScene.GuildRecordItem(index: Int, record: GuildRecord) =
    GuildRecordScene.GiftRecordItem(this, index, record, currentComposer, 0)

/** One withdrawal row (the navigator: the scene's). */
@Composable
fun GuildRecordScene.WithdrawRecordItem(status: WithdrawStatus, record: GuildRecord) =
    GuildRecordScene.WithdrawRecordItem(this, status, record, null, currentComposer, 0, 4)
