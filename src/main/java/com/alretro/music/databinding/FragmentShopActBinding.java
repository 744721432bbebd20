/*
 * Holds direct references to the twenty child views of the fragment_shop_act layout so callers can
 * reach them without their own lookups. The inflate methods turn the layout into a view tree and
 * pass its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent and throws a NullPointerException naming it; otherwise it builds the binding through the
 * private constructor. Once built, an instance never changes: every field is final and is set
 * exactly once. getRoot returns the RelativeLayout that was handed to bind.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentShopActBinding implements ViewBinding {
  /**
   * The top of the view tree; it is private and reachable only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and each following public field is filled by bind from the child with the matching id;
   * none can be null, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final Banner bannerShopAct;

  @NonNull
  public final EditText etSearchShopAct;

  @NonNull
  public final LinearLayout llGuideShopAct;

  @NonNull
  public final LinearLayout llMallShopAct;

  @NonNull
  public final LinearLayout llMergeShopAct;

  @NonNull
  public final LinearLayout llStickLayoutShopAct;

  @NonNull
  public final LinearLayout llTabShopAct;

  @NonNull
  public final LinearLayout llWhiteBookShopAct;

  /**
   * Field names follow the view ids in camel case, so ids ending in _activity keep that suffix
   * here, as in rlMorePickerActivity and rvPickerAlbumActivity.
   */
  @NonNull
  public final NestedScrollView nsvActivity;

  @NonNull
  public final RelativeLayout rlMorePickerActivity;

  @NonNull
  public final RecyclerView rvNewsTopCatShopAct;

  @NonNull
  public final RecyclerView rvNoticeShopAct;

  @NonNull
  public final RecyclerView rvPickerAlbumActivity;

  @NonNull
  public final RecyclerView rvStickSubShopAct;

  @NonNull
  public final RecyclerView rvStickTopShopAct;

  @NonNull
  public final RecyclerView rvTabNoticeShopAct;

  @NonNull
  public final SmartRefreshLayout srlShopAct;

  @NonNull
  public final TextView tvSearchShopAct;

  @NonNull
  public final TextView tvTabActivityShopAct;

  @NonNull
  public final TextView tvTabMetaShopAct;

  /**
   * Private so an instance can only come from bind, directly or through inflate, which guarantees
   * every argument was found.
   */
  private FragmentShopActBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerShopAct,
      @NonNull EditText etSearchShopAct, @NonNull LinearLayout llGuideShopAct,
      @NonNull LinearLayout llMallShopAct, @NonNull LinearLayout llMergeShopAct,
      @NonNull LinearLayout llStickLayoutShopAct, @NonNull LinearLayout llTabShopAct,
      @NonNull LinearLayout llWhiteBookShopAct, @NonNull NestedScrollView nsvActivity,
      @NonNull RelativeLayout rlMorePickerActivity, @NonNull RecyclerView rvNewsTopCatShopAct,
      @NonNull RecyclerView rvNoticeShopAct, @NonNull RecyclerView rvPickerAlbumActivity,
      @NonNull RecyclerView rvStickSubShopAct, @NonNull RecyclerView rvStickTopShopAct,
      @NonNull RecyclerView rvTabNoticeShopAct, @NonNull SmartRefreshLayout srlShopAct,
      @NonNull TextView tvSearchShopAct, @NonNull TextView tvTabActivityShopAct,
      @NonNull TextView tvTabMetaShopAct) {
    this.rootView = rootView;
    this.bannerShopAct = bannerShopAct;
    this.etSearchShopAct = etSearchShopAct;
    this.llGuideShopAct = llGuideShopAct;
    this.llMallShopAct = llMallShopAct;
    this.llMergeShopAct = llMergeShopAct;
    this.llStickLayoutShopAct = llStickLayoutShopAct;
    this.llTabShopAct = llTabShopAct;
    this.llWhiteBookShopAct = llWhiteBookShopAct;
    this.nsvActivity = nsvActivity;
    this.rlMorePickerActivity = rlMorePickerActivity;
    this.rvNewsTopCatShopAct = rvNewsTopCatShopAct;
    this.rvNoticeShopAct = rvNoticeShopAct;
    this.rvPickerAlbumActivity = rvPickerAlbumActivity;
    this.rvStickSubShopAct = rvStickSubShopAct;
    this.rvStickTopShopAct = rvStickTopShopAct;
    this.rvTabNoticeShopAct = rvTabNoticeShopAct;
    this.srlShopAct = srlShopAct;
    this.tvSearchShopAct = tvSearchShopAct;
    this.tvTabActivityShopAct = tvTabActivityShopAct;
    this.tvTabMetaShopAct = tvTabMetaShopAct;
  }

  /**
   * Returns the same view bind received; the cast in bind fixes its type as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no container to apply to, and
   * the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentShopActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.fragment_shop_act, parent, false);
    // parent must be non-null whenever attachToParent is true; addView appends the root as
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root, not from parent, so lookups stay inside this layout
    // even after it has been attached.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, such as a view inflated elsewhere
   * from this layout; rootView must be a RelativeLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentShopActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // break missingId leaves this labelled block with id still holding the failed lookup, skipping
    // the return and falling through to the exception below.
    missingId: {
      id = R.id.banner_shopAct;
      // findChildViewById searches only inside rootView's children, so the root itself is never
      // matched; a match of another view type fails the assignment with ClassCastException.
      Banner bannerShopAct = ViewBindings.findChildViewById(rootView, id);
      if (bannerShopAct == null) {
        // Lookups run in declaration order, so when several ids are missing only the first is
        // reported; if both et_search_shopAct and tv_tab_meta_shopAct are absent, the message
        // names et_search_shopAct.
        break missingId;
      }

      id = R.id.et_search_shopAct;
      EditText etSearchShopAct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchShopAct == null) {
        break missingId;
      }

      id = R.id.ll_guide_shopAct;
      LinearLayout llGuideShopAct = ViewBindings.findChildViewById(rootView, id);
      if (llGuideShopAct == null) {
        break missingId;
      }

      id = R.id.ll_mall_shopAct;
      LinearLayout llMallShopAct = ViewBindings.findChildViewById(rootView, id);
      if (llMallShopAct == null) {
        break missingId;
      }

      id = R.id.ll_merge_shopAct;
      LinearLayout llMergeShopAct = ViewBindings.findChildViewById(rootView, id);
      if (llMergeShopAct == null) {
        break missingId;
      }

      id = R.id.ll_stickLayout_shopAct;
      LinearLayout llStickLayoutShopAct = ViewBindings.findChildViewById(rootView, id);
      if (llStickLayoutShopAct == null) {
        break missingId;
      }

      id = R.id.ll_tab_shopAct;
      LinearLayout llTabShopAct = ViewBindings.findChildViewById(rootView, id);
      if (llTabShopAct == null) {
        break missingId;
      }

      id = R.id.ll_whiteBook_shopAct;
      LinearLayout llWhiteBookShopAct = ViewBindings.findChildViewById(rootView, id);
      if (llWhiteBookShopAct == null) {
        break missingId;
      }

      id = R.id.nsv_activity;
      NestedScrollView nsvActivity = ViewBindings.findChildViewById(rootView, id);
      if (nsvActivity == null) {
        break missingId;
      }

      id = R.id.rl_morePicker_activity;
      RelativeLayout rlMorePickerActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlMorePickerActivity == null) {
        break missingId;
      }

      id = R.id.rv_newsTopCat_shopAct;
      RecyclerView rvNewsTopCatShopAct = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsTopCatShopAct == null) {
        break missingId;
      }

      id = R.id.rv_notice_shopAct;
      RecyclerView rvNoticeShopAct = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeShopAct == null) {
        break missingId;
      }

      id = R.id.rv_pickerAlbum_activity;
      RecyclerView rvPickerAlbumActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvPickerAlbumActivity == null) {
        break missingId;
      }

      id = R.id.rv_stickSub_shopAct;
      RecyclerView rvStickSubShopAct = ViewBindings.findChildViewById(rootView, id);
      if (rvStickSubShopAct == null) {
        break missingId;
      }

      id = R.id.rv_stickTop_shopAct;
      RecyclerView rvStickTopShopAct = ViewBindings.findChildViewById(rootView, id);
      if (rvStickTopShopAct == null) {
        break missingId;
      }

      id = R.id.rv_tabNotice_shopAct;
      RecyclerView rvTabNoticeShopAct = ViewBindings.findChildViewById(rootView, id);
      if (rvTabNoticeShopAct == null) {
        break missingId;
      }

      id = R.id.srl_shopAct;
      SmartRefreshLayout srlShopAct = ViewBindings.findChildViewById(rootView, id);
      if (srlShopAct == null) {
        break missingId;
      }

      id = R.id.tv_search_shopAct;
      TextView tvSearchShopAct = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchShopAct == null) {
        break missingId;
      }

      id = R.id.tv_tab_activity_shopAct;
      TextView tvTabActivityShopAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTabActivityShopAct == null) {
        break missingId;
      }

      id = R.id.tv_tab_meta_shopAct;
      TextView tvTabMetaShopAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMetaShopAct == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so every constructor argument is non-null.
      return new FragmentShopActBinding((RelativeLayout) rootView, bannerShopAct, etSearchShopAct,
          llGuideShopAct, llMallShopAct, llMergeShopAct, llStickLayoutShopAct, llTabShopAct,
          llWhiteBookShopAct, nsvActivity, rlMorePickerActivity, rvNewsTopCatShopAct,
          rvNoticeShopAct, rvPickerAlbumActivity, rvStickSubShopAct, rvStickTopShopAct,
          rvTabNoticeShopAct, srlShopAct, tvSearchShopAct, tvTabActivityShopAct, tvTabMetaShopAct);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
