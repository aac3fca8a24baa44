// Stand-in for the maker's unpublished dialog library (com.rainy.dialog.SweetDialog): a dialog fragment and its button setting.
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

class SweetDialog : DialogFragment() {
    /** A button's setting. */
    class ButtonConfig {
        var dismissOnClick = true
        var onClick: (() -> Unit)? = null
    }
}
