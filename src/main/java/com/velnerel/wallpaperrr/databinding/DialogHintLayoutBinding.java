/*
 * Exposes three TextViews as public final fields. The constructor assigns them once, from the
 * views the Impl maps.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  public final TextView allSet;
  public final TextView scoketName;
  public final TextView window;

  /**
   * The Impl passes slots 1 to 3 here, in the order allSet, scoketName, window.
   */
  protected DialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allSet, TextView scoketName, TextView window) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSet = allSet;
    this.scoketName = scoketName;
    this.window = window;
  }
}
