// Stand-in for the data-binding mapper of the maker's unpublished list library (com.welsalia.base): its item_wallpaper and item_history layouts.
package com.welsalia.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.wallpaperrr.R;
import com.welsalia.base.databinding.ItemHistoryBindingImpl;
import com.welsalia.base.databinding.ItemWallpaperBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        final Object tag = view.getTag();
        // A view with no tag ends in the IllegalArgumentException below with "Received: null" in
        // this stub, whereas generated mappers throw a RuntimeException, "view must have a tag",
        // first.
        if (layoutId == R.layout.item_wallpaper) {
            if ("layout/item_wallpaper_0".equals(tag)) return new ItemWallpaperBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_history) {
            if ("layout/item_history_0".equals(tag)) return new ItemHistoryBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_wallpaper_0".equals(tag)) return R.layout.item_wallpaper;
        if ("layout/item_history_0".equals(tag)) return R.layout.item_history;
        return 0;
    }
}
