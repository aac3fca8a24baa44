/*
 * Abstract binding for the fragment_live_inter layout, holding final references to seven of its
 * views and two variables, a LiveInterFragment page and a LiveInterViewModel. A subclass finds the
 * views, passes them to the protected constructor, and implements setPage and setViewModel. The
 * getters only return mPage and mViewModel, which stay null until the subclass assigns them.
 * Callers get an instance through inflate.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velnerel.wallpaperrr.R;
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment;
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterViewModel;

public abstract class FragmentLiveInterBinding extends ViewDataBinding {
  public final TextView daily;
  public final ImageView imageView;
  public final TextView message;
  public final RecyclerView recyclerView;
  public final LinearLayout textLayout;
  public final TextView time;
  public final VideoView videoView;

  protected LiveInterFragment mPage;
  protected LiveInterViewModel mViewModel;

  protected FragmentLiveInterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView daily, ImageView imageView, TextView message, RecyclerView recyclerView, LinearLayout textLayout, TextView time, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daily = daily;
    this.imageView = imageView;
    this.message = message;
    this.recyclerView = recyclerView;
    this.textLayout = textLayout;
    this.time = time;
    this.videoView = videoView;
  }

  public abstract void setPage(LiveInterFragment page);

  public LiveInterFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(LiveInterViewModel viewModel);

  public LiveInterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * DataBindingUtil inflates the layout and returns its binding. With a null root the view is
   * inflated without a parent and attachToRoot has no effect; with a root and true, the view is
   * added to that root.
   */
  public static FragmentLiveInterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_live_inter, root, attachToRoot);
  }
}
