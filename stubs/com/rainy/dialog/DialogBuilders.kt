// Stand-in for the maker's unpublished dialog library (com.rainy.dialog): builders of the binding dialogs.
package com.rainy.dialog

import com.rainy.dialog.buttom.CommonBottomDialog

object DialogBuilders {
    fun commonBindDialog(block: CommonBindDialog.() -> Unit): CommonBindDialog = CommonBindDialog().apply(block)

    fun commonBottomDialog(block: CommonBottomDialog.() -> Unit): CommonBottomDialog = CommonBottomDialog().apply(block)
}
