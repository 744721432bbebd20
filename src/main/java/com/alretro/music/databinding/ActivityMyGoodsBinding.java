/*
 * Binds the activity_my_goods layout, whose root is a RelativeLayout, into typed fields for
 * sixteen descendant views. Either inflate overload builds the tree and calls bind, which looks up
 * each id in a fixed order and throws on the first one missing, naming it. Unlike
 * ActivityMyBoxInnerBinding, the SmartRefreshLayout here is a descendant found by id, not the
 * root. Two fields are typed as plain View, so those ids accept any view class, while the rest
 * must match their declared widget type.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and no field changes
 * after construction.
 */
public final class ActivityMyGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so the layout may declare any view class under dot_blind_myGoods without a cast
   * failure; the same holds for dotMusicMyGoods.
   */
  @NonNull
  public final View dotBlindMyGoods;

  @NonNull
  public final View dotMusicMyGoods;

  @NonNull
  public final ImageView ivBackMyGoods;

  @NonNull
  public final LinearLayout llSeriesMyGoods;

  @NonNull
  public final RelativeLayout rlEmptyMyGoods;

  @NonNull
  public final RelativeLayout rlTabBlindMyGoods;

  @NonNull
  public final RelativeLayout rlTabMusicMyGoods;

  @NonNull
  public final RelativeLayout rlTitleMyGoods;

  @NonNull
  public final RecyclerView rvBoxMyGoods;

  @NonNull
  public final RecyclerView rvMyGoods;

  /**
   * Found by srl_myGoods below the root, so getRoot returns the RelativeLayout around it, not this
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout srlMyGoods;

  @NonNull
  public final TextView tvCollectedMyGoods;

  @NonNull
  public final TextView tvForSaleMyGoods;

  @NonNull
  public final TextView tvSoldMyGoods;

  @NonNull
  public final TextView tvTitleBlindMyGoods;

  @NonNull
  public final TextView tvTitleMusicMyGoods;

  /**
   * Assigns the views bind has already resolved and checks none of them itself.
   */
  private ActivityMyGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull View dotBlindMyGoods, @NonNull View dotMusicMyGoods,
      @NonNull ImageView ivBackMyGoods, @NonNull LinearLayout llSeriesMyGoods,
      @NonNull RelativeLayout rlEmptyMyGoods, @NonNull RelativeLayout rlTabBlindMyGoods,
      @NonNull RelativeLayout rlTabMusicMyGoods, @NonNull RelativeLayout rlTitleMyGoods,
      @NonNull RecyclerView rvBoxMyGoods, @NonNull RecyclerView rvMyGoods,
      @NonNull SmartRefreshLayout srlMyGoods, @NonNull TextView tvCollectedMyGoods,
      @NonNull TextView tvForSaleMyGoods, @NonNull TextView tvSoldMyGoods,
      @NonNull TextView tvTitleBlindMyGoods, @NonNull TextView tvTitleMusicMyGoods) {
    this.rootView = rootView;
    this.dotBlindMyGoods = dotBlindMyGoods;
    this.dotMusicMyGoods = dotMusicMyGoods;
    this.ivBackMyGoods = ivBackMyGoods;
    this.llSeriesMyGoods = llSeriesMyGoods;
    this.rlEmptyMyGoods = rlEmptyMyGoods;
    this.rlTabBlindMyGoods = rlTabBlindMyGoods;
    this.rlTabMusicMyGoods = rlTabMusicMyGoods;
    this.rlTitleMyGoods = rlTitleMyGoods;
    this.rvBoxMyGoods = rvBoxMyGoods;
    this.rvMyGoods = rvMyGoods;
    this.srlMyGoods = srlMyGoods;
    this.tvCollectedMyGoods = tvCollectedMyGoods;
    this.tvForSaleMyGoods = tvForSaleMyGoods;
    this.tvSoldMyGoods = tvSoldMyGoods;
    this.tvTitleBlindMyGoods = tvTitleBlindMyGoods;
    this.tvTitleMusicMyGoods = tvTitleMusicMyGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no container to resolve against;
    // pass a parent when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the view is
    // attached separately below.
    View root = inflater.inflate(R.layout.activity_my_goods, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree whose root is a RelativeLayout with all sixteen ids among its descendants.
   */
  @NonNull
  public static ActivityMyGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so with both rl_empty_myGoods and tv_sold_myGoods absent the
      // message names rl_empty_myGoods, the earlier one.
      id = R.id.dot_blind_myGoods;
      View dotBlindMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (dotBlindMyGoods == null) {
        break missingId;
      }

      id = R.id.dot_music_myGoods;
      View dotMusicMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (dotMusicMyGoods == null) {
        break missingId;
      }

      id = R.id.iv_back_myGoods;
      ImageView ivBackMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMyGoods == null) {
        break missingId;
      }

      id = R.id.ll_series_myGoods;
      LinearLayout llSeriesMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSeriesMyGoods == null) {
        break missingId;
      }

      id = R.id.rl_empty_myGoods;
      RelativeLayout rlEmptyMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMyGoods == null) {
        break missingId;
      }

      id = R.id.rl_tabBlind_myGoods;
      RelativeLayout rlTabBlindMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlTabBlindMyGoods == null) {
        break missingId;
      }

      id = R.id.rl_tabMusic_myGoods;
      RelativeLayout rlTabMusicMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMusicMyGoods == null) {
        break missingId;
      }

      id = R.id.rl_title_myGoods;
      RelativeLayout rlTitleMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMyGoods == null) {
        break missingId;
      }

      id = R.id.rv_box_myGoods;
      RecyclerView rvBoxMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxMyGoods == null) {
        break missingId;
      }

      id = R.id.rv_myGoods;
      RecyclerView rvMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGoods == null) {
        break missingId;
      }

      id = R.id.srl_myGoods;
      // A view with this id that is not a SmartRefreshLayout throws ClassCastException on
      // assignment rather than the missing-view error.
      SmartRefreshLayout srlMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (srlMyGoods == null) {
        break missingId;
      }

      id = R.id.tv_collected_myGoods;
      TextView tvCollectedMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectedMyGoods == null) {
        break missingId;
      }

      id = R.id.tv_forSale_myGoods;
      TextView tvForSaleMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvForSaleMyGoods == null) {
        break missingId;
      }

      id = R.id.tv_sold_myGoods;
      TextView tvSoldMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldMyGoods == null) {
        break missingId;
      }

      id = R.id.tv_titleBlind_myGoods;
      TextView tvTitleBlindMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBlindMyGoods == null) {
        break missingId;
      }

      id = R.id.tv_titleMusic_myGoods;
      TextView tvTitleMusicMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMusicMyGoods == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityMyGoodsBinding((RelativeLayout) rootView, dotBlindMyGoods, dotMusicMyGoods,
          ivBackMyGoods, llSeriesMyGoods, rlEmptyMyGoods, rlTabBlindMyGoods, rlTabMusicMyGoods,
          rlTitleMyGoods, rvBoxMyGoods, rvMyGoods, srlMyGoods, tvCollectedMyGoods, tvForSaleMyGoods,
          tvSoldMyGoods, tvTitleBlindMyGoods, tvTitleMusicMyGoods);
    }
    // id keeps the value of the failed lookup, and getResourceName expands it to the
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
