package lantaren

import app.core.UiEvent

/** Shake-the-tree's tab index chosen (LambdaDispatcher 1): the tab's game loads. */
class IndexSelected(@JvmField val index: Int) : UiEvent
