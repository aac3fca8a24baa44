/*
 * Runnable whose kind picks the action: 0 toasts a download failure, 1 dismisses the progress
 * dialog and toasts that permission was not granted, and any other kind invokes target as a
 * no-argument callback.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import util.ToastUtils

/**
 * The type of target must match kind, or the cast throws.
 */
class DownloadResultRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as LiveInterFragment).let { fragment ->
                ToastUtils.showToast(
                    fragment.context!!,
                    "下载失败"
                )
            }

            1 -> (target as LiveInterFragment).let { fragment ->
                fragment.progressDialog?.dismiss()
                ToastUtils.showToast(
                    fragment.context!!,
                    "未获得权限,无法下载壁纸"
                )
            }

            else -> (target as () -> Unit).let { callback ->
                callback.invoke()
            }
        }
    }
}
