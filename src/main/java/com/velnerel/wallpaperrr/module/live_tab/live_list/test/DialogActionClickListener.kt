package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import com.rainy.dialog.SweetDialog

/**
 * For kind 0, target is a LiveInterFragment and listener is the hint dialog. For any other kind,
 * target is a SweetDialog.ButtonConfig and listener is a SweetDialog.
 */
class DialogActionClickListener(
    private val target: Any,
    private val listener: android.view.View.OnCreateContextMenuListener?,
    private val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> {
                (target as LiveInterFragment).apply {
                    // Both wallpaper calls run before the dialog is cancelled.
                    setWallpaperFromUrl(viewModel.url!!)
                    launchLockScreenWallpaperTask(viewModel.url!!)
                    (listener as Dialog?)?.cancel()
                }
            }

            else -> (target as SweetDialog.ButtonConfig).let { wrapper ->
                (listener as SweetDialog).let { sweetDialog ->
                    if (wrapper.dismissOnClick) sweetDialog.dialog?.dismiss()
                    // Invoked whether or not the dialog was dismissed.
                    wrapper.onClick?.invoke()
                }
            }
        }
    }
}
