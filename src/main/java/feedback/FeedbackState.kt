package feedback

import app.core.UiState

/** The cache screen's state (CacheViewModel): it holds nothing; clearing only reports with a toast. */
class FeedbackState : UiState
