/*
 * Declares a list row's bindable variables, an icon resource id and a title. The generated
 * implementation overrides the setters, and the getters return the stored fields, which are null
 * until set.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class MineItemBinding extends ViewDataBinding {
  protected Integer mImgRs;
  protected String mTitle;

  protected MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgRs(Integer imgRs);

  public Integer getImgRs() {
    return mImgRs;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }
}
