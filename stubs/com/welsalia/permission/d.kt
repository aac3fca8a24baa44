// Stand-in for the maker's unpublished permission helper (com.welsalia.permission.d): the open permission-purpose dialog.
package com.welsalia.permission

import com.rainy.dialog.CommonDialog

object d {
    var a: CommonDialog? = null
}
