/*
 * Toasts that the download succeeded and can be viewed in the phone's album.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import util.ToastUtils

class DownloadSuccessToast(
    val fragment: LiveInterFragment
) : Runnable {
    override fun run() {
        ToastUtils.showToast(
            fragment.context!!,
            "下载成功,请在手机相册中查看"
        )
    }
}
