/*
 * Copies the saved text of a tapped history entry into the search fragment's keyword value, which
 * the view model filters by.
 */
package com.velnerel.wallpaperrr.module.search

import android.view.View
import com.velnerel.wallpaperrr.data.bean.Save
import listener.OnItemClickListener

class HistoryClickListener(val fragment: SearchFragment) : OnItemClickListener<Save> {
    override fun onItemClick(itemView: View, view: View, item: Save) {

        fragment.viewModel.keyword.value = item.history
    }

}
