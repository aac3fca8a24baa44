/*
 * Declares the search page's typed views and its page and viewModel variables.
 * ActivitySearchBindingImpl maps the views and implements the setters, which also schedule a
 * rebind.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velnerel.wallpaperrr.R;
import com.velnerel.wallpaperrr.module.search.SearchFragment;
import com.velnerel.wallpaperrr.module.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final EditText editText;
  public final RecyclerView recyclerView;
  public final LinearLayout searchBusLineLl;
  public final RecyclerView searchBusLineRv;

  /**
   * Written by the Impl's setters; the getters return null until a setter has run.
   */
  protected SearchFragment mPage;
  protected SearchViewModel mViewModel;

  /**
   * The four views come from the Impl's binding slots 1 to 4 and stay fixed for the life of the
   * binding.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, RecyclerView recyclerView, LinearLayout searchBusLineLl, RecyclerView searchBusLineRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.searchBusLineLl = searchBusLineLl;
    this.searchBusLineRv = searchBusLineRv;
  }

  public abstract void setPage(SearchFragment page);

  public SearchFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_search through DataBindingUtil; attachToRoot decides whether the new view is
   * added to root.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot);
  }
}
