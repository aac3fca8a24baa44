/*
 * Binding base without views or variables; the constructor just forwards component, root and field
 * count to ViewDataBinding.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodBinding extends ViewDataBinding {

  protected ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
