package discgame

/** The lucky wheel's init event, under the package the dialog imports. */
typealias Init = app.disc.Init
