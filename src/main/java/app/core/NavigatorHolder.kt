package app.core

/** The user card's menu (UserMenuAction) names the navigator NavigatorHolder: it is Navigator. */
typealias NavigatorHolder = Navigator
