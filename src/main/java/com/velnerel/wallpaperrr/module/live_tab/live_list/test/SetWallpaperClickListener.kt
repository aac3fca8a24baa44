/*
 * Click listener that sets the wallpaper from the view model's url, which must be non-null, then
 * cancels the dialog if there is one.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog

class SetWallpaperClickListener(
    private val fragment: LiveInterFragment,
    private val dialog: Dialog?
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        fragment.setWallpaperFromUrl(fragment.viewModel.url!!)
        dialog?.cancel()
    }
}
