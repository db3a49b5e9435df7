package com.bradetor.lantaren.mine.guild.member

import android.os.Bundle
import app.association.AssociationViewModel
import app.association.LoadMore
import app.association.MorePeopleState
import app.association.PullRefresh
import app.core.UiEvent
import com.bradetor.lantaren.library.entities.UserList
import kotlinx.coroutines.flow.StateFlow
import navigation.findNavigationScene
import sceneviewmodel.viewModels

// What MorePeopleScene reads of its view model (AssociationViewModel, state MorePeopleState).

@Suppress("UNCHECKED_CAST")
val AssociationViewModel.uiState: StateFlow<MorePeopleState> get() = state as StateFlow<MorePeopleState>

/**
 * Unchecked cast: a wrong element type fails only when an element is read.
 */
@Suppress("UNCHECKED_CAST")
val MorePeopleState.members: List<UserList> get() = list as List<UserList>

/** The first page again (nothing without a guild). */
fun AssociationViewModel.refresh(associationId: String?) {
    associationId?.let { onEvent(PullRefresh(it)) }
}

/**
 * Like refresh, this sends nothing without a guild id.
 */
fun AssociationViewModel.loadMore(associationId: String?) {
    associationId?.let { onEvent(LoadMore(it)) }
}

/** Sends a member list event to the scene's view model. */
fun MorePeopleScene.Count(event: UiEvent) {
    // The delegate is made and read on each call. The event goes to whatever the scene's
    // viewModels returns for AssociationViewModel.
    val viewModel by viewModels<AssociationViewModel>()
    viewModel.onEvent(event)
}

val MorePeopleScene.extras: Bundle? get() = arguments

/**
 * Without a navigation scene, nothing happens and the result is null.
 */
fun MorePeopleScene.pop() = findNavigationScene(this)?.pop()
