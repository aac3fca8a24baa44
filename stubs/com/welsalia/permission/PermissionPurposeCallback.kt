// Stand-in for the maker's unpublished permission helper: closes the purpose dialog and hands the permission result on.
package com.welsalia.permission

import androidx.fragment.app.Fragment

class PermissionPurposeCallback(
    private val tag: Any?,
    private val fragment: Fragment,
    private val grantedAction: () -> Unit,
    private val deniedAction: () -> Boolean
) : permissions.OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        closeDialog()
        if (all) grantedAction()
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        closeDialog()
        deniedAction()
    }

    private fun closeDialog() {
        PermissionPurposeDialog.dialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        PermissionPurposeDialog.dialog = null
    }
}
