/*
 * Another name for app.core.Navigator; both names denote the same type.
 */
package core

typealias SceneController = app.core.Navigator
