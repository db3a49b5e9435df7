package com.bradetor.lantaren.post.list

import app.core.UiEvent
import app.post.ClickAttentionList
import app.post.DynamicViewModel
import app.post.LoadMoreDynamic
import app.post.LoveListState
import app.post.RefreshDynamic
import com.bradetor.lantaren.library.entities.LoveList

// What LoveListScene calls on the likers' view model and state, under the names the scene uses.

/** The first page of the post's likers (the scene's delayed load and pull-to-refresh). */
fun DelayedPost(dynamicId: String?): UiEvent = RefreshDynamic(dynamicId)

fun DynamicViewModel.refresh(event: UiEvent, delay: Long) = dispatch(event, delay)

fun DynamicViewModel.loadMore(dynamicId: String?) = dispatch(LoadMoreDynamic(dynamicId))

/** Follows (or unfollows) the liker (ClickAttentionList -> PostVisibilityUpdater). */
fun DynamicViewModel.follow(loveList: LoveList) = dispatch(ClickAttentionList(loveList))

/**
 * This cast is hard, so a state that is not a LoveListState throws ClassCastException. The list's
 * elements are only checked when they are read.
 */
@Suppress("UNCHECKED_CAST")
internal val Any?.likeList: List<LoveList> get() = (this as LoveListState).list as List<LoveList>
