// Stand-in for the maker's unpublished dialog library (com.rainy.dialog.CommonDialog): a plain layout in a rounded dialog.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class CommonDialog : DialogFragment() {
    /** Corner radius in dp. */
    var y = 0f
    /** Window alpha. */
    var u = 1f
    /** Tag the dialog is shown under. */
    var o: String? = null
    var layoutId = 0
    var bindView: ((View, CommonDialog) -> Unit)? = null
    private var dimAmount = 0.5f
    private var widthRatio = 1f
    private var gravity = 17
    private var cancelOnTouchOutside = true

    fun j(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    fun l(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    fun k(gravity: Int) {
        this.gravity = gravity
    }

    fun h(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun i(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    fun m(fragment: Fragment) {
        show(fragment.childFragmentManager, o)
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
                cornerRadius = y * resources.displayMetrics.density
            })
            setDimAmount(dimAmount)
            attributes = attributes.apply { alpha = u }
        }
    }
}
