/*
 * Abstract binding for the home_fragment_list layout, exposing its RecyclerView and two variables,
 * a HomeListFragment page and a HomeListViewModel. The subclass passes recyclerView to the
 * protected constructor and implements both setters. The getters return mPage and mViewModel,
 * which are null until assigned.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velnerel.wallpaperrr.R;
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListFragment;
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListViewModel;

public abstract class HomeFragmentListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected HomeListFragment mPage;
  protected HomeListViewModel mViewModel;

  protected HomeFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(HomeListFragment page);

  public HomeListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(HomeListViewModel viewModel);

  public HomeListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to DataBindingUtil for R.layout.home_fragment_list. With a null root nothing is
   * attached, whatever attachToRoot says.
   */
  public static HomeFragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.home_fragment_list, root, attachToRoot);
  }
}
