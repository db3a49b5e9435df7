package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bradetor.lantaren.library.entities.DiamondRecord
import com.bradetor.lantaren.wallet.account.DiamondDetailScene

// DiamondDetailScene's parts under the names the wallet's Kotlin contents call.

/** The screen (DiamondDetailScene.DiamondDetailScreen with its view model and navigator from the composition). */
@Composable
fun DiamondDetailScene.DetailPage() = DiamondDetailScene.DiamondDetailScreen(this, null, null, currentComposer, 0, 7)

/** A spending record's row (DiamondDetailScene.DiamondRecordItem). */
@Composable
fun DiamondDetailScene.DiamondRecordItem(record: DiamondRecord, changeType: ChangeType) =
    DiamondDetailScene.DiamondRecordItem(this, record, changeType, currentComposer, 0)

/** A recharge record's row with its channel (DiamondDetailScene.DiamondSummaryItem). */
@Composable
fun DiamondDetailScene.ChannelRecordItem(channel: PaymentChannel, record: DiamondRecord) =
    DiamondDetailScene.DiamondSummaryItem(this, channel, record, currentComposer, 0)
