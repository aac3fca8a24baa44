/*
 * Abstract binding holding one variable, an AllItemBean named viewModel. The subclass implements
 * setViewModel, and getViewModel returns mViewModel, which is null until set.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.velnerel.wallpaperrr.data.bean.AllItemBean;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  protected AllItemBean mViewModel;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AllItemBean viewModel);

  public AllItemBean getViewModel() {
    return mViewModel;
  }
}
