package runtime

import androidx.compose.runtime.Composer

/** The updater handed to a node's modifier materializer (runtime.ComposeContent), under the diamond detail scene's name. */
class ComposerBlock(composer: Composer) : ComposeContent(composer)
