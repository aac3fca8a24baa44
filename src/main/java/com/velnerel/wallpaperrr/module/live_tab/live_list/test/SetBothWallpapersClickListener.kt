/*
 * A hint-dialog button that applies the view model's url through both fragment calls before
 * cancelling the dialog; UseEvaluatedAction wires it to allSet. A null url throws at the first !!,
 * so nothing runs and the dialog stays open.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import android.view.View

class SetBothWallpapersClickListener(
    private val fragment: LiveInterFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    /**
     * Calls setWallpaperFromUrl and then launchLockScreenWallpaperTask with the same url, and only then cancels
     * the dialog.
     */
    override fun onClick(v: View) {
        fragment.setWallpaperFromUrl(fragment.viewModel.url!!)
        fragment.launchLockScreenWallpaperTask(fragment.viewModel.url!!)
        dialog?.cancel()
    }
}
