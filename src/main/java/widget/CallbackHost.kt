package widget

/** Something holding the callback to run when it is triggered (SceneActionTask's case 19 runs it). */
interface CallbackHost {
    /**
     * Takes and returns nothing; it must be non-null.
     */
    val mCallback: () -> Unit
}
