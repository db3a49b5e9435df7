package images

import app.core.UiState

/** The profile form's state: the uploaded avatar's local file path ("" before one is picked). */
class ImageState(val value: String) : UiState
