/*
 * Lets one Runnable type carry either of two UI actions, chosen by kind. The type that payload
 * must have depends on kind, and a mismatch fails with ClassCastException at the cast.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import util.showToast

/**
 * kind 为 0 时关闭进度框并提示未获得权限，其余情况执行传入的回调
 */
class UiTaskRunnable(private val payload: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = payload as LiveInterFragment
                fragment.progressDialog?.dismiss()
                showToast(fragment.context!!, "未获得权限,无法下载壁纸")
            }

            else -> {
                val task = payload as () -> Unit
                task()
            }
        }
    }
}
