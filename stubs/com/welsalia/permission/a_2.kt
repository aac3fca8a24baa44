// Stand-in for the maker's unpublished permission helper (com.welsalia.permission.a_2): closes the purpose dialog and hands the permission result on.
package com.welsalia.permission

import androidx.fragment.app.Fragment

class a_2(
    private val tag: Any?,
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Boolean
) : r6.g {
    override fun a(permissions: List<String>, all: Boolean) {
        closeDialog()
        if (all) onGranted()
    }

    override fun b(permissions: List<String>, never: Boolean) {
        closeDialog()
        onDenied()
    }

    private fun closeDialog() {
        d.a?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        d.a = null
    }
}
