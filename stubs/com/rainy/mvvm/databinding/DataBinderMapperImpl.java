// Stand-in for the data-binding mapper of the maker's unpublished library com.rainy.mvvm.databinding: none of its layouts is used here.
package com.rainy.mvvm.databinding;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
