/*
 * A configuration block for a CommonBottomDialog that sets the hint layout at full width and wires
 * its three buttons in bindView. A new set of listeners is made on each bindView call, each given
 * the fragment and the dialog instance that bindView receives.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.databinding.DialogHintLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * allSet runs both the set and launch paths. scoketName only sets from the url, and window only
 * launches.
 */
class WallpaperBottomDialogSetup(
    private val fragment: LiveInterFragment,
) : (CommonBottomDialog) -> Unit {
    override fun invoke(it: CommonBottomDialog) {
        it.apply {
            // layout resource of the bottom dialog
            layoutId = R.layout.dialog_hint_layout
            setWidthRatio(1f)
            // This wiring differs from UseEvaluatedAction's: allSet gets DialogActionClickListener
            // and window gets ApplyClickListener, while scoketName gets the same
            // SetWallpaperClickListener.
            bindView = { binding: DialogHintLayoutBinding, hintDialog: Dialog? ->
                binding.allSet.setOnClickListener(
                    DialogActionClickListener(
                        fragment,
                        hintDialog,
                        0
                    )
                )
                binding.scoketName.setOnClickListener(
                    SetWallpaperClickListener(
                        fragment,
                        hintDialog
                    )
                )

                binding.window.setOnClickListener(ApplyClickListener(fragment, hintDialog))
            }
        }
    }
}
