package posts

import app.core.UiEvent
import com.bradetor.lantaren.library.entities.Post

/** The post shown by the detail scene changed elsewhere: the detail view model replaces it in its state. */
class PostChanged(val post: Post) : UiEvent
