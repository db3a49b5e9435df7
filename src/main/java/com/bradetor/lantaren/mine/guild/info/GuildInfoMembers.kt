package com.bradetor.lantaren.mine.guild.info

import app.core.UiEvent
import app.guild2.GuildViewModel
import app.guild2.IntroductionState
import com.bradetor.lantaren.library.entities.Briefly
import navigation.findNavigationScene

// What GuildInfoScene reads of its view model (GuildViewModel, state IntroductionState: untyped
// here) and calls on it.

val Any?.associationLeader: Briefly? get() = (this as IntroductionState).associationLeader

/** Sends event after delayMillis (the first load). */
fun GuildViewModel.load(event: UiEvent, delayMillis: Long) = dispatch(event, delayMillis)

/**
 * The brief's cover is the guild avatar URL.
 */
val Briefly.cover: String? get() = associationAvatarUrl

/**
 * Throws when the scene is not hosted by a navigation scene.
 */
fun GuildInfoScene.requireNavigationScene() = findNavigationScene()!!
