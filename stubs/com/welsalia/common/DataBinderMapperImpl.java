// Stand-in for the data-binding mapper of the maker's unpublished library com.welsalia.common: none of its layouts is used here.
package com.welsalia.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
