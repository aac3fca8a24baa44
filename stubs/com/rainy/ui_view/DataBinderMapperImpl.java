// Stand-in for the data-binding mapper of the maker's unpublished library com.rainy.ui_view: none of its layouts is used here.
package com.rainy.ui_view;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
