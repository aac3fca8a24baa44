/*
 * Toasts that the video wallpaper is already in the album when run.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import util.ToastUtils

class AlreadyExistsToast(
    val fragment: LiveInterFragment,
) : Runnable {
    override fun run() {
        ToastUtils.showToast(fragment.requireContext(), "该视频壁纸已存在相册")
    }
}
