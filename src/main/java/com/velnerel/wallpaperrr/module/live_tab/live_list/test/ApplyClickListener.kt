package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog

class ApplyClickListener(
    private val fragment: LiveInterFragment,
    private val dialog: Dialog?) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // Needs a non-null url. The dialog is cancelled once launchLockScreenWallpaperTask returns.
        fragment.launchLockScreenWallpaperTask(fragment.viewModel.url!!)
        dialog?.cancel()
    }
}
