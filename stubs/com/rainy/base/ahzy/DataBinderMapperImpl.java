// Stand-in for the data-binding mapper of the maker's unpublished library com.rainy.base.ahzy: none of its layouts is used here.
package com.rainy.base.ahzy;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
