/*
 * Rewarded-ad callback on the use path that acts on the view model's url by file extension, like
 * UseEvaluatedAction. Here the bottom dialog is configured by BottomDialogConfigLambda, and no
 * rated flag is set.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import com.rainy.dialog.DialogBuilders
import util.ToastUtils

class UseRewardAdCallback(
    private val fragment: LiveInterFragment
) : Function1<Boolean, Unit> {
    /**
     * hasRewarded is ignored, and a null url does nothing.
     */
    override fun invoke(hasRewarded: Boolean) {
        val url = fragment.viewModel.url
        if (url != null) {
            val fileExtension = fragment.getFileExtension(url)
            // Image formats open the hint bottom dialog, video formats become a live wallpaper,
            // and any other extension only shows a toast.
            when (fileExtension) {
                "gif", "png", "jpeg", "jpg" -> {
                    // The dialog is added through the fragment's manager, so nothing is shown when
                    // the fragment is detached and fragmentManager is null.
                    val dialog = DialogBuilders.commonBottomDialog(BottomDialogConfigLambda(fragment))
                    // commitAllowingStateLoss adds the dialog even after the state is saved.
                    fragment.fragmentManager?.beginTransaction()?.add(dialog, "tag")?.commitAllowingStateLoss()
                }

                "mp4", "webm", "mkv" -> {
                    fragment.applyLiveWallpaper(fragment.viewModel.url!!)
                }

                else -> {
                    ToastUtils.showToast(fragment, "URL is empty")
                }
            }
        }
    }
}
