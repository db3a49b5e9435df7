/*
 * Gives app.core.Navigator the name SceneNavigator inside package base.
 */
package base

typealias SceneNavigator = app.core.Navigator
