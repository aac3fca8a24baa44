/*
 * Turns an inflated root view, or a set of sibling root views, into the data-binding class for its
 * layout, and answers the reverse lookups the binding runtime asks for. A layout resource id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, which getDataBinder switches
 * on. The root view's tag must then equal the one expected string for that layout before a binding
 * is built. InnerLayoutIdLookup maps those same tag strings back to resource ids for getLayoutId,
 * and InnerBrLookup maps binding-variable ids to names. collectDependencies hands the runtime
 * further mappers to consult for layouts not handled here.
 */
package com.velnerel.wallpaperrr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.wallpaperrr.databinding.ActivitySearchBindingImpl;
import com.velnerel.wallpaperrr.databinding.BaseFragmentListBindingImpl;
import com.velnerel.wallpaperrr.databinding.BaseItemRecyclerBindingImpl;
import com.velnerel.wallpaperrr.databinding.DialogBaseLayoutBindingImpl;
import com.velnerel.wallpaperrr.databinding.DialogEtLayoutBindingImpl;
import com.velnerel.wallpaperrr.databinding.DialogHintLayoutBindingImpl;
import com.velnerel.wallpaperrr.databinding.DialogListLayoutBindingImpl;
import com.velnerel.wallpaperrr.databinding.DialogPressionWallBindingImpl;
import com.velnerel.wallpaperrr.databinding.EmptyLayoutBindingImpl;
import com.velnerel.wallpaperrr.databinding.EmptyListLayoutBindingImpl;
import com.velnerel.wallpaperrr.databinding.FragmentHomePageBindingImpl;
import com.velnerel.wallpaperrr.databinding.FragmentLiveInterBindingImpl;
import com.velnerel.wallpaperrr.databinding.FragmentLiveTabBindingImpl;
import com.velnerel.wallpaperrr.databinding.FragmentMineBindingImpl;
import com.velnerel.wallpaperrr.databinding.FragmentStateTabBindingImpl;
import com.velnerel.wallpaperrr.databinding.FragmentTabHomeBindingImpl;
import com.velnerel.wallpaperrr.databinding.FragmentTestTabBindingImpl;
import com.velnerel.wallpaperrr.databinding.FragmentVipBindingImpl;
import com.velnerel.wallpaperrr.databinding.HomeFragmentListBindingImpl;
import com.velnerel.wallpaperrr.databinding.ItemAppBindingImpl;
import com.velnerel.wallpaperrr.databinding.ItemDialogBindingImpl;
import com.velnerel.wallpaperrr.databinding.ItemGoodBindingImpl;
import com.velnerel.wallpaperrr.databinding.ItemHomeBannerBindingImpl;
import com.velnerel.wallpaperrr.databinding.ItemHomeBindingImpl;
import com.velnerel.wallpaperrr.databinding.ItemSearchBindingImpl;
import com.velnerel.wallpaperrr.databinding.ItemTest1BindingImpl;
import com.velnerel.wallpaperrr.databinding.ItemTestBindingImpl;
import com.velnerel.wallpaperrr.databinding.LiveFragmentList1BindingImpl;
import com.velnerel.wallpaperrr.databinding.LiveFragmentListBindingImpl;
import com.velnerel.wallpaperrr.databinding.LvDialogEvaluationBindingImpl;
import com.velnerel.wallpaperrr.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup it uses lives in static tables filled once when the class
 * or its nested classes load, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps, and none is 0. That matters because 0 is
   * what the lookup table returns for an unknown resource id, and getDataBinder treats any value
   * that is not positive as not handled here.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_BASEFRAGMENTLIST = 2;

  private static final int LAYOUT_BASEITEMRECYCLER = 3;

  private static final int LAYOUT_DIALOGBASELAYOUT = 4;

  private static final int LAYOUT_DIALOGETLAYOUT = 5;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 6;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 7;

  private static final int LAYOUT_DIALOGPRESSIONWALL = 8;

  private static final int LAYOUT_EMPTYLAYOUT = 9;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 11;

  private static final int LAYOUT_FRAGMENTLIVEINTER = 12;

  private static final int LAYOUT_FRAGMENTLIVETAB = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTSTATETAB = 15;

  private static final int LAYOUT_FRAGMENTTABHOME = 16;

  private static final int LAYOUT_FRAGMENTTESTTAB = 17;

  private static final int LAYOUT_FRAGMENTVIP = 18;

  private static final int LAYOUT_HOMEFRAGMENTLIST = 19;

  private static final int LAYOUT_ITEMAPP = 20;

  private static final int LAYOUT_ITEMDIALOG = 21;

  private static final int LAYOUT_ITEMGOOD = 22;

  private static final int LAYOUT_ITEMHOME = 23;

  private static final int LAYOUT_ITEMHOMEBANNER = 24;

  private static final int LAYOUT_ITEMSEARCH = 25;

  private static final int LAYOUT_ITEMTEST = 26;

  private static final int LAYOUT_ITEMTEST1 = 27;

  private static final int LAYOUT_LIVEFRAGMENTLIST = 28;

  private static final int LAYOUT_LIVEFRAGMENTLIST1 = 29;

  private static final int LAYOUT_LVDIALOGEVALUATION = 30;

  /**
   * Highest local number. A new layout needs the next free value here, an entry in the static
   * block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; without all four
   * it is silently passed over.
   */
  private static final int LAYOUT_MINEITEM = 31;

  /**
   * Sized for the 31 layouts so it does not grow while being filled. Keys are resource ids from
   * R.layout and values are the local numbers above; SparseIntArray.get yields 0 for a key it does
   * not hold.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each resource id appears once. Putting the same id twice would overwrite the first local
    // number rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pression_wall, LAYOUT_DIALOGPRESSIONWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_inter, LAYOUT_FRAGMENTLIVEINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tab, LAYOUT_FRAGMENTLIVETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_state_tab, LAYOUT_FRAGMENTSTATETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_tab, LAYOUT_FRAGMENTTESTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_list, LAYOUT_HOMEFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, LAYOUT_ITEMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test1, LAYOUT_ITEMTEST1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_list, LAYOUT_LIVEFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_list1, LAYOUT_LIVEFRAGMENTLIST1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lv_dialog_evaluation, LAYOUT_LVDIALOGEVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item, LAYOUT_MINEITEM);
  }

  /**
   * Single-root path. Example: for R.layout.item_home the table gives 23, the switch reaches
   * LAYOUT_ITEMHOME, and a root tagged "layout/item_home_0" yields an ItemHomeBindingImpl, while a
   * tag of "layout/item_home_1" throws instead. An id this class does not know returns null, so
   * the caller can try another mapper.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which the next check turns into the null result at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value marks a layout of this mapper; the check would also pass over negative
    // values, though the table holds none.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from layouts
      // handled elsewhere are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected string. This
      // path therefore fails hard rather than returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 31 local numbers has a case here, and each case either returns a new binding
      // or throws. A layout found in the table therefore never reaches the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
          // simply fails the match and is reported below instead of causing a ClassCastException.
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatched layout can be identified from
          // the exception text alone.
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRESSIONWALL: {
          if ("layout/dialog_pression_wall_0".equals(tag)) {
            return new DialogPressionWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pression_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEINTER: {
          if ("layout/fragment_live_inter_0".equals(tag)) {
            return new FragmentLiveInterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_inter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETAB: {
          if ("layout/fragment_live_tab_0".equals(tag)) {
            return new FragmentLiveTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATETAB: {
          if ("layout/fragment_state_tab_0".equals(tag)) {
            return new FragmentStateTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_state_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLIST: {
          if ("layout/home_fragment_list_0".equals(tag)) {
            return new HomeFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPP: {
          if ("layout/item_app_0".equals(tag)) {
            return new ItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST1: {
          if ("layout/item_test1_0".equals(tag)) {
            return new ItemTest1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTLIST: {
          if ("layout/live_fragment_list_0".equals(tag)) {
            return new LiveFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTLIST1: {
          if ("layout/live_fragment_list1_0".equals(tag)) {
            return new LiveFragmentList1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_list1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LVDIALOGEVALUATION: {
          if ("layout/lv_dialog_evaluation_0".equals(tag)) {
            return new LvDialogEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_dialog_evaluation is invalid. Received: " + tag);
        }
        // mine_item is the only layout that also has a case in the multi-root getDataBinder below.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // Its binding is built from a view array, so the lone root is wrapped in a one-element
            // array. The tag check above still applies to that single view.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller
    // this mapper does not handle them.
    return null;
  }

  /**
   * Multi-root path, used when one layout yields several sibling root views. Only the first view's
   * tag is checked, and only mine_item is handled. Any other layout, even one found in the lookup
   * table, falls out of the switch and gets null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning null here keeps an absent or empty array from reaching the views[0] read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-root path, done after the array guard so an empty call never
    // touches the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 can be read because the guard above has already ruled out an empty array; later
      // elements are passed through to the binding without their tags being checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A switch with a single case, mirroring the first method. Adding another multi-root layout
      // means adding its case here as well as above.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Covers both unknown layout ids and known layouts that have no multi-root case, such as
    // item_home.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag into its layout resource id. Example:
   * "layout/fragment_vip_0" gives R.layout.fragment_vip, while "layout/fragment_vip_1" or any
   * unlisted tag gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, which is the same result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is kept so that a missing key, which HashMap.get reports as null, is
    // caught before unboxing; unboxing null directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. An id outside 0 to 22 gives
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The runtime consults these mappers for layouts this class returns null on. Every call builds a
   * new list with fresh instances, 11 in all, which matches the initial capacity.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The base-adapters mapper from the data-binding library comes first; the other ten come from
    // separate packages and are added in the fixed order shown.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for binding-variable ids; in this class it is read only through
   * convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Holds 23 entries with consecutive keys 0 through 22, ordered by name, and the capacity
     * matches that count. A new variable needs the next key here so the ids stay dense.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all" rather than a single named variable; every named variable starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "lineColor");
      sKeys.put(10, "loadMoreState");
      sKeys.put(11, "onClickBack");
      sKeys.put(12, "onClickCancel");
      sKeys.put(13, "onClickClose");
      sKeys.put(14, "onClickConfirm");
      sKeys.put(15, "onClickJump");
      sKeys.put(16, "onItemClickListener");
      sKeys.put(17, "page");
      sKeys.put(18, "position");
      sKeys.put(19, "title");
      sKeys.put(20, "titleColor");
      sKeys.put(21, "url");
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Reverse index for getLayoutId. Its keys must be exactly the tag strings that getDataBinder
   * checks; otherwise a view that binds correctly could still report layout id 0.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds the same 31 layouts as INTERNAL_LAYOUT_ID_LOOKUP. The initial capacity of 31 is a
     * sizing hint, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every tag ends in "_0" and maps straight to the R.layout id, not to a local number. These
      // values therefore match the keys of INTERNAL_LAYOUT_ID_LOOKUP, not its values.
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_et_layout_0", R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_pression_wall_0", R.layout.dialog_pression_wall);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_live_inter_0", R.layout.fragment_live_inter);
      sKeys.put("layout/fragment_live_tab_0", R.layout.fragment_live_tab);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_state_tab_0", R.layout.fragment_state_tab);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_tab_0", R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/home_fragment_list_0", R.layout.home_fragment_list);
      sKeys.put("layout/item_app_0", R.layout.item_app);
      sKeys.put("layout/item_dialog_0", R.layout.item_dialog);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_test1_0", R.layout.item_test1);
      sKeys.put("layout/live_fragment_list_0", R.layout.live_fragment_list);
      sKeys.put("layout/live_fragment_list1_0", R.layout.live_fragment_list1);
      sKeys.put("layout/lv_dialog_evaluation_0", R.layout.lv_dialog_evaluation);
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
    }
  }
}
