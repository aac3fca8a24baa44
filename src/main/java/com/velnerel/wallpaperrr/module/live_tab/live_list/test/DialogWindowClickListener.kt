/*
 * Starts the lock-screen wallpaper task for the view model's current URL on click, then cancels
 * the dialog if one was given.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import android.view.View

class DialogWindowClickListener(
    private val fragment: LiveInterFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null URL throws here, before the dialog is cancelled.
        fragment.launchLockScreenWallpaperTask(fragment.viewModel.url!!)
        dialog?.cancel()
    }
}
