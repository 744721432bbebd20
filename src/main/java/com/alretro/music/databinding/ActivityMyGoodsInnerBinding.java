/*
 * Wraps one inflated layout whose root is a LinearLayout and which holds a RecyclerView and a
 * SmartRefreshLayout found by id. Both inflate overloads end in bind. bind looks up each required
 * view, fails with the resource name of the first absent id, and otherwise builds an immutable
 * holder whose getRoot returns the root.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of R.layout.activity_my_goods_inner.
 */
public final class ActivityMyGoodsInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyGoodsInner;

  @NonNull
  public final SmartRefreshLayout srlMyGoodsInner;

  private ActivityMyGoodsInnerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMyGoodsInner, @NonNull SmartRefreshLayout srlMyGoodsInner) {
    this.rootView = rootView;
    this.rvMyGoodsInner = rvMyGoodsInner;
    this.srlMyGoodsInner = srlMyGoodsInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoodsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoodsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the new root instead of the parent, and bind needs that
    // root; a non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_goods_inner, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids must exist under rootView. rv_myGoodsInner is checked first, so if both are absent
   * the error names only rv_myGoodsInner.
   */
  @NonNull
  public static ActivityMyGoodsInnerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.rv_myGoodsInner;
      RecyclerView rvMyGoodsInner = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGoodsInner == null) {
        break missingId;
      }

      id = R.id.srl_myGoodsInner;
      SmartRefreshLayout srlMyGoodsInner = ViewBindings.findChildViewById(rootView, id);
      if (srlMyGoodsInner == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException here, only after both lookups have succeeded.
      return new ActivityMyGoodsInnerBinding((LinearLayout) rootView, rvMyGoodsInner, srlMyGoodsInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
