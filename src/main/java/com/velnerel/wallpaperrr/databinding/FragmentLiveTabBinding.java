/*
 * Abstract binding for the fragment_live_tab layout, holding its Banner, TabLayout and
 * QMUIViewPager plus a LiveWallTabFragment page and a LiveWallTabViewModel. The subclass supplies
 * the three views to the protected constructor and implements both setters. getPage and
 * getViewModel return the stored fields, which are null until set.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.velnerel.wallpaperrr.R;
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabFragment;
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabViewModel;
import com.youth.banner.Banner;

public abstract class FragmentLiveTabBinding extends ViewDataBinding {
  public final Banner banner;
  public final TabLayout tabLayout;
  public final QMUIViewPager viewPager;

  protected LiveWallTabFragment mPage;
  protected LiveWallTabViewModel mViewModel;

  protected FragmentLiveTabBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TabLayout tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(LiveWallTabFragment page);

  public LiveWallTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(LiveWallTabViewModel viewModel);

  public LiveWallTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds the binding through DataBindingUtil from R.layout.fragment_live_tab. A null root
   * inflates without a parent, and attachToRoot only matters when a root is given.
   */
  public static FragmentLiveTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_live_tab, root, attachToRoot);
  }
}
