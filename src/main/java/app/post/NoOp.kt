package app.post

/** Refresh the current tab (FeedViewModel.lastTabIndex); carries no state. */
object NoOp : FeedEvent()
