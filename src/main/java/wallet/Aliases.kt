package wallet

/**
 * The activity's main view model (the signed-in user and their balances, user/info) under the name
 * the wallet scenes import: ChargeScene's charge button reads the user's certification from it.
 */
typealias WalletViewModel = app.room.data.YoungModeController
