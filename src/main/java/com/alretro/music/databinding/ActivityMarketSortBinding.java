/*
 * Gives typed access to eight views of the activity_market_sort layout, whose root is a
 * NestedScrollView holding four LinearLayouts and four RecyclerViews. The inflate overloads
 * inflate the layout, attach it to a parent only when asked, and hand the root to bind. bind looks
 * up every child by id in a fixed order. It returns the binding only if all eight are present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

/**
 * A plain holder of final view references; it sets no adapters or visibility itself.
 */
public final class ActivityMarketSortBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAlbumMarketSort;

  @NonNull
  public final LinearLayout llBoxLayoutMarketSort;

  @NonNull
  public final LinearLayout llGoodsLayoutMarketSort;

  @NonNull
  public final LinearLayout llGoodsMarketSort;

  @NonNull
  public final RecyclerView rvAlbumMarketSort;

  @NonNull
  public final RecyclerView rvBoxAlbumMarketSort;

  @NonNull
  public final RecyclerView rvGoodsMarketSort;

  @NonNull
  public final RecyclerView rvMarketTypeMarketSort;

  /**
   * Only bind calls this, after all eight lookups return a view, so no field is left null.
   */
  private ActivityMarketSortBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAlbumMarketSort, @NonNull LinearLayout llBoxLayoutMarketSort,
      @NonNull LinearLayout llGoodsLayoutMarketSort, @NonNull LinearLayout llGoodsMarketSort,
      @NonNull RecyclerView rvAlbumMarketSort, @NonNull RecyclerView rvBoxAlbumMarketSort,
      @NonNull RecyclerView rvGoodsMarketSort, @NonNull RecyclerView rvMarketTypeMarketSort) {
    this.rootView = rootView;
    this.llAlbumMarketSort = llAlbumMarketSort;
    this.llBoxLayoutMarketSort = llBoxLayoutMarketSort;
    this.llGoodsLayoutMarketSort = llGoodsLayoutMarketSort;
    this.llGoodsMarketSort = llGoodsMarketSort;
    this.rvAlbumMarketSort = rvAlbumMarketSort;
    this.rvBoxAlbumMarketSort = rvBoxAlbumMarketSort;
    this.rvGoodsMarketSort = rvGoodsMarketSort;
    this.rvMarketTypeMarketSort = rvMarketTypeMarketSort;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build the root's layout params; attaching is done by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches below rootView, so views nested inside the scroll view's single
    // child are still found. The checks run in field order and stop at the first miss: if
    // ll_goods_marketSort and rv_goods_marketSort are both absent, only ll_goods_marketSort is
    // reported.
    missingId: {
      id = R.id.ll_album_marketSort;
      LinearLayout llAlbumMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumMarketSort == null) {
        break missingId;
      }

      id = R.id.ll_boxLayout_marketSort;
      LinearLayout llBoxLayoutMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (llBoxLayoutMarketSort == null) {
        break missingId;
      }

      id = R.id.ll_goodsLayout_marketSort;
      LinearLayout llGoodsLayoutMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsLayoutMarketSort == null) {
        break missingId;
      }

      id = R.id.ll_goods_marketSort;
      LinearLayout llGoodsMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsMarketSort == null) {
        break missingId;
      }

      id = R.id.rv_album_marketSort;
      RecyclerView rvAlbumMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumMarketSort == null) {
        break missingId;
      }

      id = R.id.rv_boxAlbum_marketSort;
      RecyclerView rvBoxAlbumMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxAlbumMarketSort == null) {
        break missingId;
      }

      id = R.id.rv_goods_marketSort;
      RecyclerView rvGoodsMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsMarketSort == null) {
        break missingId;
      }

      id = R.id.rv_marketType_marketSort;
      RecyclerView rvMarketTypeMarketSort = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketTypeMarketSort == null) {
        break missingId;
      }

      // The cast requires the root view to be the NestedScrollView of this layout; any other root
      // type throws ClassCastException here.
      return new ActivityMarketSortBinding((NestedScrollView) rootView, llAlbumMarketSort,
          llBoxLayoutMarketSort, llGoodsLayoutMarketSort, llGoodsMarketSort, rvAlbumMarketSort,
          rvBoxAlbumMarketSort, rvGoodsMarketSort, rvMarketTypeMarketSort);
    }
    // id keeps the value of the lookup that failed, and getResourceName turns it into
    // package:type/name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
