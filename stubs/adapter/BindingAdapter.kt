// Stand-in for the maker's unpublished base library (com.welsalia.base): list adapter builder.
package adapter

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.OnItemClickListener

/** An adapter for [layoutId] binding the item as BR.viewModel (22) and this listener as BR.onItemClickListener (16). */
fun <T : Any> OnItemClickListener<T>.bindingAdapter(layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(variableId = 22, listenerVariableId = 16,
        itemCallback = ListHelper.getSimpleItemCallback(), itemClickListener = this) {
        override fun getItemLayoutId(): Int = layoutId
    }
