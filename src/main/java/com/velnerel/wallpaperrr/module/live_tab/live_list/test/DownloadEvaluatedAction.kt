/*
 * DownloadEvaluationListener invokes this once a review succeeds and hasHp is stored.
 * MyApplication.hasRated is already true by the time requestStorageAndDownload runs.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import com.velnerel.wallpaperrr.MyApplication
import util.toast

/**
 * After a successful rating, sets MyApplication.hasRated and runs the storage-permission download again.
 */
class DownloadEvaluatedAction(private val fragment: LiveInterFragment) : () -> Unit {
    override fun invoke() {
        // 显示 Toast
        fragment.toast("好评成功")

        // 更新应用状态
        MyApplication.hasRated = true

        // 调用下载和权限请求方法
        fragment.requestStorageAndDownload()
    }
}
