package account

/** The activity's main view model (the signed-in user, user/info) under the name ExchangeScene imports. */
typealias AccountViewModel = app.room.data.YoungModeController
