package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import android.view.View

class ApplyClickListener2(
    private val fragment: LiveInterFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    /**
     * Same as SetWallpaperClickListener2 but without launchCoroutine.
     */
    override fun onClick(v: View) {
        fragment.setWallpaperFromUrl(fragment.viewModel.url!!)
        dialog?.cancel()
    }
}
