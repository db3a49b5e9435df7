package app.actions

/** The navigation actions (app.dialog2.NavigationAction: 12 opens ChargeDialog) under the name the gift panel imports. */
typealias NavigateAction = app.dialog2.NavigationAction
