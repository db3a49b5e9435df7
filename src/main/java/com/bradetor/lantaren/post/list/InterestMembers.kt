package com.bradetor.lantaren.post.list

import app.post.InterestState
import app.post.InterestTagsViewModel
import kotlinx.coroutines.flow.StateFlow

// What InterestScene reads from its view model, under the name the scene uses.

val InterestTagsViewModel.uiState: StateFlow<InterestState> get() = state
