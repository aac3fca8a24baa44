/*
 * A dialog button handler that sets the wallpaper from the view model's url and then cancels the
 * dialog. The url must be non-null, otherwise onClick throws NullPointerException before the
 * dialog closes.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import android.view.View

class ApplyHomeWallpaperClickListener(
    private val fragment: LiveInterFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    /**
     * Same as SetBothWallpapersClickListener but without launchLockScreenWallpaperTask.
     */
    override fun onClick(v: View) {
        fragment.setWallpaperFromUrl(fragment.viewModel.url!!)
        dialog?.cancel()
    }
}
