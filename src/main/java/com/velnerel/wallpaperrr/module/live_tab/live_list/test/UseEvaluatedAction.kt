/*
 * Runs after a successful review on the use path: a toast, then the global rated flag, then a next
 * step chosen by the url's file extension. A video url applies a live wallpaper at once. An image
 * url builds a full-width bottom dialog on dialog_hint_layout; each of its three buttons gets a
 * listener holding the fragment and the dialog. UseEvaluationListener invokes this once hasHp is
 * stored.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import com.velnerel.wallpaperrr.MyApplication
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.databinding.DialogHintLayoutBinding
import com.rainy.dialog.DialogBuilders
import util.ToastUtils

/**
 * Sets the global hasRated flag first. The url then decides what follows, and a null url does
 * nothing more.
 */
class UseEvaluatedAction(
    val fragment: LiveInterFragment,
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(fragment, "好评成功")
        MyApplication.hasRated = true

        // With a null url, nothing below runs; the toast and the hasRated flag are already set by
        // then.
        fragment.viewModel.url?.let {
            // Video extensions apply a live wallpaper, image extensions open the hint bottom
            // dialog, and anything else only shows a toast.
            when (fragment.getFileExtension(it)) {
                "mp4", "webm", "mkv" -> {
                    fragment.applyLiveWallpaper(fragment.viewModel.url!!)
                }

                "jpg", "jpeg", "png", "gif" -> {
                    // The builder only configures the dialog. It is shown by adding it to the
                    // fragment's manager afterwards, which does nothing when the fragment is
                    // detached and fragmentManager is null.
                    val bottomDialog = DialogBuilders.commonBottomDialog {
                        // layout resource of the bottom dialog
                        layoutId = R.layout.dialog_hint_layout
                        setWidthRatio(1f)
                        // Each button listener gets the dialog so it can close it.
                        bindView = { binding: DialogHintLayoutBinding, hintDialog: Dialog? ->
                            binding.allSet.setOnClickListener(
                                SetBothWallpapersClickListener(
                                    fragment,
                                    hintDialog
                                )
                            )
                            binding.scoketName.setOnClickListener(
                                SetWallpaperClickListener(
                                    fragment,
                                    hintDialog
                                )
                            )

                            binding.window.setOnClickListener(
                                DialogWindowClickListener(
                                    fragment,
                                    hintDialog
                                )
                            )
                        }
                    }
                    // commitAllowingStateLoss lets the dialog be added after state is saved, but
                    // it can then be lost on restore.
                    fragment.fragmentManager?.beginTransaction()?.add(bottomDialog, "tag")
                        ?.commitAllowingStateLoss()
                }

                else -> {
                    ToastUtils.showToast(fragment, "没有资源")
                }
            }
        }
    }
}
