/*
 * Abstract binding holding two variables for one item, an OnItemClickListener typed on AllItemBean
 * and the AllItemBean itself. The subclass implements both setters, and the getters return
 * mOnItemClickListener and mViewModel, which are null until set.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.velnerel.wallpaperrr.data.bean.AllItemBean;
import listener.OnItemClickListener;

public abstract class ItemHomeBinding extends ViewDataBinding {
  protected OnItemClickListener<AllItemBean> mOnItemClickListener;
  protected AllItemBean mViewModel;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(OnItemClickListener<AllItemBean> onItemClickListener);

  public OnItemClickListener<AllItemBean> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(AllItemBean viewModel);

  public AllItemBean getViewModel() {
    return mViewModel;
  }
}
