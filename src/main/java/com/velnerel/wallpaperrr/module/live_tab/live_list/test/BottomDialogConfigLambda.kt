package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import com.velnerel.wallpaperrr.R
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogConfigLambda(
    private val fragment: LiveInterFragment
) : Function1<CommonBottomDialog, Unit> {
    override fun invoke(dialog: CommonBottomDialog) {
        // the layout id is held by a delegated property of the dialog
        dialog.y.setValue(dialog, CommonBottomDialog.z[0], R.layout.dialog_hint_layout)
        dialog.h(1f)
        // BindDialogViewsLambda wires the buttons of the layout set above.
        dialog.x = BindDialogViewsLambda(fragment)
    }
}
