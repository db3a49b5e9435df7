/*
 * Base for dialogs shown as a Material bottom sheet. J inflates scene_bottomsheet_dialog, tints
 * the coordinator with backgroundColor, and attaches a BottomSheetBehavior to dialog_content,
 * which receives the subclass's content. The behavior and its sheetCallback are wired there, and
 * the callback is removed again in K. G adjusts the window flags and registers a DismissListener.
 * Q brings a hidden sheet back to collapsed.
 */
package com.bradetor.lantaren.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draremex.R
import core.DismissListener
import listener.DialogClickListener
import sheet.SheetStateCallback
import util.NavUtils

/**
 * The default 0 is a fully transparent ARGB color.
 */
abstract class BottomSheetDialog(val backgroundColor: Int = 0) : BaseDialog() {

    /**
     * Null until J has run; K and Q use null-checked calls, so they do nothing before that.
     */
    var behavior: BottomSheetBehavior<*>? = null

    /** The content fills the sheet's height too (MusicDialog). */
    var isMatchParent = false

    private val sheetCallback = SheetStateCallback(1, this)

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        a?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //透明状态栏
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //状态栏着色
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        NavUtils.navigationScene(this)?.X(this, DismissListener(this, 1))
    }

    final override fun J(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.scene_bottomsheet_dialog, container, false) as FrameLayout

        val coordinatorLayout = rootView.findViewById<CoordinatorLayout>(R.id.coordinator)!!
        coordinatorLayout.setBackgroundColor(backgroundColor)

        val contentView = coordinatorLayout.findViewById<BottomSheetContentView>(R.id.dialog_content)!!
        val sheetBehavior = BottomSheetBehavior.from(contentView)

        sheetBehavior.run {
            addBottomSheetCallback(sheetCallback)
            // Swiping the sheet away is allowed only if canceledOnTouchOutside is true when the
            // view is created; later changes are not applied here.
            isHideable = canceledOnTouchOutside
        }
        behavior = sheetBehavior

        createContentView(layoutInflater, contentView)?.apply {
            // Width always matches the sheet. Height matches it when isMatchParent was set before
            // J ran, and otherwise wraps the content.
            contentView.addView(this, -1, if (isMatchParent) -1 else -2)
        }

        coordinatorLayout.findViewById<View>(R.id.touch_outside)!!.setOnClickListener(DialogClickListener(8, this))
        contentView.setMBehavior(behavior)
        return rootView
    }

    override fun K() {
        behavior?.removeBottomSheetCallback(sheetCallback)
        super.K()
    }

    final override fun Q() {
        super.Q()
        // A sheet left hidden is shown again as collapsed instead of staying off-screen.
        behavior?.run { if (state == BottomSheetBehavior.STATE_HIDDEN) state = BottomSheetBehavior.STATE_COLLAPSED }
    }
}
