// Stand-in for the maker's unpublished dialog library (com.rainy.dialog.CommonDialog): a plain layout in a rounded dialog.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class CommonDialog : DialogFragment() {
    /** Corner radius in dp. */
    var cornerRadius = 0f
    var windowAlpha = 1f
    /** Tag the dialog is shown under. */
    var showTag: String? = null
    var layoutId = 0
    var bindView: ((View, CommonDialog) -> Unit)? = null
    private var dimAmount = 0.5f
    private var widthRatio = 1f
    private var gravity = Gravity.CENTER
    private var cancelOnTouchOutside = true

    fun setDimAmount(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    fun setWidthRatio(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCanceledOnTouchOutside(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, showTag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(layoutId, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        bindView?.invoke(view, this)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        placeWindow(this, gravity, widthRatio)
        dialog?.window?.run {
            setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = this@CommonDialog.cornerRadius * resources.displayMetrics.density
            })
            setDimAmount(dimAmount)
            attributes = attributes.apply { alpha = windowAlpha }
        }
    }
}
