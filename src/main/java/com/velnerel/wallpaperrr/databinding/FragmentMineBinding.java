/*
 * Abstract binding exposing one view, the adWatch LinearLayout, and two variables, a MineFragment
 * page and a MineViewModel. The subclass passes adWatch to the protected constructor and
 * implements both setters. The getters return mPage and mViewModel, which are null until assigned.
 */
package com.velnerel.wallpaperrr.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.velnerel.wallpaperrr.module.mine.MineFragment;
import com.velnerel.wallpaperrr.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final LinearLayout adWatch;

  protected MineFragment mPage;
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adWatch = adWatch;
  }

  public abstract void setPage(MineFragment page);

  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(MineViewModel viewModel);

  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
