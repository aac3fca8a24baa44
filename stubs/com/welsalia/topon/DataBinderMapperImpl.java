// Stand-in for the data-binding mapper of the maker's unpublished library com.welsalia.topon: none of its layouts is used here.
package com.welsalia.topon;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
