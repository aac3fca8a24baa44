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
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CommonBottomDialog : DialogFragment() {
    /** Delegate of [layoutId]; callers write it as `y.setValue(dialog, z[0], id)`. */
    val y: ReadWriteProperty<Any?, Int> = Delegates.notNull()
    var layoutId: Int by y
    /** Binds the inflated layout's views; gets the binding and this dialog. */
    var x: Function2<*, *, Unit>? = null
    private var widthRatio = 1f

    fun h(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        bindDialog(this, layoutId) { binding, dialog ->
            @Suppress("UNCHECKED_CAST")
            (x as ((ViewDataBinding, Dialog?) -> Unit)?)?.invoke(binding, dialog)
        }

    override fun onStart() {
        super.onStart()
        placeWindow(this, Gravity.BOTTOM, widthRatio)
    }

    companion object {
        val z: Array<KProperty<*>> = arrayOf(CommonBottomDialog::layoutId)
    }
}
