package ui.home.prize

/** The prize banner's view model, under the name PrizeMessageSender uses. */
typealias PrizeHolder = prize.PrizeViewModel
