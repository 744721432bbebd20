/*
 * Connects layout resources to their binding classes for the androidx data binding library. A
 * layout resource id is first turned into a small local number through a static SparseIntArray. A
 * switch on that number then checks the view's tag string against the expected "layout/<name>_0"
 * value before constructing the matching binding implementation. Two nested lookup tables handle
 * the reverse path, from tag string to layout resource id, and the path from binding variable id
 * to its name. All tables are filled once in static initializers and only read afterwards, so the
 * methods keep no per-instance state and can be called in any order.
 */
package com.alretro.music;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.databinding.ActivityMusicianDelBindingImpl;
import com.alretro.music.databinding.ItemActivityAlbumBindingImpl;
import com.alretro.music.databinding.ItemAddressBindingImpl;
import com.alretro.music.databinding.ItemCalDigitalAlbumBindingImpl;
import com.alretro.music.databinding.ItemCategoryAlbumBindingImpl;
import com.alretro.music.databinding.ItemCategoryTabBindingImpl;
import com.alretro.music.databinding.ItemCollectAlbumBindingImpl;
import com.alretro.music.databinding.ItemHeadFrameProfileBindingImpl;
import com.alretro.music.databinding.ItemHomeListBindingImpl;
import com.alretro.music.databinding.ItemInviteRecordBindingImpl;
import com.alretro.music.databinding.ItemMarketBoxBindingImpl;
import com.alretro.music.databinding.ItemMergeDelBindingImpl;
import com.alretro.music.databinding.ItemMergeListBindingImpl;
import com.alretro.music.databinding.ItemMusicListPopupBindingImpl;
import com.alretro.music.databinding.ItemMusicListPopupHomeBindingImpl;
import com.alretro.music.databinding.ItemMusicianHeadBindingImpl;
import com.alretro.music.databinding.ItemMyBoxBindingImpl;
import com.alretro.music.databinding.ItemMyBoxInnerBindingImpl;
import com.alretro.music.databinding.ItemMyGoodsBindingImpl;
import com.alretro.music.databinding.ItemMyGoodsInnerBindingImpl;
import com.alretro.music.databinding.ItemNewRankBindingImpl;
import com.alretro.music.databinding.ItemNoticeBindingImpl;
import com.alretro.music.databinding.ItemOrderListBindingImpl;
import com.alretro.music.databinding.ItemPayTypeBindingImpl;
import com.alretro.music.databinding.ItemProductBatchBindingImpl;
import com.alretro.music.databinding.ItemProductMergeDelProductSelectBindingImpl;
import com.alretro.music.databinding.ItemQuestionCustomerServiceBindingImpl;
import com.alretro.music.databinding.ItemRecentPlayBindingImpl;
import com.alretro.music.databinding.ItemRecommendBindingImpl;
import com.alretro.music.databinding.ItemSubMergeDelBindingImpl;
import com.alretro.music.databinding.ItemWalletListBindingImpl;
import com.alretro.music.databinding.ItemWalletRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers 32 layouts of this module. A layout id that is not registered in
 * INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder return null, and a tag missing from
 * InnerLayoutIdLookup makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean that a layout id does not belong to this table, and the checks for a value above zero
   * rely on that.
   */
  private static final int LAYOUT_ACTIVITYMUSICIANDEL = 1;

  private static final int LAYOUT_ITEMACTIVITYALBUM = 2;

  private static final int LAYOUT_ITEMADDRESS = 3;

  private static final int LAYOUT_ITEMCALDIGITALALBUM = 4;

  private static final int LAYOUT_ITEMCATEGORYALBUM = 5;

  private static final int LAYOUT_ITEMCATEGORYTAB = 6;

  private static final int LAYOUT_ITEMCOLLECTALBUM = 7;

  private static final int LAYOUT_ITEMHEADFRAMEPROFILE = 8;

  private static final int LAYOUT_ITEMHOMELIST = 9;

  private static final int LAYOUT_ITEMINVITERECORD = 10;

  private static final int LAYOUT_ITEMMARKETBOX = 11;

  private static final int LAYOUT_ITEMMERGEDEL = 12;

  private static final int LAYOUT_ITEMMERGELIST = 13;

  private static final int LAYOUT_ITEMMUSICLISTPOPUP = 14;

  private static final int LAYOUT_ITEMMUSICLISTPOPUPHOME = 15;

  private static final int LAYOUT_ITEMMUSICIANHEAD = 16;

  private static final int LAYOUT_ITEMMYBOX = 17;

  private static final int LAYOUT_ITEMMYBOXINNER = 18;

  private static final int LAYOUT_ITEMMYGOODS = 19;

  private static final int LAYOUT_ITEMMYGOODSINNER = 20;

  private static final int LAYOUT_ITEMNEWRANK = 21;

  private static final int LAYOUT_ITEMNOTICE = 22;

  private static final int LAYOUT_ITEMORDERLIST = 23;

  private static final int LAYOUT_ITEMPAYTYPE = 24;

  private static final int LAYOUT_ITEMPRODUCTBATCH = 25;

  private static final int LAYOUT_ITEMPRODUCTMERGEDELPRODUCTSELECT = 26;

  private static final int LAYOUT_ITEMQUESTIONCUSTOMERSERVICE = 27;

  private static final int LAYOUT_ITEMRECENTPLAY = 28;

  private static final int LAYOUT_ITEMRECOMMEND = 29;

  private static final int LAYOUT_ITEMSUBMERGEDEL = 30;

  private static final int LAYOUT_ITEMWALLETLIST = 31;

  /**
   * Highest local id. It equals the number of layouts, 32, which is also the initial capacity
   * given to both layout lookup tables below.
   */
  private static final int LAYOUT_ITEMWALLETRECORD = 32;

  /**
   * Maps each R.layout id to its local constant, so the switch in getDataBinder works on small
   * dense numbers 1 to 32 rather than on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with one local constant. A layout left out here makes
    // getDataBinder return null for it even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_musician_del, LAYOUT_ACTIVITYMUSICIANDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_album, LAYOUT_ITEMACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cal_digital_album, LAYOUT_ITEMCALDIGITALALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_album, LAYOUT_ITEMCATEGORYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_tab, LAYOUT_ITEMCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_album, LAYOUT_ITEMCOLLECTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_frame_profile, LAYOUT_ITEMHEADFRAMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_box, LAYOUT_ITEMMARKETBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merge_del, LAYOUT_ITEMMERGEDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merge_list, LAYOUT_ITEMMERGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_list_popup, LAYOUT_ITEMMUSICLISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_list_popup_home, LAYOUT_ITEMMUSICLISTPOPUPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_musician_head, LAYOUT_ITEMMUSICIANHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_box, LAYOUT_ITEMMYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_box_inner, LAYOUT_ITEMMYBOXINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_goods, LAYOUT_ITEMMYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_goods_inner, LAYOUT_ITEMMYGOODSINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_rank, LAYOUT_ITEMNEWRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_batch, LAYOUT_ITEMPRODUCTBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_merge_del_product_select, LAYOUT_ITEMPRODUCTMERGEDELPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_customer_service, LAYOUT_ITEMQUESTIONCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_play, LAYOUT_ITEMRECENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_merge_del, LAYOUT_ITEMSUBMERGEDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_list, LAYOUT_ITEMWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_record, LAYOUT_ITEMWALLETRECORD);
  }

  /**
   * Single-view entry point: resolves the layout's local id, validates the view's tag, then builds
   * the binding. It returns null, throws, or returns a newly constructed binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.item_address the lookup gives 3 (LAYOUT_ITEMADDRESS). For a layout id
    // outside this table it gives 0, so the if is skipped and the method falls through to return
    // null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method never
      // requires a tag on views whose layouts are outside the table.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before the switch, whichever of the 32 layouts was
      // requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0". Anything
      // else, including a tag that is not a String, fails the equals test and throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMUSICIANDEL: {
          // Worked case: layoutId R.layout.activity_musician_del maps to 1, and the tag
          // "layout/activity_musician_del_0" passes. A new ActivityMusicianDelBindingImpl is then
          // built over the given component and view, and a fresh binding is created on every call.
          if ("layout/activity_musician_del_0".equals(tag)) {
            return new ActivityMusicianDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_musician_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYALBUM: {
          if ("layout/item_activity_album_0".equals(tag)) {
            return new ItemActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALDIGITALALBUM: {
          if ("layout/item_cal_digital_album_0".equals(tag)) {
            return new ItemCalDigitalAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cal_digital_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYALBUM: {
          if ("layout/item_category_album_0".equals(tag)) {
            return new ItemCategoryAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTAB: {
          if ("layout/item_category_tab_0".equals(tag)) {
            return new ItemCategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTALBUM: {
          if ("layout/item_collect_album_0".equals(tag)) {
            return new ItemCollectAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADFRAMEPROFILE: {
          if ("layout/item_head_frame_profile_0".equals(tag)) {
            return new ItemHeadFrameProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_frame_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIST: {
          if ("layout/item_home_list_0".equals(tag)) {
            return new ItemHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITERECORD: {
          if ("layout/item_invite_record_0".equals(tag)) {
            return new ItemInviteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETBOX: {
          if ("layout/item_market_box_0".equals(tag)) {
            return new ItemMarketBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERGEDEL: {
          if ("layout/item_merge_del_0".equals(tag)) {
            return new ItemMergeDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merge_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERGELIST: {
          if ("layout/item_merge_list_0".equals(tag)) {
            return new ItemMergeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merge_list is invalid. Received: " + tag);
        }
        // Equality is exact, so the tag of item_music_list_popup_home does not satisfy this case
        // even though item_music_list_popup is a prefix of its name. The same holds the other way
        // round in the next case.
        case  LAYOUT_ITEMMUSICLISTPOPUP: {
          if ("layout/item_music_list_popup_0".equals(tag)) {
            return new ItemMusicListPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_list_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICLISTPOPUPHOME: {
          if ("layout/item_music_list_popup_home_0".equals(tag)) {
            return new ItemMusicListPopupHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_list_popup_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICIANHEAD: {
          if ("layout/item_musician_head_0".equals(tag)) {
            return new ItemMusicianHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_musician_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBOX: {
          if ("layout/item_my_box_0".equals(tag)) {
            return new ItemMyBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_box is invalid. Received: " + tag);
        }
        // Same exact match as above: "layout/item_my_box_0" belongs only to the item_my_box case,
        // never to this inner variant.
        case  LAYOUT_ITEMMYBOXINNER: {
          if ("layout/item_my_box_inner_0".equals(tag)) {
            return new ItemMyBoxInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_box_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGOODS: {
          if ("layout/item_my_goods_0".equals(tag)) {
            return new ItemMyGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGOODSINNER: {
          if ("layout/item_my_goods_inner_0".equals(tag)) {
            return new ItemMyGoodsInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_goods_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWRANK: {
          if ("layout/item_new_rank_0".equals(tag)) {
            return new ItemNewRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new ItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBATCH: {
          if ("layout/item_product_batch_0".equals(tag)) {
            return new ItemProductBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_batch is invalid. Received: " + tag);
        }
        // The tag string compared here must stay identical to the key registered for this layout
        // in InnerLayoutIdLookup, or getLayoutId and this check disagree.
        case  LAYOUT_ITEMPRODUCTMERGEDELPRODUCTSELECT: {
          if ("layout/item_product_merge_del_product_select_0".equals(tag)) {
            return new ItemProductMergeDelProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_merge_del_product_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCUSTOMERSERVICE: {
          if ("layout/item_question_customer_service_0".equals(tag)) {
            return new ItemQuestionCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTPLAY: {
          if ("layout/item_recent_play_0".equals(tag)) {
            return new ItemRecentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBMERGEDEL: {
          if ("layout/item_sub_merge_del_0".equals(tag)) {
            return new ItemSubMergeDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_merge_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETLIST: {
          if ("layout/item_wallet_list_0".equals(tag)) {
            return new ItemWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_list is invalid. Received: " + tag);
        }
        // Last case, local id 32. Every one of the 32 local constants has a case, so a positive
        // lookup result always reaches a return or a throw inside the switch.
        case  LAYOUT_ITEMWALLETRECORD: {
          if ("layout/item_wallet_record_0".equals(tag)) {
            return new ItemWalletRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null tells the
    // caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array gives null at once. For a known layout only the
   * first view's tag is checked for null, and every path that does not throw returns null, so no
   * binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: returns the R.layout id registered for a tag, or 0
   * when the tag is null or unknown. For example, "layout/item_notice_0" gives
   * R.layout.item_notice, while "layout/item_notice_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built on the first call that reaches
    // this line, not when DataBinderMapperImpl itself is initialized. The early return for a null
    // tag never touches it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a missing entry, a null Integer, to int
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a BR id: 0 gives "_all" and 1 gives "m". Any other id
   * gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of four other mappers on each call. The order is the androidx base adapters
   * mapper, then those under com.chad.library, com.drake.brv and my.ktx.helper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new my.ktx.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys and values mirror the constants of BR (_all = 0, m = 1). A new BR field needs a matching
   * entry here for convertBrIdToString to name it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Holds the same 32 tag strings that getDataBinder compares against, each paired with its
   * R.layout id. Keeping the two sets identical means a tag that getLayoutId resolves to a layout
   * is also accepted by getDataBinder for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0". HashMap.put replaces the value on
      // a repeated key, so a duplicated tag would keep only the later layout id.
      sKeys.put("layout/activity_musician_del_0", com.alretro.music.R.layout.activity_musician_del);
      sKeys.put("layout/item_activity_album_0", com.alretro.music.R.layout.item_activity_album);
      sKeys.put("layout/item_address_0", com.alretro.music.R.layout.item_address);
      sKeys.put("layout/item_cal_digital_album_0", com.alretro.music.R.layout.item_cal_digital_album);
      sKeys.put("layout/item_category_album_0", com.alretro.music.R.layout.item_category_album);
      sKeys.put("layout/item_category_tab_0", com.alretro.music.R.layout.item_category_tab);
      sKeys.put("layout/item_collect_album_0", com.alretro.music.R.layout.item_collect_album);
      sKeys.put("layout/item_head_frame_profile_0", com.alretro.music.R.layout.item_head_frame_profile);
      sKeys.put("layout/item_home_list_0", com.alretro.music.R.layout.item_home_list);
      sKeys.put("layout/item_invite_record_0", com.alretro.music.R.layout.item_invite_record);
      sKeys.put("layout/item_market_box_0", com.alretro.music.R.layout.item_market_box);
      sKeys.put("layout/item_merge_del_0", com.alretro.music.R.layout.item_merge_del);
      sKeys.put("layout/item_merge_list_0", com.alretro.music.R.layout.item_merge_list);
      sKeys.put("layout/item_music_list_popup_0", com.alretro.music.R.layout.item_music_list_popup);
      sKeys.put("layout/item_music_list_popup_home_0", com.alretro.music.R.layout.item_music_list_popup_home);
      sKeys.put("layout/item_musician_head_0", com.alretro.music.R.layout.item_musician_head);
      sKeys.put("layout/item_my_box_0", com.alretro.music.R.layout.item_my_box);
      sKeys.put("layout/item_my_box_inner_0", com.alretro.music.R.layout.item_my_box_inner);
      sKeys.put("layout/item_my_goods_0", com.alretro.music.R.layout.item_my_goods);
      sKeys.put("layout/item_my_goods_inner_0", com.alretro.music.R.layout.item_my_goods_inner);
      sKeys.put("layout/item_new_rank_0", com.alretro.music.R.layout.item_new_rank);
      sKeys.put("layout/item_notice_0", com.alretro.music.R.layout.item_notice);
      sKeys.put("layout/item_order_list_0", com.alretro.music.R.layout.item_order_list);
      sKeys.put("layout/item_pay_type_0", com.alretro.music.R.layout.item_pay_type);
      sKeys.put("layout/item_product_batch_0", com.alretro.music.R.layout.item_product_batch);
      sKeys.put("layout/item_product_merge_del_product_select_0", com.alretro.music.R.layout.item_product_merge_del_product_select);
      sKeys.put("layout/item_question_customer_service_0", com.alretro.music.R.layout.item_question_customer_service);
      sKeys.put("layout/item_recent_play_0", com.alretro.music.R.layout.item_recent_play);
      sKeys.put("layout/item_recommend_0", com.alretro.music.R.layout.item_recommend);
      sKeys.put("layout/item_sub_merge_del_0", com.alretro.music.R.layout.item_sub_merge_del);
      sKeys.put("layout/item_wallet_list_0", com.alretro.music.R.layout.item_wallet_list);
      // After this entry the map holds 32 tags, one per local layout constant. Adding a layout
      // takes a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a put here.
      sKeys.put("layout/item_wallet_record_0", com.alretro.music.R.layout.item_wallet_record);
    }
  }
}
