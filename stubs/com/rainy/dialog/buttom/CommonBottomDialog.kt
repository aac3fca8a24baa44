// Stand-in for the maker's unpublished dialog library (com.rainy.dialog.buttom.CommonBottomDialog): a data-binding layout at the bottom of the screen.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.rainy.dialog.bindDialog
import com.rainy.dialog.placeWindow
import kotlin.properties.Delegates

class CommonBottomDialog : DialogFragment() {
    var layoutId: Int by Delegates.notNull()
    /** Binds the inflated layout's views; gets the binding and this dialog. */
    var bindView: Function2<*, *, Unit>? = null
    private var widthRatio = 1f

    fun setWidthRatio(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        bindDialog(this, layoutId) { binding, dialog ->
            @Suppress("UNCHECKED_CAST")
            (bindView as ((ViewDataBinding, Dialog?) -> Unit)?)?.invoke(binding, dialog)
        }

    override fun onStart() {
        super.onStart()
        placeWindow(this, Gravity.BOTTOM, widthRatio)
    }
}
