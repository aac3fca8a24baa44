/*
 * Declares the home page's typed view fields and its page and viewModel variables. The Impl fills
 * the views from mapped slots and implements the setters.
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
import com.velnerel.wallpaperrr.module.home_page.HomePageFragment;
import com.velnerel.wallpaperrr.module.home_page.HomePageViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  public final Banner banner;
  public final TabLayout tabLayout;
  public final QMUIViewPager viewPager;

  /**
   * Written by the Impl's setters; the getters return null until a setter has run.
   */
  protected HomePageFragment mPage;
  protected HomePageViewModel mViewModel;

  /**
   * The three views are final and assigned once here, before the Impl's init block runs.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TabLayout tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(HomePageFragment page);

  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(HomePageViewModel viewModel);

  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_home_page through DataBindingUtil, which returns the binding created for
   * that layout.
   */
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, root, attachToRoot);
  }
}
