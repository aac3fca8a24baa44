// Stand-in for the maker's unpublished dialog library (com.rainy.dialog.b): builders of the binding dialogs.
package com.rainy.dialog

import com.rainy.dialog.buttom.CommonBottomDialog

object b {
    fun a(block: CommonBindDialog.() -> Unit): CommonBindDialog = CommonBindDialog().apply(block)

    fun b(block: CommonBottomDialog.() -> Unit): CommonBottomDialog = CommonBottomDialog().apply(block)
}
