// Stand-in for the data-binding mapper of the maker's unpublished library com.welsalia.qqlogin: none of its layouts is used here.
package com.welsalia.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
