/*
 * Fixed integer ids for binding variables. setVariable and notifyPropertyChanged use them to tell
 * variables apart, and each name maps to one value from 0 to 22.
 */
package com.velnerel.wallpaperrr;

/** Binding variable ids, as in DataBinderMapperImpl.InnerBrLookup. */
public class BR {
  /**
   * _all (0) means the whole observable object changed. The search binding's onFieldChange reacts
   * only to this id.
   */
  public static final int _all = 0;
  public static final int checked = 1;
  public static final int descColor = 2;
  public static final int detail = 3;
  public static final int goneImage = 4;
  public static final int goneRight = 5;
  public static final int icon = 6;
  public static final int imgRs = 7;
  public static final int isGone = 8;
  public static final int lineColor = 9;
  public static final int loadMoreState = 10;
  public static final int onClickBack = 11;
  public static final int onClickCancel = 12;
  public static final int onClickClose = 13;
  public static final int onClickConfirm = 14;
  public static final int onClickJump = 15;
  public static final int onItemClickListener = 16;
  public static final int page = 17;
  public static final int position = 18;
  public static final int title = 19;
  public static final int titleColor = 20;
  public static final int url = 21;
  public static final int viewModel = 22;
}
