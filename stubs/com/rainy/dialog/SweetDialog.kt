// Stand-in for the maker's unpublished dialog library (com.rainy.dialog.SweetDialog): a dialog fragment and its button setting (a_2).
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

class SweetDialog : DialogFragment() {
    /** A button: h = dismiss the dialog on click, i = the click action. */
    class a_2 {
        var h = true
        var i: (() -> Unit)? = null
    }
}
