/*
 * Binding type with no views or variables of its own; the Impl keeps the dirty flag and does the
 * binding work.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPressionWallBinding extends ViewDataBinding {

  protected DialogPressionWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
