// Stand-in for the maker's unpublished dialog library (com.rainy.dialog.CommonBindDialog): a data-binding layout in a dialog.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

class CommonBindDialog : DialogFragment() {
    /** Layout id of the binding layout. */
    var layoutId: Int = 0
    /** Binds the inflated layout's views; gets the binding and this dialog. */
    var bindView: Function2<*, Dialog, Unit>? = null
    private var gravity = Gravity.CENTER
    private var widthRatio = 1f

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setWidthRatio(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        bindDialog(this, layoutId) { binding, dialog ->
            @Suppress("UNCHECKED_CAST")
            (bindView as ((ViewDataBinding, Dialog) -> Unit)?)?.invoke(binding, dialog)
        }

    override fun onStart() {
        super.onStart()
        placeWindow(this, gravity, widthRatio)
    }
}

internal fun bindDialog(fragment: DialogFragment, layoutId: Int, bind: (ViewDataBinding, Dialog) -> Unit): Dialog {
    val dialog = Dialog(fragment.requireContext())
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(fragment.requireContext()), layoutId, null, false
    )
    dialog.setContentView(binding.root)
    bind(binding, dialog)
    return dialog
}

internal fun placeWindow(fragment: DialogFragment, gravity: Int, widthRatio: Float) {
    fragment.dialog?.window?.run {
        setGravity(gravity)
        setLayout(
            (fragment.resources.displayMetrics.widthPixels * widthRatio).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
