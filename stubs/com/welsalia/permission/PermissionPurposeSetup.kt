// Stand-in for the maker's unpublished permission helper: sets up the dialog saying why storage access is asked for.
package com.welsalia.permission

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonDialog
import com.velnerel.wallpaperrr.R

class PermissionPurposeSetup(private val fragment: Fragment) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        val appName = fragment.requireContext().applicationInfo.loadLabel(fragment.requireContext().packageManager)
        dialog.layoutId = R.layout.permission_purpose_dialog
        dialog.bindView = { view, _ ->
            view.findViewById<TextView>(R.id.permission_purpose_message)!!.text =
                "「$appName」需要存储权限，用于把壁纸保存到手机相册"
        }
    }
}
