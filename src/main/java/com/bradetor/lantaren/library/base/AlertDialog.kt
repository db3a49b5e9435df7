/*
 * Base for centered alert dialogs. J wraps the subclass's createContentView result in a
 * scene_alert_dialog frame whose own clicks go to a DialogClickListener. G registers a
 * DismissListener with the navigation scene when one is found.
 */
package com.bradetor.lantaren.library.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.draremex.R
import core.DismissListener
import listener.DialogClickListener
import util.NavUtils

abstract class AlertDialog : BaseDialog(){

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        NavUtils.navigationScene(this)?.X(this, DismissListener(this, 0))
    }

    final override fun J(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val dialogView = inflater.inflate(R.layout.scene_alert_dialog, container, false) as FrameLayout
        dialogView.setOnClickListener(DialogClickListener(7, this))
        // A null content view leaves just the frame; otherwise the content is wrap-content sized
        // and centered in it.
        createContentView(inflater, dialogView)?.apply {
            dialogView.addView(this, FrameLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER })
        }
        return dialogView
    }
}
