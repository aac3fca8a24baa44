/*
 * Abstract binding holding two View.OnClickListener variables, mOnClickCancel and mOnClickConfirm.
 * The subclass implements the setters, and the getters return the stored listeners, which are null
 * until set. It exposes no view fields, and its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LvDialogEvaluationBinding extends ViewDataBinding {
  protected View.OnClickListener mOnClickCancel;
  protected View.OnClickListener mOnClickConfirm;

  protected LvDialogEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickCancel(View.OnClickListener onClickCancel);

  public View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickConfirm(View.OnClickListener onClickConfirm);

  public View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }
}
