package com.bradetor.lantaren.room.game.tree

import android.os.Bundle
import app.lantaren.TreeChargeContentLambda
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.base.setContent as setComposeContent

/**
 * Shake-the-tree's ticket purchase over the ticket price ([data], in diamonds): the first commit's
 * TreeChargeContentLambda; [callback] gets the number of tickets chosen.
 */
class TreeChargeDialog(@JvmField val data: Int, @JvmField val callback: (Int) -> Unit) : ComposeAlertDialog() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentReady = true
        // The lambda object is built and invoked inside the composable content, so it is built
        // again on every recomposition.
        setComposeContent { TreeChargeContentLambda(this, 2)() }
    }
}
