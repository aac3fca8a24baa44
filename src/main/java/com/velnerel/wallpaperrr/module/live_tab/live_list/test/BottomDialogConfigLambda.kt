/*
 * Configures a bottom dialog to show the hint layout at the given width ratio and to bind its
 * views through BindDialogViewsLambda.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import com.velnerel.wallpaperrr.R
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogConfigLambda(
    private val fragment: LiveInterFragment
) : Function1<CommonBottomDialog, Unit> {
    override fun invoke(dialog: CommonBottomDialog) {
        dialog.layoutId = R.layout.dialog_hint_layout
        dialog.setWidthRatio(1f)
        dialog.bindView = BindDialogViewsLambda(fragment)
    }
}
