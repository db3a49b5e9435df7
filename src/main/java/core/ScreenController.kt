package core

/** The scene's navigator under the name the guild brief passes on. */
typealias ScreenController = app.core.Navigator
