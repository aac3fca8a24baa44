/*
 * Abstract binding for the fragment_state_tab layout, holding a Banner, a TabLayout named tab and
 * a QMUIViewPager named vpState, plus a StaticStateTabFragment page and a StaticStateTabViewModel.
 * The subclass passes the three views to the protected constructor and implements both setters.
 * The getters return mPage and mViewModel, which are null until assigned.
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
import com.velnerel.wallpaperrr.module.staticstate.StaticStateTabFragment;
import com.velnerel.wallpaperrr.module.staticstate.StaticStateTabViewModel;
import com.youth.banner.Banner;

public abstract class FragmentStateTabBinding extends ViewDataBinding {
  public final Banner banner;
  public final TabLayout tab;
  public final QMUIViewPager vpState;

  protected StaticStateTabFragment mPage;
  protected StaticStateTabViewModel mViewModel;

  protected FragmentStateTabBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TabLayout tab, QMUIViewPager vpState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tab = tab;
    this.vpState = vpState;
  }

  public abstract void setPage(StaticStateTabFragment page);

  public StaticStateTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(StaticStateTabViewModel viewModel);

  public StaticStateTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.fragment_state_tab via DataBindingUtil and returns its binding. A null root
   * inflates without a parent, and attachToRoot only matters when a root is given.
   */
  public static FragmentStateTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_state_tab, root, attachToRoot);
  }
}
