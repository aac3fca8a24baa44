/*
 * A configuration block for a CommonBindDialog. Each call overwrites layoutId, gravity, width
 * ratio and bindView, and the fragment is kept only to pass to CommonDialogViewsLambda.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.view.Gravity
import com.velnerel.wallpaperrr.R
import com.rainy.dialog.CommonBindDialog

class WallpaperBindDialogSetup(
    private val fragment: LiveInterFragment
) : Function1<CommonBindDialog, Unit> {
    /**
     * Shows dialog_hint_layout at the bottom, with CommonDialogViewsLambda wiring its views.
     */
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_hint_layout
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidthRatio(1f)
        dialog.bindView = CommonDialogViewsLambda(fragment)
    }


}
