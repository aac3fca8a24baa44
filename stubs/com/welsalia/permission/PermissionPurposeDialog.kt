// Stand-in for the maker's unpublished permission helper: the open permission-purpose dialog.
package com.welsalia.permission

import com.rainy.dialog.CommonDialog

object PermissionPurposeDialog {
    var dialog: CommonDialog? = null
}
